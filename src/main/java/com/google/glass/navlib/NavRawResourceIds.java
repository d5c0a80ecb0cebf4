/*
 * Holds a flat table of named int raw-resource ids as public static final fields, with no methods.
 * The values form one unbroken ascending run, 2131034112 to 2131034146 (35 ids), in alphabetical
 * declaration order. The four da_-prefixed fields are blank finals filled in the static block, so
 * they are read at run time rather than copied into callers.
 */
package com.google.glass.navlib;

/**
 * Lists the raw resource Ids used by Navigation
 */
public final class NavRawResourceIds {

  public static final int area_fragment = 2131034112;

  public static final int area_vertex = 2131034113;

  public static final int circle_fragment = 2131034114;

  public static final int circle_vertex = 2131034115;

  /**
   * Blank final assigned in the static block, so it cannot be a switch case label, and a new value
   * set there takes effect without recompiling callers.
   */
  public static final int da_act;

  public static final int da_error;

  public static final int da_prepare;

  public static final int dav_k2;

  /**
   * The initializer wraps onto the next line only for width; the value is still a compile-time
   * constant, and it continues the run from dav_k2 (2131034119).
   */
  public static final int google_glass_mainset_en_us_alpha_sfs_delivery21_am
      = 2131034120;

  public static final int google_glass_mainset_en_us_alpha_sfs_delivery21_search_20
      = 2131034121;

  public static final int google_glass_okglass_en_us_alpha_sfs_delivery08_am
      = 2131034122;

  public static final int google_glass_okglass_en_us_alpha_sfs_delivery08_search_1
      = 2131034123;

  public static final int google_glass_okglass_en_us_alpha_sfs_delivery08_search_10
      = 2131034124;

  public static final int google_glass_takeanote_en_us_alpha_sfs_delivery01_am
      = 2131034125;

  public static final int google_glass_takeanote_en_us_alpha_sfs_delivery01_search_7
      = 2131034126;

  public static final int google_notification_en_us_v3_5 = 2131034127;

  public static final int google_notification_en_us_v3_net = 2131034128;

  public static final int greco_config = 2131034129;

  public static final int label_fragment = 2131034130;

  public static final int line_label_vertex = 2131034131;

  public static final int location_vertex = 2131034132;

  public static final int lts_en_us_9_3 = 2131034133;

  public static final int lts_en_us_cid_9_3_1_1 = 2131034134;

  public static final int marker_fragment = 2131034135;

  public static final int marker_vertex = 2131034136;

  public static final int nn_en_us_mfcc_16k_15_big_250_v4_7 = 2131034137;

  public static final int polyline_vertex = 2131034138;

  public static final int raster_fragment = 2131034139;

  public static final int raster_vertex = 2131034140;

  public static final int road_fragment = 2131034141;

  public static final int road_vertex = 2131034142;

  public static final int sample_track = 2131034143;

  public static final int screen_label_vertex = 2131034144;

  public static final int simple_fragment = 2131034145;

  public static final int simple_vertex = 2131034146;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Fills the gap between circle_vertex (2131034115) and
    // google_glass_mainset_en_us_alpha_sfs_delivery21_am (2131034120) with 2131034116 to
    // 2131034119, in declaration order.
    da_act = 2131034116;
    da_error = 2131034117;
    da_prepare = 2131034118;
    dav_k2 = 2131034119;
  }

}

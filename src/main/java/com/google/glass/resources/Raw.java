/*
 * Holds integer identifiers for raw resource files as public static final fields of a final class
 * that has no methods. Fields with literal initializers are constant expressions that javac
 * inlines into readers. The thirteen left blank here get their values in the static block.
 * Together they use every value from 2131034112 to 2131034146 once.
 */
package com.google.glass.resources;

/**
 * Contains constants for {@code R.raw}.
 */
@SuppressWarnings("javadoc")
public final class Raw {

  //
  // R.raw rawfile
  //

  public static final int area_fragment = 2131034112;
  /**
   * Values rise by one in alphabetical order of the names, from area_fragment at 2131034112 to
   * simple_vertex at 2131034146. For example, label_fragment is 2131034130, directly after
   * greco_config at 2131034129.
   */
  public static final int area_vertex = 2131034113;
  public static final int circle_fragment = 2131034114;
  public static final int circle_vertex = 2131034115;
  public static final int da_act = 2131034116;
  public static final int da_error = 2131034117;
  public static final int da_prepare = 2131034118;
  public static final int dav_k2 = 2131034119;
  /**
   * These blank finals take 2131034120 through 2131034129 in declaration order. lts_en_us_9_3 and
   * lts_en_us_cid_9_3_1_1 take 2131034133 and 2131034134, and nn_en_us_mfcc_16k_15_big_250_v4_7
   * takes 2131034137, filling the gaps left by the literal fields.
   */
  public static final int google_glass_mainset_en_us_alpha_sfs_delivery21_am;
  public static final int google_glass_mainset_en_us_alpha_sfs_delivery21_search_20;
  public static final int google_glass_okglass_en_us_alpha_sfs_delivery08_am;
  public static final int google_glass_okglass_en_us_alpha_sfs_delivery08_search_1;
  public static final int google_glass_okglass_en_us_alpha_sfs_delivery08_search_10;
  public static final int google_glass_takeanote_en_us_alpha_sfs_delivery01_am;
  public static final int google_glass_takeanote_en_us_alpha_sfs_delivery01_search_7;
  public static final int google_notification_en_us_v3_5;
  public static final int google_notification_en_us_v3_net;
  public static final int greco_config;
  public static final int label_fragment = 2131034130;
  public static final int line_label_vertex = 2131034131;
  public static final int location_vertex = 2131034132;
  public static final int lts_en_us_9_3;
  public static final int lts_en_us_cid_9_3_1_1;
  public static final int marker_fragment = 2131034135;
  public static final int marker_vertex = 2131034136;
  public static final int nn_en_us_mfcc_16k_15_big_250_v4_7;
  public static final int polyline_vertex = 2131034138;
  public static final int raster_fragment = 2131034139;
  public static final int raster_vertex = 2131034140;
  public static final int road_fragment = 2131034141;
  public static final int road_vertex = 2131034142;
  public static final int sample_track = 2131034143;
  public static final int screen_label_vertex = 2131034144;
  public static final int simple_fragment = 2131034145;
  public static final int simple_vertex = 2131034146;

  // Assigned at class initialization rather than as compile-time constants.
  static {
    // Reading any of these from another class loads Raw at run time. By contrast, javac resolves
    // the literal-initialized fields at compile time. Each must be assigned exactly once here, and
    // none can be used as a switch case label.
    google_glass_mainset_en_us_alpha_sfs_delivery21_am = 2131034120;
    google_glass_mainset_en_us_alpha_sfs_delivery21_search_20 = 2131034121;
    google_glass_okglass_en_us_alpha_sfs_delivery08_am = 2131034122;
    google_glass_okglass_en_us_alpha_sfs_delivery08_search_1 = 2131034123;
    google_glass_okglass_en_us_alpha_sfs_delivery08_search_10 = 2131034124;
    google_glass_takeanote_en_us_alpha_sfs_delivery01_am = 2131034125;
    google_glass_takeanote_en_us_alpha_sfs_delivery01_search_7 = 2131034126;
    google_notification_en_us_v3_5 = 2131034127;
    google_notification_en_us_v3_net = 2131034128;
    greco_config = 2131034129;
    lts_en_us_9_3 = 2131034133;
    lts_en_us_cid_9_3_1_1 = 2131034134;
    nn_en_us_mfcc_16k_15_big_250_v4_7 = 2131034137;
  }

}

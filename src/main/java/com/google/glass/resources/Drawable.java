/*
 * Maps drawable names to integer identifiers through public static final fields of a final class
 * that holds nothing but these values. Most fields are constant expressions that javac inlines
 * into any class reading them. Four are blank finals filled in by the static initializer, so
 * reading one of those loads this class at run time. Across both kinds, the values run from
 * 2130837504 to 2130837627, with each number used once.
 */
package com.google.glass.resources;

/**
 * Contains constants for {@code R.drawable}.
 */
@SuppressWarnings("javadoc")
public final class Drawable {

  //
  // R.drawable drawables
  //
  public static final int bar_candy0001 = 2130837504;
  /**
   * The thirty bar_candy fields form an unbroken numbered run in which bar_candyN equals
   * 2130837503 + N. For example, bar_candy0001 is 2130837504, bar_candy0010 is 2130837513 and
   * bar_candy0030 is 2130837533.
   */
  public static final int bar_candy0002 = 2130837505;
  public static final int bar_candy0003 = 2130837506;
  public static final int bar_candy0004 = 2130837507;
  public static final int bar_candy0005 = 2130837508;
  public static final int bar_candy0006 = 2130837509;
  public static final int bar_candy0007 = 2130837510;
  public static final int bar_candy0008 = 2130837511;
  public static final int bar_candy0009 = 2130837512;
  public static final int bar_candy0010 = 2130837513;
  public static final int bar_candy0011 = 2130837514;
  public static final int bar_candy0012 = 2130837515;
  public static final int bar_candy0013 = 2130837516;
  public static final int bar_candy0014 = 2130837517;
  public static final int bar_candy0015 = 2130837518;
  public static final int bar_candy0016 = 2130837519;
  public static final int bar_candy0017 = 2130837520;
  public static final int bar_candy0018 = 2130837521;
  public static final int bar_candy0019 = 2130837522;
  public static final int bar_candy0020 = 2130837523;
  public static final int bar_candy0021 = 2130837524;
  public static final int bar_candy0022 = 2130837525;
  public static final int bar_candy0023 = 2130837526;
  public static final int bar_candy0024 = 2130837527;
  public static final int bar_candy0025 = 2130837528;
  public static final int bar_candy0026 = 2130837529;
  public static final int bar_candy0027 = 2130837530;
  public static final int bar_candy0028 = 2130837531;
  public static final int bar_candy0029 = 2130837532;
  public static final int bar_candy0030 = 2130837533;
  public static final int browser_website = 2130837534;
  public static final int bundle_sheen = 2130837535;
  /**
   * card_sheen has no initializer here. It gets 2130837536 in the static block, which fills the
   * gap between bundle_sheen at 2130837535 and da_depart at 2130837537.
   */
  public static final int card_sheen;
  public static final int da_depart = 2130837537;
  public static final int da_turn_arrive = 2130837538;
  public static final int da_turn_ferry = 2130837539;
  public static final int da_turn_fork_right = 2130837540;
  public static final int da_turn_generic_merge = 2130837541;
  public static final int da_turn_generic_roundabout = 2130837542;
  public static final int da_turn_ramp_right = 2130837543;
  public static final int da_turn_right = 2130837544;
  /**
   * The numbered roundabout entries 1 to 7 take consecutive values, so each is 2130837544 plus its
   * suffix: da_turn_roundabout_1 is 2130837545 and da_turn_roundabout_7 is 2130837551.
   * da_turn_roundabout_exit follows at 2130837552.
   */
  public static final int da_turn_roundabout_1 = 2130837545;
  public static final int da_turn_roundabout_2 = 2130837546;
  public static final int da_turn_roundabout_3 = 2130837547;
  public static final int da_turn_roundabout_4 = 2130837548;
  public static final int da_turn_roundabout_5 = 2130837549;
  public static final int da_turn_roundabout_6 = 2130837550;
  public static final int da_turn_roundabout_7 = 2130837551;
  public static final int da_turn_roundabout_exit = 2130837552;
  public static final int da_turn_sharp_right = 2130837553;
  public static final int da_turn_slight_right = 2130837554;
  public static final int da_turn_straight = 2130837555;
  public static final int da_turn_unknown = 2130837556;
  public static final int da_turn_uturn = 2130837557;
  public static final int generic_exit_left = 2130837558;
  public static final int generic_exit_right = 2130837559;
  public static final int generic_exit_unknown = 2130837560;
  public static final int ic_anon_big = 2130837561;
  public static final int ic_anon_group_small = 2130837562;
  public static final int ic_anon_medium = 2130837563;
  public static final int ic_bluetooth_medium = 2130837564;
  public static final int ic_bluetooth_off_big = 2130837565;
  public static final int ic_bluetooth_on_big = 2130837566;
  public static final int ic_circle_medium = 2130837567;
  public static final int ic_cloud_happy_big = 2130837568;
  public static final int ic_cloud_sad_big = 2130837569;
  public static final int ic_delete_medium = 2130837570;
  public static final int ic_done_large = 2130837571;
  /**
   * ic_done_medium and ic_exclamation_big are blank finals whose values, 2130837572 and
   * 2130837573, sit between ic_done_large at 2130837571 and ic_fail_medium at 2130837574. A switch
   * over drawable values cannot use either of them as a case label.
   */
  public static final int ic_done_medium;
  public static final int ic_exclamation_big;
  public static final int ic_fail_medium = 2130837574;
  public static final int ic_glass_big = 2130837575;
  public static final int ic_hangout_medium = 2130837576;
  public static final int ic_help_medium = 2130837577;
  public static final int ic_loader_place = 2130837578;
  public static final int ic_menu_bike = 2130837579;
  public static final int ic_menu_continue = 2130837580;
  public static final int ic_menu_drive = 2130837581;
  public static final int ic_menu_show_route = 2130837582;
  public static final int ic_menu_stop = 2130837583;
  public static final int ic_menu_walk = 2130837584;
  public static final int ic_menu_warning = 2130837585;
  public static final int ic_microphone_medium = 2130837586;
  public static final int ic_microphone_off_medium = 2130837587;
  public static final int ic_navigate_medium = 2130837588;
  public static final int ic_navigation = 2130837589;
  public static final int ic_phone_hang_medium = 2130837590;
  public static final int ic_phone_in_medium = 2130837591;
  public static final int ic_phone_on = 2130837592;
  public static final int ic_phone_out_medium = 2130837593;
  public static final int ic_pin_medium = 2130837594;
  public static final int ic_power_medium = 2130837595;
  public static final int ic_qr_code_big = 2130837596;
  public static final int ic_read_aloud_medium = 2130837597;
  public static final int ic_reply_all_medium = 2130837598;
  public static final int ic_reply_medium = 2130837599;
  public static final int ic_search_medium = 2130837600;
  /**
   * ic_share_medium gets 2130837601 in the static block. It is the only blank final among the ic_
   * entries declared after ic_exclamation_big, and it sits between ic_search_medium at 2130837600
   * and ic_sync_medium at 2130837602.
   */
  public static final int ic_share_medium;
  public static final int ic_sync_medium = 2130837602;
  public static final int ic_unpin_medium = 2130837603;
  public static final int ic_video_medium = 2130837604;
  public static final int ic_video_off_medium = 2130837605;
  public static final int ic_warning_large = 2130837606;
  public static final int ic_warning_medium = 2130837607;
  public static final int location_texture = 2130837608;
  public static final int maps_markers = 2130837609;
  public static final int nav_markers = 2130837610;
  public static final int nav_overview_mask = 2130837611;
  public static final int nav_spotlight_mask = 2130837612;
  public static final int no_gps = 2130837613;
  public static final int overlay_large = 2130837614;
  public static final int overlay_medium = 2130837615;
  public static final int overlay_small = 2130837616;
  public static final int qr_code_footer = 2130837617;
  public static final int qr_code_scan_frame = 2130837618;
  public static final int results_arrow = 2130837619;
  public static final int road_texture = 2130837620;
  public static final int slider_indeterminate = 2130837621;
  /**
   * Each travel mode has a plain and a _small variant with adjacent values, and the small one is
   * one higher. For example, travel_mode_bike is 2130837622 and travel_mode_bike_small is
   * 2130837623; drive uses 2130837624 and 2130837625, and walk uses 2130837626 and 2130837627.
   */
  public static final int travel_mode_bike = 2130837622;
  public static final int travel_mode_bike_small = 2130837623;
  public static final int travel_mode_drive = 2130837624;
  public static final int travel_mode_drive_small = 2130837625;
  public static final int travel_mode_walk = 2130837626;
  public static final int travel_mode_walk_small = 2130837627;

  // Assigned at class initialization rather than as compile-time constants.
  static {
    // These four assignments run once, when the class is first initialized. Because each writes a
    // literal, their order here does not change any value. Unlike the literal-initialized fields,
    // whose values javac copies into callers at compile time, these are read from this class
    // whenever they are used.
    card_sheen = 2130837536;
    ic_done_medium = 2130837572;
    ic_exclamation_big = 2130837573;
    ic_share_medium = 2130837601;
  }
}

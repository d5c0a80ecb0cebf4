/*
 * Gives each named string a fixed int identifier, held in a public static final int field of a
 * final class with no methods, so other code can name a string by field instead of by raw number.
 * The fields come in two kinds: most get their value in the declaration, while a set of da_ fields
 * are declared without a value and filled in by the static block at the end. The two kinds behave
 * differently once compiled, as noted on the fields and on the block, though callers read both the
 * same way. No field can be written after class initialization.
 */
package com.google.glass.navlib;

/**
 * Fields are listed in alphabetical order of name, not in order of value, so neighbours in the
 * text can hold far-apart numbers; da_distance_format_miles_abbreviated (2131099822) is lower in
 * value than the feet group (2131099825) yet comes after it in the text.
 */
public final class NavlibStringIds
{
  /**
   * A final static int with a constant initializer is a compile-time constant: javac copies the
   * number into every class that reads it, so changing a value here needs those classes rebuilt as
   * well, and reading it does not start initialization of this class.
   */
  public static final int app_name = 2131099804;
  public static final int bluetooth = 2131099770;
  public static final int bugreport_title_manual = 2131099757;
  /**
   * Declared without an initializer, so this is a blank final rather than a compile-time constant;
   * its value comes from the static block, readers fetch it at run time, and it cannot serve as a
   * switch case label or an annotation value.
   */
  public static final int da_combined_maneuver;
  public static final int da_continue_for_distance = 2131099811;
  public static final int da_destination_on_the_left;
  public static final int da_destination_on_the_right;
  public static final int da_destination_reached;
  public static final int da_destination_will_be_on_the_left;
  public static final int da_destination_will_be_on_the_right;
  public static final int da_direction_east;
  public static final int da_direction_north;
  public static final int da_direction_north_east;
  public static final int da_direction_north_west;
  public static final int da_direction_south;
  public static final int da_direction_south_east;
  public static final int da_direction_south_west;
  public static final int da_direction_west;
  /**
   * Each unit has three distance-format ids, abbreviated, compressed and full, and each unit's
   * three values are consecutive; feet run from 2131099825 to 2131099827, kilometers from
   * 2131099831 to 2131099833.
   */
  public static final int da_distance_format_feet_abbreviated = 2131099825;
  public static final int da_distance_format_feet_compressed = 2131099826;
  public static final int da_distance_format_feet_full = 2131099827;
  public static final int da_distance_format_kilometers_abbreviated = 2131099831;
  public static final int da_distance_format_kilometers_compressed = 2131099832;
  public static final int da_distance_format_kilometers_full = 2131099833;
  public static final int da_distance_format_meters_abbreviated = 2131099834;
  public static final int da_distance_format_meters_compressed = 2131099835;
  public static final int da_distance_format_meters_full = 2131099836;
  public static final int da_distance_format_miles_abbreviated = 2131099822;
  public static final int da_distance_format_miles_compressed = 2131099823;
  public static final int da_distance_format_miles_full = 2131099824;
  /**
   * Another blank final set in the static block; it sits among inline constants only because the
   * list is alphabetical.
   */
  public static final int da_distance_format_mode;
  public static final int da_distance_format_separator = 2131099837;
  public static final int da_distance_format_yards_abbreviated = 2131099828;
  public static final int da_distance_format_yards_compressed = 2131099829;
  public static final int da_distance_format_yards_full = 2131099830;
  public static final int da_google_maps = 2131099648;
  public static final int da_list_delimiter = 2131099809;
  public static final int da_name_delimiter = 2131099808;
  public static final int da_navigate_to = 2131099689;
  public static final int da_notification_step_format = 2131099819;
  public static final int da_on_left = 2131099814;
  public static final int da_on_right = 2131099815;
  public static final int da_onto = 2131099813;
  public static final int da_point_on_map = 2131099820;
  public static final int da_prepare_event;
  public static final int da_return_to = 2131099690;
  public static final int da_route_includes_tolls = 2131099691;
  public static final int da_route_prefixes = 2131099687;
  public static final int da_route_suffixes = 2131099688;
  /**
   * The speech distance ids form three parallel families, continue_for, continue_on_road_for and
   * in, each with fixed-fraction and x-unit variants, and every one of them is a blank final
   * assigned in the static block.
   */
  public static final int da_speech_continue_for_a_half_mile;
  public static final int da_speech_continue_for_a_quarter_mile;
  public static final int da_speech_continue_for_one_and_a_half_kilometers;
  public static final int da_speech_continue_for_one_and_a_half_miles;
  public static final int da_speech_continue_for_three_quarters_of_a_mile;
  public static final int da_speech_continue_for_x_feet;
  public static final int da_speech_continue_for_x_meters;
  public static final int da_speech_continue_for_x_yards;
  public static final int da_speech_continue_on_road_for_a_half_mile;
  public static final int da_speech_continue_on_road_for_a_quarter_mile;
  public static final int da_speech_continue_on_road_for_one_and_a_half_kilometers;
  public static final int da_speech_continue_on_road_for_one_and_a_half_miles;
  public static final int da_speech_continue_on_road_for_three_quarters_of_a_mile;
  public static final int da_speech_continue_on_road_for_x_feet;
  public static final int da_speech_continue_on_road_for_x_meters;
  public static final int da_speech_continue_on_road_for_x_yards;
  /**
   * Unlike the continue families around it, this is an inline constant, so a change to its value
   * needs readers recompiled, while a change to theirs does not.
   */
  public static final int da_speech_generic_continue = 2131099668;
  public static final int da_speech_in_a_half_mile;
  public static final int da_speech_in_a_quarter_mile;
  public static final int da_speech_in_one_and_a_half_kilometers;
  public static final int da_speech_in_one_and_a_half_miles;
  public static final int da_speech_in_three_quarters_of_a_mile;
  public static final int da_speech_in_x_feet;
  public static final int da_speech_in_x_meters;
  public static final int da_speech_in_x_yards;
  /**
   * These four speech status ids hold consecutive values 2131099655 to 2131099658, with lost GPS
   * lowest and lost data connection next, the reverse of their text order.
   */
  public static final int da_speech_lost_data_connection = 2131099656;
  public static final int da_speech_lost_gps = 2131099655;
  public static final int da_speech_navigation_resumed = 2131099657;
  public static final int da_speech_please_describe_problem = 2131099658;
  /**
   * The stay-on-road ids run primary 2131099816, secondary road 2131099817, secondary maneuver
   * 2131099818, so value order differs from the alphabetical text order.
   */
  public static final int da_stay_on_road_primary = 2131099816;
  public static final int da_stay_on_road_secondary_maneuver = 2131099818;
  public static final int da_stay_on_road_secondary_road = 2131099817;
  /**
   * Every da_step_ field is a blank final; the plain and _onto forms of one maneuver are not
   * adjacent in value, since da_step_turn_left is 2131099704 and da_step_turn_left_onto is
   * 2131099710, so neither can be derived from the other by adding one.
   */
  public static final int da_step_continue_onto;
  public static final int da_step_continue_straight;
  public static final int da_step_depart;
  public static final int da_step_depart_on;
  public static final int da_step_fork_left;
  public static final int da_step_fork_right;
  public static final int da_step_sharp_left;
  public static final int da_step_sharp_left_onto;
  public static final int da_step_sharp_right;
  public static final int da_step_sharp_right_onto;
  public static final int da_step_slight_left;
  public static final int da_step_slight_left_onto;
  public static final int da_step_slight_right;
  public static final int da_step_slight_right_onto;
  public static final int da_step_take_exit_n;
  public static final int da_step_take_the_exit;
  public static final int da_step_take_the_exit_on_the_left;
  public static final int da_step_take_the_exit_on_the_left_onto;
  public static final int da_step_take_the_exit_on_the_right;
  public static final int da_step_take_the_exit_on_the_right_onto;
  public static final int da_step_take_the_exit_onto;
  public static final int da_step_take_the_ramp;
  public static final int da_step_take_the_ramp_on_the_left;
  public static final int da_step_take_the_ramp_on_the_left_onto;
  public static final int da_step_take_the_ramp_on_the_right;
  public static final int da_step_take_the_ramp_on_the_right_onto;
  public static final int da_step_take_the_ramp_onto;
  public static final int da_step_turn_left;
  public static final int da_step_turn_left_onto;
  public static final int da_step_turn_right;
  public static final int da_step_turn_right_onto;
  public static final int da_step_u_turn;
  public static final int da_then_next_step = 2131099810;
  /**
   * The time-format ids rise in the order days 2131099838, hours 2131099839, minutes 2131099840
   * and clock 2131099841, not in the alphabetical order shown.
   */
  public static final int da_time_format_clock = 2131099841;
  public static final int da_time_format_days = 2131099838;
  public static final int da_time_format_hours = 2131099839;
  public static final int da_time_format_minutes = 2131099840;
  public static final int da_toward = 2131099812;
  public static final int da_unnamed_road = 2131099821;
  public static final int da_you_will_reach_destination;
  /**
   * This id and the three time_format_pattern ids further down form their own small group,
   * 2131099732 to 2131099736, separate from the da_time_format ids.
   */
  public static final int date_format_pattern = 2131099736;
  public static final int directions = 2131099845;
  public static final int directions_in_progress = 2131099848;
  public static final int directions_to = 2131099858;
  public static final int disclaimer = 2131099842;
  public static final int distance_and_time = 2131099869;
  /**
   * The error ids fall in two clusters of values: phone, contact and bluetooth errors at
   * 2131099778 to 2131099782, and destination, network and routing errors at 2131099859 to
   * 2131099867.
   */
  public static final int error_bluetooth_headset_not_active = 2131099778;
  public static final int error_destination_not_found = 2131099861;
  public static final int error_edit_contacts = 2131099782;
  public static final int error_generic = 2131099867;
  public static final int error_navigation_not_supported = 2131099862;
  public static final int error_network_failure = 2131099859;
  public static final int error_no_phone_number = 2131099779;
  public static final int error_offline_routing_failure = 2131099860;
  public static final int error_phone_in_use = 2131099780;
  public static final int error_routing_error = 2131099863;
  /**
   * Routing errors have one general id (2131099863) and one per travel mode, driving 2131099864,
   * walking 2131099865 and biking 2131099866.
   */
  public static final int error_routing_error_biking = 2131099866;
  public static final int error_routing_error_driving = 2131099864;
  public static final int error_routing_error_walking = 2131099865;
  public static final int error_tap_connection_settings = 2131099781;
  public static final int full_storage_dialog_message = 2131099776;
  public static final int guard_phrase_menu_item = 2131099870;
  public static final int in_distance_do = 2131099849;
  public static final int low_storage_dialog_message = 2131099775;
  public static final int map_launch = 2131099806;
  public static final int maps = 2131099805;
  /**
   * The three travel-mode menu ids are consecutive: bike 2131099853, drive 2131099854, walk
   * 2131099855.
   */
  public static final int menu_bike = 2131099853;
  public static final int menu_continue = 2131099856;
  public static final int menu_drive = 2131099854;
  public static final int menu_map_view = 2131099850;
  public static final int menu_show_next_time = 2131099857;
  public static final int menu_show_route = 2131099852;
  public static final int menu_stop = 2131099851;
  public static final int menu_walk = 2131099855;
  public static final int navigation = 2131099807;
  public static final int operation_directions_to = 2131099846;
  /**
   * The phone call ids all lie in 2131099758 to 2131099769, starting with mute and unmute and
   * ending with in_call.
   */
  public static final int phone_call_calling = 2131099761;
  /**
   * Three duration ids, one per level of detail, go from hours-minutes-seconds at 2131099766 down
   * to seconds alone at 2131099768.
   */
  public static final int phone_call_duration_hours_minutes_seconds = 2131099766;
  public static final int phone_call_duration_minutes_seconds = 2131099767;
  public static final int phone_call_duration_seconds = 2131099768;
  public static final int phone_call_failed = 2131099764;
  public static final int phone_call_hanging_up = 2131099762;
  public static final int phone_call_in_call = 2131099769;
  public static final int phone_call_missed_call = 2131099763;
  public static final int phone_call_mute = 2131099758;
  public static final int phone_call_total_time = 2131099765;
  public static final int phone_call_unknown_caller = 2131099760;
  public static final int phone_call_unmute = 2131099759;
  public static final int qr_scan_tips = 2131099774;
  public static final int rerouting = 2131099847;
  public static final int searching_for_gps = 2131099844;
  public static final int sharing_menu_share_confirmed = 2131099773;
  public static final int sharing_menu_share_confirming = 2131099772;
  public static final int sharing_no_share_targets = 2131099771;
  public static final int storage_dialog_sub_message = 2131099777;
  public static final int tap_to_continue = 2131099843;
  public static final int time_format_pattern_12h = 2131099732;
  public static final int time_format_pattern_12h_am_pm = 2131099733;
  public static final int time_format_pattern_24h = 2131099734;
  /**
   * Timeline menu ids fill 2131099783 to 2131099802; note delete_confirming (2131099785) is lower
   * than delete_confirmed (2131099786) though it follows it in the text.
   */
  public static final int timeline_menu_delete = 2131099784;
  public static final int timeline_menu_delete_confirmed = 2131099786;
  public static final int timeline_menu_delete_confirming = 2131099785;
  /**
   * Four error ids cover the pairings of two current states with two unavailable actions, holding
   * 2131099799 to 2131099802.
   */
  public static final int timeline_menu_error_in_a_call_no_call = 2131099802;
  public static final int timeline_menu_error_in_a_call_no_hangout = 2131099799;
  public static final int timeline_menu_error_in_a_hangout_no_call = 2131099800;
  public static final int timeline_menu_error_in_a_hangout_no_hangout = 2131099801;
  public static final int timeline_menu_expand_search = 2131099793;
  public static final int timeline_menu_hangout = 2131099794;
  public static final int timeline_menu_navigate = 2131099792;
  public static final int timeline_menu_new_search = 2131099798;
  public static final int timeline_menu_pin = 2131099795;
  public static final int timeline_menu_read_aloud = 2131099790;
  public static final int timeline_menu_read_more = 2131099797;
  public static final int timeline_menu_reply = 2131099787;
  public static final int timeline_menu_reply_all = 2131099788;
  public static final int timeline_menu_retry = 2131099789;
  public static final int timeline_menu_share = 2131099783;
  public static final int timeline_menu_unpin = 2131099796;
  public static final int timeline_menu_voice_call = 2131099791;
  /**
   * Timestamp ids pair singular and plural forms at consecutive values, such as timestamp_day
   * 2131099749 and timestamp_days 2131099750; the now, prefix, suffix and relative-day ids sit
   * beside them, all within 2131099737 to 2131099756.
   */
  public static final int timestamp_day = 2131099749;
  public static final int timestamp_days = 2131099750;
  public static final int timestamp_future_prefix = 2131099743;
  public static final int timestamp_hour = 2131099747;
  public static final int timestamp_hours = 2131099748;
  public static final int timestamp_min = 2131099745;
  public static final int timestamp_mins = 2131099746;
  public static final int timestamp_month = 2131099753;
  public static final int timestamp_months = 2131099754;
  public static final int timestamp_now_future = 2131099737;
  public static final int timestamp_now_past = 2131099738;
  public static final int timestamp_past_hour = 2131099742;
  public static final int timestamp_past_suffix = 2131099744;
  public static final int timestamp_recent = 2131099741;
  public static final int timestamp_tomorrow = 2131099739;
  public static final int timestamp_week = 2131099751;
  public static final int timestamp_weeks = 2131099752;
  public static final int timestamp_year = 2131099755;
  public static final int timestamp_years = 2131099756;
  public static final int timestamp_yesterday = 2131099740;
  public static final int voice_menu_item_navigation_on = 2131099871;
  public static final int voice_message_send_retrying = 2131099803;
  /**
   * A separate id from timestamp_yesterday (2131099740), so the two can be changed independently.
   */
  public static final int yesterday = 2131099735;
  public static final int you_have_arrived = 2131099868;

  /**
   * The block runs once, during initialization of this class, at the latest when code first reads
   * one of the blank finals; the compiler demands that each blank final be assigned exactly once
   * here, so deleting or repeating an assignment fails the build.
   */
  static
  {
    // Assignments follow the same alphabetical order as the declarations, not value order; since
    // each is a plain store of a literal, reordering them changes no result.
    da_combined_maneuver = 2131099660;
    da_destination_on_the_left = 2131099652;
    da_destination_on_the_right = 2131099653;
    da_destination_reached = 2131099654;
    da_destination_will_be_on_the_left = 2131099649;
    da_destination_will_be_on_the_right = 2131099650;
    // The eight compass ids fill 2131099692 to 2131099699 but not in compass order: north is
    // 2131099692, north_west 2131099693, west 2131099694, and north_east ends the range at
    // 2131099699.
    da_direction_east = 2131099698;
    da_direction_north = 2131099692;
    da_direction_north_east = 2131099699;
    da_direction_north_west = 2131099693;
    da_direction_south = 2131099696;
    da_direction_south_east = 2131099697;
    da_direction_south_west = 2131099695;
    da_direction_west = 2131099694;
    da_distance_format_mode = 2131099659;
    da_prepare_event = 2131099661;
    // Across the speech families the metric variants sit lowest, 2131099662 to 2131099667, while
    // the feet, yards and mile-fraction variants take 2131099669 to 2131099686, with the inline
    // da_speech_generic_continue at 2131099668 between them.
    da_speech_continue_for_a_half_mile = 2131099678;
    da_speech_continue_for_a_quarter_mile = 2131099677;
    da_speech_continue_for_one_and_a_half_kilometers = 2131099665;
    da_speech_continue_for_one_and_a_half_miles = 2131099680;
    da_speech_continue_for_three_quarters_of_a_mile = 2131099679;
    da_speech_continue_for_x_feet = 2131099675;
    da_speech_continue_for_x_meters = 2131099664;
    da_speech_continue_for_x_yards = 2131099676;
    da_speech_continue_on_road_for_a_half_mile = 2131099684;
    da_speech_continue_on_road_for_a_quarter_mile = 2131099683;
    da_speech_continue_on_road_for_one_and_a_half_kilometers = 2131099667;
    da_speech_continue_on_road_for_one_and_a_half_miles = 2131099686;
    da_speech_continue_on_road_for_three_quarters_of_a_mile = 2131099685;
    da_speech_continue_on_road_for_x_feet = 2131099681;
    da_speech_continue_on_road_for_x_meters = 2131099666;
    da_speech_continue_on_road_for_x_yards = 2131099682;
    da_speech_in_a_half_mile = 2131099672;
    da_speech_in_a_quarter_mile = 2131099671;
    da_speech_in_one_and_a_half_kilometers = 2131099663;
    da_speech_in_one_and_a_half_miles = 2131099674;
    da_speech_in_three_quarters_of_a_mile = 2131099673;
    da_speech_in_x_feet = 2131099669;
    da_speech_in_x_meters = 2131099662;
    da_speech_in_x_yards = 2131099670;
    // Step ids span 2131099700, held by da_step_depart, to 2131099731; the plain turn forms come
    // before the _onto forms in value.
    da_step_continue_onto = 2131099716;
    da_step_continue_straight = 2131099717;
    da_step_depart = 2131099700;
    da_step_depart_on = 2131099701;
    da_step_fork_left = 2131099714;
    da_step_fork_right = 2131099715;
    da_step_sharp_left = 2131099706;
    da_step_sharp_left_onto = 2131099712;
    da_step_sharp_right = 2131099707;
    da_step_sharp_right_onto = 2131099713;
    da_step_slight_left = 2131099702;
    da_step_slight_left_onto = 2131099708;
    da_step_slight_right = 2131099703;
    da_step_slight_right_onto = 2131099709;
    // This is the highest step id; the exit variants take 2131099725 to 2131099730 and the ramp
    // variants 2131099719 to 2131099724, each group with its plain form lowest.
    da_step_take_exit_n = 2131099731;
    da_step_take_the_exit = 2131099725;
    da_step_take_the_exit_on_the_left = 2131099726;
    da_step_take_the_exit_on_the_left_onto = 2131099729;
    da_step_take_the_exit_on_the_right = 2131099727;
    da_step_take_the_exit_on_the_right_onto = 2131099730;
    da_step_take_the_exit_onto = 2131099728;
    da_step_take_the_ramp = 2131099719;
    da_step_take_the_ramp_on_the_left = 2131099721;
    da_step_take_the_ramp_on_the_left_onto = 2131099722;
    da_step_take_the_ramp_on_the_right = 2131099723;
    da_step_take_the_ramp_on_the_right_onto = 2131099724;
    da_step_take_the_ramp_onto = 2131099720;
    da_step_turn_left = 2131099704;
    da_step_turn_left_onto = 2131099710;
    da_step_turn_right = 2131099705;
    da_step_turn_right_onto = 2131099711;
    da_step_u_turn = 2131099718;
    // Last assignment; its value 2131099651 lies inside the destination group 2131099649 to
    // 2131099654 set at the top of the block, between the will_be ids and the on_the ids.
    da_you_will_reach_destination = 2131099651;
  }
}

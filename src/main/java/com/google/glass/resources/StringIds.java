/*
 * Gives string resource ids public constants of their own, each set from the R.string field with
 * the same name. Callers can then pass StringIds values to Android string lookups such as
 * Context.getString and get the same text as with the matching R.string id. There is no behavior
 * and no mutable state, only int fields that are set once when the class is initialized. The
 * heading comments group the fields for reading and do not change any value.
 */
package com.google.glass.resources;

public final class StringIds {
  // Base
  public static final int app_name = R.string.app_name;
  /**
   * Low storage, full storage and the sub message are three separate resources, so any text built
   * from them needs a separate lookup for each id.
   */
  public static final int low_storage_dialog_message = R.string.low_storage_dialog_message;
  public static final int full_storage_dialog_message = R.string.full_storage_dialog_message;
  public static final int storage_dialog_sub_message = R.string.storage_dialog_sub_message;

  // Bluetooth
  public static final int bluetooth = R.string.bluetooth;
  /**
   * A declaration that wraps onto a second line is still one constant, copied from the R.string
   * entry of the same name.
   */
  public static final int error_bluetooth_headset_not_active
      = R.string.error_bluetooth_headset_not_active;

  // Common
  public static final int qr_scan_tips = R.string.qr_scan_tips;

  // Navigation
  public static final int da_route_prefixes = R.string.da_route_prefixes;
  public static final int da_route_suffixes = R.string.da_route_suffixes;

  /**
   * The "will be on" pair and the "on the" pair below give four separate ids for left and right
   * destinations, so each side and form can be worded on its own per language.
   */
  public static final int da_destination_will_be_on_the_left
      = R.string.da_destination_will_be_on_the_left;
  public static final int da_destination_will_be_on_the_right
      = R.string.da_destination_will_be_on_the_right;
  public static final int da_you_will_reach_destination = R.string.da_you_will_reach_destination;
  public static final int da_destination_on_the_left = R.string.da_destination_on_the_left;
  public static final int da_destination_on_the_right = R.string.da_destination_on_the_right;
  /**
   * This is read as a string at runtime like any other entry, so each locale's resources can
   * supply their own value with no code change.
   */
  public static final int da_distance_format_mode = R.string.da_distance_format_mode;

  public static final int da_stay_on_road_primary = R.string.da_stay_on_road_primary;
  public static final int da_stay_on_road_secondary_road = R.string.da_stay_on_road_secondary_road;
  public static final int da_stay_on_road_secondary_maneuver =
      R.string.da_stay_on_road_secondary_maneuver;

  /**
   * The list delimiter, the name delimiter and the distance separator are three separate ids, so
   * each can be changed per language without affecting the others.
   */
  public static final int da_list_delimiter = R.string.da_list_delimiter;

  public static final int da_onto = R.string.da_onto;
  public static final int da_toward = R.string.da_toward;
  public static final int da_on_left = R.string.da_on_left;
  public static final int da_on_right = R.string.da_on_right;

  public static final int da_continue_for_distance = R.string.da_continue_for_distance;
  public static final int da_then_next_step = R.string.da_then_next_step;

  /**
   * The eight compass ids are declared N, NW, W, SW, S, SE, E, NE, but each value comes from R on
   * its own, so this order does not affect the numbers.
   */
  public static final int da_direction_north = R.string.da_direction_north;
  public static final int da_direction_north_west = R.string.da_direction_north_west;
  public static final int da_direction_west = R.string.da_direction_west;
  public static final int da_direction_south_west = R.string.da_direction_south_west;
  public static final int da_direction_south = R.string.da_direction_south;
  public static final int da_direction_south_east = R.string.da_direction_south_east;
  public static final int da_direction_east = R.string.da_direction_east;
  public static final int da_direction_north_east = R.string.da_direction_north_east;

  /**
   * Each maneuver variant has its own id rather than being built from parts. For example, the ramp
   * (64–69) and the exit (75–80) each have six ids: plain, left and right, each with and without
   * "onto".
   */
  public static final int da_step_depart = R.string.da_step_depart;
  public static final int da_step_depart_on = R.string.da_step_depart_on;
  public static final int da_step_slight_left = R.string.da_step_slight_left;
  public static final int da_step_slight_right = R.string.da_step_slight_right;
  public static final int da_step_turn_left = R.string.da_step_turn_left;
  public static final int da_step_turn_right = R.string.da_step_turn_right;
  public static final int da_step_sharp_left = R.string.da_step_sharp_left;
  public static final int da_step_sharp_right = R.string.da_step_sharp_right;
  public static final int da_step_take_the_ramp = R.string.da_step_take_the_ramp;
  public static final int da_step_take_the_ramp_onto = R.string.da_step_take_the_ramp_onto;
  public static final int da_step_take_the_ramp_on_the_left = R.string.da_step_take_the_ramp_on_the_left;
  public static final int da_step_take_the_ramp_on_the_left_onto = R.string.da_step_take_the_ramp_on_the_left_onto;
  public static final int da_step_take_the_ramp_on_the_right = R.string.da_step_take_the_ramp_on_the_right;
  public static final int da_step_take_the_ramp_on_the_right_onto = R.string.da_step_take_the_ramp_on_the_right_onto;
  public static final int da_step_continue_onto = R.string.da_step_continue_onto;
  public static final int da_step_continue_straight = R.string.da_step_continue_straight;
  public static final int da_step_u_turn = R.string.da_step_u_turn;
  public static final int da_step_fork_left = R.string.da_step_fork_left;
  public static final int da_step_fork_right = R.string.da_step_fork_right;
  public static final int da_step_take_the_exit = R.string.da_step_take_the_exit;
  public static final int da_step_take_the_exit_on_the_left = R.string.da_step_take_the_exit_on_the_left;
  public static final int da_step_take_the_exit_on_the_right = R.string.da_step_take_the_exit_on_the_right;
  public static final int da_step_take_the_exit_onto = R.string.da_step_take_the_exit_onto;
  public static final int da_step_take_the_exit_on_the_left_onto = R.string.da_step_take_the_exit_on_the_left_onto;
  public static final int da_step_take_the_exit_on_the_right_onto = R.string.da_step_take_the_exit_on_the_right_onto;
  /**
   * The numbered exit has its own id, separate from the six "take the exit" variants above it.
   */
  public static final int da_step_take_exit_n = R.string.da_step_take_exit_n;
  public static final int da_step_sharp_left_onto = R.string.da_step_sharp_left_onto;
  public static final int da_step_sharp_right_onto = R.string.da_step_sharp_right_onto;
  public static final int da_step_slight_left_onto = R.string.da_step_slight_left_onto;
  public static final int da_step_slight_right_onto = R.string.da_step_slight_right_onto;
  public static final int da_step_turn_left_onto = R.string.da_step_turn_left_onto;
  public static final int da_step_turn_right_onto = R.string.da_step_turn_right_onto;

  /**
   * Combined maneuvers have one id of their own, apart from the step ids and "then next step"
   * (45).
   */
  public static final int da_combined_maneuver = R.string.da_combined_maneuver;

  public static final int da_prepare_event = R.string.da_prepare_event;
  /**
   * Meters come in full and abbreviated forms here and a compressed form at 288. Kilometers,
   * miles, feet and yards each also have full, abbreviated and compressed ids, giving 15 distance
   * format ids in all.
   */
  public static final int da_distance_format_meters_full = R.string.da_distance_format_meters_full;
  public static final int da_distance_format_meters_abbreviated =
      R.string.da_distance_format_meters_abbreviated;
  /**
   * The spoken metric distances come in three phrasings, "in", "continue for" and "continue on
   * road for", each with an x-meters id and a one-and-a-half-kilometers id, giving six ids
   * (95–103).
   */
  public static final int da_speech_in_x_meters = R.string.da_speech_in_x_meters;
  public static final int da_speech_in_one_and_a_half_kilometers =
      R.string.da_speech_in_one_and_a_half_kilometers;
  public static final int da_speech_continue_for_x_meters = R.string.da_speech_continue_for_x_meters;
  public static final int da_speech_continue_for_one_and_a_half_kilometers =
      R.string.da_speech_continue_for_one_and_a_half_kilometers;
  public static final int da_speech_continue_on_road_for_x_meters =
      R.string.da_speech_continue_on_road_for_x_meters;
  public static final int da_speech_continue_on_road_for_one_and_a_half_kilometers =
      R.string.da_speech_continue_on_road_for_one_and_a_half_kilometers;
  /**
   * The generic continue id carries no distance in its name and has no metric or imperial variant.
   */
  public static final int da_speech_generic_continue = R.string.da_speech_generic_continue;
  /**
   * The imperial speech ids repeat the same three phrasings, each with six ids: x feet, x yards, a
   * quarter, a half, three quarters and one and a half miles, giving 18 ids (106–134).
   */
  public static final int da_speech_in_x_feet = R.string.da_speech_in_x_feet;
  public static final int da_speech_in_x_yards = R.string.da_speech_in_x_yards;
  public static final int da_speech_in_a_quarter_mile = R.string.da_speech_in_a_quarter_mile;
  public static final int da_speech_in_a_half_mile = R.string.da_speech_in_a_half_mile;
  public static final int da_speech_in_three_quarters_of_a_mile =
      R.string.da_speech_in_three_quarters_of_a_mile;
  public static final int da_speech_in_one_and_a_half_miles =
      R.string.da_speech_in_one_and_a_half_miles;
  public static final int da_speech_continue_for_x_feet = R.string.da_speech_continue_for_x_feet;
  public static final int da_speech_continue_for_x_yards = R.string.da_speech_continue_for_x_yards;
  public static final int da_speech_continue_for_a_quarter_mile =
      R.string.da_speech_continue_for_a_quarter_mile;
  public static final int da_speech_continue_for_a_half_mile =
      R.string.da_speech_continue_for_a_half_mile;
  public static final int da_speech_continue_for_three_quarters_of_a_mile =
      R.string.da_speech_continue_for_three_quarters_of_a_mile;
  public static final int da_speech_continue_for_one_and_a_half_miles =
      R.string.da_speech_continue_for_one_and_a_half_miles;
  public static final int da_speech_continue_on_road_for_x_feet =
      R.string.da_speech_continue_on_road_for_x_feet;
  public static final int da_speech_continue_on_road_for_x_yards =
      R.string.da_speech_continue_on_road_for_x_yards;
  public static final int da_speech_continue_on_road_for_a_quarter_mile =
      R.string.da_speech_continue_on_road_for_a_quarter_mile;
  public static final int da_speech_continue_on_road_for_a_half_mile =
      R.string.da_speech_continue_on_road_for_a_half_mile;
  public static final int da_speech_continue_on_road_for_three_quarters_of_a_mile =
      R.string.da_speech_continue_on_road_for_three_quarters_of_a_mile;
  public static final int da_speech_continue_on_road_for_one_and_a_half_miles =
      R.string.da_speech_continue_on_road_for_one_and_a_half_miles;
  /**
   * Lost GPS, lost data connection and navigation resumed are separate spoken ids, so each can be
   * reworded without touching the others.
   */
  public static final int da_speech_lost_gps = R.string.da_speech_lost_gps;
  public static final int da_speech_lost_data_connection = R.string.da_speech_lost_data_connection;
  public static final int da_speech_navigation_resumed = R.string.da_speech_navigation_resumed;
  public static final int da_speech_please_describe_problem =
      R.string.da_speech_please_describe_problem;
  public static final int da_navigate_to = R.string.da_navigate_to;
  public static final int da_return_to = R.string.da_return_to;
  public static final int da_route_includes_tolls = R.string.da_route_includes_tolls;
  public static final int da_google_maps = R.string.da_google_maps;
  public static final int da_destination_reached = R.string.da_destination_reached;

  /**
   * The sharing ids sit under the Navigation heading, but headings are only comments, so they have
   * no effect on the values.
   */
  public static final int sharing_no_share_targets = R.string.sharing_no_share_targets;
  /**
   * Confirming and confirmed are two ids, like the delete pair at 175–176, so the text before and
   * after the action can differ.
   */
  public static final int sharing_menu_share_confirming = R.string.sharing_menu_share_confirming;
  public static final int sharing_menu_share_confirmed = R.string.sharing_menu_share_confirmed;

  // Phone
  public static final int error_no_phone_number = R.string.error_no_phone_number;
  /**
   * Mute and unmute are separate resources rather than one toggled string.
   */
  public static final int phone_call_unmute = R.string.phone_call_unmute;
  public static final int phone_call_mute = R.string.phone_call_mute;
  public static final int phone_call_unknown_caller = R.string.phone_call_unknown_caller;
  public static final int phone_call_calling = R.string.phone_call_calling;
  public static final int phone_call_hanging_up = R.string.phone_call_hanging_up;
  public static final int phone_call_missed_call = R.string.phone_call_missed_call;
  public static final int phone_call_failed = R.string.phone_call_failed;
  public static final int phone_call_total_time = R.string.phone_call_total_time;
  /**
   * The call duration has three ids, for hours-minutes-seconds, minutes-seconds and seconds alone,
   * so the caller chooses one by the largest unit it needs.
   */
  public static final int phone_call_duration_hours_minutes_seconds =
      R.string.phone_call_duration_hours_minutes_seconds;
  public static final int phone_call_duration_minutes_seconds =
      R.string.phone_call_duration_minutes_seconds;
  public static final int phone_call_duration_seconds = R.string.phone_call_duration_seconds;
  public static final int phone_call_in_call = R.string.phone_call_in_call;

  public static final int error_phone_in_use = R.string.error_phone_in_use;
  public static final int error_tap_connection_settings = R.string.error_tap_connection_settings;
  public static final int error_edit_contacts = R.string.error_edit_contacts;

  // Timeline
  public static final int timeline_menu_share = R.string.timeline_menu_share;
  public static final int timeline_menu_delete = R.string.timeline_menu_delete;
  public static final int timeline_menu_delete_confirming = R.string.timeline_menu_delete_confirming;
  public static final int timeline_menu_delete_confirmed = R.string.timeline_menu_delete_confirmed;
  public static final int timeline_menu_reply = R.string.timeline_menu_reply;
  public static final int timeline_menu_reply_all = R.string.timeline_menu_reply_all;
  public static final int timeline_menu_retry = R.string.timeline_menu_retry;
  public static final int timeline_menu_read_aloud = R.string.timeline_menu_read_aloud;
  public static final int timeline_menu_navigate = R.string.timeline_menu_navigate;
  public static final int timeline_menu_voice_call = R.string.timeline_menu_voice_call;
  public static final int timeline_menu_expand_search = R.string.timeline_menu_expand_search;
  public static final int timeline_menu_hangout = R.string.timeline_menu_hangout;
  public static final int timeline_menu_pin = R.string.timeline_menu_pin;
  public static final int timeline_menu_unpin = R.string.timeline_menu_unpin;
  public static final int timeline_menu_read_more = R.string.timeline_menu_read_more;
  public static final int timeline_menu_new_search = R.string.timeline_menu_new_search;
  /**
   * The four hangout and call error ids cover each pairing of being in a hangout or in a call with
   * the missing hangout or call option.
   */
  public static final int timeline_menu_error_in_a_hangout_no_call =
      R.string.timeline_menu_error_in_a_hangout_no_call;
  public static final int timeline_menu_error_in_a_hangout_no_hangout =
      R.string.timeline_menu_error_in_a_hangout_no_hangout;
  public static final int timeline_menu_error_in_a_call_no_hangout =
      R.string.timeline_menu_error_in_a_call_no_hangout;
  public static final int timeline_menu_error_in_a_call_no_call =
      R.string.timeline_menu_error_in_a_call_no_call;
  public static final int voice_message_send_retrying = R.string.voice_message_send_retrying;

  // Maps
  public static final int map_launch = R.string.map_launch;
  public static final int maps = R.string.maps;

  public static final int navigation = R.string.navigation;
  public static final int directions_in_progress = R.string.directions_in_progress;

  public static final int menu_continue = R.string.menu_continue;
  public static final int menu_show_next_time = R.string.menu_show_next_time;
  public static final int in_distance_do = R.string.in_distance_do;

  public static final int da_name_delimiter = R.string.da_name_delimiter;
  /**
   * These are plain R.string entries, not plural resources, so singular and plural are separate
   * ids for each of six units (day, week, month, year, hour, min), giving 12 ids that the caller
   * chooses between.
   */
  public static final int timestamp_day = R.string.timestamp_day;
  public static final int timestamp_days = R.string.timestamp_days;
  public static final int timestamp_week = R.string.timestamp_week;
  public static final int timestamp_weeks = R.string.timestamp_weeks;
  public static final int timestamp_month = R.string.timestamp_month;
  public static final int timestamp_months = R.string.timestamp_months;
  public static final int timestamp_year = R.string.timestamp_year;
  public static final int timestamp_years = R.string.timestamp_years;
  public static final int timestamp_hour = R.string.timestamp_hour;
  public static final int timestamp_hours = R.string.timestamp_hours;
  public static final int timestamp_min = R.string.timestamp_min;
  public static final int timestamp_mins = R.string.timestamp_mins;
  /**
   * Past text is a suffix id and future text is a prefix id, two separate resources around a
   * timestamp.
   */
  public static final int timestamp_past_suffix = R.string.timestamp_past_suffix;
  public static final int timestamp_future_prefix = R.string.timestamp_future_prefix;
  public static final int timestamp_past_hour = R.string.timestamp_past_hour;
  public static final int timestamp_recent = R.string.timestamp_recent;
  public static final int timestamp_now_past = R.string.timestamp_now_past;
  public static final int timestamp_now_future = R.string.timestamp_now_future;
  public static final int timestamp_tomorrow = R.string.timestamp_tomorrow;
  public static final int timestamp_yesterday = R.string.timestamp_yesterday;
  /**
   * The three time format patterns are string resources, so each locale can supply its own pattern
   * text under the same id.
   */
  public static final int time_format_pattern_12h_am_pm = R.string.time_format_pattern_12h_am_pm;
  public static final int time_format_pattern_12h = R.string.time_format_pattern_12h;
  public static final int time_format_pattern_24h = R.string.time_format_pattern_24h;
  /**
   * This id is separate from timestamp_yesterday (230), so the two resources can hold different
   * text.
   */
  public static final int yesterday = R.string.yesterday;
  public static final int date_format_pattern = R.string.date_format_pattern;

  public static final int bugreport_title_manual = R.string.bugreport_title_manual;

  public static final int guard_phrase_menu_item = R.string.guard_phrase_menu_item;
  public static final int voice_menu_item_navigation_on = R.string.voice_menu_item_navigation_on;

  public static final int you_have_arrived = R.string.you_have_arrived;
  /**
   * Driving, walking and biking routing errors have their own ids, besides the plain routing error
   * (262) and error_generic (246).
   */
  public static final int error_routing_error_driving = R.string.error_routing_error_driving;
  public static final int error_routing_error_walking = R.string.error_routing_error_walking;
  public static final int error_routing_error_biking = R.string.error_routing_error_biking;
  public static final int error_generic = R.string.error_generic;
  public static final int menu_map_view = R.string.menu_map_view;
  public static final int menu_show_route = R.string.menu_show_route;
  public static final int menu_stop = R.string.menu_stop;
  public static final int disclaimer = R.string.disclaimer;
  public static final int rerouting = R.string.rerouting;
  public static final int searching_for_gps = R.string.searching_for_gps;
  public static final int tap_to_continue = R.string.tap_to_continue;
  public static final int distance_and_time = R.string.distance_and_time;
  public static final int directions = R.string.directions;
  public static final int operation_directions_to = R.string.operation_directions_to;
  public static final int directions_to = R.string.directions_to;
  public static final int error_network_failure = R.string.error_network_failure;
  public static final int error_offline_routing_failure = R.string.error_offline_routing_failure;
  public static final int error_destination_not_found = R.string.error_destination_not_found;
  public static final int error_navigation_not_supported = R.string.error_navigation_not_supported;
  public static final int error_routing_error = R.string.error_routing_error;
  /**
   * Bike, drive and walk menu labels are three ids, one per travel mode, matching the three
   * routing error ids.
   */
  public static final int menu_bike = R.string.menu_bike;
  public static final int menu_drive = R.string.menu_drive;
  public static final int menu_walk = R.string.menu_walk;

  public static final int da_notification_step_format = R.string.da_notification_step_format;
  public static final int da_unnamed_road = R.string.da_unnamed_road;
  public static final int da_point_on_map = R.string.da_point_on_map;

  public static final int da_distance_format_feet_abbreviated =
      R.string.da_distance_format_feet_abbreviated;
  public static final int da_distance_format_miles_abbreviated =
      R.string.da_distance_format_miles_abbreviated;
  public static final int da_distance_format_yards_abbreviated =
      R.string.da_distance_format_yards_abbreviated;
  public static final int da_distance_format_miles_compressed =
      R.string.da_distance_format_miles_compressed;
  public static final int da_distance_format_feet_compressed =
      R.string.da_distance_format_feet_compressed;
  public static final int da_distance_format_yards_compressed =
      R.string.da_distance_format_yards_compressed;
  public static final int da_distance_format_miles_full = R.string.da_distance_format_miles_full;
  public static final int da_distance_format_feet_full = R.string.da_distance_format_feet_full;
  public static final int da_distance_format_yards_full = R.string.da_distance_format_yards_full;
  public static final int da_distance_format_kilometers_compressed =
      R.string.da_distance_format_kilometers_compressed;
  public static final int da_distance_format_meters_compressed =
      R.string.da_distance_format_meters_compressed;
  public static final int da_distance_format_kilometers_full =
      R.string.da_distance_format_kilometers_full;
  public static final int da_distance_format_kilometers_abbreviated =
      R.string.da_distance_format_kilometers_abbreviated;
  public static final int da_distance_format_separator = R.string.da_distance_format_separator;

  /**
   * The time format ids cover days, hours and minutes, plus a separate clock form.
   */
  public static final int da_time_format_days = R.string.da_time_format_days;
  public static final int da_time_format_hours = R.string.da_time_format_hours;
  public static final int da_time_format_minutes = R.string.da_time_format_minutes;
  public static final int da_time_format_clock = R.string.da_time_format_clock;
}

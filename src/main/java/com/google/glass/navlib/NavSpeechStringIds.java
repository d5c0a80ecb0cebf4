package com.google.glass.navlib;

/**
 * Lists the string Ids used for speech dialogs in Navigation
 */
public final class NavSpeechStringIds {

  public static final int da_speech_continue_for_x_kilometers;

  public static final int da_speech_continue_for_x_miles;

  public static final int da_speech_continue_on_road_for_x_kilometers;

  public static final int da_speech_continue_on_road_for_x_miles;

  public static final int da_speech_in_x_kilometers;

  public static final int da_speech_in_x_miles;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // These are not in declaration order. The kilometer ids are 0x7f070000 to 0x7f070002, and each
    // miles id is its kilometer counterpart plus 3, for example da_speech_in_x_miles = 0x7f070003.
    da_speech_continue_for_x_kilometers = 0x7f070001;
    da_speech_continue_for_x_miles = 0x7f070004;
    da_speech_continue_on_road_for_x_kilometers = 0x7f070002;
    da_speech_continue_on_road_for_x_miles = 0x7f070005;
    da_speech_in_x_kilometers = 0x7f070000;
    da_speech_in_x_miles = 0x7f070003;
  }

}

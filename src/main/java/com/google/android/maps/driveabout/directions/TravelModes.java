package com.google.android.maps.driveabout.directions;

/** Point to point direction travel modes. */
public final class TravelModes {

  /**
   * Returns the display name for the given mode.
   */
  public static String getModeName(int mode) {
    // Mode 1 and any other unlisted mode get an empty name rather than an error.
    String modeName;
    switch (mode) {
      case 0:
        modeName = "Driving";
        break;
      case 2:
        modeName = "Walking";
        break;
      case 3:
        modeName = "Bicycling";
        break;
      default:
        modeName = "";
        break;
    }
    return modeName;
  }

}

package com.google.android.maps.driveabout.directions;

/**
 *
 * Constants used in route requesting.
 *
 */
final class RouterConstants {

  /**
   * Holds only constants and cannot be instantiated.
   */
  private RouterConstants() {
  }

  // Distance past the current position after which remaining route points are kept.
  static final int NEEDED_TAIL_METERS = 200;

  // Matching distance threshold to road.
  static final int LOOKAHEAD_STREET_DISTANCE_METERS = 5;

  // Parameters that help to compute lookahead point.
  static final int DRIVING_LOOKAHEAD_SECONDS = 10;

  // No lookahead below this distance.
  static final int LOOKAHEAD_MIN_DISTANCE_METERS = 70;

  // Will not look ahead further than this.
  static final int LOOKAHEAD_MAX_DISTANCE_METERS = 300;
}

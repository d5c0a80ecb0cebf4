package com.google.android.maps.driveabout;

/**
 * What kind of build this is. This program is an internal (not a release) build: it records the
 * event log that bug reports and replays need, and checks on which thread the engine runs.
 */
public final class BuildFlags {

  /** The version of this program. */
  static final String VERSION = "1.0";

  private static final boolean RELEASE = false;

  private static final boolean TEST = false;

  /** One line naming the version and the kind of build, for error reports. */
  public static final String buildInfo =
      "version " + VERSION + (RELEASE ? ", release build" : ", internal build");

  private BuildFlags() {}

  public static boolean isReleaseBuild() {
    return RELEASE;
  }

  public static boolean isTestBuild() {
    return TEST;
  }

  /** Whether developer features are on: true in every build but a release build. */
  public static boolean isEnabled() {
    return !RELEASE;
  }

  /** Whether the event log is off; it is kept in every build. */
  public static boolean isLoggingDisabled() {
    return false;
  }

  /** Whether each guidance event is broadcast to other apps. */
  public static boolean isGuidanceBroadcastEnabled() {
    return true;
  }
}

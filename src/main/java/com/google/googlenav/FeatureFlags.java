package com.google.googlenav;

/**
 * This class controls the status of some features of the application.
 */
public final class FeatureFlags {
  private static final FeatureFlags INSTANCE = new FeatureFlags();

  private FeatureFlags() {
    // Singleton.
  }

  /**
   * Gets the singleton instance.
   */
  public static FeatureFlags getInstance() {
    return INSTANCE;
  }

  /**
   * Checks if this is a test build.
   */
  public static boolean isTestMode() {
    // Fixed answers for this build: never test mode, always a release build.
    return false;
  }

  /**
   * Checks if it is a release build.
   */
  public static boolean isReleaseBuild() {
    return true;
  }

  /**
   * Resets feature flags; does nothing in this build.
   */
  public static void reset() {
  }

  /**
   * Checks if a feature is enabled.
   */
  public static boolean isEnabled() {
    // Takes no feature argument, so every feature reports enabled.
    return true;
  }
}

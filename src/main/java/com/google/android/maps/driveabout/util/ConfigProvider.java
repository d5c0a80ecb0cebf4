package com.google.android.maps.driveabout.util;

/**
 * Where the engine reads its settings. The three accessors are one: the engine's files call it
 * under each name.
 */
public final class ConfigProvider {

  private static final DriveAboutSettings settings = new DriveAboutSettings();

  private ConfigProvider() {}

  public static DriveAboutSettings getInstance() {
    return settings;
  }

  public static DriveAboutSettings get() {
    return settings;
  }

  public static DriveAboutSettings getSettings() {
    return settings;
  }
}

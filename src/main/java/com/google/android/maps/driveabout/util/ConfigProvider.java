package com.google.android.maps.driveabout.util;

import android.content.Context;

import com.google.googlenav.datarequest.DataRequestDispatcher;

/**
 * Where the engine reads its settings. The three accessors are one: the engine's files call it
 * under each name.
 */
public final class ConfigProvider {

  private static final DriveAboutSettings settings = new DriveAboutSettings();

  private ConfigProvider() {}

  /**
   * Asks the map data server for the settings that it sets, when {@code update} is true. Once
   * its answer has been taken, {@code onUpdated} runs on the dispatcher's thread; without an
   * answer the settings keep their values.
   */
  public static void initialize(Context context, DataRequestDispatcher dispatcher,
      Runnable onUpdated, boolean update) {
    if (update) {
      dispatcher.addDataRequest(new SettingsRequest(settings, onUpdated));
    }
  }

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

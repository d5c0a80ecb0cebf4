/*
 * Reads int settings from one shared-preferences file, returning the given default when a key is
 * absent; PreferenceStore.get creates every instance.
 */
package com.google.android.maps.driveabout.util;

import android.content.SharedPreferences;

/**
 * One named set of the engine's settings.
 */
public final class Preferences {

  private final SharedPreferences preferences;

  Preferences(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public int getInt(String key, int defaultValue) {
    return preferences.getInt(key, defaultValue);
  }
}

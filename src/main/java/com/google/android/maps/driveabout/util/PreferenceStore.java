package com.google.android.maps.driveabout.util;

import android.content.Context;

/**
 * Opens the engine's named settings, kept in the app's shared preferences.
 */
public final class PreferenceStore {

  private PreferenceStore() {}

  public static Preferences get(Context context, String name) {
    return new Preferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
  }
}

package com.google.googlenav.android;

import android.content.Context;

import com.google.googlenav.common.Clock;
import com.google.googlenav.common.Config;
import com.google.googlenav.common.io.FilePersistentStore;

import java.io.File;

/**
 * The googlenav platform on Android: the system clock, and a persistent store in the app's
 * private files.
 */
public final class AndroidConfig extends Config {
  /** Whether lines are drawn without their dashes, on devices that cannot draw them. */
  public static boolean disableDashedLines = false;

  public AndroidConfig(Context context) {
    super(new Clock(), new FilePersistentStore(new File(context.getFilesDir(), "googlenav")));
  }
}

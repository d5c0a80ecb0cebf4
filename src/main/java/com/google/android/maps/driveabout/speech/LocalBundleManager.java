package com.google.android.maps.driveabout.speech;

import android.content.Context;

import com.google.googlenav.datarequest.DataRequestDispatcher;

/**
 * A singleton bundle manager for the locale's voice bundles, which speak when the device's speech
 * engine can't.
 */
public final class LocalBundleManager extends BundleManager {
  private static LocalBundleManager instance;

  /** Only the first call's dispatcher and context are used; later arguments are ignored. */
  public static LocalBundleManager getInstance(DataRequestDispatcher dispatcher,
      Context context) {
    if (instance == null) {
      instance = new LocalBundleManager(dispatcher, context);
    }
    return instance;
  }

  private LocalBundleManager(DataRequestDispatcher dispatcher, Context context) {
    super(dispatcher, context);
  }

  @Override
  protected String getUrlPath() {
    return "/voice/";
  }

  @Override
  protected String getBundleName() {
    return "LocalVoiceBundles";
  }
}

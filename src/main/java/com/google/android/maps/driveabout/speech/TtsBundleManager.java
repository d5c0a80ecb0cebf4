package com.google.android.maps.driveabout.speech;

import android.content.Context;

import com.google.googlenav.datarequest.DataRequestDispatcher;

/**
 * A singleton bundle manager for canned TTS voice bundles.
 */
public final class TtsBundleManager extends BundleManager {
  /**
   * Returns the singleton instance of this class.  We don't have any
   * synchronization guarding it.
   */
  public static TtsBundleManager getInstance(DataRequestDispatcher dispatcher,
      Context context) {
    // Only the first call's dispatcher and context are used; later arguments are ignored.
    if (instance == null) {
      instance = new TtsBundleManager(dispatcher, context);
    } 
    return instance;
  }
  
	private static TtsBundleManager instance;

  @Override
  protected final String getUrlPath() {
    return "/cannedtts/";
  }

  @Override
  protected final String getBundleName() {
    return "TtsVoiceBundles";
  }

	/**
	 * Private so that instances come only from getInstance().
	 */
	private TtsBundleManager(DataRequestDispatcher dispatcher, Context context) {
	  super(dispatcher, context);
	}
}

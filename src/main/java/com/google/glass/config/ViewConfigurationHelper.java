package com.google.glass.config;

import android.view.ViewConfiguration;

/**
 * Touch timings for the touchpad, read from the view configuration.
 */
public final class ViewConfigurationHelper {
  private ViewConfigurationHelper() {
  }

  /**
   * The longest press, in milliseconds, that still counts as a tap: a longer one becomes a long
   * press.
   */
  public static long getTapTimeout(ViewConfiguration config) {
    return ViewConfiguration.getLongPressTimeout();
  }
}

package com.google.glass.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Helper for determining if guest mode is enabled.
 */
public final class GuestModeChecker {

  private final ItemIdFactory settings = new ItemIdFactory("settings");

  private Context context;

  public GuestModeChecker(Context context) {
    this.context = context;
  }

  /**
   * Check if guest mode is enabled.
   */
  public final boolean isGuestModeEnabled() {
    // Reads the sticky guest mode broadcast without registering a receiver.
    Intent intent = context.registerReceiver(
        null, new IntentFilter("com.google.glass.ACTION_GUEST_MODE"));
    // A missing sticky broadcast and a missing extra both read as guest mode disabled.
    return intent != null
        && intent.getBooleanExtra("com.google.glass.EXTRA_GUEST_MODE_ENABLED", false);
  }
}

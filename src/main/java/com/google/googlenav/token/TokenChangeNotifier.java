package com.google.googlenav.token;

import android.util.Log;

/**
 * Told when the stored Shortbread token changes.
 */
public final class TokenChangeNotifier {
  private TokenChangeNotifier() {
  }

  /** Called after a new token has been stored; nothing in this program caches the old one. */
  public static void onTokenChanged() {
    Log.d("TokenChangeNotifier", "Shortbread token changed");
  }
}

package com.google.glass.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

/**
 * A {@link BroadcastReceiver} that remembers whether it is registered, so that registering it twice
 * or unregistering it when it is not registered is logged and ignored instead of failing.
 */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {
  private boolean registered;

  /** The log tag of the owner, naming the receiver. */
  protected abstract String getTag();

  public final synchronized void register(Context context, IntentFilter filter) {
    if (registered) {
      Log.w(getTag(), "Receiver already registered.");
      return;
    }
    context.registerReceiver(this, filter);
    registered = true;
  }

  public final synchronized void unregister(Context context) {
    if (!registered) {
      Log.w(getTag(), "Receiver not registered.");
      return;
    }
    registered = false;
    context.unregisterReceiver(this);
  }
}

package com.google.glass.logging;

import android.content.Context;
import android.content.Intent;

/**
 * Hands user events to the device's event log service, which reports them: each event is a
 * broadcast with the action's name and its data.
 */
public class UserEventLogger {
  public static final String ACTION_USER_EVENT = "com.google.glass.action.USER_EVENT";
  public static final String EXTRA_ACTION = "action";
  public static final String EXTRA_DATA = "data";

  private final Context context;

  public UserEventLogger(Context context) {
    this.context = context;
  }

  /** Joins keys and values, given in turn, as "k1=v1&k2=v2". */
  public static String formatData(Object... keysAndValues) {
    StringBuilder data = new StringBuilder();
    for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
      if (data.length() > 0) {
        data.append('&');
      }
      data.append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
    }
    return data.toString();
  }

  public void log(UserEventAction action, String data) {
    context.sendBroadcast(new Intent(ACTION_USER_EVENT)
        .putExtra(EXTRA_ACTION, action.name())
        .putExtra(EXTRA_DATA, data));
  }
}

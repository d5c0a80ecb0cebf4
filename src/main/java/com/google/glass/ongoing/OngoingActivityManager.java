package com.google.glass.ongoing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shows and clears the ongoing-activity cards of the device's ongoing card service: one card per
 * activity type, handed on as a broadcast with the type's name and the card's contents.
 */
public final class OngoingActivityManager {
  public static final String ACTION_SHOW = "com.google.glass.action.SHOW_ONGOING_ACTIVITY";
  public static final String ACTION_CLEAR = "com.google.glass.action.CLEAR_ONGOING_ACTIVITY";
  public static final String EXTRA_TYPE = "type";
  public static final String EXTRA_CONTENT = "content";

  /** The kinds of ongoing activity; each has at most one card. */
  public enum ActivityType {
    NAVIGATION
  }

  private static OngoingActivityManager instance;

  private final Context context;

  private OngoingActivityManager(Context context) {
    this.context = context;
  }

  public static synchronized OngoingActivityManager getInstance(Context context) {
    if (instance == null) {
      instance = new OngoingActivityManager(context.getApplicationContext());
    }
    return instance;
  }

  /** Shows {@code content} as the card of {@code type}, in place of the one it had. */
  public void showActivity(ActivityType type, Bundle content) {
    context.sendBroadcast(new Intent(ACTION_SHOW)
        .putExtra(EXTRA_TYPE, type.name())
        .putExtra(EXTRA_CONTENT, content));
  }

  public void clearActivity(ActivityType type) {
    context.sendBroadcast(new Intent(ACTION_CLEAR).putExtra(EXTRA_TYPE, type.name()));
  }
}

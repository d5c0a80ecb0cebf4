package com.google.android.maps.driveabout.util;

import android.content.Context;

/**
 * A singleton shared by counted references: the first {@link #acquire} sets it up, the
 * {@link #release} matching the last acquire tears it down.
 */
public abstract class SharedSingleton {

  private int references;

  public final synchronized void acquire(Context context) {
    if (references++ == 0) {
      initialize(context);
    }
  }

  /** A release without a matching acquire does nothing. */
  public final synchronized void release() {
    if (references > 0 && --references == 0) {
      destroy();
    }
  }

  /** Sets the singleton up; called by the first acquire. */
  protected abstract void initialize(Context context);

  /** Tears the singleton down; called when the last reference is released. */
  protected abstract void destroy();
}

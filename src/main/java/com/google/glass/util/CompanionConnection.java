package com.google.glass.util;

import android.os.Handler;

import com.google.glass.companion.CompanionService;

/**
 * Holds a companion service together with a handler.
 */
public final class CompanionConnection {

  /**
   * A plain package-private holder. Both fields stay null until assigned.
   */
  CompanionService service;
  Handler handler;
}

package com.google.io;

import com.google.googlenav.common.io.impl.IoProvider;

/**
 * Holds one IoProvider, created when this class is first initialized and shared by every caller.
 */
public final class IoHelper {

  /**
   * An instance of {@link IoProvider}.
   */
  public static final IoProvider instance = new IoProvider();

}

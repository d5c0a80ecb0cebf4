package com.google.googlenav;

import java.io.DataInput;

/**
 * Receives responses to feature restrictions requests.
 */
public interface RestrictionsListener {
  /**
   * Reads response for FeatureRestrictions requests.
   * @param response The response.
   */
  public abstract void read(DataInput response);
}

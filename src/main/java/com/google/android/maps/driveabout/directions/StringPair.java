package com.google.android.maps.driveabout.directions;

/**
 * Immutable pair of strings (first and second).
 */
public final class StringPair {

  private final String first;
  private final String second;

  /**
   * Stores both strings as given; either may be null.
   */
  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

}

/*
 * Holds two immutable ints; EventLocationSource stores the satellite count first and the used
 * count second.
 */
package com.google.android.maps.driveabout.location;

public final class IntPair {
  private final int first;
  private final int second;
  public IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }

  final int getFirst() {
    return first;
  }

  final int getSecond() {
    return second;
  }
}

/*
 * Holds one fixed position in whole millionths of a degree, and compares and hashes by both
 * values.
 */
package com.google.android.maps.driveabout.geometry;

/**
 * A latitude and longitude in degrees times 1e6.
 */
public final class E6Point {

  private final int latE6;

  private final int lngE6;

  public E6Point(int latE6, int lngE6) {
    this.latE6 = latE6;
    this.lngE6 = lngE6;
  }

  public int getLatitudeE6() {
    return latE6;
  }

  public int getLongitudeE6() {
    return lngE6;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof E6Point)) {
      return false;
    }
    E6Point that = (E6Point) o;
    return latE6 == that.latE6 && lngE6 == that.lngE6;
  }

  @Override
  public int hashCode() {
    // Multiplying the latitude by 31 keeps swapped pairs apart: (1, 2) hashes to 33, while (2, 1)
    // hashes to 63.
    return 31 * latE6 + lngE6;
  }

  @Override
  public String toString() {
    return latE6 + "," + lngE6;
  }
}

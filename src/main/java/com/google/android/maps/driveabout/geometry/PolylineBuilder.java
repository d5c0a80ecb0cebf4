package com.google.android.maps.driveabout.geometry;

/**
   * Basic builder class for a dynamically sized polyline.
   *
   */
public final class PolylineBuilder {
  private static final boolean assertionsDisabled =
    !Polyline2.class.desiredAssertionStatus();

  /*
   * Packed 3-tuples of integers
   */
  private int[] coords;
  /*
   * Number of points added.
   */
  private int count;

  /**
   * Creates a builder with room for 16 points.
   */
  public PolylineBuilder() {
    this(16);
  }

  /**
   * Creates a builder with room for the given number of points.
   */
  public PolylineBuilder(int size) {
    if (!assertionsDisabled && !(size > 0)) {
      throw new AssertionError();
    }
    this.coords = new int[3 * size];
    this.count = 0;
  }

  /**
   * Appends a point to the end of the polyline under construction,
   * if it's different from the last point.
   */
  private boolean addCoords(int x, int y, int z) {
    if (count * 3 == coords.length) {
      int[] nuBuffer = new int[coords.length * 2];
      System.arraycopy(coords, 0, nuBuffer, 0, count * 3);
      this.coords = nuBuffer;
    }
    int i = count * 3;
    if (count > 0
        && x == this.coords[i - 3]
        && y == this.coords[i - 3 + 1]
        && z == this.coords[i - 3 + 2]) {
      return false;
    } else {
      coords[i] = x;
      coords[i + 1] = y;
      coords[i + 2] = z;
      count++;
      return true;
    }
  }

  /**
   * Returns the number of elements in the path being built.
   */
  public int size() {
    return count;
  }

  /**
   * Returns a specific point in the path being built.
   * <p>
   * This returns a copy of the specified point.
   */
  public GeoPoint pointAt(int index) {
    final int iPoint = index * 3;
    return new GeoPoint(coords[iPoint], coords[iPoint + 1], coords[iPoint + 2]);
  }

  /**
   * Add a new point to the path.
   * If the new point is the same as the last point added, the contents of
   * the polyline will not be affected, false is returned, and the caller
   * can immediately continue building a primitive.
   *
   * @param p Point to add.
   * @return True if the point was added to the polyline.
   */
  public boolean add(GeoPoint p) {
    return addCoords(p.getX(), p.getY(), p.getZ());
  }

  /**
   * Returns the last point added.  If there are none, will throw.
   */
  public GeoPoint last() {
    return pointAt(count - 1);
  }

  /**
   * Clears the state of this, allowing it to be reused (if needed).
   */
  public void clear() {
    this.count = 0;
  }

  /**
   * Returns the polyline represented by all the points added so far to this
   * geometry assembler.
   */
  public Polyline2 toPolyline() {
    int[] ptsCopy = new int[count * 3];
    System.arraycopy(coords, 0, ptsCopy, 0, count * 3);
    return new Polyline2(ptsCopy);
  }
}

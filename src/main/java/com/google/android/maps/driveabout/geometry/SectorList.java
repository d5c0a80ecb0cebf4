package com.google.android.maps.driveabout.geometry;

/**
 * The triangles an area is drawn with: vertices, and three vertex indices a triangle.
 */
public final class SectorList {

  private final Polyline2 vertices;

  private final int[] indices;

  public SectorList(Polyline2 vertices, int[] indices) {
    this.vertices = vertices;
    this.indices = indices;
  }

  /** The number of triangles. */
  public int size() {
    return indices.length / 3;
  }

  /** The number of triangle corners, three a triangle. */
  public int count() {
    return indices.length;
  }

  /** Writes the corners of triangle i, relative to origin, into a, b and c. */
  public void getSector(int i, GeoPoint origin, GeoPoint a, GeoPoint b, GeoPoint c) {
    vertices.vectorFrom(indices[3 * i], origin, a);
    vertices.vectorFrom(indices[3 * i + 1], origin, b);
    vertices.vectorFrom(indices[3 * i + 2], origin, c);
  }
}

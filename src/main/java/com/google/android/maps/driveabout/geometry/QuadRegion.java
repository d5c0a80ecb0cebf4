package com.google.android.maps.driveabout.geometry;

/**
 * A region bounded by a convex quad, such as the part of the map a view shows.
 */
public final class QuadRegion implements Region {

  private final Quad outline;

  private QuadRegion(Quad outline) {
    this.outline = outline;
  }

  public static QuadRegion fromQuad(Quad outline) {
    return new QuadRegion(outline);
  }

  public Quad getOutline() {
    return outline;
  }

  @Override
  public BoundingBox region() {
    return outline.getBounds();
  }

  /** The box around the region, as a region. */
  public BoxRegion getBox() {
    return new BoxRegion(outline.getBounds());
  }

  public boolean containsPoint(GeoPoint point) {
    return outline.containsPoint(point);
  }

  @Override
  public boolean containsShape(Shape shape) {
    return outline.containsShape(shape);
  }

  public boolean intersectsShape(Shape shape) {
    return outline.intersects(shape);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof QuadRegion && outline.equals(((QuadRegion) o).outline);
  }

  @Override
  public int hashCode() {
    return outline.hashCode();
  }
}

package com.google.android.maps.driveabout.geometry;

import java.util.Arrays;
import java.util.List;

/**
 * Cuts polylines to a convex outline, such as a tile's box or the quad a view shows. Each run of
 * a polyline inside the outline becomes one piece; where the polyline crosses the edge, the piece
 * ends or begins at the crossing point.
 */
public final class Clipper {

  private final Shape outline;

  /** 1 when the outline's corners go counterclockwise, -1 when they go clockwise. */
  private final int orientation;

  public Clipper(Shape outline) {
    this.outline = outline;
    long area = 0;
    GeoPoint last = outline.getLastCorner();
    for (int i = 0; i < outline.getCornerCount(); i++) {
      GeoPoint corner = outline.getCorner(i);
      area += GeometryUtils.cross(last, corner);
      last = corner;
    }
    orientation = area < 0 ? -1 : 1;
  }

  /** Adds the pieces of path inside the outline to pieces, in path order. */
  public void collectClipped(Polyline2 path, List pieces) {
    clip(path, null, pieces, null);
  }

  /**
   * Like {@link #collectClipped}, and adds for each piece the styles of its points: a point of
   * path keeps its own style, a crossing point takes the style of the segment it lies on (the
   * style of that segment's first point).
   */
  public void collectClippedWithIndices(Polyline2 path, int[] styles, List<Polyline2> pieces,
      List<int[]> pieceStyles) {
    clip(path, styles, pieces, pieceStyles);
  }

  private void clip(Polyline2 path, int[] styles, List pieces, List<int[]> pieceStyles) {
    PolylineBuilder piece = new PolylineBuilder();
    int[] pieceStyle = new int[path.pointCount() + 1];
    GeoPoint a = new GeoPoint();
    GeoPoint b = new GeoPoint();
    double[] range = new double[2];
    for (int i = 0; i + 1 < path.pointCount(); i++) {
      path.readPoint(i, a);
      path.readPoint(i + 1, b);
      if (!clipSegment(a, b, range)) {
        flush(piece, pieceStyle, pieces, pieceStyles);
        continue;
      }
      if (range[0] > 0 || piece.size() == 0) {
        flush(piece, pieceStyle, pieces, pieceStyles);
        add(piece, pointAt(a, b, range[0]), styles, i, pieceStyle);
      }
      add(piece, pointAt(a, b, range[1]), styles, range[1] < 1 ? i : i + 1, pieceStyle);
      if (range[1] < 1) {
        flush(piece, pieceStyle, pieces, pieceStyles);
      }
    }
    flush(piece, pieceStyle, pieces, pieceStyles);
  }

  /**
   * Finds the part of segment a-b inside the outline, as fractions of the way from a to b.
   * Returns false when no part of positive length is inside.
   */
  private boolean clipSegment(GeoPoint a, GeoPoint b, double[] range) {
    double enter = 0;
    double exit = 1;
    GeoPoint last = outline.getLastCorner();
    for (int i = 0; i < outline.getCornerCount(); i++) {
      GeoPoint corner = outline.getCorner(i);
      GeoPoint edge = corner.minus(last);
      // The inside of the edge is where this is >= 0 along a + t (b - a).
      long start = orientation * GeometryUtils.cross(edge, a.minus(last));
      long change = orientation * GeometryUtils.cross(edge, b.minus(a));
      if (change == 0) {
        if (start < 0) {
          return false;
        }
      } else if (change > 0) {
        enter = Math.max(enter, (double) -start / change);
      } else {
        exit = Math.min(exit, (double) -start / change);
      }
      last = corner;
    }
    range[0] = enter;
    range[1] = exit;
    return enter < exit;
  }

  private static GeoPoint pointAt(GeoPoint a, GeoPoint b, double t) {
    return new GeoPoint(a.xCoord + (int) Math.round(((long) b.xCoord - a.xCoord) * t),
        a.yCoord + (int) Math.round(((long) b.yCoord - a.yCoord) * t),
        a.zCoord + (int) Math.round(((long) b.zCoord - a.zCoord) * t));
  }

  private static void add(PolylineBuilder piece, GeoPoint p, int[] styles, int index,
      int[] pieceStyle) {
    int n = piece.size();
    if (piece.add(p) && styles != null) {
      pieceStyle[n] = styles[index];
    }
  }

  private static void flush(PolylineBuilder piece, int[] pieceStyle, List pieces,
      List<int[]> pieceStyles) {
    if (piece.size() >= 2) {
      pieces.add(piece.toPolyline());
      if (pieceStyles != null) {
        pieceStyles.add(Arrays.copyOf(pieceStyle, piece.size()));
      }
    }
    piece.clear();
  }
}

/*
 * Tests Polyline2's measures and Clipper. The measures are segment lengths, total length and a
 * point at a fraction of the length, clamped to the ends. Clipper cuts a line against a box or a
 * quad into the pieces that lie inside it. When it is given per-vertex styles, each piece's
 * vertices carry styles taken from the source line.
 */
package com.google.android.maps.driveabout.geometry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class Polyline2Test {

  /**
   * Reads the ints in pairs as x, y world units, so it needs an even number of them.
   */
  private static Polyline2 path(int... xy) {
    PolylineBuilder builder = new PolylineBuilder();
    for (int i = 0; i < xy.length; i += 2) {
      builder.add(new GeoPoint(xy[i], xy[i + 1]));
    }
    return builder.toPolyline();
  }

  @Test
  public void lengthSegmentsAndPointAtFraction() {
    // The first segment is a 3-4-5 triangle scaled by 100, giving 500; the second runs straight up
    // 600, giving 1100 in all.
    Polyline2 line = path(0, 0, 300, 400, 300, 1000);
    assertEquals(500f, line.segmentLength(0), 0f);
    assertEquals(600f, line.segmentLength(1), 0f);
    assertEquals(1100f, line.totalLength(), 0f);
    // Half of 1100 is 550: 50 into the second segment.
    assertEquals(new GeoPoint(300, 450), line.pointAtFraction(0.5f));
    // Fractions below 0 and at 1 give the first and last points.
    assertEquals(new GeoPoint(0, 0), line.pointAtFraction(-1f));
    assertEquals(new GeoPoint(300, 1000), line.pointAtFraction(1f));
  }

  @Test
  public void clipsToABoxAtTheCrossingPoints() {
    BoundingBox box = new BoundingBox(new GeoPoint(0, 0), new GeoPoint(100, 100));
    // In from the left, out at the top, back in from the top, ending inside.
    Polyline2 line = path(-50, 50, 50, 50, 50, 150, 80, 150, 80, 50);
    int[] styles = {1, 2, 3, 4, 5};
    List<Polyline2> pieces = new ArrayList<Polyline2>();
    List<int[]> pieceStyles = new ArrayList<int[]>();
    new Clipper(box).collectClippedWithIndices(line, styles, pieces, pieceStyles);

    // The segment from (50,150) to (80,150) lies wholly outside the box, so the line splits into
    // two pieces.
    assertEquals(2, pieces.size());
    assertEquals(path(0, 50, 50, 50, 50, 100), pieces.get(0));
    // Each crossing point takes the style of the vertex that starts its segment: (0,50) lies on
    // the segment from vertex 0 (style 1), and (50,100) on the one from vertex 1 (style 2).
    assertArrayEquals(new int[] {1, 2, 2}, pieceStyles.get(0));
    assertEquals(path(80, 100, 80, 50), pieces.get(1));
    // (80,100) lies on the segment that starts at vertex 3, so it gets style 4; the end vertex
    // keeps its own style, 5.
    assertArrayEquals(new int[] {4, 5}, pieceStyles.get(1));
  }

  @Test
  public void clipsToAQuadWhicheverWayItsCornersGo() {
    GeoPoint a = new GeoPoint(0, 0);
    GeoPoint b = new GeoPoint(100, 0);
    GeoPoint c = new GeoPoint(100, 100);
    GeoPoint d = new GeoPoint(0, 100);
    Polyline2 diagonal = path(-100, -100, 200, 200);
    List pieces = new ArrayList();
    new Clipper(new Quad(a, b, c, d)).collectClipped(diagonal, pieces);
    // The same corners given in the reverse order must clip to an equal piece, so the quad's
    // winding does not matter.
    new Clipper(new Quad(d, c, b, a)).collectClipped(diagonal, pieces);
    assertEquals(2, pieces.size());
    assertEquals(path(0, 0, 100, 100), pieces.get(0));
    assertEquals(pieces.get(0), pieces.get(1));

    pieces.clear();
    // The whole line has x of 150 or more, so no part of it falls inside the quad and nothing is
    // added.
    new Clipper(new Quad(a, b, c, d)).collectClipped(path(200, 0, 200, 100, 150, 150), pieces);
    assertTrue(pieces.isEmpty());
  }
}

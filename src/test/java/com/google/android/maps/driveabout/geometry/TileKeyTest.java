/*
 * Checks DecodeOptions as a tile key: which tile holds a point at a zoom, how a stored point is
 * decoded against the tile's centre, and that TileLineIterator and keysFor give the same tiles
 * around a point.
 */
package com.google.android.maps.driveabout.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.maps.driveabout.alert.TileLineIterator;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TileKeyTest {

  /**
   * Every expected key is also checked to contain the point, so a wrong bounds calculation fails
   * here as well as a wrong index.
   */
  private static DecodeOptions keyAt(double lat, double lng, int zoom) {
    GeoPoint p = GeoPoint.fromDegrees(lat, lng);
    DecodeOptions key = DecodeOptions.fromPoint(zoom, p.getX(), p.getY());
    assertTrue(key.getBounds().containsPoint(p));
    return key;
  }

  @Test
  public void aPointLiesInTheTileOfTheUsualNumbering() {
    // Columns count east from 180 W, rows south from the top of the map.
    assertEquals(new DecodeOptions(14, 2620, 6332), keyAt(37.7749, -122.4194, 14));
    assertEquals(new DecodeOptions(10, 511, 340), keyAt(51.5007, -0.1246, 10));
    assertEquals(new DecodeOptions(12, 3768, 2457), keyAt(-33.8568, 151.2153, 12));
  }

  @Test
  public void storedPointsAreDecodedRelativeToTheTileCentre() throws IOException {
    // At zoom 12 a tile is 2^18 units wide and a stored unit is 4 world units.
    DecodeOptions key = new DecodeOptions(12, 100, 200);
    GeoPoint centre = key.getBounds().getCenter();
    // DataInputStream reads big-endian shorts: 0,10 is 10 and 0xff,0xfe is -2, which at 4 world
    // units each gives +40 and -8.
    byte[] data = {0, 10, (byte) 0xff, (byte) 0xfe}; // x +10, y -2
    GeoPoint p = GeoPoint.readPoint(new DataInputStream(new ByteArrayInputStream(data)), key);
    assertEquals(new GeoPoint(centre.getX() + 40, centre.getY() - 8), p);
  }

  @Test
  public void tilesAroundAPointCoverTheSquareAroundIt() {
    // A point on the corner shared by four zoom-14 tiles (2^16 units wide).
    DecodeOptions corner = new DecodeOptions(14, 3000, 5000);
    // Takes the tile's minimum x and maximum y, the corner where columns 2999 and 3000 meet rows
    // 4999 and 5000, as the expected set shows.
    GeoPoint p = new GeoPoint(corner.getBounds().getMinCorner().getX(),
        corner.getBounds().getMaxCorner().getY());
    // A radius of 1000 around the corner reaches just the four tiles that touch it, so the
    // iterator must yield each of them and nothing more.
    TileLineIterator tiles = TileLineIterator.create(p, 14, 1000);
    Set<DecodeOptions> seen = new HashSet<DecodeOptions>();
    // nextTile returns null once the tiles are exhausted; the set drops any repeats.
    for (DecodeOptions key = tiles.nextTile(); key != null; key = tiles.nextTile()) {
      seen.add(key);
    }
    Set<DecodeOptions> expected = new HashSet<DecodeOptions>();
    expected.add(new DecodeOptions(14, 2999, 4999));
    expected.add(new DecodeOptions(14, 3000, 4999));
    expected.add(new DecodeOptions(14, 2999, 5000));
    expected.add(new DecodeOptions(14, 3000, 5000));
    assertEquals(expected, seen);
    // keysFor over the square of the same radius must cover exactly the tiles the iterator walks.
    assertEquals(expected,
        new HashSet<DecodeOptions>(DecodeOptions.keysFor(BoundingBox.fromCenterRadius(p, 1000), 14)));
  }
}

/*
 * Pins down how GeoPoint maps between degrees, E6 integers and the Mercator world units it stores,
 * and shows that world-unit distance divided by a scale gives metres.
 */
package com.google.android.maps.driveabout.geometry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GeoPointTest {

  @Test
  public void degreesMapToMercatorWorldUnitsAndBack() {
    GeoPoint east = GeoPoint.fromDegrees(0, 90);
    // 90 degrees east on the equator lands at x = 2^28 and y = 0.
    assertEquals(1 << 28, east.getX());
    assertEquals(0, east.getY());

    GeoPoint p = GeoPoint.fromDegrees(37.7749, -122.4194);
    assertEquals(37.7749, p.getLatitude(), 1e-6);
    assertEquals(-122.4194, p.getLongitude(), 1e-6);
  }

  @Test
  public void e6PointsConvertLikeTheirDegrees() {
    E6Point e6 = new E6Point(37774900, -122419400);
    GeoPoint p = GeoPoint.fromLatLng(e6);
    assertEquals(GeoPoint.fromDegrees(37.7749, -122.4194), p);
    // The E6 getters go through world units, so a delta of 1 allows for one E6 unit lost to
    // rounding.
    assertEquals(37774900, p.getLatE6(), 1);
    assertEquals(-122419400, p.getLngE6(), 1);
  }

  @Test
  public void worldDistanceOverScaleGivesMetres() {
    // On the engine's sphere (half circumference 20,015,115 m) 0.01 degrees of longitude are
    // 1111.95 m on the equator and half that at 60 degrees north.
    GeoPoint a = GeoPoint.fromDegrees(0, 0);
    GeoPoint b = GeoPoint.fromDegrees(0, 0.01);
    assertEquals(1111.95, a.distanceTo(b) / GeoPoint.scaleAtLatitude(0), 0.05);

    GeoPoint c = GeoPoint.fromDegrees(60, 0);
    GeoPoint d = GeoPoint.fromDegrees(60, 0.01);
    // Because cos 60 degrees is 0.5, the same 0.01 degrees gives 1111.95 / 2 ≈ 555.97 m; getScale
    // takes the point's own latitude.
    assertEquals(555.97, c.distanceTo(d) / c.getScale(), 0.05);
  }
}

/*
 * Tests how MapFrame projects GeoPoints to screen pixels through projectInto, for a CameraState, a
 * 640 by 360 view and a density of 1.5. The tests check four things: the target lands at the view
 * centre, the camera's last value shifts it down, the scale doubles with each zoom level, and
 * zoomFor picks a zoom that fits a span to the view height.
 */
package com.google.glass.maps.render;

import static org.junit.Assert.assertEquals;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.GeoPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapFrameTest {

  private static final GeoPoint TARGET = GeoPoint.fromDegrees(37.42, -122.08);

  private static float[] project(MapFrame frame, GeoPoint point) {
    float[] screen = new float[2];
    frame.projectInto(point, screen);
    return screen;
  }

  @Test
  public void theTargetProjectsToTheViewCentreAndTheOffsetMovesItDown() {
    // The centre of the 640 by 360 view is (320, 180), and the target projects there even with the
    // camera's third and fourth values at 60 and 135.
    MapFrame frame = new MapFrame(new CameraState(TARGET, 16.5f, 60, 135, 0), 640, 360, 1.5f);
    frame.setFieldOfView(45);
    float[] centre = project(frame, TARGET);
    assertEquals(320, centre[0], 0.01);
    assertEquals(180, centre[1], 0.01);

    frame.setCameraState(new CameraState(TARGET, 16.5f, 60, 135, 0.5f));
    // An offset of 0.5 moves the target down by half of the view's half-height, so it lands on row
    // 180 + 0.5 * 180 = 270.
    assertEquals(180 + 0.5f * 180, project(frame, TARGET)[1], 0.01);
  }

  @Test
  public void eachZoomLevelDoublesTheScale() {
    // This point is 1000 world units east on the target's row, so only its x moves away from the
    // centre column 320.
    GeoPoint east = new GeoPoint(TARGET.getX() + 1000, TARGET.getY());
    MapFrame frame = new MapFrame(new CameraState(TARGET, 15, 0, 0, 0), 640, 360, 1.5f);
    float near = project(frame, east)[0] - 320;
    float scale = frame.getScale();

    frame.setCameraState(new CameraState(TARGET, 16, 0, 0, 0));
    assertEquals(2 * scale, frame.getScale(), scale * 1e-5);
    assertEquals(2 * near, project(frame, east)[0] - 320, 0.01);
    // At zoom 16 one density-independent pixel is 2^6 world units.
    assertEquals(1000 / 64f * 1.5f, project(frame, east)[0] - 320, 0.01);
  }

  @Test
  public void zoomForFitsTheSpanToTheView() {
    int span = 200000;
    // 360 / 1.5 = 240 is the view height in density-independent pixels, and zoomFor fits the span
    // to that height.
    float zoom = MapFrame.zoomFor(span, 360 / 1.5f);
    MapFrame frame = new MapFrame(new CameraState(TARGET, zoom, 0, 0, 0), 640, 360, 1.5f);

    assertEquals(1.0f, span * frame.getScale(), 1e-4);
    // At the fitted zoom, a point half the span north of the target lands on row 0, the top edge,
    // because the target sits on row 180.
    assertEquals(0, project(frame, new GeoPoint(TARGET.getX(), TARGET.getY() + span / 2))[1], 0.01);
    BoundingBox region = frame.getRegion().region();
    assertEquals(span, region.getHeight(), 2);
    // The region keeps the view's 640:360 shape, so its width is 200000 * 640 / 360 = 355555 units
    // in integer arithmetic, checked within 2.
    assertEquals(span * 640 / 360, region.getWidth(), 2);
  }
}

/*
 * Turns a map render request into a Bitmap by drawing it off-screen with OpenGL ES. render
 * converts the request's markers and polylines into renderer data, brings up an EGL PBuffer
 * surface through EglHelper, and sets the view via applyViewport, which calls computeZoom when
 * fitting a span or bounds. It then waits for tiles, reads the frame back with glReadPixels, flips
 * it vertically and swaps red and blue into a second bitmap. The EglHelper lives as long as this
 * object, and every render call ends by destroying its surface and context, so each call starts
 * EGL afresh.
 */
package com.google.glass.maps.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.geometry.PolylineBuilder;
import com.google.glass.maps.ColorResources;
import com.google.glass.maps.MapGlRenderer;
import com.google.glass.maps.MarkerData;
import com.google.glass.maps.PolylineData;
import com.google.glass.proto.LatLng;
import com.google.glass.proto.MapRenderRequest;
import com.google.glass.proto.Marker;
import com.google.glass.proto.Polyline;
import com.google.glass.util.Assertions;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renders a MapRenderRequest into a bitmap.
 */
public class BitmapRenderer {

  /**
   * EglHelper also uses this as its log tag.
   */
  static final String logTag = BitmapRenderer.class.getSimpleName();

  /**
   * Context for resources and the map renderer.
   */
  private final Context context;

  /**
   * EGL boilerplate helper.
   */
  private final EglHelper egl;

  public BitmapRenderer(Context context) {
    this.context = context;
    // One EglHelper serves all render calls on this instance, so those calls share its EGL state
    // and must not overlap.
    this.egl = new EglHelper();
  }

  private static float log2(float x) {
    // Change of base, ln(x) / ln(2); for x = 8 it gives 3. The only caller passes a positive
    // value.
    return (float) Math.log(x) / (float) Math.log(2.0);
  }

  /**
   * Max(1, ...) keeps log2 away from zero for a point-sized box. Each doubling of the span lowers
   * the zoom by exactly 1, and the result never exceeds 17. Each axis is measured against the
   * image's pixels on it, as the map frame scales them: at zoom 0 the world (2^30 units) is 256
   * density-independent pixels across.
   */
  private float computeZoom(BoundingBox bounds, int width, int height) {
    // Display density converts density-independent pixels to screen pixels; at density 2 the span
    // needs twice the pixels, so the zoom drops by 1.
    float pixelsPerMeter = context.getResources().getDisplayMetrics().density;
    // Example at density 1: a height of 2^20 units on a 360-pixel image gives 2^20 × 1.1 × 256 /
    // 360 ≈ 2^19.65, so zoomForHeight ≈ 10.35. The 1.1 factor leaves about 10% of margin around
    // the span.
    float zoomForHeight = 30.0f - log2(
        Math.max(1, bounds.getHeight()) * 1.1f * pixelsPerMeter * 256 / height);
    float zoomForWidth = 30.0f - log2(
        Math.max(1, bounds.getWidth()) * 1.1f * pixelsPerMeter * 256 / width);
    // The smaller zoom wins so that both axes fit, and the cap at 17 keeps a tiny box, such as one
    // marker, from producing a zoom above 17.
    return Math.min(Math.min(zoomForHeight, zoomForWidth), 17.0f);
  }

  private static GeoPoint toMapPoint(LatLng point) {
    return GeoPoint.fromDegrees(point.getLat(), point.getLng());
  }

  /**
   * Builds the box that encloses every marker's location. Its only callers pass a non-empty list.
   */
  private static BoundingBox boundsOf(List<MarkerData> markers) {
    GeoPoint[] points = new GeoPoint[markers.size()];
    for (int i = 0; i < points.length; i++) {
      points[i] = markers.get(i).location;
    }
    return BoundingBox.fromPoints(points);
  }

  /**
   * Sets the renderer's viewport from the request.
   *
   * <p>An explicit center takes precedence. With a center, the explicit zoom level is used if
   * present, else a zoom level computed from the span, else the default zoom level.
   *
   * <p>Without a center, the viewport fits the bounds of the polylines and markers.
   */
  private void applyViewport(
      MapRenderRequest request, List<MarkerData> markers, List<PolylineData> lines,
      MapGlRenderer renderer) {
    // A missing center leaves null, which selects the fit-to-content branch below.
    GeoPoint center = request.hasCenter() ? toMapPoint(request.getCenter()) : null;

    if (center != null) {
      if (request.hasZoom()) {
        renderer.setCenterZoom(center, request.getZoom());
      } else if (request.hasLatSpan() && request.hasLngSpan()) {
        // Clamping keeps the corners inside ±85 latitude and ±180 longitude: a center at latitude
        // 80 with a 20-degree span gives 70 to 90, which is clamped to 70 to 85.
        GeoPoint minPoint = GeoPoint.fromDegrees(
            Math.max(-85, center.getLatitude() - request.getLatSpan() / 2),
            Math.max(-180, center.getLongitude() - request.getLngSpan() / 2));
        GeoPoint maxPoint = GeoPoint.fromDegrees(
            Math.min(85, center.getLatitude() + request.getLatSpan() / 2),
            Math.min(180, center.getLongitude() + request.getLngSpan() / 2));
        BoundingBox bounds = new BoundingBox(minPoint, maxPoint);
        renderer.setCenterZoom(
            center, computeZoom(bounds, request.getWidth(), request.getHeight()));
      } else {
        // A center with neither a zoom nor both spans falls back to zoom 16, and a single span on
        // its own is ignored.
        renderer.setCenterZoom(center, 16.0f);
      }
    } else if (markers.size() > 0 || lines.size() > 0) {
      BoundingBox bounds;
      // The box starts from the first polyline and grows by union with the rest, then with the
      // markers' box, so any mix of lines and markers fits.
      if (lines.size() > 0) {
        bounds = lines.get(0).path.bounds();
        for (int i = 1; i < lines.size(); i++) {
          bounds = bounds.union(lines.get(i).path.bounds());
        }
        if (markers.size() > 0) {
          bounds = bounds.union(boundsOf(markers));
        }
      } else {
        // This branch is reached only when there are no lines, so the outer condition guarantees
        // markers here.
        Assertions.check(markers.size() > 0);
        bounds = boundsOf(markers);
      }

      GeoPoint boundsCenter = bounds.getCenter();
      // The view centers on the middle of the box rather than on any single point.
      renderer.setCenterZoom(boundsCenter, computeZoom(bounds, request.getWidth(), request.getHeight()));
    } else {
      // With no center and nothing to draw, this method leaves the viewport untouched and
      // rendering carries on.
      Log.w(logTag, "Unable to compute viewport from request");
    }
  }

  private static Polyline2 buildPath(List<LatLng> points) {
    // Points are converted in order, so the request's vertex order becomes the drawing order.
    PolylineBuilder builder = new PolylineBuilder(points.size());
    for (LatLng point : points) {
      builder.add(toMapPoint(point));
    }
    return builder.toPolyline();
  }

  /**
   * Returns a width × height ARGB bitmap, or null on a tile timeout or an interruption. EGL setup
   * failures can throw RuntimeException, and the finally block tears EGL down whatever happens.
   */
  public final Bitmap render(MapRenderRequest proto) {
    try {
      int requestedWidth = proto.getWidth();
      int requestedHeight = proto.getHeight();

      List<MarkerData> markers = new ArrayList<MarkerData>(proto.getMarkerCount());
      for (Marker marker : proto.getMarkerList()) {
        // The marker type is passed on as its enum number.
        markers.add(new MarkerData(marker.getType().getNumber(), toMapPoint(marker.getLocation())));
      }

      List<PolylineData> lines = new ArrayList<PolylineData>(proto.getPolylineCount());
      for (Polyline line : proto.getPolylineList()) {
        // An unset width defaults to 12, and an unset color to the route color resource.
        float width = line.hasWidth() ? line.getWidth() : 12.0f;
        int color;
        if (line.hasColorArgb()) {
          color = line.getColorArgb();
        } else {
          color = context.getResources().getColor(ColorResources.route_polyline_color);
        }
        lines.add(new PolylineData(buildPath(line.getVertexList()), width, color));
      }

      // frame receives the raw readback and output receives the color-corrected copy, because the
      // filter draws from one bitmap into the other.
      Bitmap frame = Bitmap.createBitmap(requestedWidth, requestedHeight, Bitmap.Config.ARGB_8888);
      Bitmap output = Bitmap.createBitmap(requestedWidth, requestedHeight, Bitmap.Config.ARGB_8888);
      // A heap buffer, so that pixels.array() can feed setPixels directly.
      IntBuffer pixels = IntBuffer.allocate(requestedWidth * requestedHeight);

      MapGlRenderer renderer = new MapGlRenderer(context, requestedWidth, requestedHeight);
      // Order matters: the display and context come before the PBuffer, and createSurface makes
      // the context current, which every later GL call needs.
      egl.initialize();
      egl.createSurface(requestedWidth, requestedHeight);
      GL10 gl = (GL10)egl.eglContext.getGL();
      // The renderer's surface callbacks are called directly here, in the order a GL view would
      // deliver them.
      renderer.onSurfaceCreated(gl, egl.config);
      renderer.onSurfaceChanged(gl, requestedWidth, requestedHeight);

      // Wait for a screenful of tiles at the right zoom level to arrive.
      applyViewport(proto, markers, lines, renderer);
      // Markers and lines are added after the viewport is set, and waitUntilReady then blocks for
      // up to 10 seconds.
      renderer.addMarkers(markers.toArray(new MarkerData[markers.size()]));
      renderer.addPolylines(lines.toArray(new PolylineData[lines.size()]));
      if (!renderer.waitUntilReady(10000L)) {
        Log.w(logTag, "Timed out waiting for tiles to load");
        return null;
      }

      // Render the map contents and flip it right-side-up for output.
      egl.swapBuffers();
      // glReadPixels fills the buffer starting from the bottom row.
      GLES20.glReadPixels(
          0, 0, requestedWidth, requestedHeight, GLUtils.getInternalFormat(frame),
          GLUtils.getType(frame), pixels);
      // Starting at the last row with a negative stride flips the image: for 640×360 the offset is
      // 640 × 359 = 229760 and the stride is −640, so buffer row 359 lands in bitmap row 0.
      frame.setPixels(
          pixels.array(), requestedWidth * (requestedHeight - 1),
          -requestedWidth, 0, 0, requestedWidth, requestedHeight);
      // The ints read back hold red and blue in each other's places compared with Bitmap's ARGB
      // ints, so this matrix exchanges those two channels.
      ColorMatrix matrix = new ColorMatrix(new float[] {
          0, 0, 1, 0, 0, // Flip R/B
          0, 1, 0, 0, 0, // G
          1, 0, 0, 0, 0, // R/B out
          0, 0, 0, 1, 0  // Pass through alpha
      });
      Paint paint = new Paint();
      paint.setColorFilter(new ColorMatrixColorFilter(matrix));
      // Drawing through the filtered paint writes the corrected pixels into output.
      new Canvas(output).drawBitmap(frame, 0.0f, 0.0f, paint);
      return output;
    } catch (InterruptedException e) {
      Log.w(logTag, "Interrupted!", e);
      // Restoring the interrupt flag lets the calling thread still see the cancellation.
      Thread.currentThread().interrupt();
      return null;
    } finally {
      // Runs after success, timeout and exception alike, unbinding the surface before the context
      // and display are destroyed.
      egl.destroySurface();
      egl.destroy();
    }
  }
}

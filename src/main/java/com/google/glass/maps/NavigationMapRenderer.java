package com.google.glass.maps;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.glass.maps.render.BaseRenderer;
import com.google.glass.maps.render.CameraController;
import com.google.glass.maps.render.CameraState;
import com.google.glass.maps.render.CircleOverlay;
import com.google.glass.maps.render.MapFrame;
import com.google.glass.maps.render.MapRenderer;
import com.google.glass.maps.render.MapStyle;
import com.google.glass.maps.render.MarkerSprite;
import com.google.glass.maps.render.PulseMarker;
import com.google.glass.maps.render.StyledPolyline;
import com.google.glass.maps.render.TileLayer;
import com.google.glass.resources.Drawable;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer for the turn-by-turn maps.
 */
public final class NavigationMapRenderer extends BaseRenderer {

  /** Maximum distance over which the position marker is animated between locations. */
  private static final int markerPixelSize = (int) (50.0 * GeoPoint.scaleAtLatitude(45));

  /** The threshold for automatically adjusting zoom depending on accuracy and movement. */
  private static final float AUTO_ZOOM_THRESHOLD = 400f;

  /** Screen density used to scale sizes. */
  private final float density;

  /** The next state to be drawn on screen. */
  private final MapRenderState pendingState = new MapRenderState();

  /** The current state being drawn on screen. */
  private final MapRenderState renderState = new MapRenderState();

  /** Overlay that represents the user's current location */
  private MarkerSprite positionMarker;

  /** Overlay that represents the accuracy of the current location */
  private CircleOverlay accuracyCircle;

  /** Pulse marker shown on the route */
  private PulseMarker headingMarker;

  /** The current position of the position marker */
  private GeoPoint lastLocation;

  /** The route as rendered on the map */
  private TileLayer routePolyline;

  /** True if the user appears to be moving quickly */
  private boolean fastMode;

  /**
   * Density is stored once and scales the stroke and marker sizes, and the view size in fitBounds.
   */
  public NavigationMapRenderer(Context context, int width, int height) {
    super(context, width, height, createMarkerStyle(), Drawable.nav_markers);
    density = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Creates the style used for the map markers.
   */
  private static MapStyle createMarkerStyle() {
    final MapStyle markerStyle = new MapStyle();
    markerStyle.outlineColor = 0;
    markerStyle.secondaryColor = 0xffa0a0a0;
    markerStyle.scale = 0.85f;
    return markerStyle;
  }

  /**
   * Configures the GL scene based on the latest map render state.
   */
  private void applyState(MapRenderState state, long currentTimeMs) {
    GeoPoint location = state.location;

    MapRenderer scene = getScene();
    // The marker and accuracy circle are created on the first frame that has a location. Later
    // frames only move and resize them.
    if (location != null) {
      // Show and animate the current position marker
      if (positionMarker == null) {
        positionMarker = new MarkerSprite(location);
        scene.setLocationOverlay(positionMarker);

        // Display the accuracy circle.
        int circleColor = getContext().getResources().getColor(
            ColorResources.accuracy_circle_color);
        accuracyCircle = new CircleOverlay(location, state.accuracy, circleColor);
        scene.addCircle(accuracyCircle);
      } else {
        // Squared, to match squaredDistanceTo and avoid a square root. Moves of markerPixelSize or
        // more snap into place instead of animating.
        int maxAnimationDistance = markerPixelSize * markerPixelSize;
        if (!location.equals(lastLocation)
            && positionMarker.getPosition().squaredDistanceTo(location) < maxAnimationDistance) {
          // The marker and circle both use 1000 ms so they move together.
          positionMarker.startAnimation(currentTimeMs, location, 1000);
          accuracyCircle.startTransition(currentTimeMs, location, 1000);
        } else {
          positionMarker.setPosition(location);
          accuracyCircle.setTargetCenter(location);
        }

        positionMarker.setSize(markerSize(state.camera.getZoom()));
        accuracyCircle.setRadius(state.accuracy);
      }
      // Keeps the previous location when a frame has none.
      lastLocation = location;
    }

    // Create an overlay for rendering the pulse marker
    if (routePolyline != null) {
      // The pulse marker is created on the first frame after a route layer exists. After that it
      // follows the center of the route's first base tile.
      if (headingMarker == null) {
        headingMarker = new PulseMarker(location, 0, 0, false);
        scene.addPointOverlay(headingMarker);
      } else {
        headingMarker.setLocation(routePolyline.getBaseTiles().getPath().pointAt(0));
      }

      routePolyline.setIgnoreColor(shouldShowRoute(state));
    }

    // Rotate the position marker to the current bearing
    if (positionMarker != null) {
      // The bearing is -1 when the fix has none, and it is passed through unchanged.
      positionMarker.setRotation(state.bearing);
    }

    // Runs after the marker updates, so a rebuilt route affects the pulse marker only from the
    // next frame.
    if (needsRouteUpdate(state)) {
      updateRoute(state);
    }

    // Fades by 0.3 while tilt is enabled, with no fade otherwise. Labels are hidden while the
    // camera follows the user.
    scene.setFadeAlpha(state.tiltEnabled ? 0.3f : 0.0f);
    scene.setLabelsDisabled(state.followingCamera);
  }

  /**
   * Animates the camera to the given state if it differs from the pending one.
   */
  private void applyCameraState(CameraState cameraState) {
    // Compares and stores under the same lock as snapshotState. An animation starts only on a real
    // change, so repeating the same state does not restart it.
    synchronized (this) {
      if (!cameraState.equals(pendingState.camera)) {
        pendingState.camera = cameraState;
        MapRenderer scene = getScene();
        // With no scene yet, only pendingState.camera is stored; onSurfaceCreated later applies
        // it.
        if (scene != null) {
          int durationMs = 1000;
          scene.getCamera().animateTo(cameraState, durationMs);
        }
      }
    }
  }

  /**
   * Tests whether the map needs an update of the current route.
   */
  private boolean needsRouteUpdate(MapRenderState state) {
    // Rebuilds when a route first appears, when the route object changes (a reference comparison),
    // or when the computed stroke width no longer equals the layer's scale.
    return (routePolyline == null && state.route != null)
        || (routePolyline != null && routePolyline.getBaseTiles() != state.route
        || (routePolyline != null && routeStrokeWidth(state.camera.getZoom()) != routePolyline.getScale()));
  }

  /**
   * Computes an appropriate route stroke width.
   */
  private float routeStrokeWidth(float zoom) {
    // At density 2, the width is 12 px below zoom 16 and 32 px otherwise. At density 1.5 it is 9
    // px and 24 px.
    final float meshSize = 6 * density;
    final float tileSize = 16 * density;
    float size = zoom < 16 ? meshSize : tileSize;

    // Round to the nearest integral pixel size.
    return Math.round(size);
  }

  /**
   * Removes and recreates the current route.
   */
  private void updateRoute(MapRenderState state) {
    // The old layer is always removed from the scene before a new one is added.
    if (routePolyline != null) {
      getScene().removePolyline(routePolyline);
      routePolyline = null;
    }

    if (state.route != null) {
      Resources resources = getContext().getResources();
      int polylineColor = resources.getColor(ColorResources.route_polyline_color);
      routePolyline = new TileLayer(state.route, routeStrokeWidth(state.camera.getZoom()));
      routePolyline.setBaseColor(polylineColor);
      getScene().addPolyline(routePolyline);
    }
  }

  /**
   * Computes the target marker size, in pixels.
   */
  private float markerSize(float zoom) {
    // At density 2, the marker is 80 px below zoom 16 and 130 px otherwise.
    final float meshSize = 40 * density;
    final float tileSize = 65 * density;
    return zoom < 16 ? meshSize : tileSize;
  }

  /**
   * Computes a new zoom level for the camera.
   */
  private float computeZoom(DriveAboutLocation location) {
    // Without accurate GPS, the zoom stays at 16.5 and fastMode is forced on, so the next accurate
    // fix starts from the lower threshold.
    float zoom = 16.5f;
    if (!location.isGpsAccurate()) {
      fastMode = true;
    } else {
      GeoPoint latLng = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude());
      // Near the target, the zoom is 17.25 regardless of speed, and fastMode resets.
      if (pendingState.targetLocation != null
          && pendingState.targetLocation.distanceTo(latLng) / latLng.getScale()
          < AUTO_ZOOM_THRESHOLD) {
        // Zoom in when close to the target.
        fastMode = false;
        zoom = 17.25f;
      } else {
        // Adjust the zoom with hysteresis.
        if (location.hasSpeed()) {
          // Hysteresis: fast mode stays on above 15 but turns on only above 20. A speed of 17
          // keeps it on yet never starts it. Without a speed reading, fastMode is unchanged.
          float zoomInThreshold = fastMode ? 15.0f : 20.0f;
          fastMode = location.getSpeed() > zoomInThreshold;
        }
        zoom = fastMode ? 16.5f : 17.25f;
      }
    }
    return zoom;
  }

  /**
   * Tests whether the route polyline's flag should be set for the given state.
   */
  private static boolean shouldShowRoute(MapRenderState state) {
    return state.camera.getZoom() <= 16.0f && state.route != null && state.route.isStyled();
  }

  /**
   * Copies pendingState under this object's lock, so applyState works on a consistent snapshot
   * without holding the lock while drawing. renderState is reused for every frame.
   */
  private synchronized MapRenderState snapshotState() {
    renderState.copyFrom(pendingState);
    return renderState;
  }

  @Override
  public void drawScene(long currentTimeInMillis) {
    MapRenderState state = snapshotState();
    // Nothing is applied until some camera state has been set.
    if (state.camera != null) {
      applyState(state, currentTimeInMillis);
    }
  }

  /** Resets any existing map state. */
  public synchronized void resetState() {
    // Clear the route and the target locations.
    pendingState.route = null;
    // Camera, location, bearing and the tilt and follow flags survive a reset.
    pendingState.targetLocation = null;
    pendingState.destinationLocation = null;
  }

  /**
   * Sets the rotation of the camera.
   */
  public void setRotation(float bearing) {
    // Goes straight to the camera rather than through pendingState, so it has no effect while
    // there is no scene.
    MapRenderer scene = getScene();
    if (scene != null) {
      scene.getCamera().setRotation(bearing);
    }
  }

  /**
   * Handles location changes.
   */
  public void onLocationChanged(DriveAboutLocation location) {
    final GeoPoint point = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude());
    synchronized (this) {
      pendingState.location = point;
      // Accuracy is scaled by scaleAtLatitude at the fix's latitude. A missing bearing is stored
      // as -1.
      pendingState.accuracy = location.getAccuracy()
          * (float) GeoPoint.scaleAtLatitude(location.getLatitude());
      pendingState.bearing = location.hasBearing() ? location.getBearing() : -1f;
    }
  }

  /**
   * Sets the route polyline shown on the map.
   */
  public synchronized void setRoute(Polyline2 polyline, List steps) {
    // Each call builds a new StyledPolyline, so the next frame rebuilds the route layer even for
    // an identical polyline.
    pendingState.route = new StyledPolyline(polyline, steps);
  }

  /**
   * Applies a map camera state to cover a given bounding box.
   */
  public void fitBounds(BoundingBox boundingBox) {
    // The view size is divided by density before fitting. For example, zooms of 15.1 and 14.6 give
    // min 14.6 - 0.25 = 14.35, and the result never exceeds 16.
    float widthZoom = MapFrame.zoomFor(boundingBox.getWidth(), getViewWidth() / density);
    float heightZoom = MapFrame.zoomFor(boundingBox.getHeight(), getViewHeight() / density);
    float targetZoom = Math.min(Math.min(widthZoom, heightZoom) - 0.25f, 16.0f);
    applyCameraState(new CameraState(boundingBox.getCenter(), targetZoom, 0.0f, 0.0f, 0.0f));
  }

  /**
   * Sets whether the camera should be tilted and panned to follow the user's location.
   */
  public synchronized void setCameraFollowing(boolean followingCamera) {
    pendingState.followingCamera = followingCamera;
  }

  /**
   * Applies a new map camera state and animates into place. The zoom is automatically adjusted to
   * account for the driver's speed.
   */
  public void updateCamera(DriveAboutLocation location) {
    GeoPoint latLng = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude());
    float tilt = 0.0f;
    float bearing = 0.0f;
    float tiltFadeAmount = 0.0f;
    // A 60° tilt and the fix bearing apply only with accurate GPS and a known bearing. Otherwise
    // the camera stays flat and north-up.
    if (location.isGpsAccurate() && location.hasBearing()) {
      tilt = 60.0f;
      bearing = location.getBearing();
      tiltFadeAmount = 0.7f;
    }
    float zoom = computeZoom(location);
    applyCameraState(new CameraState(latLng, zoom, tilt, bearing, tiltFadeAmount));
  }

  /**
   * Controls whether the tilt mode of the map is enabled.
   */
  public synchronized void setTiltEnabled(boolean enabled) {
    pendingState.tiltEnabled = enabled;
  }

  @Override
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    super.onSurfaceCreated(gl, config);

    // A new GL surface invalidates the old overlays. Clearing them makes the next applyState
    // recreate the markers and rebuild the route.
    positionMarker = null;
    accuracyCircle = null;
    headingMarker = null;
    routePolyline = null;

    MapRenderer scene = getScene();
    CameraController camera = scene.getCamera();
    camera.setZoomInterpolator(new ZoomInterpolator(this));
    scene.setLabelsDisabled(true);
    // Jumps without animation to the last requested camera, since applyCameraState animates only
    // when a scene exists.
    if (pendingState.camera != null) {
      camera.setCurrentState(pendingState.camera);
    }
  }
}

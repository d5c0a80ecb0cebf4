package com.google.glass.maps;

import android.content.Context;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.glass.maps.render.BaseRenderer;
import com.google.glass.maps.render.CameraState;
import com.google.glass.maps.render.MapStyle;
import com.google.glass.maps.render.PulseMarker;
import com.google.glass.maps.render.StyledPolyline;
import com.google.glass.maps.render.TileLayer;
import com.google.glass.resources.Drawable;

/**
 * Renderer for a still map image: a camera set once, markers and lines over the map, and one
 * frame drawn when the tiles in view have come.
 */
public final class MapGlRenderer extends BaseRenderer {

  public MapGlRenderer(Context context, int width, int height) {
    super(context, width, height, new MapStyle(), Drawable.maps_markers);
  }

  /** Looks straight down at the centre from the zoom level, north up. */
  public void setCenterZoom(GeoPoint center, float zoom) {
    getScene().getCamera().setCurrentState(new CameraState(center, zoom, 0.0f, 0.0f, 0.0f));
  }

  public void addMarkers(MarkerData[] markers) {
    for (MarkerData marker : markers) {
      getScene().addPointOverlay(new PulseMarker(marker.location, marker.type, 0, false));
    }
  }

  public void addPolylines(PolylineData[] lines) {
    for (PolylineData line : lines) {
      TileLayer layer = new TileLayer(new StyledPolyline(line.path, null), line.width);
      layer.setBaseColor(line.color);
      getScene().addPolyline(layer);
    }
  }

  /**
   * Waits at most the time given for the tiles in view, then draws the frame; false if they didn't
   * all come in time.
   */
  public boolean waitUntilReady(long timeoutMs) throws InterruptedException {
    return runFrame(timeoutMs);
  }

  /** The scene is complete once set up; nothing changes from frame to frame. */
  @Override
  public void drawScene(long time) {
  }
}

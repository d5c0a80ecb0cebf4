/*
 * Owns the GL programs, the textures, the map frame, the camera, the tile loader and the label
 * placer, and renders one frame on each draw call. draw advances the camera and copies its state
 * into the frame. It then refreshes the list of loaded visible tiles, using an order-dependent
 * hash to detect a change in that list, and updates labels. Layers are drawn in a fixed order:
 * tiles, fade, polylines, circles, labels, location marker, then point overlays. The GL viewport
 * and scissor are restored afterwards. waitUntilReady blocks until the tile loader reports no
 * pending tiles or the timeout ends.
 */
package com.google.glass.maps.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.glass.maps.directions.RankMergingFeatureIterator;
import com.google.glass.maps.opengl.GlProgram;
import com.google.glass.maps.opengl.ProgramException;
import com.google.glass.maps.opengl.Texture;
import com.google.glass.resources.Drawable;
import com.google.glass.resources.Raw;
import com.google.glass.util.SystemTimeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Handles most of the high-level management regarding GL initialization and
 * rendering.
 */
public final class MapRenderer {
  /**
   * Distance at which a view one unit high fills a 45-degree vertical field of view: 0.5 /
   * tan(22.5°) ≈ 1.207. This matches the setFieldOfView(45) call in the constructor.
   */
  public static final float cameraDistance =
      (float) (0.5 / Math.tan(Math.toRadians(45.0) / 2.0));

  private final LabelProvider tileDataSource;
  private final TileLoader tileManager;
  private final MapFrame viewport;
  private final CameraController camera;

  private final GlProgram rasterProgram;
  private final GlProgram areaProgram;
  private final GlProgram roadProgram;
  private final GlProgram simpleProgram;
  private final GlProgram locationProgram;
  private final GlProgram markerProgram;
  private final GlProgram polylineProgram;
  private final GlProgram circleProgram;

  private final GlProgram lineLabelProgram;
  private final GlProgram screenLabelProgram;

  private final LabelPlacer labeler;

  private final Texture markerTexture;
  private Rect viewRect;

  private float fadeAlpha;
  private MarkerSprite locationOverlay;
  private boolean labelsDisabled;

  private int viewportX;
  private int viewportY;
  private int visibleCount;
  private final int[] savedViewport = new int[4];
  private final ArrayList pointOverlays = new ArrayList();
  private final ArrayList sortedPointOverlays = new ArrayList();
  private final Texture roadTexture;
  private final ArrayList polylines = new ArrayList();
  private final ArrayList circleOverlays = new ArrayList();
  private final ArrayList visibleItems = new ArrayList();
  private int contentHash = 0;
  private final Texture locationTexture;

  /**
   * The frame takes its size and density from the display metrics until setViewport is called. A
   * ProgramException is logged with its verbose message and rethrown unchecked, so construction
   * fails instead of leaving any program unset.
   */
  public MapRenderer(Context context, MapStyle mapStyle, int glassMarkerResourceId) {
    MatrixUtil.initialize();

    labeler = new LabelPlacer(mapStyle);

    // Initialize the viewport.
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    this.viewport =
        new MapFrame(MapFrame.DEFAULT_STATE, metrics.widthPixels, metrics.heightPixels,
            metrics.density);
    this.viewport.setFieldOfView(45.0f);

    camera = new CameraController(new SystemTimeSource());

    tileManager = new TileLoader(VectorGlobalState.TileType.BASE, 64, mapStyle);

    tileDataSource = new TileSelector();

    roadTexture = new Texture();
    roadTexture.setMipmaps(true);
    // RGB_565 has no alpha channel, whereas the location and marker textures load as ARGB_8888 and
    // keep their alpha.
    roadTexture.load(context.getResources(), Drawable.road_texture, Bitmap.Config.RGB_565);

    locationTexture = new Texture();
    locationTexture.load(context.getResources(), Drawable.location_texture, Bitmap.Config.ARGB_8888);

    markerTexture = new Texture();
    markerTexture.load(context.getResources(), glassMarkerResourceId, Bitmap.Config.ARGB_8888);

    try {
      rasterProgram =
          GlProgram.loadFromResources(context, Raw.raster_vertex, Raw.raster_fragment);
      areaProgram =
          GlProgram.loadFromResources(context, Raw.area_vertex, Raw.area_fragment);
      roadProgram =
          GlProgram.loadFromResources(context, Raw.road_vertex, Raw.road_fragment);
      simpleProgram =
          GlProgram.loadFromResources(context, Raw.simple_vertex, Raw.simple_fragment);
      locationProgram =
          GlProgram.loadFromResources(context, Raw.location_vertex, Raw.marker_fragment);
      markerProgram =
          GlProgram.loadFromResources(context, Raw.marker_vertex, Raw.marker_fragment);
      polylineProgram =
          GlProgram.loadFromResources(context, Raw.polyline_vertex, Raw.road_fragment);
      circleProgram =
          GlProgram.loadFromResources(context, Raw.circle_vertex, Raw.circle_fragment);

      lineLabelProgram =
          GlProgram.loadFromResources(context, Raw.line_label_vertex, Raw.label_fragment);
      screenLabelProgram =
          GlProgram.loadFromResources(context, Raw.screen_label_vertex, Raw.label_fragment);
    } catch (ProgramException e) {
      Log.e("MiniMap", e.getVerboseMessage());
      throw new RuntimeException(e);
    }
  }

  public CameraController getCamera() {
    return camera;
  }

  public void setFadeAlpha(float alpha) {
    MatrixUtil.initialize();
    this.fadeAlpha = alpha;
  }

  public void setLabelBudgetMs(int labelBudgetMs) {
    MatrixUtil.initialize();
    labeler.setFrameBudgetMs(labelBudgetMs);
  }

  /**
   * x and y are kept for glViewport and glScissor in draw; the density stays as it was.
   */
  public void setViewport(int x, int y, int width, int height) {
    MatrixUtil.initialize();
    this.viewportX = x;
    this.viewportY = y;
    this.viewport.setSize(width, height, this.viewport.getDensity());
  }

  public void addCircle(CircleOverlay circle) {
    MatrixUtil.initialize();
    this.circleOverlays.add(circle);
  }

  /**
   * Renders the MapFrame into the currently bound Frame Buffer
   *
   * @param elapsedMs Current time in milliseconds.
   */
  public void draw(long elapsedMs) {
    // A zero or negative size returns before the camera tick, so the camera, the tiles and the
    // labels are not updated on such frames.
    MatrixUtil.initialize();

    final int width = viewport.getWidth();
    final int height = viewport.getHeight();
    if (width <= 0 || height <= 0) {
      return;
    }

    // process camera motion and tile state changes
    boolean hasSignificantMotion = camera.tick(elapsedMs);
    CameraState newPos = camera.getCurrentState();
    viewport.setCameraState(newPos);
    boolean needsLabelRebuild = updateVisibleItems();
    if (!labelsDisabled) {
      labeler.update(viewport, viewRect, buildGeometry(), hasSignificantMotion, needsLabelRebuild);
    } else {
      labeler.clear();
    }

    // Setup for drawing
    GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, savedViewport, 0);
    GLES20.glViewport(viewportX, viewportY, width, height);
    GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
    GLES20.glScissor(viewportX, viewportY, width, height);

    drawBaseLayers(elapsedMs);

    drawFadeOverlay();

    drawPolylines();
    drawCircles(elapsedMs);

    // Labels and markers are blended with ONE, ONE_MINUS_SRC_ALPHA. The earlier layers use
    // whatever blend function is current, which after a previous draw is SRC_ALPHA,
    // ONE_MINUS_SRC_ALPHA, reset at the end.
    GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

    drawLabels(elapsedMs);
    drawLocationMarker(elapsedMs);
    drawPointOverlays(elapsedMs);

    // Clean up
    GLES20.glViewport(savedViewport[0], savedViewport[1], savedViewport[2],
        savedViewport[3]);
    GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
  }

  public void addPointOverlay(PulseMarker pointOverlay) {
    MatrixUtil.initialize();
    this.pointOverlays.add(pointOverlay);
  }

  public void addPolyline(TileLayer line) {
    MatrixUtil.initialize();
    this.polylines.add(line);
  }

  public void setLocationOverlay(MarkerSprite overlay) {
    MatrixUtil.initialize();
    this.locationOverlay = overlay;
  }

  public void setLabelsDisabled(boolean disabled) {
    MatrixUtil.initialize();
    this.labelsDisabled = disabled;
  }

  public void removePointOverlay(PulseMarker pointOverlay) {
    MatrixUtil.initialize();
    this.pointOverlays.remove(pointOverlay);
  }

  public void removePolyline(TileLayer line) {
    MatrixUtil.initialize();
    this.polylines.remove(line);
  }

  /**
   * The listener counts the latch down when the loader reports no pending tiles.
   * updateVisibleItems queries the tiles for the current camera state. Returns false when the
   * timeout in milliseconds passes first. The listener is removed in finally, even if the wait is
   * interrupted.
   */
  public boolean waitUntilReady(long timeout) throws InterruptedException {
    MatrixUtil.initialize();
    final CountDownLatch latch = new CountDownLatch(1);
    this.tileManager.setListener(new ReadyListener(this, latch));
    try {
      viewport.setCameraState(camera.getCurrentState());
      updateVisibleItems();
      return latch.await(timeout, TimeUnit.MILLISECONDS);
    } finally {
      this.tileManager.setListener(null);
    }
  }

  /**
   * Only tiles that getTile returns count toward the hash, so a tile that finishes loading changes
   * the hash and forces a label rebuild. The hash starts at 1; two tiles a then b give 31 * (31 +
   * a) + b, and the reverse order usually gives a different value.
   */
  private boolean updateVisibleItems() {
    List<DecodeOptions> optionsList = this.tileDataSource.query(this.viewport);
    int newContentHash = 1;
    this.visibleItems.clear();
    for (DecodeOptions decodeOptions : optionsList) {
      TileRenderer tile = this.tileManager.getTile(decodeOptions);
      if (tile != null) {
        this.visibleItems.add(tile);
        // order dependent
        newContentHash = 31 * newContentHash + decodeOptions.hashCode();
      }
    }
    this.visibleCount = this.visibleItems.size();
    boolean needsLabelRebuild;
    if (newContentHash != this.contentHash) {
      this.contentHash = newContentHash;
      needsLabelRebuild = true;
    } else {
      needsLabelRebuild = false;
    }
    return needsLabelRebuild;
  }

  /**
   * Merges the label candidates from every loaded visible tile into one ranked iterator for the
   * labeler.
   */
  private RankMergingFeatureIterator buildGeometry() {
    this.viewport.getVisibleRegion();
    RankMergingFeatureIterator labelCandidates = new RankMergingFeatureIterator();
    for (int i = 0; i < this.visibleCount; i++) {
      TileRenderer renderer = (TileRenderer) this.visibleItems.get(i);
      renderer.contributeLabels(labelCandidates);
    }
    return labelCandidates;
  }

  private void drawBaseLayers(long now) {
    if (this.tileDataSource == null) {
      return;
    }

    // Every tile's matrix is refreshed before any pass, and the raster pass runs only when at
    // least one tile has content.
    boolean anyVisibility = false;
    for (int i = 0; i < this.visibleCount; i++) {
      TileRenderer layer = (TileRenderer) this.visibleItems.get(i);
      layer.updateMatrix(viewport);
      if (layer.hasContent()) {
        anyVisibility = true;
      }
    }

    if (anyVisibility) {
      TileRenderer.setupTextureProgram(this.rasterProgram);
      for (int i = 0; i < this.visibleCount; i++) {
        TileRenderer layer = (TileRenderer) this.visibleItems.get(i);
        layer.drawRaster(this.rasterProgram, now);
      }
    }

    TileRenderer.useProgram(this.areaProgram);
    for (int i = 0; i < this.visibleCount; i++) {
      TileRenderer layer = (TileRenderer) this.visibleItems.get(i);
      layer.drawLabels(this.areaProgram, now);
    }

    TileRenderer.setupRoadProgram(this.roadProgram, this.roadTexture);
    // At zoom 14.5 and above, roads are drawn once with the flag set to true before the pass with
    // false for every tile.
    if (viewport.getZoom() >= 14.5f) {
      for (int i = 0; i < this.visibleCount; i++) {
        TileRenderer layer = (TileRenderer) this.visibleItems.get(i);
        layer.drawRoads(this.roadProgram, now, true);
      }
    }
    for (int i = 0; i < this.visibleCount; i++) {
      TileRenderer layer = (TileRenderer) this.visibleItems.get(i);
      layer.drawRoads(this.roadProgram, now, false);
    }
  }

  /**
   * Dims the tiles with a black full-screen quad of alpha fadeAlpha. Polylines, circles, labels
   * and markers are drawn afterwards and are not dimmed; alpha 0 or below skips the quad.
   */
  private void drawFadeOverlay() {
    if (this.fadeAlpha > 0.0f) {
      this.simpleProgram.use();
      this.simpleProgram.setUniform4f("color", 0, 0, 0, this.fadeAlpha);
      this.simpleProgram.bindAttribute("pos", MatrixUtil.FULLSCREEN_QUAD);
      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
  }

  private void drawCircles(long now) {
    if (this.circleOverlays.size() != 0) {
      CircleOverlay.bindViewUniforms(this.viewport, this.circleProgram);
      for (int i = 0; i < this.circleOverlays.size(); i++) {
        CircleOverlay circle = (CircleOverlay) this.circleOverlays.get(i);
        circle.draw(viewport, this.circleProgram, now);
      }
    }
  }

  private void drawPolylines() {
    if (this.polylines.size() != 0) {
      TileLayer.setupFillProgram(this.polylineProgram, this.roadTexture);
      for (int i = 0; i < this.polylines.size(); i++) {
        TileLayer line = (TileLayer) this.polylines.get(i);
        line.update(this.viewport);
        line.draw(this.viewport, this.polylineProgram);
      }
    }
  }

  private void drawLocationMarker(long now) {
    if (this.locationOverlay != null) {
      MarkerSprite.setupDraw(viewport, this.locationProgram, this.locationTexture);
      this.locationOverlay.draw(viewport, this.locationProgram, now);
    }
  }

  /**
   * Draws from a sorted copy, so removing finished overlays from pointOverlays does not disturb
   * the loop. The uniforms are applied once before the loop.
   */
  private void drawPointOverlays(long now) {
    int size = pointOverlays.size();
    if (size != 0) {
      this.sortedPointOverlays.clear();
      this.sortedPointOverlays.addAll(this.pointOverlays);
      Collections.sort(this.sortedPointOverlays);
      PulseMarker.applyUniforms(this.viewport, this.markerProgram, this.markerTexture, now);
      for (int i = 0; i < size; i++) {
        PulseMarker pointOverlay = (PulseMarker) this.sortedPointOverlays.get(i);
        pointOverlay.draw(this.viewport, this.markerProgram, now);
        if (pointOverlay.isDone()) {
          removePointOverlay(pointOverlay);
        }
      }
    }
  }

  /**
   * Two passes over the active labels, so each program is set up only once: line labels first,
   * then screen labels drawn over them.
   */
  private void drawLabels(long elapsedMs) {
    if (!this.labelsDisabled) {
      RouteLine.applyUniforms(this.viewport, this.lineLabelProgram);
      for (Iterator it = this.labeler.getActiveLabels(); it.hasNext();) {
        Layer label = (Layer) it.next();
        if (label instanceof RouteLine) {
          label.draw(this.viewport, this.lineLabelProgram, elapsedMs);
        }
      }
      MapLabel.setupProgram(this.viewport, this.screenLabelProgram);
      for (Iterator it = this.labeler.getActiveLabels(); it.hasNext();) {
        Layer label = (Layer) it.next();
        if (label instanceof MapLabel) {
          label.draw(this.viewport, this.screenLabelProgram, elapsedMs);
        }
      }
    }
  }
}

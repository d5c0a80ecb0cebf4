package com.google.glass.maps.render;

import android.opengl.GLES20;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.glass.maps.opengl.FloatVertexBuffer;
import com.google.glass.maps.opengl.GlProgram;
import com.google.glass.maps.opengl.IntIndexBuffer;
import com.google.glass.maps.opengl.Texture;

import java.util.ArrayList;

/**
 * A layer consisting of styled polylines, simplified to the current zoom level
 * and clipped to the surroundings of the current view.
 */
public final class TileLayer {
  private final StyledPolyline baseTiles;
  private final float scale;
  private int baseColor = 0xffff0000;
  private boolean ignoreColor;
  private final ArrowMeshBuilder meshBuilder = new ArrowMeshBuilder();
  private final float[] mvpMatrix = new float[16];
  private final ArrayList<StyledPolyline> tiles = new ArrayList<>();
  private BoundingBox viewBounds;
  private FloatVertexBuffer positions;
  private FloatVertexBuffer texCoords;
  private FloatVertexBuffer colors;
  private IntIndexBuffer indices;
  private StyledPolyline nearTiles;
  private StyledPolyline farTiles;
  private float lastScale;
  private float lastDistance;
  private boolean needsRebuild;

  /**
   * Returns the appropriate simplified tiles. This can either be the "base"
   * tiles, or "near" and "far" tiles, obtained by simplification down to
   * specific levels.
   */
  private StyledPolyline selectTiles(final float zoom) {
    // Zoom above 10 draws the unsimplified tiles. Zoom in (6, 10] uses the near tiles and zoom 6
    // or below uses the far tiles.
    if (zoom > 10) {
      return baseTiles;
    }

    // The near and far tiles are only built the first time a zoom of 10 or less is seen.
    ensureTiles();
    return (zoom > 6) ? nearTiles : farTiles;
  }

  /** Returns the simplification level for a given zoom level. */
  private static int tileScaleForZoom(final int level) {
    // Equals 2^(31 - level) / 256. For example, level 10 gives 2097152 / 256 = 8192 and level 6
    // gives 131072. Only levels 1 to 23 give a positive result: from 24 up the result is 0, and
    // level 0 overflows to a negative value.
    return (2 << (30 - level)) / 256;
  }

  /** Creates a new layer from a generalized version of base polyline. */
  public TileLayer(StyledPolyline tiles, float scale) {
    this.baseTiles = tiles;
    this.scale = scale;
  }

  /**
   * Sets up a program for drawing the layer, as with
   * {@link #draw(MapFrame, GlProgram)}.
   */
  public static void setupFillProgram(GlProgram program, Texture texture) {
    program.use();
    program.setUniform1f("fillWidth", 0.9f);
    program.setUniform1i("roadTexture", 0);
    texture.bind();
  }

  /**
   * Rebuilds the vertex and index buffers for the selected tiles.
   */
  private void rebuildMeshes(MapFrame viewState) {
    int vertexCount = 0;
    int indexCount = 0;
    for (StyledPolyline polyline : tiles) {
      vertexCount += ArrowMeshBuilder.vertexCount(polyline.getPath());
      indexCount += ArrowMeshBuilder.indexCount(polyline.getPath());
    }

    // Buffers are sized exactly from the counting pass above, so both loops must walk the same
    // tiles in the same way.
    positions = new FloatVertexBuffer(3, vertexCount);
    texCoords = new FloatVertexBuffer(2, vertexCount);
    colors = new FloatVertexBuffer(3, vertexCount);
    indices = new IntIndexBuffer(1, indexCount);

    // Positions are emitted relative to this origin and size. update() applies the same corner and
    // width to the matrix, so the two must stay in step.
    final GeoPoint origin = viewBounds.getMinCorner();
    final int size = viewBounds.getWidth();
    final float width = scale * viewState.getViewScale();
    for (StyledPolyline polyline : tiles) {
      meshBuilder.emitStroke(
          polyline.getPath(), width, origin, size, positions, texCoords, indices, true);
      meshBuilder.emitColors(polyline.getPath().pointCount(), polyline.getVertexStyles(), colors);
    }

    positions.updateCount();
    texCoords.updateCount();
    colors.updateCount();
    indices.updateCount();

    // Store the current scale as a basis for future rebuilds.
    lastDistance = viewState.getScale();
  }

  /**
   * Generates lower-resolution versions of the tiles for more distant
   * rendering.
   */
  private void ensureTiles() {
    if (nearTiles == null) {
      nearTiles = baseTiles.simplify(tileScaleForZoom(10));
      // The far tiles are simplified from the near tiles rather than from the base, so the near
      // tiles must exist first.
      farTiles = nearTiles.simplify(tileScaleForZoom(6));
    }
  }

  /**
   * Checks whether the mesh needs rebuilding. This can happen if the current
   * tiles became invalid, or if the user's view distance changed enough to
   * require retessellation.
   */
  private boolean needsRebuild(MapFrame viewState) {
    // The flag is read and cleared under the same lock that update() sets it under, so a set made
    // between the two is not lost.
    synchronized (this) {
      if (needsRebuild) {
        needsRebuild = false;
        return true;
      }
    }
    final float scale = viewState.getScale();
    // Rebuilds once the scale leaves the band [last / 1.25, last * 1.25]. For example, after a
    // rebuild at 100 it rebuilds above 125 or below 80. lastDistance starts at 0, so the first
    // draw with a positive scale always rebuilds.
    if (scale > lastDistance * 1.25f || scale < lastDistance / 1.25f) {
      return true;
    }
    return false;
  }

  private boolean needsReselect(MapFrame viewState) {
    // viewBounds is null until the first reselect.
    if (viewBounds == null) {
      return true;
    }

    // If the scale has changed by 2x at all, reselect. Also reselect if the
    // current view is no longer inside the selected bounds.
    final float scale = viewState.getScale();
    // A reselect is coarser than a mesh rebuild: it triggers at a factor of 2 rather than 1.25.
    if (scale > lastScale * 2 || scale < lastScale / 2
        || !viewBounds.containsShape(viewState.getRegion().getOutline())) {
      return true;
    }
    return false;
  }

  /**
   * Reselects the set of tiles for the current viewpoint.
   */
  private void reselectTiles(MapFrame viewState) {
    tiles.clear();
    StyledPolyline base = selectTiles(viewState.getZoom());

    // If the current view is reasonably small, we select it on its own, plus
    // surrounding tiles. If it's too big, we just use the whole polyline and
    // allow it to clip against the whole world.
    final BoundingBox regionBox = viewState.getRegion().region();
    final int width = regionBox.getWidth();
    final int height = regionBox.getHeight();
    // The box is widened by four times its size on each side, so it grows to nine times its size.
    // 9 * 119304647 = 1073741823, which is the full world span from -536870912 to 536870911. This
    // also keeps width * 4 within int range.
    if (width <= 119304647 && height <= 119304647) {
      final GeoPoint overscan = new GeoPoint(width * 4, height * 4);
      final GeoPoint min = regionBox.getMinCorner().minus(overscan);
      final GeoPoint max = regionBox.getMaxCorner().plus(overscan);
      min.clampInto(min);
      max.clampInto(max);
      viewBounds = new BoundingBox(min, max);
      tiles.addAll(base.splitByStyle(viewBounds));
    } else {
      tiles.add(base);
      // Covers the whole world, from -2^29 to 2^29 - 1 on each axis.
      final GeoPoint min = new GeoPoint(-536870912, -536870912);
      final GeoPoint max = new GeoPoint(536870911, 536870911);
      viewBounds = new BoundingBox(min, max);
    }

    // Finally, simplify down to the appropriate desired scale.
    final int desired = tileScaleForZoom((int) viewState.getZoom() + 1);
    for (int i = 0; i < tiles.size(); ++i) {
      tiles.set(i, ((StyledPolyline) tiles.get(i)).simplify(desired));
    }

    // Record the scale at which we're rebuilding.
    lastScale = viewState.getScale();
  }

  /** Returns the width scale for the layer, with respect to the map scale. */
  public final float getScale() {
    return scale;
  }

  /** Sets the base color for the rendered layer. */
  public final void setBaseColor(int color) {
    this.baseColor = color;
  }

  public final void update(MapFrame state) {
    if (needsReselect(state)) {
      reselectTiles(state);

      // Tag the layer as dirty to indicate that meshes should be rebuilt.
      synchronized (this) {
        needsRebuild = true;
      }
    }

    // Works on a private copy, so the layer's view transform never alters the frame's matrix.
    System.arraycopy(state.getMvpMatrix(), 0, mvpMatrix, 0, mvpMatrix.length);
    MatrixUtil.applyViewTransform(mvpMatrix, state, viewBounds.getMinCorner(), viewBounds.getWidth());
  }

  /**
   * Draws the current layer of tiles, rebuilding its meshes first when needed.
   */
  public final void draw(MapFrame viewState, GlProgram program) {
    if (viewBounds == null) {
      // This only happens on the first update for a tile layer.
      reselectTiles(viewState);
    }

    if (needsRebuild(viewState)) {
      rebuildMeshes(viewState);
    }

    // Update uniforms on the basis of the current drawing mode.
    if (ignoreColor) {
      program.setUniformColor("baseColor", 0xffffffff);
      program.setUniform1f("ignoreColorBuffer", 0.0f);
    } else {
      program.setUniformColor("baseColor", baseColor);
      program.setUniform1f("ignoreColorBuffer", 1.0f);
    }
    program.setUniformMatrix4("MVP", mvpMatrix);
    program.bindAttribute("position", positions);
    program.bindAttribute("texCoord", texCoords);
    program.bindAttribute("color", colors);
    // The indices refer into the three attribute buffers, which were filled together in the same
    // rebuild.
    indices.draw(GLES20.GL_TRIANGLES);
  }

  /**
   * Sets whether the color buffer should be ignored.
   */
  public final void setIgnoreColor(boolean ignore) {
    this.ignoreColor = ignore;
  }

  public final StyledPolyline getBaseTiles() {
    return baseTiles;
  }
}

package com.google.glass.maps.render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.FeatureRecord;
import com.google.android.maps.driveabout.geometry.LabeledFeature;
import com.google.android.maps.driveabout.geometry.PolylineRecord;
import com.google.android.maps.driveabout.geometry.RoadSegment;
import com.google.android.maps.driveabout.geometry.RouteElementBase;
import com.google.android.maps.driveabout.geometry.Style;
import com.google.android.maps.driveabout.geometry.Tile;
import com.google.glass.maps.directions.ColorUtils;
import com.google.glass.maps.directions.RankMergingFeatureIterator;
import com.google.glass.maps.opengl.FloatVertexBuffer;
import com.google.glass.maps.opengl.GlProgram;
import com.google.glass.maps.opengl.IntIndexBuffer;
import com.google.glass.maps.opengl.Texture;

import java.util.ArrayList;

/**
 * Draws the current contents of a tile.
 */
public class TileRenderer {
  private static final String TAG = TileRenderer.class.getSimpleName();
  private final BoundingBox viewBounds;
  private final float[] outlineRgba = new float[4];
  private final float[] fillRgba = new float[4];
  private FloatVertexBuffer positions;
  private FloatVertexBuffer colors;
  private Bitmap rasterBitmap;
  private Texture rasterTexture;
  private ArrayList labels;
  private long fadeStart;

  private final float[] mvpMatrix = new float[16];
  private FloatVertexBuffer labelPositions;
  private FloatVertexBuffer labelValues;
  private FloatVertexBuffer labelTexCoords;
  private IntIndexBuffer labelIndices;
  private int renderedPoints;
  private int renderedRoads;
  private final DecodeOptions source;
  private final MapStyle style;

  /**
   * Keeps only the key and its bounds, and no labels. No buffers or raster are built, so every
   * draw method returns early.
   */
  public TileRenderer(DecodeOptions raw, MapStyle style) {
    this.labels = new ArrayList();
    this.style = style;
    this.source = raw;
    this.viewBounds = source.getBounds();
  }

  /**
   * Computes a road width in tile units from the given style width and the
   * width of the tile bounds.
   */
  private float scaleForZoom(float width, int boundsWidth) {
    // For example, style scale 1, a bounds width of 65536 and a style width of 4 give 0.5 * 65536
    // * 4 / 256 = 512.
    return 0.5f * style.scale * (boundsWidth * width / 256.0f);
  }

  /**
   * Returns the current fade factor based on the specified current time. Fades
   * in over 0.2s from the first call.
   */
  private float fadeAlpha(long time) {
    // fadeStart is 0 before the first call, -1 once the fade is done, and otherwise the start
    // time. The first call returns 0. With a start of 1000, a time of 1100 gives 0.5. drawRaster,
    // drawRoads and drawLabels all share this fade, so whichever runs first starts it.
    float alpha = 1.0f;
    if (fadeStart == -1L) {
      return alpha;
    }
    if (fadeStart == 0L) {
      fadeStart = time;
      return 0.0f;
    }
    if (time - fadeStart >= 200L) {
      fadeStart = -1L;
    } else {
      alpha = (time - fadeStart) / 200.0f;
    }
    return alpha;
  }

  /**
   * Computes a per-vertex value for the current feature, based on its version.
   */
  private static float textScale(LabeledFeature obj) {
    // Closed features get 0.9. Otherwise versions up to 16 get 0.6, 17 to 48 get 0.7, 49 to 112
    // get 0.9 and above 112 get 1.0.
    float scale = 0.9f;
    if (obj.isClosed()) {
      return scale;
    }

    final int version = obj.getVersion();
    if (version <= 16) {
      scale = 0.6f;
    } else if (version <= 48) {
      scale = 0.7f;
    } else if (version > 112) {
      scale = 1.0f;
    }
    return scale;
  }

  /** Returns the first stroke width specified by the given style object, if any. */
  private static float firstValue(Style s) {
    // Returns 0 when the style has no colors.
    if (s.getColorCount() >= 1) {
      return s.getStrokeWidth(0);
    }
    return 0f;
  }

  /** Decodes a new bitmap for the raster contents of this tile. */
  private void decodeRaster(Tile obj) {
    // Only tiles with exactly one feature are decoded.
    if (obj.getFeatureCount() != 1) {
      return;
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPurgeable = true;
    options.inInputShareable = true;
    // RGB_565 uses two bytes per pixel and has no alpha channel.
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    try {
      rasterBitmap = BitmapFactory.decodeByteArray(obj.getData(), 0, obj.getData().length,
          options);
    } catch (OutOfMemoryError oom) {
      // On failure rasterBitmap is left unset, so the tile is drawn without a raster.
      AppLog.warn(TAG, "Out of memory decoding raster!");
    }
  }

  /** Allocates the vertex and index buffers for a tile. */
  private void buildBuffers(RouteElementBase base) {
    int polygonVertices = 0;
    int polygonIndices = 0;
    int colorVertices = 0;

    // The buffers are sized from this pass before fillBuffers() writes into them.
    for (int feature = 0; feature < base.size(); feature++) {
      final FeatureRecord obj = base.getItem(feature);
      switch (obj.getKind()) {
        case 2:
          // Only count labeled features that will be drawn.
          final LabeledFeature labeled = (LabeledFeature) obj;
          if (labeled.getStyle().getColorCount() <= 0) {
            break;
          }
          polygonVertices += ArrowMeshBuilder.vertexCount(labeled.getPath());
          polygonIndices += ArrowMeshBuilder.indexCount(labeled.getPath());
          break;
        case 3:
          if (obj.getStyle().getFillColorCount() > 0) {
            colorVertices += ((PolylineRecord) obj).getExtent().count();
          }
          break;
        default:
          break;
      }
    }

    labelPositions = new FloatVertexBuffer(3, polygonVertices);
    labelValues = new FloatVertexBuffer(1, polygonVertices);
    labelTexCoords = new FloatVertexBuffer(2, polygonVertices);
    labelIndices = new IntIndexBuffer(1, polygonIndices);
    // Polygon positions have two components, while road positions have three.
    positions = new FloatVertexBuffer(2, colorVertices);
    colors = new FloatVertexBuffer(3, colorVertices);
  }

  /**
   * Appends the stroke mesh for a single road to the given mesh builder, using
   * the tile bounds as an origin.
   */
  private void appendRoad(ArrowMeshBuilder builder, LabeledFeature road) {
    final int boundsWidth = viewBounds.getWidth();
    final float width = scaleForZoom(firstValue(road.getStyle()), boundsWidth);
    // Vertices emitted for this road are counted by difference, so each of them gets this road's
    // value.
    final int oldVertexCount = labelPositions.computeCount();
    builder.emitStroke(road.getPath(), width, viewBounds.getMinCorner(), boundsWidth,
        labelPositions, labelTexCoords, labelIndices, false);
    final int newVertexCount = labelPositions.computeCount();
    labelValues.fill(textScale(road), newVertexCount - oldVertexCount);
  }

  /** Initializes the specified program for drawing tile images. */
  public static void setupTextureProgram(GlProgram program) {
    program.use();
    program.setUniform1i("texture", 0);
    program.bindAttribute("position", MatrixUtil.TEXTURE_QUAD);
  }

  /**
   * Initializes the specified program for drawing roads.
   */
  public static void setupRoadProgram(GlProgram program, Texture texture) {
    program.use();
    program.setUniform1i("roadTexture", 0);
    texture.bind();
  }

  /**
   * Draws the raster decoded from the source tile, loading it into a texture
   * first if needed.
   */
  public final void drawRaster(GlProgram program, long time) {
    if (rasterTexture == null) {
      if (rasterBitmap == null) {
        return;
      }
      rasterTexture = new Texture();
      rasterTexture.load(rasterBitmap);
      // The pixels live in the texture after upload, so the bitmap is freed and hasContent() stays
      // true.
      rasterBitmap.recycle();
      rasterBitmap = null;
    }

    // Draw the current contents of the tile with a standard texture program.
    program.setUniform1f("alpha", fadeAlpha(time));
    program.setUniformMatrix4("MVP", mvpMatrix);
    rasterTexture.bind();
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
  }

  /** Draws road geometry using the appropriate program. */
  public final void drawRoads(GlProgram program, long time, boolean outline) {
    if (labelPositions == null) {
      return;
    }

    // If the style doesn't have an outline, don't try to draw one.
    if (outline && style.outlineColor == 0) {
      return;
    }

    // Likewise, if the style doesn't have a fill, don't try to draw that.
    if (!outline && style.secondaryColor == 0) {
      return;
    }

    // Use the current time for fading purposes.
    final float alpha = fadeAlpha(time);

    // Configure the program differently based on the current draw mode.
    if (outline) {
      program.setUniform4f("baseColor", outlineRgba[0], outlineRgba[1], outlineRgba[2], alpha);
      program.setUniform1f("fillWidth", 1.0f);
      // The outline is drawn at full width (1.0), and the fill is drawn narrower (0.85).
      program.setUniform1i("ignoreValue", 1);
    } else {
      program.setUniform4f("baseColor", fillRgba[0], fillRgba[1], fillRgba[2], alpha);
      program.setUniform1f("fillWidth", 0.85f);
      program.setUniform1i("ignoreValue", 0);
    }

    program.setUniformMatrix4("MVP", mvpMatrix);
    program.bindAttribute("position", labelPositions);
    program.bindAttribute("value", labelValues);
    program.bindAttribute("texCoord", labelTexCoords);
    labelIndices.draw(GLES20.GL_TRIANGLES);
  }

  /** Draws the colored polygon geometry using the specified program. */
  public final void drawLabels(GlProgram program, long time) {
    if (positions == null) {
      return;
    }

    program.setUniform1f("alpha", fadeAlpha(time));
    program.setUniformMatrix4("MVP", mvpMatrix);
    program.bindAttribute("position", positions);
    program.bindAttribute("color", colors);
    // Not indexed: every three positions form one triangle.
    GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, positions.getCount());
  }

  /**
   * Fills the buffers from the tile's features.
   */
  private void fillBuffers(RouteElementBase base) {
    final ArrowMeshBuilder builder = new ArrowMeshBuilder();
    final TrailRenderer trail = new TrailRenderer();
    final int numFeatures = base.size();
    for (int feature = 0; feature < numFeatures; feature++) {
      final FeatureRecord obj = base.getItem(feature);
      switch (obj.getKind()) {
        case 2:
          // Match buildBuffers(), which counts only labeled features that will be drawn.
          if (((LabeledFeature) obj).getStyle().getColorCount() <= 0) {
            break;
          }
          appendRoad(builder, (LabeledFeature) obj);
          renderedRoads++;
          break;
        case 6:
          decodeRaster((Tile) obj);
          break;
        case 3:
          trail.draw((PolylineRecord) obj, viewBounds, positions, colors);
          renderedPoints++;
          break;
        default:
          break;
      }
    }

    // Counts are committed only after every feature has been appended.
    labelPositions.updateCount();
    labelValues.updateCount();
    labelTexCoords.updateCount();
    labelIndices.updateCount();

    positions.updateCount();
    colors.updateCount();
  }

  public static void useProgram(GlProgram program) {
    program.use();
  }

  private void collectLabels(RouteElementBase base) {
    // Holds kind 2 features that have names and kind 7 segments with a non-empty description.
    labels = new ArrayList();
    final int numFeatures = base.size();
    for (int feature = 0; feature < numFeatures; feature++) {
      final FeatureRecord obj = base.getItem(feature);

      switch (obj.getKind()) {
        case 2:
          final LabeledFeature road = (LabeledFeature) obj;
          if (road.getNameCount() > 0) {
            labels.add(obj);
          }
          break;
        case 7:
          if (!TextUtils.isEmpty(((RoadSegment) obj).getDescription())) {
            labels.add(obj);
          }
          break;
        default:
          break;
      }
    }
  }

  public TileRenderer(RouteElementBase base, MapStyle style) {
    this.style = style;
    ColorUtils.argbToFloats(style.secondaryColor, this.fillRgba);
    ColorUtils.argbToFloats(style.outlineColor, this.outlineRgba);
    this.source = base.getKey();
    this.viewBounds = source.getBounds();
    // The buffers must be allocated before fillBuffers() writes into them.
    buildBuffers(base);
    fillBuffers(base);
    collectLabels(base);
  }

  /**
   * Safe to call more than once, because each resource is nulled after it is released.
   */
  public final void release() {
    MatrixUtil.initialize();
    if (rasterTexture != null) {
      rasterTexture.release();
      rasterTexture = null;
    }
    if (rasterBitmap != null) {
      rasterBitmap.recycle();
      rasterBitmap = null;
    }
  }

  public final void updateMatrix(MapFrame viewState) {
    System.arraycopy(viewState.getMvpMatrix(), 0, mvpMatrix, 0, mvpMatrix.length);
    MatrixUtil.applyViewTransform(mvpMatrix, viewState, viewBounds.getMinCorner(), viewBounds.getWidth());
  }

  public final void contributeLabels(RankMergingFeatureIterator merger) {
    merger.addIterator(labels.iterator());
  }

  public final boolean hasContent() {
    // True only while a raster bitmap or texture is held. Roads and polygons do not count.
    return rasterBitmap != null || rasterTexture != null;
  }
}

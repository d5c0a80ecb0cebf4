package com.google.glass.maps.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.google.android.maps.driveabout.geometry.FeatureRecord;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.LabeledFeature;
import com.google.android.maps.driveabout.geometry.Quad;
import com.google.android.maps.driveabout.geometry.RoadSegment;
import com.google.android.maps.driveabout.geometry.Shape;
import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.glass.maps.opengl.GlProgram;
import com.google.glass.maps.opengl.Texture;

/**
 * An individual label, consisting of a single texture placed at
 * screen-aligned coordinates near an anchor point.
 */
public final class MapLabel extends Layer {
  private final SizedTexture source;
  private final int width;
  private final int height;
  private final float[] corners = new float[8];
  private GeoPoint anchor;
  /**
   * The second candidate anchor used by advance(), or null when there is none.
   */
  private GeoPoint pendingAnchor;
  private AnimationClock fade;
  private Quad projectedBounds;
  private boolean initialized;

  private MapLabel(
      FeatureRecord obj,
      String id,
      int flags,
      GeoPoint anchor,
      GeoPoint pendingAnchor,
      boolean allowDownscale,
      float density,
      SizedTexture texture) {
    super(obj, id, flags);
    this.anchor = anchor;
    this.pendingAnchor = pendingAnchor;
    this.source = texture;
    int width = texture.getWidth();
    int height = texture.getHeight();

    // If downscaling is allowed and the image is taller than the configured
    // height, scale it by the display density.
    int imageSizeMinHeightPixels = allowDownscale
        ? ConfigProvider.getInstance().getImageSizeMinHeightPixels() : Integer.MAX_VALUE;
    // Text labels pass allowDownscale as false, so their limit is MAX_VALUE and they are never
    // scaled.
    if (height > imageSizeMinHeightPixels) {
      final float scale = 1.0f / 4.0f;
      // Scales by density / 4. For example, 200x100 at density 2.0 becomes 100x50. Truncation can
      // reach 0 for small images.
      width = (int) (width * density * scale);
      height = (int) (height * density * scale);
    }
    this.width = width;
    this.height = height;
  }

  /**
   * Creates a text label for the description of a road segment, anchored at
   * the segment's anchor point.
   */
  public static MapLabel createTextLabel(
      RoadSegment obj, MapFrame viewState, MapStyle style, TextRenderer textFactory) {
    String text = obj.getDescription();
    // The margin is at least 1. Text size 8 gives 1, and size 14 gives 1.4.
    final float margin = Math.max(1, 0.1f * obj.getStyle().getTextStyle().getTextSize());
    SizedTexture texture = TextLabel.create(
        textFactory,
        text,
        style.smallText,
        margin,
        1.0f,
        viewState.getDensity());
    return new MapLabel(
        obj,
        "P|" + text,
        obj.getFlags(),
        obj.getAnchor(),
        null,
        false,
        viewState.getDensity(),
        texture);
  }

  /**
   * Creates a label corresponding to a given string, using a predetermined
   * bitmap as the basis for the texture.
   */
  public static MapLabel createImageLabel(LabeledFeature obj, String id, MapFrame viewState,
      MapStyle style, Bitmap bitmap) {
    // Image labels sit 70% along the path, with 30% as the fallback position for advance().
    GeoPoint anchorPath = obj.getPath().pointAtFraction(0.7f);
    GeoPoint anchorPathFallback = obj.getPath().pointAtFraction(0.3f);
    BitmapTexture texture = new BitmapTexture(bitmap);
    return new MapLabel(obj, "I|" + id, obj.getFlags(), anchorPath, anchorPathFallback, true,
        viewState.getDensity(), texture);
  }

  /**
   * Sets up uniforms on a texture program for drawing labels.
   */
  public static void setupProgram(MapFrame viewState, GlProgram program) {
    program.use();
    program.setUniformMatrix4("MVP", viewState.getMvpMatrix());
    program.setUniform1i("texture", 0);
    program.bindAttribute("displacement", MatrixUtil.UNIT_SQUARE);
  }

  /**
   * Runs once, on the first draw. Only labels that are enabled at that moment fade in.
   */
  private void initFade() {
    if (isEnabled()) {
      fade = new AnimationClock();
    }
    initialized = true;
  }

  @Override
  public final void onUpdate() {
    source.release();
  }

  /**
   * Draws the current label, using the specified program.
   */
  @Override
  public final void draw(MapFrame viewState, GlProgram program, long time) {
    if (!initialized) {
      initFade();
    }

    final Texture texture = source.getTexture();
    // Nothing is drawn until the texture is available.
    if (texture == null) {
      return;
    }

    float alpha = 1.0f;
    if (fade != null) {
      alpha = fade.advance(time);
      if (fade.isExpired()) {
        // Dropping the expired clock keeps alpha at 1 from then on.
        fade = null;
      }
    }

    final ScratchPool scratch = ScratchPool.current();
    // This point is reused for the whole thread, so it is overwritten on each call and must not be
    // kept.
    GeoPoint viewPoint = scratch.viewPoint;
    viewState.loadViewPoint(viewPoint);

    // Offset of the anchor from the current view point in world coordinates,
    // scaled to pixels.
    final float scale = viewState.getPixelScale();
    // Subtracting in integer world units before scaling keeps the float values small.
    final float x = (anchor.getX() - viewPoint.getX()) * scale;
    final float y = (anchor.getY() - viewPoint.getY()) * scale;
    final float z = (anchor.getZ() - viewPoint.getZ()) * scale;
    program.setUniform4f("pos", x, y, z, 1f);
    program.setUniform2f("size", width, height);
    program.setUniform2f("viewSize", viewState.getViewWidth(), viewState.getViewHeight());
    program.setUniform2f("maxTex", texture.getScaleX(), texture.getScaleY());
    program.setUniform1f("alpha", alpha);
    texture.bind();
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
  }

  /**
   * Checks whether the anchor is in the current region and computes the
   * label's screen bounds around its projected anchor.
   */
  @Override
  public final boolean isInRange(MapFrame viewState) {
    if (!viewState.getRegion().containsPoint(anchor)) {
      return false;
    }

    viewState.getScale();
    viewState.projectPoint(anchor, false);
    // The bounds are centered on the anchor. For example, a width of 100 spans -50 to 50.
    final float left = -0.5f * width;
    final float bottom = -0.5f * height;
    final float right = 0.5f * width;
    final float top = 0.5f * height;
    viewState.projectInto(anchor, corners);
    // The first two entries hold the anchor's projected screen position.
    final float centerX = corners[0];
    final float centerY = corners[1];
    projectedBounds = viewState.screenQuad(
        left + centerX, right + centerX, bottom + centerY, top + centerY);
    return true;
  }

  /** Advances this label to a second candidate position. */
  @Override
  public final boolean advance(MapFrame viewState) {
    // There is only one fallback. After the swap pendingAnchor is null, so a second call returns
    // false.
    if (pendingAnchor != null) {
      anchor = pendingAnchor;
      pendingAnchor = null;
      return isInRange(viewState);
    }
    return false;
  }

  /** Returns the label's screen bounds as last computed. */
  @Override
  public final Shape getPath() {
    // Null until isInRange() has succeeded once.
    return projectedBounds;
  }
}

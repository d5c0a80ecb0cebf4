/*
 * Describes one text label as a sized texture whose image comes from the shared TextRenderer
 * cache. create derives the pixel text size, the measured box and an adjusted fill color, then
 * builds the LabelKey the renderer uses to draw and cache the bitmap. The measured box uses the
 * same formulas as getLabelBitmap, so it matches the image drawn for that key.
 */
package com.google.glass.maps.render;

import android.graphics.Color;

import com.google.android.maps.driveabout.geometry.TextStyle;
import com.google.glass.maps.opengl.Texture;

public final class TextLabel extends SizedTexture
{
  private final TextRenderer renderer;
  private final LabelKey key;
  private final int textSizePx;
  private final TextStyle style;

  private TextLabel(TextRenderer renderer, LabelKey key, int textSizePx, int width, int height, TextStyle style)
  {
    super(width, height);
    this.renderer = renderer;
    this.key = key;
    this.textSizePx = textSizePx;
    this.style = style;
  }

  public static TextLabel create(TextRenderer textRenderer, String text, TextStyle textStyle, float sizeScale, float brightness, float densityScale)
  {
    // Style size 12, sizeScale 1.5 and densityScale 2 give 36 pixels.
    int textSize = Math.round(textStyle.textSize * sizeScale * densityScale);
    int width = textRenderer.measureWidth(text, textStyle.typeface, textSize);
    int height = textRenderer.measureHeight(textStyle.typeface, textSize);
    int color = textStyle.color;
    // Brightness multiplies the HSV value, capped at 1: a value of 0.8 becomes 0.4 at brightness
    // 0.5 and 1.0 at brightness 2. Color.HSVToColor given only an HSV array returns an opaque
    // color.
    if (brightness != 1.0F) {
      float[] hsv = new float[3];
      Color.colorToHSV(color, hsv);
      hsv[2] = Math.min(1.0F, brightness * hsv[2]);
      color = Color.HSVToColor(hsv);
    }
    LabelKey labelKey = new LabelKey(text, textStyle.typeface, textSize, color, textStyle.haloColor);
    return new TextLabel(textRenderer, labelKey, textSize, width, height, textStyle);
  }

  @Override
  public final Texture createTexture()
  {
    // The cache owns the texture; retain adds this label's hold, which SizedTexture.release gives
    // back.
    Texture texture = this.renderer.getLabelBitmap(this.key);
    texture.retain();
    return texture;
  }

  public final int getTextSize() {
    return this.textSizePx;
  }

  public final TextStyle getStyle() {
    return this.style;
  }

  public final TextRenderer getRenderer() {
    return this.renderer;
  }
}

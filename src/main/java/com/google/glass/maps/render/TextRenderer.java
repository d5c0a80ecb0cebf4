/*
 * Rasterizes text labels into textures and measures them, with padding of 15% of the text size,
 * rounded, on each side. getLabelBitmap draws the text outline with an optional stroke halo under
 * an optional fill into a power-of-two bitmap and caches up to 64 textures by LabelKey. The
 * measuring methods use the same formulas, so measured sizes match the bitmaps. The paints and
 * path are reused on each call, so one instance must not be used from two threads at once.
 */
package com.google.glass.maps.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.LruCache;

import com.google.glass.maps.opengl.Texture;

public final class TextRenderer
{
  private final Path path = new Path();
  private final LruCache<LabelKey, Texture> bitmapCache = new LabelBitmapCache(this, 64);
  private final Paint fillPaint;
  private final Paint strokePaint;

  public TextRenderer()
  {
    this.fillPaint = new Paint();
    this.fillPaint.setAntiAlias(true);
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.strokePaint = new Paint();
    this.strokePaint.setAntiAlias(true);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
  }

  public final int measureHeight(Typeface typeface, int textSize)
  {
    this.fillPaint.setTypeface(typeface);
    this.fillPaint.setTextSize(textSize);

    Paint.FontMetrics fontMetrics = this.fillPaint.getFontMetrics();
    int padding = Math.round(0.15F * textSize);
    int descent = (int)Math.ceil(fontMetrics.descent);
    // Size 20 gives padding 3; with ascent -15.2 and descent 4.1 the height is 6 + 5 + 16 = 27.
    return padding * 2 + (descent + (int)Math.ceil(-fontMetrics.ascent));
  }

  public final int measureWidth(String text, Typeface typeface, int textSize)
  {
    this.fillPaint.setTypeface(typeface);
    this.fillPaint.setTextSize(textSize);

    return Math.round(0.15F * textSize) * 2 + (int)Math.ceil(this.fillPaint.measureText(text));
  }

  public final Texture getLabelBitmap(LabelKey key)
  {
    // A cache hit returns the shared texture without redrawing; callers that keep it call retain.
    Texture texture = (Texture)this.bitmapCache.get(key);
    if (texture == null) {
      this.fillPaint.setTypeface(key.typeface);
      this.fillPaint.setTextSize(key.textSize);

      Paint.FontMetrics fontMetrics = this.fillPaint.getFontMetrics();
      int padding = Math.round(0.15F * key.textSize);
      int width = padding * 2 + (int)Math.ceil(this.fillPaint.measureText(key.text));
      int baseline = padding + (int)Math.ceil(-fontMetrics.ascent);
      int height = (int)Math.ceil(fontMetrics.descent) + baseline + padding;

      this.fillPaint.getTextPath(key.text, 0, key.text.length(), padding, baseline, this.path);
      // The bitmap is rounded up to powers of two, while upload receives the content width and
      // height.
      Bitmap bitmap = Bitmap.createBitmap(Texture.nextPowerOfTwo(width), Texture.nextPowerOfTwo(height), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      // A color with zero alpha is skipped. The stroke is drawn first at width 2 * padding, so it
      // reaches padding past the outline on each side, and the fill is drawn over it.
      if ((0xFF000000 & key.strokeColor) != 0) {
        this.strokePaint.setColor(key.strokeColor);
        this.strokePaint.setStrokeWidth(2 * padding);
        canvas.drawPath(this.path, this.strokePaint);
      }
      if ((0xFF000000 & key.fillColor) != 0) {
        this.fillPaint.setColor(key.fillColor);
        canvas.drawPath(this.path, this.fillPaint);
      }
      texture = new Texture();
      texture.upload(bitmap, width, height);
      this.bitmapCache.put(key, texture);
    }
    return texture;
  }

  /**
   * Returns text.length() + 1 horizontal boundaries in label pixels: 0 at the left edge, the start
   * of each later character, and the full padded width at the end. For "ab" with glyph widths 5
   * and 7 and padding 3, the offsets 3, 8, 15 become 0, 8, 18, where 18 = 2 * 3 + 12.
   */
  public final float[] getCharWidths(String text, Typeface typeface, int textSize)
  {
    float[] widths = new float[text.length() + 1];
    if (widths.length == 0) {
      return widths;
    }
    this.fillPaint.setTypeface(typeface);
    this.fillPaint.setTextSize(textSize);
    // getTextWidths fills only the first text.length() entries; the extra last slot starts at 0
    // and collects the total advance in the loop.
    this.fillPaint.getTextWidths(text, widths);
    int padding = Math.round(0.15F * textSize);
    // Turn per-character widths into start offsets, shifted by the padding.
    float offset = padding;
    for (int j = 0; j < widths.length; j++) {
      float nextOffset = widths[j] + offset;
      widths[j] = offset;
      offset = nextOffset;
    }
    widths[0] -= padding;
    int last = widths.length - 1;
    widths[last] += padding;
    return widths;
  }
}

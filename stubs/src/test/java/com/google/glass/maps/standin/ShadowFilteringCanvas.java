package com.google.glass.maps.standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowNativeCanvas;

/**
 * Stand-in for Android's drawing of a bitmap through a colour matrix ({@link Canvas} with a
 * {@link ColorMatrixColorFilter} on the paint) under Robolectric, whose canvas copies the pixels
 * as they are: the pixels are put through the matrix first. The rest is Robolectric's canvas. With
 * Robolectric's native graphics, whose canvas draws for real, its native canvas is kept.
 */
@Implements(value = Canvas.class, shadowPicker = ShadowFilteringCanvas.Picker.class)
public class ShadowFilteringCanvas extends ShadowLegacyCanvas {

  /** Picks this canvas with the legacy graphics, Robolectric's own with the native ones. */
  public static final class Picker extends GraphicsShadowPicker<Object> {
    public Picker() {
      super(ShadowFilteringCanvas.class, ShadowNativeCanvas.class);
    }
  }

  @Implementation
  @Override
  protected void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
    ColorFilter filter = paint == null ? null : paint.getColorFilter();
    if (filter instanceof ColorMatrixColorFilter) {
      ColorMatrix matrix = new ColorMatrix();
      ((ColorMatrixColorFilter) filter).getColorMatrix(matrix);
      bitmap = filter(bitmap, matrix.getArray());
    }
    super.drawBitmap(bitmap, left, top, paint);
  }

  /** A copy of the bitmap with each pixel's R, G, B, A put through the 4x5 matrix. */
  private static Bitmap filter(Bitmap bitmap, float[] m) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    for (int i = 0; i < pixels.length; i++) {
      int p = pixels[i];
      float[] in = {(p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff, (p >>> 24)};
      int[] out = new int[4];
      for (int row = 0; row < 4; row++) {
        float v = m[row * 5 + 4];
        for (int col = 0; col < 4; col++) {
          v += m[row * 5 + col] * in[col];
        }
        out[row] = Math.max(0, Math.min(255, Math.round(v)));
      }
      pixels[i] = (out[3] << 24) | (out[0] << 16) | (out[1] << 8) | out[2];
    }
    Bitmap filtered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    filtered.setPixels(pixels, 0, width, 0, 0, width, height);
    return filtered;
  }
}

package com.google.glass.widget;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The platform's typeface for a {@link Typeface} style (bold, italic or both).
 */
public final class Typefaces {
  private Typefaces() {
  }

  public static Typeface get(Context context, int style) {
    return TypefaceLoader.load(context,
        (style & Typeface.BOLD) != 0 ? TypefaceLoader.BOLD : TypefaceLoader.REGULAR,
        (style & Typeface.ITALIC) != 0, false);
  }
}

package com.google.glass.widget;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The platform's typefaces by weight, from the system's sans-serif families. The weights are the
 * values of the {@code fontWeight} attribute.
 */
public final class TypefaceLoader {
  public static final int REGULAR = 0;
  public static final int THIN = 1;
  public static final int LIGHT = 2;
  public static final int MEDIUM = 3;
  public static final int BOLD = 4;
  public static final int BLACK = 5;

  private static final String[] FAMILIES = {
      "sans-serif", "sans-serif-thin", "sans-serif-light", "sans-serif-medium", "sans-serif",
      "sans-serif-black"};

  private TypefaceLoader() {
  }

  public static Typeface load(Context context, int weight) {
    return load(context, weight, false, false);
  }

  public static Typeface load(Context context, int weight, boolean italic, boolean condensed) {
    String family = condensed ? "sans-serif-condensed" : FAMILIES[weight];
    // The condensed family has no black weight; bold stands in for it.
    boolean bold = weight == BOLD || (condensed && weight == BLACK);
    int style = (bold ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : Typeface.NORMAL);
    return Typeface.create(family, style);
  }
}

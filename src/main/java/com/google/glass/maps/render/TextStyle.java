package com.google.glass.maps.render;

import android.graphics.Typeface;

/**
 * A wrapper for text drawing properties which groups several related fields
 * into an aggregate.
 */
public final class TextStyle {
  public Typeface typeface;
  public float textSize;
  public int color;
  public int haloColor;

  TextStyle(Typeface typeface, float textSize, int color, int haloColor) {
    // A null typeface falls back to Typeface.DEFAULT, so the field starts out non-null.
    this.typeface = (typeface != null) ? typeface : Typeface.DEFAULT;
    this.textSize = textSize;
    this.color = color;
    this.haloColor = haloColor;
  }
}

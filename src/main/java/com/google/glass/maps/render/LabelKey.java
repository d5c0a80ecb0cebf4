/*
 * Identifies one rendered label image by text, typeface, pixel size, fill color and stroke color,
 * for use as a hash key in the texture cache. The hash is computed once in the constructor, so
 * text and typeface must be non-null by then.
 */
package com.google.glass.maps.render;

import android.graphics.Typeface;

public final class LabelKey
{
  final String text;
  final Typeface typeface;
  final int textSize;
  final int fillColor;
  final int strokeColor;
  private final int hash;

  public LabelKey(String text, Typeface typeface, int textSize, int fillColor, int strokeColor)
  {
    this.text = text;
    this.typeface = typeface;
    this.textSize = textSize;
    this.fillColor = fillColor;
    this.strokeColor = strokeColor;

    this.hash = computeHash();
  }

  /**
   * Folds the five fields with multiplier 31, in the order size, text, typeface, fill, stroke.
   */
  private int computeHash() {
    int i = 31 + this.textSize;
    i = 31 * (31 * i + this.text.hashCode()) + this.typeface.hashCode();
    i = 31 * (i * 31 + this.fillColor) + this.strokeColor;
    return i;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LabelKey))
      return false;

    LabelKey otherKey = (LabelKey)other;

    // The int fields are compared before the string, so a different size or color is rejected
    // without a text comparison.
    return (this.textSize == otherKey.textSize) && (this.typeface.equals(otherKey.typeface)) && (this.fillColor == otherKey.fillColor) && (this.strokeColor == otherKey.strokeColor) && (this.text.equals(otherKey.text));
  }

  @Override
  public final int hashCode()
  {
    return this.hash;
  }
}

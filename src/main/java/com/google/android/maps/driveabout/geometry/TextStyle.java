package com.google.android.maps.driveabout.geometry;

import android.graphics.Typeface;

import java.io.DataInput;
import java.io.IOException;

/**
 * How text is drawn: typeface, size, colour and halo colour. Map styles make these in code; tile
 * styles read them from the tile.
 */
public final class TextStyle {
  public Typeface typeface;
  public float textSize;
  public int color;
  public int haloColor;

  public TextStyle(Typeface typeface, float textSize, int color, int haloColor) {
    // A null typeface falls back to Typeface.DEFAULT, so the field starts out non-null.
    this.typeface = (typeface != null) ? typeface : Typeface.DEFAULT;
    this.textSize = textSize;
    this.color = color;
    this.haloColor = haloColor;
  }

  /** Reads the ARGB colour (4 bytes), the size in pixels (1 byte) and the halo colour (4 bytes). */
  public static TextStyle read(DataInput in, int version) throws IOException {
    int color = in.readInt();
    int size = in.readUnsignedByte();
    return new TextStyle(null, size, color, in.readInt());
  }

  public float getTextSize() {
    return textSize;
  }

  public int getColor() {
    return color;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TextStyle)) {
      return false;
    }
    TextStyle that = (TextStyle) o;
    return typeface.equals(that.typeface) && Float.compare(textSize, that.textSize) == 0
        && color == that.color && haloColor == that.haloColor;
  }

  @Override
  public int hashCode() {
    return ((typeface.hashCode() * 31 + Float.floatToIntBits(textSize)) * 31 + color) * 31
        + haloColor;
  }
}

/*
 * Decodes and holds the box drawn behind text: a fill color followed by a border Stroke.
 * Style.read calls read when its text box bit is set, so read must consume exactly these bytes.
 * equals and hashCode compare both fields.
 */
package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;

public final class TextBoxStyle {

  private final int fillColor;

  private final Stroke border;

  private TextBoxStyle(int fillColor,
                       Stroke border) {
    this.fillColor = fillColor;
    this.border = border;
  }

  public static TextBoxStyle read(DataInput in,
                                  int version)
      throws IOException {
    // The int fill color comes first; the border Stroke then reads its own bytes.
    int fillColor = in.readInt();
    Stroke border = Stroke.read(in, version);
    return new TextBoxStyle(fillColor, border);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    TextBoxStyle other = (TextBoxStyle) obj;
    if (fillColor != other.fillColor) {
      return false;
    }
    // A null border equals only another null border, matching the hash of 0 used for null.
    if (border == null) {
      if (other.border != null) {
        return false;
      }
    } else if (!border.equals(other.border)) {
      return false;
    }
    return true;
  }


  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + fillColor;
    result = prime * result + (border == null ? 0 : border.hashCode());
    return result;
  }


}

/*
 * Decodes and holds the stroke of a line: color, width, dash lengths and end cap bits. Style and
 * TextBoxStyle call read while walking their own records, so read must consume exactly the
 * stroke's bytes in order. equals and hashCode compare all four fields, giving strokes value
 * semantics.
 */
package com.google.android.maps.driveabout.geometry;

import com.google.googlenav.android.AndroidConfig;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Defines the stroke used to render a line
 */
public final class Stroke {

  private final int color;

  private final float width;
  
  private final int[] dashes;

  private final int endCaps;

  private Stroke(int color,
                 float width,
                 int[] dashes,
                 int endCaps) {
    this.color = color;
    this.width = width;
    this.dashes = dashes;
    this.endCaps = endCaps;
  }

  public static Stroke read(DataInput in,
                            int version)
      throws IOException {
    // Layout: int color, one byte width decoded by BitFlags.decodeFloat, varint dash count and
    // that many shorts, then an unsigned byte of end caps.
    int color = in.readInt();
    float width = BitFlags.decodeFloat(in.readUnsignedByte());
    int nDashes = VarintReader.readVarint(in);
    if (nDashes < 0) {
      throw new IOException("Invalid dash count: " + nDashes);
    }
    int[] dashes = new int[nDashes];
    for (int i = 0; i < nDashes; i++) {
      dashes[i] = in.readShort();
    }
    
    // The dashes are dropped when dashed lines are disabled.
    if (AndroidConfig.disableDashedLines) {
      // The dashes are still read above so the stream stays aligned for the end caps byte.
      dashes = new int[0];
    }
    int endCaps = in.readUnsignedByte();
    return new Stroke(color, width, dashes, endCaps);
  }
  
  public int getColor() {
    return color;
  }

  public float getWidth() {
    return width;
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
    Stroke other = (Stroke) obj;
    if (color != other.color) {
      return false;
    }
    if (!Arrays.equals(dashes, other.dashes)) {
      return false;
    }
    if (endCaps != other.endCaps) {
      return false;
    }
    // Comparing bit patterns makes NaN equal itself and treats 0.0 and -0.0 as different, matching
    // hashCode.
    if (Float.floatToIntBits(width) != Float.floatToIntBits(other.width)) {
      return false;
    }
    return true;
  }
  

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + color;
    result = prime * result + Arrays.hashCode(dashes);
    result = prime * result + endCaps;
    result = prime * result + Float.floatToIntBits(width);
    return result;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Stroke{")
        .append("color=").append(Integer.toHexString(color))
        .append(", width=").append(width)
        .append(", dashes=").append(Arrays.toString(dashes))
        .append(", endCaps=");
    // Bit 1 prints as S and bit 2 as E, so endCaps 3 prints as "SE" and 0 prints nothing.
    if ((endCaps & 1) != 0) {
      sb.append("S");
    }
    if ((endCaps & 2) != 0) {
      sb.append("E");
    }
    sb.append('}');
    return sb.toString();
  }

}

package com.google.android.maps.driveabout.roadgraph;

import com.google.android.maps.driveabout.geometry.BitFlags;
import com.google.android.maps.driveabout.geometry.VarintReader;

import java.io.DataInput;
import java.io.IOException;

/**
 * A name of a road-graph edge: the road's name, or the text of a sign along it.
 */
public final class RoadName {

  private static final int SIGN = 0x01;

  private static final int ALT_TEXT = 0x02;

  private final String text;

  private final String altText;

  private final boolean sign;

  RoadName(String text, String altText, boolean sign) {
    this.text = text;
    this.altText = altText;
    this.sign = sign;
  }

  /**
   * Reads a flag byte (0x01 a sign, 0x02 an alternative text follows), the varint string table
   * index of the text and, when flagged, that of the alternative text.
   */
  static RoadName read(DataInput in, String[] strings) throws IOException {
    int flags = in.readUnsignedByte();
    String text = lookup(VarintReader.readVarint(in), strings);
    String altText =
        BitFlags.isSet(flags, ALT_TEXT) ? lookup(VarintReader.readVarint(in), strings) : null;
    return new RoadName(text, altText, BitFlags.isSet(flags, SIGN));
  }

  private static String lookup(int index, String[] strings) throws IOException {
    if (!BitFlags.isValidIndex(index, strings)) {
      throw new IOException("Invalid string index: " + index);
    }
    return strings[index];
  }

  public String getText() {
    return text;
  }

  /** Another way to say the name (such as its spoken form), or null. */
  public String getAltText() {
    return altText;
  }

  /** Whether the name is the text of a sign rather than the road's own name. */
  public boolean isSign() {
    return sign;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof RoadName)) {
      return false;
    }
    RoadName that = (RoadName) o;
    return sign == that.sign && text.equals(that.text)
        && (altText == null ? that.altText == null : altText.equals(that.altText));
  }

  @Override
  public int hashCode() {
    return text.hashCode() * 31 + (sign ? 1 : 0);
  }

  @Override
  public String toString() {
    return text;
  }
}

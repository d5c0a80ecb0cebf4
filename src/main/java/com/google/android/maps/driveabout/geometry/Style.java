/*
 * Holds one rendering style in one of two layouts chosen by the format version. Versions below 9
 * store plain fill colors, stroke colors and widths and a text color and size; version 9 and later
 * read a component bitmask that selects which of fill colors, Strokes, a TextStyle, a TextBoxStyle
 * and an arrow Stroke follow. Each constructor fills one layout and nulls the other, and accessors
 * use hasComponents to pick which fields to read. StyleTable passes each style's position as its
 * id.
 */
package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

/**
 * A single rendering style, read from a style table.
 */
public final class Style {

  private static final int[] EMPTY_INTS = new int[0];

  private static final float[] EMPTY_FLOATS = new float[0];

  /**
   * Legacy-layout style with no fills or strokes and zero text color and size, shared by every
   * caller of getDefault.
   */
  private static Style DEFAULT =
      new Style(0, EMPTY_INTS, EMPTY_INTS, EMPTY_FLOATS, 0, 0);

  private final int id;

  /**
   * Bitmask of the parts present in a version 9 record; zero for the legacy layout.
   */
  private final int components;

  private final int[] fillColors;

  private final int[] strokeColors;

  private final float[] strokeWidths;

  private final int textColor;

  private final int textSize;

  private final Stroke[] strokes;

  private final TextStyle textStyle;

  private final TextBoxStyle textBoxStyle;

  private final Stroke arrowStyle;

  /**
   * Legacy layout: components is zero and all component fields are null.
   */
  private Style(int id,
                int[] fillColors,
                int[] strokeColors,
                float[] strokeWidths,
                int textColor,
                int textSize) {
    this.id = id;
    this.fillColors = fillColors;
    this.strokeColors = strokeColors;
    this.strokeWidths = strokeWidths;
    this.textColor = textColor;
    this.textSize = textSize;

    components = 0;
    strokes = null;
    textStyle = null;
    textBoxStyle = null;
    arrowStyle = null;
  }

  /**
   * Component layout: the legacy stroke arrays are null and the text color and size are zero.
   */
  private Style(int id,
                int components,
                int[] fillColors,
                Stroke[] strokes,
                TextStyle textStyle,
                TextBoxStyle textBoxStyle,
                Stroke arrowStyle) {
    this.id = id;
    this.components = components;
    this.fillColors = fillColors;
    this.strokes = strokes;
    this.textStyle = textStyle;
    this.textBoxStyle = textBoxStyle;
    this.arrowStyle = arrowStyle;

    strokeColors = null;
    strokeWidths = null;
    textColor = 0;
    textSize = 0;
  }

  public static Style getDefault() {
    return DEFAULT;
  }

  public static Style read(int id,
                           DataInput in,
                           int version)
      throws IOException {
    // A count of zero or less yields the shared empty array and reads no entries.
    if (version < 9) {
      int nFills = VarintReader.readVarint(in);
      int[] fillColors = nFills > 0 ? new int[nFills] : EMPTY_INTS;
      for (int i = 0; i < nFills; i++) {
        fillColors[i] = in.readInt();
      }
      int nStrokes = VarintReader.readVarint(in);
      int[] strokeColors = nStrokes > 0 ? new int[nStrokes] : EMPTY_INTS;
      float[] strokeWidths = nStrokes > 0 ? new float[nStrokes] : EMPTY_FLOATS;
      for (int i = 0; i < nStrokes; i++) {
        strokeColors[i] = in.readInt();
        // Each legacy stroke is an int color followed by one byte width decoded by
        // BitFlags.decodeFloat.
        strokeWidths[i] = BitFlags.decodeFloat(in.readUnsignedByte());
      }
      int textColor = in.readInt();
      int textSize = in.readUnsignedByte();
      return new Style(id, fillColors, strokeColors, strokeWidths, textColor, textSize);
    }


    // The parts follow in fixed order: fill colors 0x01, strokes 0x02, text style 0x04, text box
    // 0x08, arrow 0x10; e.g. 0x05 reads fill colors then a TextStyle and leaves strokes null.
    int components = in.readUnsignedByte();

    // Unlike the legacy branch, an absent part stays null, which getFillColorCount and
    // getColorCount account for.
    int[] fillColors = null;
    if (hasFillColors(components)) {
      int nFills = VarintReader.readVarint(in);
      if (nFills < 0) {
        throw new IOException("Invalid fill count: " + nFills);
      }
      fillColors = new int[nFills];
      for (int i = 0; i < nFills; i++) {
        fillColors[i] = in.readInt();
      }
    }

    Stroke[] strokes = null;
    if (hasStrokes(components)) {
      int nStrokes = VarintReader.readVarint(in);
      if (nStrokes < 0) {
        throw new IOException("Invalid stroke count: " + nStrokes);
      }
      strokes = new Stroke[nStrokes];
      for (int i = 0; i < nStrokes; i++) {
        strokes[i] = Stroke.read(in, version);
      }
    }

    TextStyle textStyle = null;
    if (hasTextStyle(components)) {
      textStyle = TextStyle.read(in, version);
    }

    TextBoxStyle textBoxStyle = null;
    if (hasTextBoxStyle(components)) {
      textBoxStyle = TextBoxStyle.read(in, version);
    }

    Stroke arrowStyle = null;
    if (hasArrowStyle(components)) {
      arrowStyle = Stroke.read(in, version);
    }

    return new Style(id, components, fillColors, strokes, textStyle, textBoxStyle, arrowStyle);
  }

  /**
   * Writes label=, then null or the colors in hex between brackets, e.g. 255 and 16 give
   * "[ff,10]".
   */
  private static void appendArray(String label,
                                  int[] colors,
                                  StringBuilder sb) {
    sb.append(label).append("=");
    if (colors == null) {
      sb.append(colors);
    } else {
      boolean first = true;
      sb.append("[");
      for (int color : colors) {
        if (!first) {
          sb.append(",");
        } else {
          first = false;
        }
        sb.append(Integer.toHexString(color));
      }
      sb.append("]");
    }
  }

  private static boolean hasFillColors(int components) {
    return BitFlags.isSet(components, 0x01);
  }

  private static boolean hasStrokes(int components) {
    return BitFlags.isSet(components, 0x02);
  }

  /**
   * Any nonzero mask selects the component fields in the accessors; zero selects the legacy
   * arrays.
   */
  private boolean hasComponents() {
    return components > 0;
  }

  private static boolean hasTextStyle(int components) {
    return BitFlags.isSet(components, 0x04);
  }

  private static boolean hasTextBoxStyle(int components) {
    return BitFlags.isSet(components, 0x08);
  }

  private static boolean hasArrowStyle(int components) {
    return BitFlags.isSet(components, 0x10);
  }

  public float getStrokeWidth(int index) {
    // The index must be below getColorCount for whichever layout is active.
    return hasComponents() ? strokes[index].getWidth() : strokeWidths[index];
  }

  /** The colour of the stroke at the index. */
  public int getColor(int index) {
    return hasComponents() ? strokes[index].getColor() : strokeColors[index];
  }

  public int getColorCount() {
    // Counts strokes in the component layout and stroke colors in the legacy one, giving 0 when
    // the array is null.
    return hasComponents() ?
           (strokes == null ? 0 : strokes.length) :
           (strokeColors == null ? 0 : strokeColors.length);
  }

  public int getFillColor(int index) {
    return fillColors[index];
  }

  public int getFillColorCount() {
    return fillColors == null ? 0 : fillColors.length;
  }

  public TextStyle getTextStyle() {
    return textStyle;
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
    Style other = (Style) obj;
    // Every field is compared, including id, so two styles with the same contents at different
    // table positions are not equal.
    if (arrowStyle == null) {
      if (other.arrowStyle != null) {
        return false;
      }
    } else if (!arrowStyle.equals(other.arrowStyle)) {
      return false;
    }
    if (components != other.components) {
      return false;
    }
    if (!Arrays.equals(fillColors, other.fillColors)) {
      return false;
    }
    if (id != other.id) {
      return false;
    }
    if (!Arrays.equals(strokeColors, other.strokeColors)) {
      return false;
    }
    if (!Arrays.equals(strokeWidths, other.strokeWidths)) {
      return false;
    }
    if (!Arrays.equals(strokes, other.strokes)) {
      return false;
    }
    if (textBoxStyle == null) {
      if (other.textBoxStyle != null) {
        return false;
      }
    } else if (!textBoxStyle.equals(other.textBoxStyle)) {
      return false;
    }
    if (textColor != other.textColor) {
      return false;
    }
    if (textSize != other.textSize) {
      return false;
    }
    if (textStyle == null) {
      if (other.textStyle != null) {
        return false;
      }
    } else if (!textStyle.equals(other.textStyle)) {
      return false;
    }
    return true;
  }
  

  /**
   * Uses the same fields as equals; Arrays.hashCode gives 0 for a null array, so either layout
   * hashes without special cases.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (arrowStyle == null ? 0 : arrowStyle.hashCode());
    result = prime * result + components;
    result = prime * result + Arrays.hashCode(fillColors);
    result = prime * result + id;
    result = prime * result + Arrays.hashCode(strokeColors);
    result = prime * result + Arrays.hashCode(strokeWidths);
    result = prime * result + Arrays.hashCode(strokes);
    result = prime * result + (textBoxStyle == null ? 0 : textBoxStyle.hashCode());
    result = prime * result + textColor;
    result = prime * result + textSize;
    result = prime * result + (textStyle == null ? 0 : textStyle.hashCode());
    return result;
  }


  /**
   * Prints the fields of both layouts, so the unused ones show as null or zero.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Style{")
        .append("id=").append(id).append(", ");
    appendArray("fillColors", fillColors, sb);
    sb.append(", ");
    appendArray("strokeColors", strokeColors, sb);
    sb.append(", strokeWidths=").append(Arrays.toString(strokeWidths))
        .append(", textColor=").append(Integer.toHexString(textColor))
        .append(", textSize=").append(textSize)
        .append(", components=").append(components)
        .append(", strokes=").append(
            strokes == null ? null : Arrays.asList(strokes))
        .append(", textStyle=").append(textStyle)
        .append(", textBoxStyle=").append(textBoxStyle)
        .append(", arrowStyle=").append(arrowStyle)
        .append('}');
    return sb.toString();
  }

}

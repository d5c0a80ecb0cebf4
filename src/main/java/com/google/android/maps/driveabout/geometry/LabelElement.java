package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;

/**
 * One piece of a label: a text or an icon, with its style.
 */
public final class LabelElement {

  private static final int ICON = 0x01;

  private static final int OWN_STYLE = 0x02;

  private static final int OWN_TEXT = 0x04;

  private final boolean icon;

  private final Style style;

  private final String text;

  private LabelElement(boolean icon, Style style, String text) {
    this.icon = icon;
    this.style = style;
    this.text = text;
  }

  /**
   * Reads one element: a flag byte (0x01 an icon, else a text; 0x02 a style index follows, 0x04 a
   * string table index follows), then those varints. Without them the element takes the style
   * and text of its feature.
   */
  static LabelElement read(DataInput in, StyleTable styles, String[] strings, Style style,
      String text) throws IOException {
    int flags = in.readUnsignedByte();
    if (BitFlags.isSet(flags, OWN_STYLE)) {
      style = styles.getStyle(VarintReader.readVarint(in));
    }
    if (BitFlags.isSet(flags, OWN_TEXT)) {
      int index = VarintReader.readVarint(in);
      text = BitFlags.isValidIndex(index, strings) ? strings[index] : null;
    }
    return new LabelElement(BitFlags.isSet(flags, ICON), style, text);
  }

  public boolean isIcon() {
    return icon;
  }

  public boolean isText() {
    return !icon && text != null;
  }

  public Style getStyle() {
    return style;
  }

  /** The text shown, or for an icon the name of its image. */
  public String getText() {
    return text;
  }
}

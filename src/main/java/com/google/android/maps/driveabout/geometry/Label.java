package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;

/**
 * A label of a feature: a row of texts and icons.
 */
public final class Label {

  private final LabelElement[] elements;

  private Label(LabelElement[] elements) {
    this.elements = elements;
  }

  /**
   * Reads a varint element count, then the elements. Elements without their own style or text
   * take the feature's style and text.
   */
  public static Label read(DataInput in, int version, StyleTable styles, String[] strings,
      Style style, String text) throws IOException {
    int n = VarintReader.readVarint(in);
    if (n < 0) {
      throw new IOException("Invalid element count: " + n);
    }
    LabelElement[] elements = new LabelElement[n];
    for (int i = 0; i < n; i++) {
      elements[i] = LabelElement.read(in, styles, strings, style, text);
    }
    return new Label(elements);
  }

  public int getElementCount() {
    return elements.length;
  }

  public LabelElement getElement(int index) {
    return elements[index];
  }

  /** The texts of the text elements, joined by spaces; empty when there are none. */
  public String getText() {
    StringBuilder sb = new StringBuilder();
    for (LabelElement element : elements) {
      if (element.isText()) {
        if (sb.length() > 0) {
          sb.append(' ');
        }
        sb.append(element.getText());
      }
    }
    return sb.toString();
  }
}

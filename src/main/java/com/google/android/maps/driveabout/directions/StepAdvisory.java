/*
 * Holds one note line of a direction step: a type read from field 1 and text read from field 2 of
 * a note message. DirectionStep collects these as its tags.
 */
package com.google.android.maps.driveabout.directions;

import com.google.googlenav.common.io.proto.ProtoReader;

public final class StepAdvisory {
  private final int type;
  private final String text;

  private StepAdvisory(int type, String text) {
    this.type = type;
    this.text = text;
  }

  static StepAdvisory parse(ProtoReader data) {
    int type_ = data.getInt(1);
    // Types outside 0..9 fall back to 0.
    if (type_ < 0 || type_ > 9) {
      type_ = 0;
    }
    // The text is stored as returned by the reader, without a check for empty or missing.
    String text_ = data.getString(2);
    return new StepAdvisory(type_, text_);
  }

  public int getType() {
    return type;
  }

  public String getText() {
    return text;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("[type:").append(type)
      .append(", text:\"").append(text).append("\"]");
    return b.toString();
  }
}

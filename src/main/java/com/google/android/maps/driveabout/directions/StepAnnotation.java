/*
 * Holds an annotation on a step's text: a type, the text, optional alternate text, a tooltip, a
 * detail and an importance flag. Annotations are built directly or parsed from a message. When a
 * DirectionStep groups its alerts, it sets itself as the owner of each one.
 */
package com.google.android.maps.driveabout.directions;

import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;

public class StepAnnotation {
  private final int type;
  private final String text;
  private final String altText;
  private final String tooltip;
  private final String detail;
  private final boolean important;

  private DirectionStep owner;


  public StepAnnotation(int type, String text,
      String altText, String tooltip,
      String detail, boolean important) {
    this.type = type;
    this.text = text;
    this.altText = altText;
    this.tooltip = tooltip;
    this.detail = detail;
    this.important = important;
  }

  final void setOwner(DirectionStep owner) {
    this.owner = owner;
  }

  static StepAnnotation parse(ProtoReader data) {
    int type = data.getInt(1);
    String text = data.getString(2);
    String alttext = ProtoUtil.readOptionalString(
        data, 5);
    String titleText = null;
    String titleDetail = null;
    // Tooltip and detail are read only when field 3 is present; a field 4 on its own is ignored.
    if (data.has(3)) {
      titleText = data.getString(3);
      titleDetail = data.getString(4);
    }
    // Only type 3 annotations are important; DirectionStep also takes its sign alert from type 3.
    boolean important = data.getInt(1) == 3;
    return new StepAnnotation(
        type, text, alttext, titleText, titleDetail, important);
  }

  public final int getType() {
    return type;
  }

  public final String getText() {
    return text;
  }

  /**
   * The alternate text is used for display when set, and the plain text otherwise. The plain text
   * is still what DirectionStep searches for when placing spans.
   */
  public final String getDisplayText() {
    return altText == null ? text : altText;
  }

  public final String getTooltip() {
    return tooltip;
  }

  public final String getDetail() {
    return detail;
  }

  public final boolean isImportant() {
    return important;
  }

  public final DirectionStep getOwner() {
    return owner;
  }
}

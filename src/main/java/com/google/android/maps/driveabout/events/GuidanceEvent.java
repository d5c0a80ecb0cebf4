/*
 * Captures guidance output as its type, its text and the index of the route step it belongs to,
 * and writes them as a guidance element.
 */
package com.google.android.maps.driveabout.events;

import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.eventlog.Event;

import java.io.IOException;
import java.io.Writer;

/**
 * Guidance was output.
 */
public final class GuidanceEvent extends Event {
  private final int type;

  private final String text;

  private final int stepNum;

  public GuidanceEvent(DirectionStep2 guidance) {
    this.type = guidance.getType();

    CharSequence charSeq = guidance.getText();
    this.text = (charSeq == null) ? null : charSeq.toString();

    // A guidance with no route gets -1 as its step number.
    this.stepNum = (guidance.getRoute() == null ? -1 : guidance.getRoute().getIndex());
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    // type indexes DirectionStep2.typeNames, so it must lie within that array's bounds.
    writer.write("<guidance "
        + "type='" + DirectionStep2.typeNames[type] + "' "
        + "text='" + (text == null ? null : EventLog.escapeAttr(text)) + "' "
        + "stepNum='" + stepNum + "'"
        + "/>");
  }
}

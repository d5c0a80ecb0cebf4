/*
 * Joins two speech messages into one whose text is both texts formatted through the
 * da_prepare_event string resource, keeping the parts reachable so routers can request them
 * separately.
 */
package com.google.android.maps.driveabout.speech;

import android.content.Context;

import com.google.glass.navlib.NavlibStringIds;

/**
 * A SpeechMessage formed by combining two other messages.
 */
public final class CompositeSpeechMessage extends SpeechMessage {
  private SpeechMessage first;
  private SpeechMessage second;

  public CompositeSpeechMessage(Context context,
      SpeechMessage first, SpeechMessage second) {
    // Type and category come from the second part only; the first part contributes just its text
    // and its target.
    super(second.getType(), second.getCategory(),
        context.getString(NavlibStringIds.da_prepare_event, first.getText(),
            second.getText()),
        SpeechElement.merge(first.getTarget(), second.getTarget()));
    this.first = first;
    this.second = second;
  }

  public final SpeechMessage getFirst() {
    return first;
  }

  public final SpeechMessage getSecond() {
    return second;
  }
}

/*
 * Logs a tagged text message: the tag is escaped as a single-quoted attribute and the text as
 * element content. Null values are written as "null".
 */
package com.google.android.maps.driveabout.eventlog;

import java.io.IOException;
import java.io.Writer;

public final class MessageEvent extends Event {

  private final String tag;
  private final String text;

  public MessageEvent(String tag, String text) {
    this.tag = tag;
    this.text = text;
  }

  @Override
  protected void writeBody(Writer out) throws IOException {
    out.write("<message tag='" + EventLog.escapeAttr(tag) + "'>");
    out.write(EventLog.escapeText(text));
    out.write("</message>");
  }
}

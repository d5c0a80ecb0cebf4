package com.google.android.maps.driveabout.events;

import android.content.Context;
import android.net.Uri;

import com.google.android.maps.driveabout.location.FixListener;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * An {@link com.google.android.maps.driveabout.eventlog.EventLog} that adds support for location
 * updates.
 */
public abstract class EventLog extends com.google.android.maps.driveabout.eventlog.EventLog {
  private static final int DEFAULT_INTERVAL_MS = 1000;
  /**
   * Package-private so LocationListenerAdapter can throttle orientation events; default 1000 ms.
   */
  int minIntervalMs = DEFAULT_INTERVAL_MS;

  long lastLocationTime = 0;

  private FixListener listener;

  /**
   * The destination URI, or null if none is set.
   */
  protected String destinationUri;

  public EventLog(Context context) {
    super(context);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Writes the destination URI if present.
   */
  @Override
  protected final void writeFooter(BufferedWriter writer) throws IOException {
    // Optional destination element goes before the closing tag, with its value escaped for the
    // quoted attribute.
    if (destinationUri != null) {
      writer.write("<destination uri='" + escapeAttr(destinationUri) + "'/>\n");
    }
    writer.write("</event-log>\n");
  }

  /**
   * Returns a listener that adds location change events.
   */
  public final FixListener getListener() {
    // Created once on first call and reused afterwards.
    if (listener == null) {
      listener = new LocationListenerAdapter(this);
    }
    return listener;
  }

  /**
   * Returns the destination URI, or null if none is set.
   */
  public final Uri getDestinationUri() {
    // Parsed anew on every call; null while no destination is set.
    return destinationUri == null ? null : Uri.parse(destinationUri);
  }
}

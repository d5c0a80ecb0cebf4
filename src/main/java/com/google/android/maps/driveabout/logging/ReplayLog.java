package com.google.android.maps.driveabout.logging;

import android.content.Context;
import android.net.Uri;

import com.google.android.maps.driveabout.eventlog.Event;
import com.google.android.maps.driveabout.events.EventLog;
import com.google.android.maps.driveabout.events.GpsStatusEvent;
import com.google.android.maps.driveabout.events.LocationDisabledEvent;
import com.google.android.maps.driveabout.events.LocationEnabledEvent;
import com.google.android.maps.driveabout.events.LocationEvent;
import com.google.android.maps.driveabout.events.LocationStatusEvent;
import com.google.android.maps.driveabout.events.OrientationEvent;
import com.google.android.maps.driveabout.events.SleepEvent;
import com.google.android.maps.driveabout.events.TargetEvent;
import com.google.android.maps.driveabout.location.EventLocationSource;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * An event log read back from the XML that {@link EventLog} writes, to replay a recorded drive:
 * its location, status and orientation events go to an {@link EventLocationSource} with the
 * delays they were recorded with, and its target is the URI that the drive navigated to. Events
 * that a replay has no use for (guidance, requests, user actions) are not kept.
 */
public final class ReplayLog extends EventLog {
  private final List events = new ArrayList();
  private final EventLocationSource source = new EventLocationSource();

  /**
   * Reads the log.
   *
   * @throws IllegalArgumentException if the file can't be read or is not a well-formed event log
   */
  public ReplayLog(Context context, File file) {
    super(context);
    Element root;
    try {
      DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      builder.setEntityResolver(new EntityResolver() {
        @Override
        public InputSource resolveEntity(String publicId, String systemId) {
          return new InputSource(new StringReader(""));
        }
      });
      root = builder.parse(file).getDocumentElement();
    } catch (IOException | SAXException | ParserConfigurationException e) {
      throw new IllegalArgumentException("Unreadable event log " + file, e);
    }
    if (!root.getNodeName().equals("event-log")) {
      throw new IllegalArgumentException("Not an event log: " + file);
    }
    for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node.getNodeName().equals("event")) {
        Event event = parse(node);
        if (event instanceof TargetEvent) {
          destinationUri = ((TargetEvent) event).getUri();
        }
        if (event != null) {
          append(event);
        }
      } else if (node.getNodeName().equals("destination")) {
        // Written after the events, so it wins over their targets.
        destinationUri = ((Element) node).getAttribute("uri");
      }
    }
  }

  /**
   * Reads one {@code <event>} by the name of its body element; null for an event that the replay
   * doesn't use.
   */
  private static Event parse(Node node) {
    Node body = node.getFirstChild();
    String name = body == null ? "" : body.getNodeName();
    if (name.equals("location")) {
      return new LocationEvent(node);
    } else if (name.equals("locationenabled")) {
      return new LocationEnabledEvent(node);
    } else if (name.equals("locationdisabled")) {
      return new LocationDisabledEvent(node);
    } else if (name.equals("locationstatuschanged")) {
      return new LocationStatusEvent(node);
    } else if (name.equals("orientation")) {
      return new OrientationEvent(node);
    } else if (name.equals("gpsstatus")) {
      return new GpsStatusEvent(node);
    } else if (name.equals("target")) {
      return new TargetEvent(node);
    } else if (name.equals("sleep")) {
      return new SleepEvent(node);
    }
    return null;
  }

  /**
   * Returns the URI that the recorded drive navigated to, or null if the log names none.
   */
  public Uri getUri() {
    return getDestinationUri();
  }

  /**
   * Returns the source that the replay feeds.
   */
  public EventLocationSource getLocationSource() {
    return source;
  }

  /**
   * Starts feeding the events to the source on a thread of its own, each after its recorded delay,
   * or else the time since the event before it.
   */
  public void start() {
    new Thread(new Replay(this), "ReplayLog").start();
  }

  final void replay() throws InterruptedException {
    long last = -1;
    for (Iterator i = snapshot().iterator(); i.hasNext();) {
      Event event = (Event) i.next();
      long delay = event.hasDelay() ? event.getDelay()
          : event.hasTime() && last != -1 ? event.getTime() - last : 0;
      if (event.hasTime()) {
        last = event.getTime();
      }
      if (event instanceof SleepEvent) {
        delay += ((SleepEvent) event).getDuration();
      }
      if (delay > 0) {
        Thread.sleep(delay);
      }
      if (!source.handleEvent(event)) {
        source.handleGpsStatusEvent(event);
      }
    }
  }

  @Override
  public synchronized List snapshot() {
    return new ArrayList(events);
  }

  @Override
  public synchronized void append(Event event) {
    events.add(event);
  }

  /**
   * Runs the replay; an interrupt ends it.
   */
  private static final class Replay implements Runnable {
    private final ReplayLog log;

    Replay(ReplayLog log) {
      this.log = log;
    }

    @Override
    public void run() {
      try {
        log.replay();
      } catch (InterruptedException e) {
        // The replay stops where it is.
      }
    }
  }
}

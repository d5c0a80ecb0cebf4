/*
 * Keeps the most recent 400 events in a fixed circular array and overwrites the oldest once it is
 * full. Both methods synchronize on the instance.
 */
package com.google.android.maps.driveabout.eventlog;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class RingEventLog extends EventLog {

  private static final int MAX_EVENTS = 400;
  
  private final Event[] events;

  /**
   * Once full, head is the oldest slot. It stays 0 until then, because it moves only when the
   * array is full.
   */
  private int head;
  private int size;

  public RingEventLog(Context context) {
    super(context);
    events = new Event[MAX_EVENTS];
    head = 0;
    size = 0;
  }

  @Override
  public synchronized List snapshot() {
    Event[] copy;
    if (size < MAX_EVENTS) {
      copy = new Event[size];
      System.arraycopy(events, 0, copy, 0, size);
    } else {
      copy = new Event[MAX_EVENTS];
      // Example: after 402 appends head is 2, so slots 2 to 399 are copied first, then the newest
      // events in slots 0 and 1.
      System.arraycopy(events, head, copy, 0, MAX_EVENTS - head);
      System.arraycopy(events, 0, copy, MAX_EVENTS - head, head);
    }
    return Arrays.asList(copy);
  }

  @Override
  public synchronized void append(Event event) {
    // Null is rejected so every stored slot holds an event that write can use.
    if (event == null) {
      throw new NullPointerException();
    }
    int index;
    if (size == MAX_EVENTS) {
      index = head;
      head++;
      if (head == MAX_EVENTS) {
        head = 0;
      }
    } else {
      index = head + size;
      size++;
    }
    events[index] = event;
  }
}

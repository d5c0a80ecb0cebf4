package com.google.android.maps.driveabout.events;

import android.content.Context;

import com.google.android.maps.driveabout.eventlog.Event;

import java.util.Arrays;
import java.util.List;

/**
 * An event log that stores the last 400 events to memory.
 */
public final class RingEventLog extends EventLog {
  /**
   * Fixed ring of 400 slots; head and size below index into it.
   */
  private final Event[] events = new Event[400];
  
  // Position of first event in events array. This variable is only meaningful once size has
  // increased to 400, after which new events replace old events in the event ring.
  private int head = 0;
  
  // Number of events in the event ring. Bounded by 400.
  private int size = 0;

  public RingEventLog(Context context) {
    super(context);
  }
  
  @Override
  public synchronized List snapshot() {
    Event[] snapshot;
    // Oldest first: with head 10, events[10..399] then events[0..9].
    if (size < 400) {
      snapshot = new Event[size];
      System.arraycopy(events, 0, snapshot, 0, size);
    } else {
      snapshot = new Event[400];
      System.arraycopy(events, head, snapshot, 0, 400 - head);
      System.arraycopy(events, 0, snapshot, 400 - head, head);
    }
    return Arrays.asList(snapshot);
  }

  @Override
  public synchronized void append(Event e) {
    // Null entries would break the instanceof checks and snapshots.
    if (e == null) {
      throw new NullPointerException();
    }
    if (size == 400) {
      // ring full
      int tail = head++;
      if (head == 400) {
        head = 0;
      }
      
      // Ensure that target events are kept even if evicted from the ring.
      if (events[tail] instanceof TargetEvent &&
          !(events[head] instanceof TargetEvent)) {
        events[head] = events[tail];
        events[head].clearTime();
      }
      events[tail] = e;
    } else {
      events[size++] = e;
    }
  }
}

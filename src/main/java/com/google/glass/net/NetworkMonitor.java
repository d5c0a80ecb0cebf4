package com.google.glass.net;

import com.google.glass.util.InetConnectionState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The connection states that are being watched in this process, so that they can be checked again
 * all at once, for example when an activity comes to the front after broadcasts may have been
 * missed.
 */
public final class NetworkMonitor {
  private static final List<InetConnectionState> states =
      new CopyOnWriteArrayList<InetConnectionState>();

  private NetworkMonitor() {
  }

  public static void add(InetConnectionState state) {
    states.add(state);
  }

  public static void remove(InetConnectionState state) {
    states.remove(state);
  }

  /** Checks every watched state again; listeners hear of any change. */
  public static void refresh() {
    for (InetConnectionState state : states) {
      state.refresh();
    }
  }
}

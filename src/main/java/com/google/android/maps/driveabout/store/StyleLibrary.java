package com.google.android.maps.driveabout.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The pictures that the directions name (a step's tooltip names one), fetched through the
 * {@link ResourceStore}. Whoever asks for one that is not there yet hears when it comes.
 */
public final class StyleLibrary implements ResourceListener {

  private static final StyleLibrary instance = new StyleLibrary();

  private final HashMap<ResourceEntry, List<RouteStoreListener>> waiting =
      new HashMap<ResourceEntry, List<RouteStoreListener>>();

  private StyleLibrary() {}

  public static StyleLibrary getInstance() {
    return instance;
  }

  /** The named item; the listener hears once when it becomes available. */
  public StyleItem getItem(String name, RouteStoreListener listener) {
    ResourceEntry entry = ResourceStore.getInstance().getResource(name, this);
    if (!entry.isReady() && listener != null) {
      synchronized (this) {
        if (entry.isReady()) {
          return new StyleItem(entry);
        }
        List<RouteStoreListener> listeners = waiting.get(entry);
        if (listeners == null) {
          listeners = new ArrayList<RouteStoreListener>();
          waiting.put(entry, listeners);
        }
        if (!listeners.contains(listener)) {
          listeners.add(listener);
        }
      }
    }
    return new StyleItem(entry);
  }

  @Override
  public void onStoreUpdated(ResourceEntry entry) {
    List<RouteStoreListener> listeners;
    synchronized (this) {
      listeners = waiting.remove(entry);
    }
    for (int i = 0; listeners != null && i < listeners.size(); i++) {
      listeners.get(i).onStoreChanged(this);
    }
  }
}

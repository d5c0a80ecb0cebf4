package com.google.android.maps.driveabout.store;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * An image that map features name, such as a road's shield, as the {@link ResourceStore} has it.
 */
public final class ResourceEntry {

  private final String name;

  private final List<ResourceListener> listeners = new ArrayList<ResourceListener>();

  private Bitmap data;

  ResourceEntry(String name) {
    this.name = name;
  }

  String getName() {
    return name;
  }

  /** Whether the image has come in. */
  public synchronized boolean isReady() {
    return data != null;
  }

  /** The image, or null before it is ready. */
  public synchronized Bitmap getData() {
    return data;
  }

  synchronized void addListener(ResourceListener listener) {
    if (listener != null && !listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  void setData(Bitmap bitmap) {
    List<ResourceListener> waiting;
    synchronized (this) {
      data = bitmap;
      waiting = new ArrayList<ResourceListener>(listeners);
      listeners.clear();
    }
    for (ResourceListener listener : waiting) {
      listener.onStoreUpdated(this);
    }
  }
}

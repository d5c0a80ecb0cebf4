package com.google.glass.maps;

import android.graphics.Bitmap;

/**
 * Receives the map image that {@link MapHelper#render} asked for, on the main thread.
 */
public abstract class BitmapCallback {

  public abstract void onBitmapLoaded(Bitmap bitmap);
}

package com.google.android.maps.driveabout.store;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A picture that the directions name, such as an exit's sign, as the {@link StyleLibrary} has it.
 */
public final class StyleItem {

  /** The type of an item that is an icon. */
  public static final int ICON = 2;

  private final ResourceEntry entry;

  StyleItem(ResourceEntry entry) {
    this.entry = entry;
  }

  /** Whether the picture has come in. */
  public boolean isAvailable() {
    return entry.isReady();
  }

  public int getType() {
    return ICON;
  }

  /** The picture, or null before it is available. */
  public Drawable getDrawable() {
    return entry.isReady() ? new BitmapDrawable(entry.getData()) : null;
  }
}

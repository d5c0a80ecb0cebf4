/*
 * Holds a menu item's id, label and image as given, with the label stored as a String.
 */
package com.google.glass.widget;

import android.graphics.drawable.Drawable;

/**
 * Data required to make a menu item.
 */
public final class MenuItemData {
  private final int id;
  private final Drawable image;
  private String label;

  public MenuItemData(int id,  CharSequence label, Drawable image) {
    this.id = id;
    // Calling toString here means a null label throws NullPointerException at construction.
    this.label = label.toString();
    this.image = image;
  }

  public int getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  public Drawable getImage() {
    return image;
  }

  @Override
  public String toString() {
    return "[id=" + id + ", name='" + label + "', image=" + image + "]";
  }
}

package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.TextStyle;
import com.google.glass.widget.TypefaceLoader;

/**
 * Aggregates properties of the current map style.
 */
public final class MapStyle {

  /** Primary color, used to clear the background. */
  public int primaryColor = 0xff303030;

  /** Fill color for drawing roads. */
  public int secondaryColor = 0xff808080;

  /** Outline color for drawing edges around roads. */
  public int outlineColor = 0xffa0a0a0;

  /** Drawing scale applied to road widths. */
  public float scale = 1.0f;

  /** Large text style. */
  public TextStyle largeText =
      new TextStyle(TypefaceLoader.load(null, 4, false, true), 14f, 0xffffffff, 0);

  /** Small text style, used for labels. */
  public TextStyle smallText =
      new TextStyle(TypefaceLoader.load(null, 2), 11f, 0xffffffff, 0);
}

/*
 * Gives styleable arrays and their attribute index constants public names, set from R.styleable.
 * Each int[] field is the attribute array to pass when reading styled attributes, and each int
 * field is a position in that array, used with the TypedArray that comes back.
 */
package com.google.glass.resources;

public final class StyleableIds {
  // Styleable.OptionMenuItem
  public static final int[] OptionMenuItem = R.styleable.OptionMenuItem;
  /**
   * This is an index into the OptionMenuItem array, not a resource id, so it is only meaningful
   * with a TypedArray obtained for that array.
   */
  public static final int OptionMenuItem_id =
      R.styleable.OptionMenuItem_id;
  public static final int OptionMenuItem_name =
      R.styleable.OptionMenuItem_name;
  public static final int OptionMenuItem_image =
      R.styleable.OptionMenuItem_image;
  public static final int OptionMenuItem_isDefaultItem =
      R.styleable.OptionMenuItem_isDefaultItem;

  // Styleable.TipsView
  public static final int[] TipsView = R.styleable.TipsView;
  public static final int TipsView_tip =
      R.styleable.TipsView_tip;

  // Styleable.TypophileTextView
  public static final int[] TypophileTextView = R.styleable.TypophileTextView;
  public static final int TypophileTextView_firstLineIndent =
      R.styleable.TypophileTextView_firstLineIndent;
  public static final int TypophileTextView_fontWeight =
      R.styleable.TypophileTextView_fontWeight;
  public static final int TypophileTextView_hangingIndent =
      R.styleable.TypophileTextView_hangingIndent;
}

package com.google.glass.maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Helper class to fit text into a given width.
 * <p>
 * This class tries several text sizes in turn to render text into the desired
 * width; if none fits, the last size tried stays set.
 */
public final class TextSizeFitter {

  /** List of possible text sizes in pixels, in the order they are tried. */
  private final int[] textSizes;

  /**
   * Reads the size list once, so later resource changes are not picked up. An entry that resolves
   * to no dimension becomes 0. An empty list makes fitTextSize a no-op.
   */
  public TextSizeFitter(Context context) {
    TypedArray typedArray = context.getResources().obtainTypedArray(DynamicTextResources.dynamic_text_sizes);
    textSizes = new int[typedArray.length()];
    for (int i = 0; i < textSizes.length; i++) {
      textSizes[i] = typedArray.getDimensionPixelSize(i, 0);
    }
    // Recycled only after every entry has been copied, because the TypedArray must not be read
    // afterwards.
    typedArray.recycle();
  }

  /**
   * Sets the text size to the first size at which the specified text is
   * narrower than the specified width. Empty text is ignored.
   */
  public final void fitTextSize(TextView textView, CharSequence storyText, int maxWidth) {
    if (TextUtils.isEmpty(storyText)) {
      return;
    }
    TextPaint paint;
    // Each candidate is applied to the view before it is measured, so on return the view keeps the
    // size that fit. If none fits, the view keeps the last size tried.
    for (int textSize : textSizes) {
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      paint = textView.getPaint();
      // Measures the text as a single unwrapped line. The test is strict, so a width equal to
      // maxWidth counts as too wide.
      float width = Layout.getDesiredWidth(storyText, paint);
      if (width < maxWidth) {
        return;
      }
    }
  }
}

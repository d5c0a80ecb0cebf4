package com.google.glass.maps.directions;

import android.text.Spanned;
import android.text.style.ReplacementSpan;

public final class SpannedTextEquality {

  /*
   * Compares the spans of both texts by class and location, and ReplacementSpans also
   * with equals().
   */
  private static boolean spansEqual(Spanned spanned1, Spanned spanned2) {
    // Spans are paired by array position, so equal spans returned in a different order compare
    // unequal.
    Object[] objects1 = spanned1.getSpans(0, spanned1.length(), Object.class);
    Object[] objects2 = spanned2.getSpans(0, spanned2.length(), Object.class);

    if (objects1.length != objects2.length) {
      return false;
    }

    for (int i = 0; i < objects1.length; i++) {
      // Check class
      if (!objects1[i].getClass().equals(objects2[i].getClass())) {
        return false;
      }
      // Check location.
      if (spanned1.getSpanStart(objects1[i]) != spanned2.getSpanStart(objects2[i])) {
        return false;
      }
      if (spanned1.getSpanEnd(objects1[i]) != spanned2.getSpanEnd(objects2[i])) {
        return false;
      }

      /*
       * If the span is of ReplacementSpan, consider it "equal" when .equals()
       * returns a true.
       */
      if (objects1[i] instanceof ReplacementSpan && !objects1[i].equals(objects2[i])) {
        return false;
      }
    }

    return true;
  }

  /**
   * @return true if input contents and spans of the parsed strings are the same.
   */
  public static boolean textEquals(CharSequence text1, CharSequence text2) {
    if (text1 == text2) {
      return true;
    }
    if (text1 == null || text2 == null) {
      return false;
    }

    // Check that the text contents are the same.
    if (!text1.toString().equals(text2.toString())) {
      return false;
    }

    // Check that the spans are the same.
    boolean aIsSpanned = text1 instanceof Spanned;
    boolean bIsSpanned = text2 instanceof Spanned;

    // A Spanned and a plain text with the same characters are unequal, even if the Spanned holds
    // no spans.
    return (aIsSpanned && bIsSpanned) ? spansEqual((Spanned) text1, (Spanned) text2)
        : (!aIsSpanned && !bIsSpanned);
  }
}

/*
 * Orders step annotations by text length, longest first, so a sorted list puts overlapping longer
 * texts before their shorter substrings.
 */
package com.google.android.maps.driveabout.directions;

import java.util.Comparator;

final class LengthComparator implements Comparator {
  private static int compareByLengthDesc(final StepAnnotation lhs,
      final StepAnnotation rhs) {
    int lhsLength = lhs.getText().length();
    int rhsLength = rhs.getText().length();
    // Right minus left gives descending order: lengths 4 and 10 return 6, placing the 10-character
    // text first.
    return rhsLength - lhsLength;
  }

  @Override
  public int compare(Object one, Object two) {
    return compareByLengthDesc((StepAnnotation) one, (StepAnnotation) two);
  }
}

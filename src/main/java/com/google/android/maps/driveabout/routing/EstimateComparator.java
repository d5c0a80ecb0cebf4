/*
 * Orders search nodes by ascending estimate, so a priority queue removes the node with the
 * smallest estimate first.
 */
package com.google.android.maps.driveabout.routing;

import java.util.Comparator;

final class EstimateComparator implements Comparator {
  private static int compareEstimates(SearchNode one, SearchNode two) {
    return one.estimate - two.estimate;
  }

  @Override
  public int compare(Object x0, Object x1) {
    return compareEstimates((SearchNode) x0, (SearchNode) x1);
  }
}

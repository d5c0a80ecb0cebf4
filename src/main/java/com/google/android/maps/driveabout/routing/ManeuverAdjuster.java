/*
 * Rewrites one leg's list of sub-paths in place before maneuvers are built. First it replaces a
 * sharp reversal back onto the same road with a single U-turn sub-path (type 6, side 1). Then it
 * folds sub-paths whose summed distance is under 15 into the one after them. Both passes walk the
 * shared LinkedList with a ListIterator, removing and inserting through the iterator so the walk
 * goes on after each change.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.AppLog;

import java.util.LinkedList;
import java.util.ListIterator;

public final class ManeuverAdjuster {
  private RouteLeg legs;

  public ManeuverAdjuster(RouteLeg legs) {
    this.legs = legs;
  }

  /**
   * Straight-line distance between the ends, scaled by getScale like computeLength.
   */
  private static double averageLength(SubPath path) {
    return (path.getStartPoint().distanceTo(path.getEndPoint()) / path.getStartPoint().getScale());
  }

  /**
   * Looks at the sub-path after the cursor and at up to two following ones, stopping early at one
   * whose straight length exceeds 75. A combined U-turn spans from the outgoing sub-path's end to
   * the matching one's end. The iterator is then rewound so the next call starts right after the
   * outgoing one. Example: outgoing at index 2 with no match leaves the cursor at 5, so back = 2
   * and the cursor returns to 3.
   */
  private void checkUTurn(ListIterator iterator) {
    SubPath outgoing = (SubPath) iterator.next();
    if (outgoing.getType() == 6) return;
    int startDist = iterator.previousIndex();
    for (int i = 0; i <= 1; ++i) {
      if (!iterator.hasNext()) break;
      SubPath nextOutgoing = (SubPath) iterator.next();
      float turnAngle =
          Math.abs(HeadingUtil.getTurnAngle(outgoing.getEndEdge(), nextOutgoing.getEndEdge()));
      boolean uTurnish = turnAngle >= 165;
      if (uTurnish && outgoing.getEndEdge().getName(0).equals(nextOutgoing.getStartEdge().getName(0))) {
        SubPath combined =
            new SubPath(
                legs, 
                outgoing.getEndIndex(),
                nextOutgoing.getEndIndex(),
                outgoing.getEndPoint(),
                nextOutgoing.getEndPoint(),
                nextOutgoing.getNames(),
                6,
                1);
        // With i = 0 this removes only the matching sub-path; with i = 1 it also removes the one
        // in between. The outgoing sub-path stays in place.
        for (int j = 0; j <= i; ++j) {
          if (j != 0) iterator.previous();
          iterator.remove();
        }
        AppLog.log("Describer", "Created u-turn maneuver: " + combined);
        iterator.add(combined);
        break;
      } else if (averageLength(nextOutgoing) > 75) {
        break;
      }
    }
    int endDist = iterator.nextIndex();
    for (int i = 0, back = endDist - startDist - 1; i < back; ++i) {
      iterator.previous();
    }
  }

  private void applyUTurnRule(LinkedList subPaths) {
    ListIterator iterator = subPaths.listIterator();
    while (iterator.hasNext()) checkUTurn(iterator);
  }

  /**
   * The first sub-path is never merged, and the last one can only absorb the piece before it. A
   * merged result becomes previous, so a run of short pieces keeps folding together.
   */
  private void mergeShortSubPaths(LinkedList subPaths) {
    ListIterator iterator = subPaths.listIterator();
    if (iterator.hasNext()) iterator.next();
    SubPath previous = iterator.hasNext() ? (SubPath) iterator.next() : null;
    while (iterator.hasNext()) {
      SubPath subPath = (SubPath) iterator.next();
      if (previous.getTotalDistance() < 15) {
        SubPath combined =
            new SubPath(
                legs, 
                previous.getStartIndex(),
                subPath.getEndIndex(),
                previous.getStartPoint(),
                subPath.getEndPoint(),
                subPath.getNames(),
                subPath.getType(),
                subPath.getSide());
        AppLog.log("Describer", "Dropping short sub-path: " + previous);
        // Removes subPath, then previous, through the iterator and inserts combined where they
        // were, so the walk continues after it.
        iterator.remove();
        iterator.previous();
        iterator.remove();
        iterator.add(combined);
        subPath = combined;
      }
      previous = subPath;
    }
  }

  public final void adjust(LinkedList subPaths) {
    applyUTurnRule(subPaths);
    mergeShortSubPaths(subPaths);
  }
}

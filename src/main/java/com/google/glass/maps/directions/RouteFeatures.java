package com.google.glass.maps.directions;

import com.google.android.maps.driveabout.directions.DirectionStep;

import java.util.ArrayList;
import java.util.List;

/**
 * This contains functionality to extract Feature data
 * for a route step in the route.
 */

public final class RouteFeatures {

  /*
   * Returns the features of the given step: its sign alert first, then its
   * primary features, or its secondary features when there are none.
   */
  public static List featuresOf(DirectionStep step) {
    List toRet = new ArrayList();
    if (step.getSignAlert() != null) { // output sign first
      toRet.add(step.getSignAlert());
    }

    toRet.addAll(NavigationTextFormatter.removeDuplicateExits(step.getPrimary()));

    // The sign alert counts here. A step with only a sign alert returns just that and never its
    // secondary features.
    if (toRet.size() > 0) {
      return toRet;
    }

    return NavigationTextFormatter.removeDuplicateExits(step.getSecondary());
  }
}

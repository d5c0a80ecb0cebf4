/*
 * Compares two MatchedPosition objects by distanceFromRoute, so Trip.findNearestPoints can sort
 * its matches. compare casts both arguments, so passing any other type throws ClassCastException.
 */
package com.google.android.maps.driveabout.directions;

import java.util.Comparator;

/**
 * Orders matches by ascending distanceFromRoute. Equal values compare as 0, so sorting keeps
 * their order.
 */
final class DistanceComparator
implements Comparator {
    private static int compareDistance(MatchedPosition matchedPosition, MatchedPosition matchedPosition2) {
        int result = 0;
        if (matchedPosition.distanceFromRoute < matchedPosition2.distanceFromRoute) {
            result = -1;
            return result;
        }
        if (matchedPosition.distanceFromRoute > matchedPosition2.distanceFromRoute) return 1;
        return result;
    }

    @Override
    public final int compare(Object object, Object object2) {
        return DistanceComparator.compareDistance((MatchedPosition)object, (MatchedPosition)object2);
    }
}

/*
 * Orders IndexOffset entries by ascending point index, so Trip.offsetAt can binary-search its
 * offset table by index alone. Only the sign of the returned difference matters.
 */
package com.google.android.maps.driveabout.directions;

import java.util.Comparator;

final class SegmentComparator
implements Comparator {
    final Trip trip;

    SegmentComparator(Trip trip) {
        this.trip = trip;
    }

    private static int compareIndex(IndexOffset indexOffset, IndexOffset indexOffset2) {
        return indexOffset.index - indexOffset2.index;
    }

    @Override
    public final int compare(Object object, Object object2) {
        return SegmentComparator.compareIndex((IndexOffset)object, (IndexOffset)object2);
    }
}

/*
 * An immutable pair of a route point index and a time offset for Trip's offset table.
 */
package com.google.android.maps.driveabout.directions;

final class IndexOffset {
    final int index;
    final int offset;

    public IndexOffset(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}

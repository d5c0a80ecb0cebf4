package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.Clipper;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.directions.TrafficRange;

import java.util.ArrayList;
import java.util.List;

/**
 * Data differentiated by style that is rendered along a single polyline.
 */
public final class StyledPolyline {
    private final Polyline2 path;
    private final int[] vertexStyles;
    private final boolean styled;

    /**
     * Construct from a polyline and a collection of styled segments along that polyline.
     */
    public StyledPolyline(Polyline2 path, List<TrafficRange> styledSegments) {
        // The style array holds one entry per path vertex, while the styled flag is derived from
        // the same ranges on their own.
        this(path, buildStyleArray(path.pointCount(), styledSegments),
                containsStyledSegment(styledSegments));
    }

    /*
     * Internal constructor that takes pre-built style arrays.
     */
    private StyledPolyline(Polyline2 path, int[] vertexStyles, boolean styled) {
        this.path = path;
        this.vertexStyles = vertexStyles;
        this.styled = styled;
    }

    /**
     * Returns whether the given list of traffic ranges actually contains
     * information about traffic, that is, whether any range has a status
     * other than 0 or 5.
     */
    private static boolean containsStyledSegment(List<TrafficRange> styledSegments) {
        // A null or empty list yields false, as does a list whose statuses are all 0 or 5.
        if (styledSegments != null) {
            for (TrafficRange range : styledSegments) {
                int color = range.getTrafficStatus();
                if (color != 0 && color != 5) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Constructs the style array for the given path.
     */
    private static int[] buildStyleArray(int pointCount, List<TrafficRange> styledSegments) {
        // Vertices no range covers keep style 0. Range ends are exclusive, and a later range
        // overwrites an earlier one where they overlap. Each range must lie within [0,
        // pointCount), or the write throws.
        int[] result = new int[pointCount];
        if (styledSegments != null) {
            for (TrafficRange range : styledSegments) {
                int color = range.getTrafficStatus();
                for (int i = range.getStart(); i < range.getEnd(); ++i) {
                    result[i] = color;
                }
            }
        }
        return result;
    }

    /**
     * Gets the underlying {@link Polyline2} object. The style of each vertex is specified by
     * {@link #getVertexStyles()}.
     */
    public Polyline2 getPath() {
        return path;
    }

    /**
     * Returns a copy of this polyline where only the points whose removal would make the
     * simplified path more than {@code tolerance} away from the original path or that would change
     * the calculated styles are kept.
     */
    public StyledPolyline simplify(float tolerance) {
        // A true entry marks a vertex that is kept.
        boolean[] simplifiedMask = path.simplificationMask(tolerance, 1);
        // Forces a vertex to be kept wherever its style differs from the previous one, so style
        // boundaries survive simplification. The first and last entries are left as the
        // simplification mask set them.
        for (int i = 1; i < simplifiedMask.length - 1; i++) {
            if (vertexStyles[i] != vertexStyles[i - 1]) {
                simplifiedMask[i] = true;
            }
        }
        int newPointCount = 0;
        for (int i = 0; i < simplifiedMask.length; ++i) {
            if (simplifiedMask[i]) {
                newPointCount++;
            }
        }
        // If no vertex was dropped, this instance is returned and its arrays are shared.
        if (newPointCount != path.pointCount()) {
            int[] newStyles = new int[newPointCount];
            // Three ints per kept point, so 4 kept points need 12 ints.
            int[] newPolyline = new int[3 * newPointCount];
            int newIndex = 0;
            GeoPoint vertex = new GeoPoint();
            for (int i = 0; i < simplifiedMask.length; i++) {
                if (simplifiedMask[i]) {
                    path.readPoint(i, vertex);
                    vertex.writeTo(newPolyline, newIndex);
                    newStyles[newIndex] = vertexStyles[i];
                    newIndex++;
                }
            }
            // The styled flag describes the traffic input rather than which vertices remain, so it
            // carries over unchanged.
            return new StyledPolyline(Polyline2.fromCoords(newPolyline), newStyles, styled);
        } else {
            return this;
        }
    }

    /**
     * Clips the polyline for rendering and splits it into uniform styled segments.
     */
    public List<StyledPolyline> splitByStyle(BoundingBox clip) {
        List<StyledPolyline> result = new ArrayList<StyledPolyline>();
        Clipper clipper = new Clipper(clip);
        List<Polyline2> paths = new ArrayList<Polyline2>();
        List<int[]> parallelStyles = new ArrayList<int[]>();
        // The clipper fills paths and parallelStyles in step, so entry i of one matches entry i of
        // the other.
        clipper.collectClippedWithIndices(path, vertexStyles, paths, parallelStyles);
        for (int i = 0; i < paths.size(); ++i) {
            result.add(new StyledPolyline(paths.get(i), parallelStyles.get(i), styled));
        }
        return result;
    }

    /**
     * Indicates whether any segment of the polyline carries traffic information.
     */
    public boolean isStyled() {
        return styled;
    }

    /**
     * Gets the style of each vertex.
     */
    public int[] getVertexStyles() {
        // Returns the internal array, so changes to it alter this polyline.
        return vertexStyles;
    }
}

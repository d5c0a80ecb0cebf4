/*
 * Holds one computed route: its path polyline, steps, waypoints, traffic ranges and time offsets.
 * A route is built either by parse, from a protocol buffer reader, or by fromSteps, and both go
 * through the private constructor. The constructor derives the rest: a spatial index over the
 * path, cumulative distance arrays, links between steps, feature flags, snapped waypoints and the
 * table of time offsets. Location queries go through findNearbyPoints, which uses the spatial
 * index to produce MatchedPosition objects. distanceAlong, metersAlong and offsetAt then turn such
 * a position, or a distance along the path, into cumulative values read from the distances and
 * meters arrays.
 */
package com.google.android.maps.driveabout.directions;

import android.os.SystemClock;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.GeometryUtils;
import com.google.android.maps.driveabout.geometry.PathSpan;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.geometry.PolylineBuilder;
import com.google.android.maps.driveabout.geometry.PolylineIndex;
import com.google.googlenav.common.io.proto.ProtoReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class Trip {
    /**
     * Indexed by traffic status code. Codes 0 and 5 (UNKNOWN and IRRELEVANT here) are the ones
     * hasWarnings ignores when there is only a single range.
     */
    public static final String[] trafficStatusNames = new String[]{"TRAFFIC_STATUS_UNKNOWN", "TRAFFIC_STATUS_BLACK", "TRAFFIC_STATUS_RED", "TRAFFIC_STATUS_YELLOW", "TRAFFIC_STATUS_GREEN", "TRAFFIC_STATUS_IRRELEVANT"};
    /**
     * The comparator holds no state, so one shared instance serves every trip.
     */
    private static final Comparator distanceComparator = new DistanceComparator();
    /**
     * Has one entry per path point. indexAtDistance binary-searches it, which works because
     * segment lengths are non-negative and so the sums never decrease.
     */
    private double[] distances;
    private double[] meters;
    private DirectionsRequest listener;
    /**
     * offsetAt's binary search needs this table in ascending index order. The field is replaced as
     * a whole array, and it is volatile so that other threads see the new array.
     */
    private volatile IndexOffset[] segmentOffsets;
    private int stepIndex = 0;
    /**
     * Holds TrafficRange objects. It is null for trips built by fromSteps and after
     * clearTransitions.
     */
    private ArrayList transitions;
    private Polyline2 points;
    /**
     * Built once over points, and queried by findNearbyPoints with a bounding box.
     */
    private PolylineIndex spatialIndex;
    private boolean hasAlternatives = false;
    private final boolean hasFerry;
    private boolean hasTransit;
    private final int routeType;
    private final DirectionStep[] steps;
    private final int totalDuration;
    private final int totalDistance;
    private boolean hasSpecialStep = false;
    /**
     * One SnappedWaypoint per waypoint: the first is the start and the last is the end. It is null
     * when no waypoints are given.
     */
    private final SnappedWaypoint[] legs;
    private final boolean isEmpty;
    private final boolean isDetour;
    private final float initialHeading;
    private final float finalHeading;
    private final int routeId;
    private final int waypointIndex;
    private final int version;
    private DirectionsOption[] waypoints;
    private String name;
    private List notices;
    private String tag = "";
    private long creationTime;

    /**
     * When indexOffsets is non-null, the totalDuration argument is ignored and the value is
     * recomputed from those offsets.
     */
    private Trip(int routeId, int routeType, Place[] waypoints, Place destination, float initialHeading, float finalHeading, DirectionStep[] steps, Polyline2 routePoints, String routeName, int totalDistance, int totalDuration, ArrayList trafficRanges, IndexOffset[] indexOffsets, boolean detour, int version, DirectionsOption[] routeOptions, int waypointIndex, List notices, String proto) {
        this.routeId = routeId;
        this.routeType = routeType;
        this.initialHeading = initialHeading;
        this.finalHeading = finalHeading;
        this.steps = steps;
        this.points = routePoints;
        this.name = routeName;
        this.totalDistance = totalDistance;
        this.transitions = trafficRanges;
        this.isDetour = detour;
        this.version = version;
        this.waypoints = routeOptions;
        this.waypointIndex = waypointIndex;
        // A null list is replaced with an empty one, so the field is never null.
        if (notices == null) {
            notices = new ArrayList();
        }
        this.notices = notices;
        // Uptime counts milliseconds since boot, excluding deep sleep. It is not wall-clock time.
        this.creationTime = SystemClock.uptimeMillis();
        this.isEmpty = steps.length == 0;
        this.spatialIndex = new PolylineIndex(this.points);
        // Must run before offsetAt at the end of the constructor, because offsetAt reads
        // distances.
        computeCumulative();
        Trip.linkSteps(this.steps);
        Trip.linkTransitions(this.steps);
        this.hasTransit = Trip.hasSpecialAccess(this.steps);
        this.hasFerry = Trip.containsFerry(this.steps);
        // Holds the destination. Any waypoint at the same location as the destination is marked
        // enabled, and findStepsBeyond skips enabled waypoints.
        Object start = destination;
        if (waypoints != null) {
            this.legs = new SnappedWaypoint[waypoints.length];
            int numWaypoints = waypoints.length;
            int i = 0;
            while (i < numWaypoints) {
                this.legs[i] = new SnappedWaypoint(waypoints[i], this);
                if (start != null && waypoints[i].getLocation().equals(((Place) start).getLocation())) {
                    this.legs[i].setEnabled(true);
                }
                // A waypoint of type 3 sets hasSpecialStep.
                if (this.legs[i].getType() == 3) {
                    this.hasSpecialStep = true;
                }
                ++i;
            }
        } else {
            this.legs = null;
        }
        // Must follow the assignment of transitions above, because hasWarnings reads that field.
        this.hasAlternatives = this.hasWarnings() || routeType == 1;
        // Without parsed offsets, the table is built from step turn times and the given
        // totalDuration is kept. With parsed offsets, the total becomes the interpolated offset at
        // distance 0.
        if (indexOffsets == null) {
            this.buildSegmentOffsets();
            this.totalDuration = totalDuration;
        } else {
            this.segmentOffsets = indexOffsets;
            this.totalDuration = this.offsetAt(0.0);
        }
        if (proto != null) {
            this.tag = proto;
        }
    }

    /**
     * Converts E6 points to GeoPoints and nudges consecutive duplicates apart, so that no segment
     * has zero length.
     */
    private static Polyline2 buildPath(E6Point[] path) {
        int length = path.length;
        PolylineBuilder builder = new PolylineBuilder(length);
        GeoPoint last = null;
        int k = 0;
        while (k < length) {
            E6Point e = path[k];
            GeoPoint current = GeoPoint.fromE6(e.getLatitudeE6(), e.getLongitudeE6());
            // A point equal to the previous one is moved so that no segment has zero length.
            if (last != null && current.equals(last)) {
                if (k + 1 < length) {
                    GeoPoint next = GeoPoint.fromE6(path[k + 1].getLatitudeE6(), path[k + 1].getLongitudeE6());
                    float segmentDistance = next.distanceTo(current);
                    // If the next point is more than 8 units away, the duplicate is moved 8 units
                    // toward it. For example, with the next point 100 units away the interpolation
                    // fraction is 8/100 = 0.08.
                    if (segmentDistance > 8) {
                        GeoPoint.interpolate(current, next, 8.f / segmentDistance, current);
                    }
                }
                // Still equal when there is no next point, or the next point lies within 8 units,
                // so x is shifted by 8 instead.
                if (current.equals(last)) {
                    current.setX(current.getX() + 8);
                }
            }
            builder.add(current);
            ++k;
            last = current;
        }
        return builder.toPolyline();

    }

    /**
     * Returns the step's first listener of type 1, or null when it has none.
     */
    private static DirectionStep2 findFirstManeuver(DirectionStep step) {
        for (DirectionStep2 listener : (List<DirectionStep2>) step.getListeners()) {
            if (listener.getType() != 1) continue;
            return listener;
        }
        return null;
    }

    /**
     * Every step's point index must lie inside points, otherwise IllegalArgumentException is
     * thrown before anything is built.
     */
    public static Trip fromSteps(int routeId, int routeType, Place origin, Place destination, DirectionStep[] steps, Polyline2 points, String name, int version, DirectionsOption[] routeOptions, int waypointIndex, List notices) {
        int i = 0;
        while (i < steps.length) {
            if (steps[i].getPoint() < 0 || steps[i].getPoint() >= points.pointCount()) {
                throw new IllegalArgumentException("Invalid point index for step: " + i + "/" + (steps.length - 1) + " point index: " + steps[i].getPoint());
            }
            i++;
        }
        Place[] placeArr = new Place[]{origin, destination};
        int totalDistance = 0;
        int totalDuration = 0;
        // Starts at 1, so step 0's turn distance and time are not counted. For example, turn times
        // 0, 30 and 45 give a totalDuration of 75.
        for (int j = 1; j < steps.length; j++) {
            totalDistance += steps[j].getTurnDistance();
            totalDuration += steps[j].getTurnTime();
        }
        // The null destination means no waypoint is marked enabled. The null offsets make the
        // constructor call buildSegmentOffsets.
        return new Trip(routeId, routeType, placeArr, null, 0.0f, 0.0f, steps, points, name, totalDistance, totalDuration, null, null, false, version, routeOptions, waypointIndex, notices, null);
    }

    /**
     * Throws IllegalArgumentException unless field 9 holds exactly one route. apparentWaypoints
     * must be non-empty: its first element is the origin and its last is the destination.
     */
    public static Trip parse(ProtoReader p, int routeType, Place[] apparentWaypoints, float initialHeading, float finalHeading, boolean detour, Place destination, int version, DirectionsOption[] routeOptions) {
        int routeCount = p.getCount(9);
        if (routeCount != 1) {
            throw new IllegalArgumentException("Trips with multiple routes are not supported.");
        }
        // A non-zero value marks an empty route. Its points are still parsed, but it gets no
        // steps.
        boolean emptyRoute = p.getInt(21) != 0;
        String routeName = p.getString(20);
        String tag = p.has(28) ? p.getString(28) : "";
        ProtoReader r = p.getProto(9, 0);
        int routeId = r.has(11) ? r.getInt(11) : 0;
        int totalDistance = r.has(1) ? r.getInt(1) : 0;
        int totalDuration = r.has(2) ? r.getInt(2) : 0;
        List notices = Trip.parseNotices(p);
        // Points are built first, because parseSteps reads segment angles and step positions from
        // them and parseSegments clamps to their count.
        Polyline2 points = Trip.buildPath(Trip.parsePoints(r));
        DirectionStep[] steps = emptyRoute ? new DirectionStep[0] : Trip.parseSteps(r, points, apparentWaypoints[apparentWaypoints.length - 1]);
        Place[] waypoints = Trip.parseWaypoints(r, apparentWaypoints[0], apparentWaypoints[apparentWaypoints.length - 1]);
        ArrayList trafficNotifications = Trip.parseSegments(r, points);
        IndexOffset[] segmentOffset = Trip.parseOffsets(r);
        // A waypointIndex of -1 makes hasWaypointIndex return false for parsed trips.
        return new Trip(routeId, routeType, waypoints, destination, initialHeading, finalHeading, steps, points, routeName, totalDistance, totalDuration, trafficNotifications, segmentOffset, detour, version, routeOptions, -1, notices, tag);
    }

    /**
     * Each segment proto gives the point index where a status begins, and a range is closed at the
     * next larger start. Example with 10 points and starts (0, status 4), (3, status 2): the
     * ranges are [0,3] status 4 and [3,9] status 2.
     */
    private static ArrayList parseSegments(ProtoReader r, Polyline2 points) {
        ArrayList segments = new ArrayList();
        // Status 0 implicitly covers the path before the first start. A first start above 0
        // therefore yields a leading range with status 0.
        int prevIndex = 0;
        int prevStatus = 0;
        int segmentCount = r.getCount(15);
        for (int segmentIndex = 0; segmentIndex < segmentCount; segmentIndex++) {
            ProtoReader segment = r.getProto(15, segmentIndex);
            int newIndex = segment.getInt(1);
            // Indices past the end are clamped to the last point.
            if (newIndex >= points.pointCount()) {
                newIndex = points.pointCount() - 1;
            }
            int newStatus = segment.getInt(2);
            // A start that is not larger adds no range, yet its status still replaces the previous
            // one, so among duplicate starts the later status wins.
            if (newIndex > prevIndex) {
                segments.add(new TrafficRange(prevIndex, newIndex, prevStatus));
            }
            prevIndex = newIndex;
            prevStatus = newStatus;
        }
        // The last status extends to the final point, unless it already starts there.
        if (prevIndex < points.pointCount() - 1) {
            segments.add(new TrafficRange(prevIndex, points.pointCount() - 1, prevStatus));
        }
        return segments;
    }

    private static List parseNotices(ProtoReader p) {
        ArrayList<StringPair> notices = new ArrayList<>();
        int count = p.getCount(26);
        int i = 0;
        while (i < count) {
            ProtoReader notice = p.getProto(26, i);
            String noticeId = notice.getString(1);
            // The notice text is null when field 2 is absent.
            String noticeText = notice.has(2) ? notice.getString(2) : null;
            notices.add(new StringPair(noticeId, noticeText));
            ++i;
        }
        return notices;
    }

    /**
     * Links each step to its neighbours in both directions. Nothing here sets the first step's
     * previous or the last step's next.
     */
    private static void linkSteps(DirectionStep[] steps) {
        for (int i = 1; i < steps.length; ++i) {
            DirectionStep prev = steps[i - 1];
            DirectionStep next = steps[i];
            prev.setNext(next);
            next.setPrevious(prev);
        }
    }

    /**
     * Each step gets two headings from the previous step's proto, fields 3 and 4 (0 for the first
     * step), and the angles of the path segments around its point.
     */
    private static DirectionStep[] parseSteps(ProtoReader r, Polyline2 points, Place dest) {
        int stepCount = r.getCount(10);
        DirectionStep[] steps = new DirectionStep[stepCount];
        ProtoReader prev = null;
        for (int i = 0; i < stepCount; i++) {
            ProtoReader step = r.getProto(10, i);
            int prevHeading = 0;
            int nextHeading = 0;
            float prevPoint = 0;
            float nextPoint = 0;

            if (prev != null) {
                prevHeading = prev.getInt(3);
                nextHeading = prev.getInt(4);
            }

            int pointIndex = step.getInt(5);

            // At either end of the path, the single adjacent segment supplies both angles. For
            // example, with 5 points and pointIndex 4, both angles use segment 3. With fewer than
            // 2 points, both angles stay 0.
            if (points.pointCount() >= 2) {
                if (pointIndex > 0) {
                    prevPoint = points.segmentAngle(pointIndex - 1);
                } else {
                    prevPoint = points.segmentAngle(pointIndex);
                }
                if (pointIndex < points.pointCount() - 1) {
                    nextPoint = points.segmentAngle(pointIndex);
                } else {
                    nextPoint = points.segmentAngle(pointIndex - 1);
                }
            }
            steps[i] = DirectionStep.parse(step, points.pointAt(pointIndex), i, prevHeading, nextHeading, prevPoint, nextPoint, dest);
            prev = step;
        }
        return steps;
    }

    /**
     * Puts the origin first and the destination last, with the field 16 intermediates in between.
     * For example, 2 intermediates give an array of 4.
     */
    private static Place[] parseWaypoints(ProtoReader r, Place origin, Place destination) {
        int waypointCount = r.getCount(16);
        Place[] waypoints = new Place[waypointCount + 2];
        waypoints[0] = new Place(origin);
        waypoints[waypointCount + 1] = new Place(destination);
        for (int i = 0; i < waypointCount; ++i) {
            waypoints[i + 1] = new Place(r.getProto(16, i), null);
        }
        return waypoints;
    }

    private static IndexOffset[] parseOffsets(ProtoReader r) {
        int count = r.getCount(12);
        IndexOffset[] offsets = new IndexOffset[count];
        for (int i = 0; i < count; ++i) {
            ProtoReader p = r.getProto(12, i);
            int index = p.getInt(13);
            int offset = p.getInt(14);
            offsets[i] = new IndexOffset(index, offset);
        }
        // Returns null when there are none, so the constructor falls back to buildSegmentOffsets.
        return offsets.length != 0 ? offsets : null;
    }

    /**
     * Returns null rather than an empty list when nothing lies within maxDistance. With findAll
     * false, the list holds at most one element, the closest match.
     */
    private List findNearbyPoints(GeoPoint point, double maxDistance, boolean findAll) {
        // Adding 1 before the int cast keeps the box radius from falling below maxDistance after
        // truncation.
        BoundingBox boundingBox = BoundingBox.fromCenterRadius(point, (int) (maxDistance + 1));
        List candidates = this.spatialIndex.query(boundingBox);
        if (candidates.size() == 0) {
            return null;
        }
        ArrayList<MatchedPosition> result = new ArrayList<MatchedPosition>();
        GeoPoint a = new GeoPoint();
        GeoPoint b = new GeoPoint();
        GeoPoint p = new GeoPoint();
        // Each candidate is a span of the path. segmentIndex is made global by adding the span's
        // start to the local segment number.
        for (int j = 0; j < candidates.size(); j++) {
            PathSpan polyline = (PathSpan) candidates.get(j);
            int segmentCount = polyline.getLength() - 1;
            for (int i = 0; i < segmentCount; i++) {
                polyline.fillPoint(i, a);
                polyline.fillPoint(i + 1, b);
                double distance = GeoPoint.distanceToSegment(a, b, point, p);
                if (distance < maxDistance) {
                    MatchedPosition match;
                    // Unless all matches are wanted, only the closest one is kept.
                    if (!findAll && !result.isEmpty()) {
                        // The single kept match is overwritten in place only when a strictly
                        // closer segment is found.
                        if (distance < result.get(0).distanceFromRoute) {
                            match = result.get(0);
                        } else {
                            match = null;
                        }
                    } else {
                        match = new MatchedPosition();
                        result.add(match);
                    }
                    if (match != null) {
                        match.route = this;
                        match.distanceFromRoute = distance;
                        match.segmentIndex = polyline.getStart() + i;
                        // Copied because p is reused as the projection output on every iteration.
                        match.point = GeoPoint.copyOf(p);
                        match.segmentBearing = GeometryUtils.bearing(a, b);
                    }
                }
            }
        }
        if (result.size() == 0) {
            return null;
        }
        return result;
    }

    /**
     * Each listener of step i whose hasNext is true gets, as its parent, the first type-1 listener
     * of step i+1, which may be null. The last step's listeners are left unlinked.
     */
    private static void linkTransitions(DirectionStep[] steps) {
        for (int i = 0; i < steps.length - 1; i++) {
            for (DirectionStep2 listener : (List<DirectionStep2>) steps[i].getListeners()) {
                if (!listener.hasNext()) continue;
                DirectionStep next = steps[i + 1];
                listener.setParent(findFirstManeuver(next));
            }
        }
    }

    /**
     * Returns true as soon as any step tag has type 2, 3 or 9.
     */
    private static boolean hasSpecialAccess(DirectionStep[] steps) {
        for (DirectionStep step : steps) {
            for (StepAdvisory iNavTag : (List<StepAdvisory>) step.getTags()) {
                switch (iNavTag.getType()) {
                    case 2:
                    case 3:
                    case 9:
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Decodes the path: each proto in field 7 holds an absolute start point, followed by packed
     * deltas.
     */
    private static E6Point[] parsePoints(ProtoReader p) {
        int segmentCount = p.getCount(7);
        int pointCount = 0;

        // The first pass sizes the array: one start point per proto, plus one point per 4 delta
        // bytes. For example, 12 bytes give 4 extra points.
        for (int i = 0; i < segmentCount; ++i) {
            pointCount += 1 + p.getProto(7, i).getBytes(9).length / 4;
        }

        E6Point[] path = new E6Point[pointCount];
        int length = 0;

        for (int i = 0; i < segmentCount; i++) {
            ProtoReader vertex = p.getProto(7, i);
            // The absolute start point sits in nested fields 8 then 14.
            ProtoReader start = vertex.getProto(8).getProto(14);
            int lat = start.getInt(1);
            int lng = start.getInt(2);
            path[length++] = new E6Point(lat, lng);
            byte[] data = vertex.getBytes(9);
            if (data != null) {
                int idx = 0;
                int len = data.length;

                // Each further point is a pair of signed 16-bit big-endian deltas.
                while (idx < len) {
                    // The deltas accumulate from the previous point. For example, bytes FF FE cast
                    // to short give -2, so lat drops by 2.
                    int lat2 = ((data[idx++] & 0xFF) << 8) + (data[idx++] & 0xFF);
                    lat += (short) lat2;
                    int lng2 = ((data[idx++] & 0xFF) << 8) + (data[idx++] & 0xFF);
                    lng += (short) lng2;
                    path[length++] = new E6Point(lat, lng);
                }
            }
        }

        return path;
    }

    /**
     * Returns true when any step tag has type 4.
     */
    private static boolean containsFerry(DirectionStep[] steps)  {
        for (DirectionStep step : steps) {
            for (StepAdvisory advisory : (List<StepAdvisory>) step.getTags()) {
                if (advisory.getType() == 4) return true;
            }
        }
        return false;
    }

    /**
     * Walks the steps backwards, so each entry pairs a step's point with the summed turn time of
     * the steps after it. For example, turn times 10, 20 and 30 give offsets 50, 30 and 0.
     */
    private void buildSegmentOffsets() {
        if (this.steps != null) {
            IndexOffset[] offsets = new IndexOffset[this.steps.length];
            int offset = 0;

            for (int i = this.steps.length - 1; i >= 0; i--) {
                offsets[i] = new IndexOffset(this.steps[i].getPoint(), offset);
                offset += this.steps[i].getTurnTime();
            }

            // Published only after it is filled, so readers of the volatile field never see a
            // partial table.
            this.segmentOffsets = offsets;
        }
    }

    /**
     * distances[i] is the summed segment length up to point i. meters[i] divides each segment by
     * the scale at its end latitude. Example: lengths 5 and 7 give distances 0, 5, 12. An empty
     * path leaves both arrays empty.
     */
    private void computeCumulative() {
        double distance = 0.0;
        double totalMeters = 0.0;
        this.distances = new double[this.points.pointCount()];
        this.meters = new double[this.points.pointCount()];
        if (this.points.pointCount() == 0)
            return;
        this.distances[0] = 0.0;
        this.meters[0] = 0.0;
        for (int i = 1; i < this.distances.length; i++) {
            double segmentLength = this.points.segmentLength(i - 1);
            distance += segmentLength;
            totalMeters += segmentLength / GeoPoint.scaleAtLatitude(this.points.pointAt(i).getLatitude());
            this.distances[i] = distance;
            this.meters[i] = totalMeters;
        }
    }

    /**
     * The distance up to the start of the matched segment, plus the straight distance from that
     * segment's start point to the matched point.
     */
    public final double distanceAlong(MatchedPosition matchedPosition) {
        return this.distances[matchedPosition.getSegmentIndex()] + this.points.pointAt(matchedPosition.getSegmentIndex()).distanceTo(matchedPosition.point);
    }

    /**
     * Returns the last point whose cumulative distance is at or before d.
     */
    public final int indexAtDistance(double d) {
        int index = Arrays.binarySearch(this.distances, d);
        if (index < 0) {
            // A miss returns -(insertion point) - 1, and this turns it into the insertion point -
            // 1. For example, distances 0, 5, 12 with d = 7 give -3, which becomes 1. A d below 0
            // gives -1.
            index = -(index + 2);
        }
        return index;
    }

    /**
     * Returns the single closest match within d, or null when there is none.
     */
    public final MatchedPosition findNearestPoint(GeoPoint geoPoint, double d) {
        List list = this.findNearbyPoints(geoPoint, d, false);
        return list == null ? null : (MatchedPosition) list.get(0);
    }

    public final DirectionStep getStep(int i) {
        return this.steps[i];
    }

    final void setListener(DirectionsRequest listener) {
        this.listener = listener;
    }

    public final float getInitialHeading() {
        return this.initialHeading;
    }

    public final float getFinalHeading() {
        return this.finalHeading;
    }

    public final void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public final boolean hasWaypointIndex() {
        return this.waypointIndex >= 0;
    }

    public final boolean isDriving() {
        return this.routeType == 0;
    }

    public final boolean isTransit() {
        return this.routeType == 2;
    }

    public final boolean isDetourRoute() {
        return this.isDetour;
    }

    /**
     * Checks only the legs between the first and the last, and keeps those that are snapped, not
     * enabled, and farther than d. legs must be non-null.
     */
    public final List findStepsBeyond(double d) {
        ArrayList arrayList = new ArrayList();
        for (int i = 1; i < this.legs.length - 1; ++i) {
            if (!this.legs[i].isSnapped() || this.legs[i].isEnabled() || this.legs[i].getDistance() <= d) continue;
            arrayList.add(this.legs[i]);
        }
        return arrayList;
    }

    public final int getRouteId() {
        return this.routeId;
    }

    public final int getStepCount() {
        return this.steps.length;
    }

    /**
     * Returns an empty array rather than null. sort orders matches by ascending
     * distanceFromRoute.
     */
    public final MatchedPosition[] findNearestPoints(GeoPoint geoPoint, double d, boolean sort) {
        List list = this.findNearbyPoints(geoPoint, d, true);
        if (list == null) {
            return new MatchedPosition[0];
        }
        MatchedPosition[] matches = (MatchedPosition[]) list.toArray(new MatchedPosition[list.size()]);
        if (sort) {
            Arrays.sort(matches, distanceComparator);
        }
        return matches;
    }

    public final SnappedWaypoint getStart() {
        return this.legs == null ? null : this.legs[0];
    }

    /**
     * Returns the last leg, the destination.
     */
    public final SnappedWaypoint getEnd() {
        return this.legs == null ? null : this.legs[-1 + this.legs.length];
    }

    public final double distanceAt(int index) {
        return this.distances[index];
    }

    /**
     * Like distanceAlong, but it adds meters and divides the partial segment by the scale at the
     * matched point's latitude.
     */
    public final double metersAlong(MatchedPosition matchedPosition) {
        return this.meters[matchedPosition.getSegmentIndex()] + this.points.pointAt(matchedPosition.getSegmentIndex()).distanceTo(matchedPosition.point) / GeoPoint.scaleAtLatitude(matchedPosition.point.getLatitude());
    }

    public final Polyline2 getPoints() {
        return this.points;
    }

    public final int getTotalDistance() {
        return this.totalDistance;
    }

    public final int getVersion() {
        return this.version;
    }

    public final int getStepIndex() {
        return this.stepIndex;
    }

    /**
     * Returns false when there are no ranges, or a single range with status 0 or 5. Two or more
     * ranges count as warnings whatever their status.
     */
    public final boolean hasWarnings() {
        if (this.transitions == null || this.transitions.size() == 0) {
            return false;
        }
        if (this.transitions.size() == 1) {
            TrafficRange range = (TrafficRange)this.transitions.get(0);
            if (range.getTrafficStatus() == 0 || range.getTrafficStatus() == 5)
                return false;
        }
        return true;
    }

    public final Collection getTransitions() {
        return this.transitions;
    }

    public final double metersAt(int index) {
        return this.meters[index];
    }

    public final SnappedWaypoint[] getLegs() {
        return this.legs;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEmptyRoute() {
        return this.isEmpty;
    }

    public final long getCreationTime() {
        return this.creationTime;
    }

    /**
     * Rebuilds the offsets from step turn times, replacing any parsed offsets. totalDuration and
     * hasAlternatives keep their constructor values.
     */
    public final void clearTransitions() {
        this.transitions = null;
        this.buildSegmentOffsets();
    }

    public final boolean hasAlternatives() {
        return this.hasAlternatives;
    }

    /**
     * Maps a distance to a point index, finds the offset entries around that index, and
     * interpolates a time between them by distance. It returns 0 at or beyond the last entry, and
     * also when the table is empty.
     */
    public final int offsetAt(double distance) {
        // A local copy, so the whole computation uses one array even if another thread replaces
        // the field.
        IndexOffset[] indexOffsets = this.segmentOffsets;
        IndexOffset offset = new IndexOffset(this.indexAtDistance(distance), 0);
        // The probe's offset of 0 is irrelevant, because the comparator looks only at index.
        int idx = Arrays.binarySearch(indexOffsets, offset, new SegmentComparator(this));
        if (idx < 0) {
            idx = -(idx + 2);
        }
        if (idx >= indexOffsets.length - 1)
            return 0;

        // Linear interpolation between the two surrounding offsets.
        double start = this.distances[indexOffsets[idx].index];
        double next = this.distances[indexOffsets[idx + 1].index];
        double nextTime = indexOffsets[idx + 1].offset;
        double start2 = indexOffsets[idx].offset;
        // Example: entry (index 2, offset 50) at distance 10 and entry (index 5, offset 30) at
        // distance 30. For distance 15, the ratio is 15/20 = 0.75, and the result is 30 + 20 *
        // 0.75 = 45.
        double offsetRatio = (next - distance) / (next - start);
        return (int) (nextTime + (start2 - indexOffsets[idx + 1].offset) * (offsetRatio));
    }

    final DirectionsRequest getListener() {
        return this.listener;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final DirectionsOption[] getWaypoints() {
        return this.waypoints;
    }
}

package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.directions.MatchedPosition;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.roadgraph.Edge;
import com.google.android.maps.driveabout.roadgraph.RoadGraph;
import com.google.android.maps.driveabout.util.EndpointParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class EndpointFinder {

  private RoadGraph spatialIndex;
  private final EndpointParameters settings;

  public EndpointFinder(RoadGraph spatialIndex, EndpointParameters settings) {
    this.spatialIndex = spatialIndex;
    this.settings = settings;
  }

  /**
   * Finds the endpoints (if any) for a given location.
   * 
   * @param locationData the location data.
   */
  public Collection findEndpoints(DriveAboutLocation locationData) {
    GeoPoint near = GeoPoint.fromDegrees(locationData.getLatitude(),
        locationData.getLongitude());
    // Configured distances are multiplied by the point's getScale() value before being
    // compared with graph distances.
    double maxSearchDistance = near.getScale() * settings.getEndpointSearchDistance();

    Iterator edges = spatialIndex.getEdgesNear(near, maxSearchDistance);

    // Only filter by bearing when the location has a usable one.
    int bearingThreshold = 360;
    float bearing;
    if (locationData.hasBearing() && locationData.isGpsAccurate()) {
      bearing = locationData.getBearing();
      bearingThreshold = settings.getBearingThreshold();
    } else {
      bearing = 0.0F;
    }

    // Start endpoints have no route segment, so the path segment index is -1.
    List endpoints = collectEndpoints(
        true, near, edges, bearing, bearingThreshold, 0,
        maxSearchDistance, -1);

    double closestDistanceFound = Double.MAX_VALUE;
    Iterator i = endpoints.iterator();
    while(i.hasNext()) {
      Endpoint e = (Endpoint)i.next();
      if (e.distance < closestDistanceFound) {
        closestDistanceFound = e.distance;
      }
    }

    // Keeps endpoints within twice the closest distance, but never tightens below the configured
    // edge distance. For example, closest 5 with a configured 20 gives 20, and closest 15 gives
    // 30.
    double maxDistanceFromEdge = Math.max(closestDistanceFound * 2,
        near.getScale() * settings.getMaxEdgeDistance()); 
    pruneEndpoints(endpoints, maxDistanceFromEdge);

    // Replace endpoints on unresolved edges with endpoints on the resolved edge.
    i = endpoints.iterator();
    // Replacements are gathered separately and appended after the loop, since the list cannot be
    // added to while it is being iterated. Unresolved edges that resolve to null are dropped.
    Collection newEndpoints = new ArrayList();
    while (i.hasNext()) {
      Endpoint endpoint = (Endpoint)i.next();
      if (endpoint.edge.isUnresolved()) {
        Edge edge = spatialIndex.resolve(endpoint.edge);
        if (edge != null) {
          newEndpoints.add(new Endpoint(endpoint.start, endpoint.location, edge,
              endpoint.segmentIndex, endpoint.pathSegmentIndex, endpoint.originalLocation,
              endpoint.distance, endpoint.penalty));
        }
        i.remove();
      }
    }
    endpoints.addAll(newEndpoints);

    return endpoints;
  }

  /**
   * Finds the endpoints along a route.
   * 
   * @param locationData the location data.
   * @param trip trip of the route.
   */
  public Collection findEndpointsOnRoute(
      DriveAboutLocation locationData, Trip trip) {
    GeoPoint location = GeoPoint.fromDegrees(locationData.getLatitude(), 
        locationData.getLongitude());
    double mercatorScale = location.getScale();

    double nearestPointFindMin = settings.getNearestPointMinDistance() * mercatorScale;
    double nearestPointFindMax = mercatorScale * settings.getNearestPointMaxDistance();
    double projectionOffset = settings.getProjectionOffset() * mercatorScale;
    double projectionFindLookahead = settings.getProjectionLookahead() * mercatorScale;
    double projectionSeparation = settings.getProjectionSeparation() * mercatorScale;
    double projectionMinSegmentLength = settings.getProjectionMinSegmentLength() * mercatorScale;

    Collection results = new ArrayList();

    MatchedPosition matchedPoint = findNearestProjection(
        location, trip, (int)nearestPointFindMin, (int)nearestPointFindMax);

    if (matchedPoint != null) {
      log("Projection: " + matchedPoint.getPoint().toCoordString());

      // Candidates are chosen between projectionOffset behind and projectionFindLookahead ahead of
      // the matched distance.
      List candidates =
          collectCandidates(trip, trip.distanceAlong(matchedPoint),
              projectionOffset, projectionFindLookahead, projectionSeparation,
              projectionMinSegmentLength);

      double searchDistance = mercatorScale * 10.0;

      for(Iterator candidate = candidates.iterator(); candidate.hasNext(); ) {
        ProjectionCandidate c = (ProjectionCandidate)candidate.next();

        Iterator edges = spatialIndex.getEdgesNear(c.location, searchDistance);

        // The final candidate passes 360, which turns off the bearing test.
        List endpoints =
            collectEndpoints(
                false, c.location, edges, c.bearing,
                c.isLast ? 360 : settings.getRouteBearingThreshold(),
                c.offset, searchDistance, c.segmentIndex);

        if (c.isLast) {
          pruneEndpoints(endpoints, searchDistance);
        } else {
          dedupeEndpoints(endpoints);
        }
        results.addAll(endpoints);
      }
    }
    return results;
  }

  /**
   * Returns null when the trip reports no nearby points.
   */
  private static MatchedPosition findNearestProjection(
      GeoPoint location, Trip trip, int nearestPointFindMin, int nearestPointFindMax) {
    MatchedPosition matchedPoint = null;
    MatchedPosition[] points =
        trip.findNearestPoints(location, nearestPointFindMax, false);

    double nearestDistance = Double.MAX_VALUE;
    for (int i = 0; i < points.length; ++i) {
      if (points[i].getDistanceFromRoute() < nearestDistance) {
        nearestDistance = points[i].getDistanceFromRoute();
        matchedPoint = points[i];
      }
    }

    // Within a radius derived from the nearest match, prefer the match furthest along the route.
    if (matchedPoint != null) {
      // Clamps twice the nearest value into [min, max]. For example, nearest 30, min 50 and max
      // 200 give 60.
      int searchRadius = Math.min(nearestPointFindMax, Math.max(
          nearestPointFindMin, (int)(matchedPoint.getDistanceFromRoute() * 2)));
      log("Search radius: " + searchRadius + " min: " + nearestPointFindMin +
          " max: " + nearestPointFindMax);

      int index = 0;
      for (int i = 0; i < points.length; ++i) {
        // Picks the highest segment index inside the radius. Because the test is >=, ties go to
        // the later array entry.
        if (points[i].getSegmentIndex() >= index && points[i].getDistanceFromRoute() < searchRadius) {
          index = points[i].getSegmentIndex();
          matchedPoint = points[i];
        }
      }
    }

    return matchedPoint;
  }

  private static List collectCandidates(
      Trip trip, double projectionDistance, double projectionOffset,
      double projectionFindLookahead, double projectionSeparation,
      double projectionMinSegmentLength) {
    List results = new ArrayList();
    double startDistance = Math.max(0.0, projectionDistance - projectionOffset);
    double endDistance = projectionDistance + projectionFindLookahead;
    // Starting one separation below zero lets the first segment pass the separation test, since
    // distance minus lastDistance is then at least projectionSeparation.
    double lastDistance = -projectionSeparation;

    Polyline2 points = trip.getPoints();
    int segments = points.pointCount() - 1;

    int startIndex = trip.indexAtDistance(startDistance);
    // Capped at segments - 1 so that readPoint(i + 1) stays within the polyline.
    int endIndex = Math.min(trip.indexAtDistance(endDistance), segments - 1);
    int baseOffset = trip.offsetAt(trip.distanceAt(endIndex + 1));

    GeoPoint p0 = new GeoPoint();
    GeoPoint p1 = new GeoPoint();
    for (int i = startIndex; i <= endIndex; ++i) {
      double distance = trip.distanceAt(i);
      boolean inThreshold = distance >= startDistance && distance <= endDistance;
      boolean inSeparation = (distance - lastDistance) < projectionSeparation;
      boolean inSegmentThreshold = points.segmentLength(i) < projectionMinSegmentLength;
      if (inThreshold && !inSeparation && !inSegmentThreshold) {
        points.readPoint(i, p0);
        points.readPoint(i + 1, p1);

        // This offset becomes the endpoint penalty. Endpoint rejects a negative penalty outside
        // release builds.
        int offset = trip.offsetAt(distance) - baseOffset;
        results.add(
            new ProjectionCandidate(p0.scaledBy(p1, 0.5f), i,
                pathSegmentLength(points, i), false, offset));
        lastDistance = distance;
      }
    }

    // The last point is added as a final candidate only when the window reaches the last segment.
    if (endIndex == segments - 1) {
      results.add(
          new ProjectionCandidate(points.lastPoint(), segments, 0.0, true, 0));
    }
    return results;
  }

  /**
   * Returns a list of endpoints for a given location and bearing.
   */
  private static List collectEndpoints(boolean start, GeoPoint location,
      Iterator edges, double bearing, int bearingThreshold, int penalty,
      double searchDistance, int pathSegmentIndex) {
    List endpoints = new LinkedList();
    // Squared distances are compared so that sqrt is taken only for kept endpoints.
    double maxSearchDistanceSquared = searchDistance * searchDistance;

    Projection projection = new Projection();
    while (edges.hasNext()) {
      Edge edge = (Edge)edges.next();
      projectOntoEdge(location, edge, projection);
      // Before adding the candidate we need to confirm this endpoint is a
      // potential endpoint, so check if bearing threshold is smaller then max
      // of 360.
      if (bearingThreshold != 360 && !isBearingMatch(bearing, edge,
          projection.index, bearingThreshold)) {
        continue;
      }

      if (projection.distanceSquared < maxSearchDistanceSquared) {
        // The same projection object is reused for every edge, so an endpoint must not keep a
        // reference to projection.location itself.
        endpoints.add(new Endpoint(
            start,
            GeoPoint.copyOf(projection.location),
            edge,
            projection.index,
            pathSegmentIndex,
            location,
            Math.sqrt(projection.distanceSquared),
            penalty));
      }
    }
    return endpoints;
  }

  /**
   * Returns TRUE if the bearing is a potential match.
   */
  private static boolean isBearingMatch(double bearing, Edge edge, int index,
      int bearingThreshold) {
    // Despite its name, edgeSegmentLength returns a bearing.
    double candidateBearing = edgeSegmentLength(edge, index);
    // Bearings can come in the full range [0, 360], so we first map
    // the difference into the range of [0, 180].
    double difference = Math.abs(bearing - candidateBearing);
    if (difference > 180.0) {
      // For example, 350 against 10 gives a difference of 340, which maps to 20.
      difference = 360.0 - difference;
    }

    return difference <= (double)bearingThreshold;
  }

  /**
   * Returns a matched projection of a point on an edge. It populates the
   * projection parameter with projected location.
   */
  private static void projectOntoEdge(GeoPoint point, Edge edge,
      Projection projection) {
    GeoPoint edgeStart = new GeoPoint();
    GeoPoint edgeEnd = new GeoPoint();
    GeoPoint bestEdgePoint = new GeoPoint();
    // An edge with fewer than two vertices leaves this at Float.MAX_VALUE, so collectEndpoints
    // rejects it for any practical search distance. Because the comparison is strict, ties keep
    // the earlier segment.
    projection.distanceSquared = Float.MAX_VALUE;
    int edgeSegments = edge.getPointCount() - 1;
    for (int i = 0; i < edgeSegments; ++i) {
      edge.copyPoint(i, edgeStart);
      edge.copyPoint(i + 1, edgeEnd);
      float edgeDistance =
          GeoPoint.squaredDistanceToSegment(
              edgeStart, edgeEnd, point, bestEdgePoint);

      if (edgeDistance < projection.distanceSquared) {
        projection.distanceSquared = edgeDistance;
        projection.index = i;
        projection.location.set(bestEdgePoint);
      }
    }
  }

  /**
   * Computes the bearing of the path segment starting at the given index.
   */
  private static double pathSegmentLength(Polyline2 points, int index) {
    return GeoPoint.bearingBetween(points.pointAt(index), points
        .pointAt(index + 1));
  }

  /**
   * Computes the bearing of the edge segment starting at the given vertex.
   */
  private static double edgeSegmentLength(Edge edge, int index) {
    return GeoPoint.bearingBetween(edge.getPoint(index),
        edge.getPoint(index + 1));
  }

  /**
   * Remove all the candidates which are either at the ends of the edge or which
   * is not at the end of the edge, but is more that threshold distance away
   * from the point on the route.
   */
  private static void pruneEndpoints(List edges, double threshold) {
    ListIterator i = edges.listIterator();
    while (i.hasNext()) {
      Endpoint endpoint = (Endpoint)i.next();
      if ((endpoint.start && endpoint.location.equals(endpoint.edge.getLastPoint()))
          || (!endpoint.start && endpoint.location.equals(endpoint.edge
              .getPoint(0)))) {
        i.remove();
        continue;
      }

      if (endpoint.distance > threshold) {
        i.remove();
      }
    }
  }

  /**
   * Remove duplicate endpoints which could arise from a shared node between the
   * two segments of edge. In case of three or more endpoints we prefer to not
   * add any candidates whatsoever.
   */
  private static void dedupeEndpoints(List edges) {
    if (!edges.isEmpty()) {
      ListIterator i = edges.listIterator();
      Endpoint segment0 = (Endpoint)i.next();

      // Nothing to do if there is only one endpoint.
      if (i.hasNext()) {
        Endpoint segment1 = (Endpoint)i.next();

        // Exactly two endpoints are kept down to one only if their edges join end-to-start in
        // either order; otherwise both are dropped.
        if (i.hasNext()) {
          log("More than 2 endpoints. Dropping all.");
          edges.clear();
        } else {
          if (segment0.edge.getLastPoint().equals(segment1.edge.getPoint(0))) {
            i.remove();
          } else if (segment0.edge.getPoint(0).equals(segment1.edge.getLastPoint())) {
            i.previous();
            i.previous();
            i.remove();
          } else {
            log("Endpoints don't line up. Dropping all.");
            edges.clear();
          }
        }
      }
    }
  }

  private static void log(String msg) {
    AppLog.debug("EndpointFinder", msg);
  }
}

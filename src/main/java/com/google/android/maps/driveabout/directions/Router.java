package com.google.android.maps.driveabout.directions;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.eventlog.DataRequestEvent;
import com.google.android.maps.driveabout.eventlog.EventLog;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.GeometryUtils;
import com.google.android.maps.driveabout.geometry.LabeledFeature;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.googlenav.datarequest.DataRequestDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for submitting route requests through the data request dispatcher
 * and notifying a listener when a route is provided.
 */
public final class Router {
  private final DataRequestDispatcher dispatcher;
  final NavigationThread listener;

  /**
   * Constructs the router and registers it with the given dispatcher.
   */
  Router(DataRequestDispatcher dispatcher, NavigationThread listener) {
    this.dispatcher = dispatcher;
    this.listener = listener;
    // Completion and failure callbacks reach the NavigationThread through this listener.
    dispatcher.addListener(new RouterRequestListener(this));
  }

  Router() {
    dispatcher = null;
    listener = null;
  }

  /**
   * Constructs a route to the approximate point where the user will be in 10
   * seconds. The point is found by following the road the location is on
   * in the direction of the bearing.
   */
  private static Place computeLookaheadWaypoint(DriveAboutLocation location) {
    // Need valid speed and bearing.
    if (!location.hasSpeed() || !location.hasBearing()) {
      return null;
    }

    // Ignore when walking and driving slowly.
    double distance = RouterConstants.DRIVING_LOOKAHEAD_SECONDS * 
        location.getSpeed();
    if (distance < RouterConstants.LOOKAHEAD_MIN_DISTANCE_METERS) {
      return null;
    }
    // Cap lookahead distance.
    if (distance > RouterConstants.LOOKAHEAD_MAX_DISTANCE_METERS) {
      distance = RouterConstants.LOOKAHEAD_MAX_DISTANCE_METERS;
    }

    // On road check.
    LabeledFeature featureEntry = location.getSource();
    // The location must be on road, and on a feature with at least one name.
    if (!location.isOnRoad() || featureEntry == null || 
        featureEntry.getNameCount() == 0) {
      return null;
    }

    // Find the segment of the road the location lies on.
    Polyline2 path = featureEntry.getPath();
    int pointCount = path.pointCount();
    GeoPoint actualLocation = GeoPoint.fromDegrees(location.getLatitude(), 
        location.getLongitude());
    
    double scale = GeoPoint.scaleAtLatitude(actualLocation.getLatitude());
    GeoPoint snappedPoint = new GeoPoint();
    int i = 0;
    // Only the first segment within 5 m of the location is used, because every later path in the
    // body returns.
    for (; i < pointCount - 1; ++i) {
      GeoPoint p1 = path.pointAt(i);
      GeoPoint p2 = path.pointAt(i + 1);
      double distanceMeters = GeoPoint.distanceToSegment(p1, p2, 
          actualLocation, snappedPoint);
      if (distanceMeters > RouterConstants.LOOKAHEAD_STREET_DISTANCE_METERS) {
        continue;
      }

      // Decide which of the end points we started measuring from.
      int direction = 1;
      double bearingDifference = Math.abs((double) GeometryUtils.bearing(p1, p2) -
          location.getBearing());
      // A bearing difference under 90 or over 270 counts as forward. Backward walks start from the
      // segment's far endpoint.
      if (bearingDifference < 90.0 || bearingDifference > 270.0) {
        // Forward - do nothing.
      } else {
        // Backwards - adjust direction.
        direction = -1;
        ++i;
      }

      // Stop if the feature is flagged for this direction.
      if ((direction == 1 && featureEntry.isHighlighted()) ||
          (direction == -1 && featureEntry.isRounded())) {
        return null;
      }

      // Either case is handled the same starting from the chosen line segment.
      GeoPoint last = snappedPoint;
      double travelDistance = 0.0;
      GeoPoint segmentVector;
      GeoPoint orthogonalVector = snappedPoint;
      // Walks vertex by vertex until the distance is covered or the path ends. Lengths are
      // converted by dividing by the scale.
      while (travelDistance < distance
          && (direction > 0 ? i < pointCount - 1 : i > 0)) {
        segmentVector = path.pointAt(i + direction);
        travelDistance += last.distanceTo(segmentVector) / scale;
        orthogonalVector = last;
        last = segmentVector;
        i += direction;
      }

      // If traveled beyond user's intent, scale back to an appropriate point.
      if (travelDistance > distance) {
        double latitude = orthogonalVector.getLatitude();
        double newScale = GeoPoint.scaleAtLatitude(latitude);
        float modifiedDistance = (float) ((travelDistance - distance) * newScale);
        GeoPoint resultVector = last.minus(orthogonalVector);
        GeoPoint.normalizedScaleInto(resultVector, modifiedDistance, resultVector);
        last = last.minus(resultVector);
      }

      // Constructed point needs to not be the same as actual one.
      if (last.equals(snappedPoint)) {
        return null;
      }
      E6Point point = new E6Point(last.getLatE6(), last.getLngE6());
      Place place = new Place(point);
      place.setType(1);
      return place;
    }
    AppLog.debug("Router", "Location not mapped to a point on the road.");
    return null;
  }

  /**
   * Requests route given request data.
   *
   * @param directionsRequest request data
   */
  private void submitRequest(DirectionsRequest directionsRequest) {
    // Pending requests go to the dispatcher. Any other request is handed straight back to the
    // listener without being dispatched.
    if (directionsRequest.isPending()) {
      AppLog.debug("Router", "Requesting new route: " + directionsRequest);
      EventLog.log(new DataRequestEvent("addRequest", directionsRequest));
      dispatcher.addDataRequest(directionsRequest);
    } else {
      AppLog.warn("Router", "Invalid request");
      AppLog.debug("Router", "Request: " + directionsRequest);
      this.listener.postDirectionsRequest(directionsRequest);
    }
  }

  /**
   * Returns the bearing for the location if it is valid for use as a direction
   * for routing purposes. Otherwise returns invalid direction.
   */
  private static float bearingIfValid(DriveAboutLocation location) {
    // A bearing is sent only with an accurate fix, a bearing, and an on-road location. Otherwise
    // -1 is sent.
    return location.isGpsAccurate() && location.hasBearing() && 
        location.isOnRoad() ? location.getBearing() : -1f;
  }

  /**
   * Returns the speed for the location if it is valid for use as a speed
   * for routing purposes. Otherwise returns invalid speed.
   */
  private static float speedIfValid(DriveAboutLocation location) {
    return location.hasSpeed() ? location.getSpeed() : -1f;
  }

  /**
   * Submits a routing request from the current location through the
   * remaining part of the original route.
   *
   * @param location the current location
   * @param originalRoute the original route
   * @param gpsAvailability the gps availability passed on with the request
   */
  public final DirectionsRequest requestRouteFromLocation(DriveAboutLocation location,
      Trip originalRoute, int gpsAvailability) {
    // Start from the current location.
    ArrayList<Place> pointList = new ArrayList<Place>();
    
    Place start = new Place(location.getE6Point());
    pointList.add(start);

    // Add lookahead waypoint if necessary.
    Place lookaheadPoint = null;
    if (originalRoute.getRouteId() != 2
        && gpsAvailability == 4) {
      lookaheadPoint = computeLookaheadWaypoint(location);
      if (lookaheadPoint != null) {
        pointList.add(lookaheadPoint);
      }
    }

    MatchedPosition startPos = location.getRoutePosition();
    // Uses the location's match only if it is on this route. Otherwise 0 is used and every step
    // beyond the threshold is kept.
    double distanceAlongRoute = startPos != null && startPos.getRoute() == originalRoute
        ? originalRoute.distanceAlong(startPos) + startPos.getDistanceFromRoute()
        : 0.0;
    // Skips route points within 200 m ahead, scaled at the current latitude.
    double threshold = RouterConstants.NEEDED_TAIL_METERS * 
        GeoPoint.scaleAtLatitude(location.getLatitude());
    List<Place> remainingPoints = 
        originalRoute.findStepsBeyond(distanceAlongRoute + threshold);
    pointList.addAll(remainingPoints);
    
    // Add the destination.
    pointList.add(originalRoute.getEnd());

    int routeId = originalRoute.getRouteId();

    // Order is start, optional lookahead point, remaining route points, then destination.
    Place[] points = pointList.toArray(new Place[pointList.size()]);
    DirectionsRequest directionsRequest = new DirectionsRequestBuilder(points, routeId,
        gpsAvailability).
        setStart(bearingIfValid(location), speedIfValid(location)).
        setHasUncertainFromPoint(!location.isGpsAccurate()).
        setFromPoint(lookaheadPoint).
        setAlternateExtraMeters(originalRoute.getStepIndex()).
        setOptions(originalRoute.getWaypoints()).
        build();
    submitRequest(directionsRequest);
    return directionsRequest;
  }
  
  /**
   * Submits a routing request starting at the current location.  This is used 
   * if the user wants a new route from their current position.
   *
   * @param loc the current location
   * @param waypoints the rest of the waypoints
   * @param mode the route mode
   * @param startAction the action that initiated this request
   * @param options the directions options
   */
  public final DirectionsRequest requestRouteViaWaypoints(DriveAboutLocation loc, 
      Place[] waypoints, int mode, int startAction, DirectionsOption[] options) {
    boolean isWalking = mode == 2;

    // The current location is prepended to the given waypoints.
    Place[] finalPoints = new Place[waypoints.length + 1];
    finalPoints[0] = new Place(loc.getE6Point());
    System.arraycopy(waypoints, 0, finalPoints, 1, waypoints.length);

    DirectionsRequestBuilder builder = new DirectionsRequestBuilder(finalPoints,
        mode, startAction).
        setHasUncertainFromPoint(!loc.isGpsAccurate()). 
        setOptions(options);
    // Mode 2 sends no start bearing or speed.
    if (!isWalking) {
      builder.setStart(bearingIfValid(loc), speedIfValid(loc)); 
    }
    DirectionsRequest directionsRequest = builder.build();
    submitRequest(directionsRequest);
    return directionsRequest;
  }

  /**
   * Submits a routing request starting from the first point.  This is used to
   * get directions to a point.
   *
   * @param pair the two points to request a route between.
   */
  public final DirectionsRequest requestRouteFromWaypoints(Place[] pair, int routerId, 
      DirectionsOption[] options) {
    Place[] points = new Place[2];
    points[0] = pair[pair.length - 1];
    points[1] = pair[0];
    int routeId = routerId;
    DirectionsRequest directionsRequest = new DirectionsRequestBuilder(pair, routeId, 
        7).setOptions(options).build();
    submitRequest(directionsRequest);
    return directionsRequest;
  }

  /**
   * Submits an exact route request for the current route.
   *
   * @param route the current route
   */
  public final DirectionsRequest requestRouteFromRoute(Trip route, int action) {
    SnappedWaypoint[] legs = route.getLegs();
    SnappedWaypoint leg = null;
    // A snapped waypoint is used only with more than two legs and an enabled second leg. Otherwise
    // null is passed.
    if (legs.length > 2) {
      SnappedWaypoint sleg = legs[1];
      if (sleg.isEnabled()) {
        leg = sleg;
      }
    }
    DirectionsRequest directionsRequest = new DirectionsRequestBuilder(legs, route.getRouteId(),
        action).
        setStart(route.getInitialHeading(), route.getFinalHeading()).
        setHasUncertainFromPoint(route.isDetourRoute()). 
        setFromPoint(leg).
        setAlternateExtraMeters(route.getStepIndex()).
        setMaxTripCount(1).
        setOptions(route.getWaypoints()).
        build();
    submitRequest(directionsRequest);
    return directionsRequest;
  }
}

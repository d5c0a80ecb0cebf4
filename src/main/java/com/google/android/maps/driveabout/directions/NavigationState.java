package com.google.android.maps.driveabout.directions;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.PathSpan;
import com.google.android.maps.driveabout.geometry.Polyline2;

/**
 * Thread-safe object containing the location of the user
 * along with directions.
 */
public final class NavigationState {

  /**
   * All fields are final. The getters mask them with -1, null, false or 0 when there is no valid
   * route.
   */
  private final Trip[] routes;
  private final int routeIndex;
  private final DirectionStep currentStep;
  private final int segmentIndex;
  private final int metersToNextStep;
  private final int metersRemaining;
  private final int secondsRemaining;
  private final boolean alternatesStale;
  private final int trafficStatus;
  private final boolean onRoute;
  private final Trip pathfinderRoute;

  NavigationState(Trip[] routes, int routeIndex,
      DirectionStep currentStep, int segmentIndex,
      int metersToNextStep, int metersRemaining, int secondsRemaining, boolean areAlternatesStale,
      int trafficStatus, boolean onRoute, Trip pathfinderRoute) {
    // The array is stored as given, so the caller must not change it afterwards; only getRoutes
    // copies it.
    this.routes = routes;
    this.routeIndex = routeIndex;
    this.currentStep = currentStep;
    this.segmentIndex = segmentIndex;
    this.metersToNextStep = metersToNextStep;
    this.metersRemaining = metersRemaining;
    this.secondsRemaining = secondsRemaining;
    this.alternatesStale = areAlternatesStale;
    this.trafficStatus = trafficStatus;
    this.onRoute = onRoute;
    this.pathfinderRoute = pathfinderRoute;
  }

  /**
   * Gets the meters to the next {@link DirectionStep} or -1 if
   * we don't know our current route.
   */
  public final int getMetersToNextStep() {
    return hasValidRoute() ? metersToNextStep : -1;
  }


  /**
   * Gets the span of the path that we're going to travel in the next {@code
   * dist} meters, starting at the current position and extending past
   * beyond the end of the current segment if necessary.
   */
  public final PathSpan getPositionAhead(float dist) {

    // Returns null before any segment is confirmed, or when there is no valid route.
    if (segmentIndex < 0 || !hasValidRoute()) {
      return null;
    }

    Trip route = getCurrentRoute();
    Polyline2 points = route.getPoints();
    // The span starts at the point after the last confirmed segment.
    int startIndex = segmentIndex + 1;
    PathSpan path;
    double startDist = route.distanceAt(startIndex);
    if (dist >= 0.0f) {
      // dist is scaled by scaleAtLatitude at the start point before being added to the route
      // distance.
      startDist += GeoPoint.scaleAtLatitude(points.pointAt(startIndex).getLatitude()) * dist;
      // One past the point found at that distance, so the span reaches beyond it.
      int endIndex = route.indexAtDistance(startDist) + 1;
      path = new PathSpan(points, startIndex, endIndex);
    } else {
      // A negative dist gives a span from startIndex with no end index.
      path = new PathSpan(points, startIndex);
    }
    return path;
  }

  /**
   * Gets the seconds remaining along the path or -1 if we don't
   * know our current route.
   */
  public final int getSecondsRemaining() {
    return hasValidRoute() ? secondsRemaining : -1;
  }

  /**
   * Gets the meters remaining along the path or -1 if we don't
   * know our current route.
   */
  public final int getMetersRemaining() {
    return hasValidRoute() ? metersRemaining : -1;
  }

  /**
   * Gets the last index along the path the user has confirmed passing, or
   * -1 if we don't know yet.
   */
  public final int getSegmentIndex() {
    return hasValidRoute() ? segmentIndex : -1;
  }

  /**
   * Gets the routes from our current location, or null if they
   * aren't available yet. The array is copied so that callers
   * can't change it.
   */
  public final Trip[] getRoutes() {
    return routes != null ? routes.clone() : null;
  }

  /**
   * Gets the route from our current location to our destination.
   */
  public final Trip getCurrentRoute() {
    return hasValidRoute() ? routes[routeIndex] : null;
  }

  /**
   * Gets the step that we're in.
   */
  public final DirectionStep getCurrentStep() {
    return hasValidRoute() ? currentStep : null;
  }

  /**
   * Returns {@code true} if our location says we're on route or {@code false}
   * if we might be off route.
   */
  public final boolean isOnRoute() {
    return hasValidRoute() ? onRoute : false;
  }

  /**
   * Gets the route found by the route source.
   */
  public final Trip getPathfinderRoute() {
    // Not gated by hasValidRoute; it is returned even when there is no current route.
    return pathfinderRoute;
  }

  /**
   * Returns the traffic status, or 0 if we don't know our current route.
   */
  public final int getTrafficStatus() {
    return hasValidRoute() ? this.trafficStatus: 0;
  }

  /**
   * Routes are considered valid when there are routes and the current
   * route index is not negative.
   */
  private boolean hasValidRoute() {
    return routes != null && routeIndex >= 0;
  }

  /**
   * Gets the internal route index.
   */
  final int getRouteIndex() {
    // Raw index, returned even without routes, unlike the public getters.
    return routeIndex;
  }
  
  @Override
  public final String toString() {
    // Prints the raw fields, not the -1, null or 0 values the getters return without a valid
    // route.
    StringBuilder b = new StringBuilder();
    b.append("[numRoutes:").append(routes == null ? 0 : routes.length);
    b.append(" curRoute:").append(routeIndex);
    b.append(" curStep:").append(currentStep == null ? -1 : currentStep.getIndex());
    b.append(" curSegment:").append(segmentIndex);
    b.append(" metersToNextStep:").append(metersToNextStep);
    b.append(" metersRemaining:").append(metersRemaining);
    b.append(" secondsRemaining:").append(secondsRemaining);
    b.append(" areAlternatesStale:").append(alternatesStale);
    b.append(" trafficStatus:").append(trafficStatus);
    b.append(" onRoute:").append(onRoute);
    b.append(" hasPathfinderRoute:").append(pathfinderRoute == null ? "false" : "true");
    b.append(']');
    return b.toString();
  }

}

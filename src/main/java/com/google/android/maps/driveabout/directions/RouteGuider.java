package com.google.android.maps.driveabout.directions;

import android.location.Location;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.util.ConfigProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks the user's progress along a route from location updates and reports
 * step, traffic and off route changes to the navigation engine.
 * When receiving a location change the location is matched onto the route and
 * the current segment and step are updated accordingly.
 */
public final class RouteGuider {

  /**
   * Indexed by traffic status 0..4. In classifyTraffic, entry 4 is the reference: status 1 weighs
   * 60/3 - 1 = 19 per unit distance and status 0 weighs 0.
   */
  private static final float[] timeThresholds = new float[] {
      60.0f, 3.0f, 6.5f, 30.0f, 60.0f
  };

  /**
   * Indexed by traffic status. Only entries 1..3 are compared against the difficulty.
   */
  private static final float[] weights = new float[] {
      0.0f, 0.7f, 0.4f, 0.15f, 0.0f
  };
  /** Used to compute distance along route for points not currently on it */
  double latitudeScale;
  /** Distance along route of current location. */
  private double routeOffset = -1.0;
  /**
   * -1 means there is no current match, the same as routeOffset.
   */
  private double segmentStartDistance = -1.0;

  /** Last location that triggered traffic update */
  private double lastCheckDistance = -1.0;
  
  /** Minimum distance from route. */
  private double minDistanceFromRoute = Double.MAX_VALUE;
  /** Data about the user's current progress along the route. */
  private volatile NavigationState progress;
  private DriveAboutLocation location;
  private MatchedPosition matchedPosition;
  private final NavigationEngine listener;
  private DirectionStep2[] steps;
  private int stepIndex;
  private boolean stepAnnounced;
  private boolean trustedLocation;

  RouteGuider(NavigationEngine listener) {
    this.listener = listener;
    this.latitudeScale = GeoPoint.scaleAtLatitude(0);
    // Starts from an empty state so that progress is never null in later calls.
    this.setProgress(null, -1, null, 0);
  }

  /**
   * Returns the time until the current step is reached from the given
   * distance along the route at the given speed.
   * 
   * @param distance the amount of distance already traveled
   * @param speed the speed at which one is traveling now.
   */
  private double timeToNextStep(double distance, double speed) {
    // At index 0 this returns 0, so canAdvance always moves past the first step. Past the last
    // step it returns a huge value, which stops the advance loops.
    if (stepIndex == 0) {
      return 0.0;
    } else if (stepIndex >= steps.length) {
      return Float.MAX_VALUE;
    }
    DirectionStep2 step = steps[stepIndex];
    double last = stepEndDistance(step);
    double stepLength = step.getLength(); 
    double time = step.getDuration();
    // A step counts as reached within max(distance covered in the step's duration at this speed,
    // step length) of its end. For example, end 1000 and length 100 with 300 covered leaves 700 -
    // distance.
    double left = last - Math.max(speed * latitudeScale * time, stepLength) - distance;
    if (left <= 0.0) {
      return 0.0;
    }
    // At zero speed with distance still left, the step is never reached.
    return speed > 0.0 ? left / (speed * latitudeScale) : Float.MAX_VALUE;
  }

  /**
   * Returns the distance along the route where the given step
   * occurs.
   */
  private double stepEndDistance(DirectionStep2 step) {
    return computeSegmentStart(step.getRoute()) + step.getEnd();
  }
  /**
   * Returns the distance along the route where the segment containing
   * the given step starts.
   */
  private double computeSegmentStart(DirectionStep step) {
    Trip route = progress.getCurrentRoute();
    return step.getPoint() == 0
        ? getSegmentOffset(step) * step.getLocation().getScale()
        : route.distanceAt(step.getPoint());
  }

  /**
   * Returns the distance along the route where the segment containing
   * the given step ends.
   */
  private double computeSegmentEnd(DirectionStep step) {
    Trip route = progress.getCurrentRoute();
    return step.getPoint() == 0 ? getSegmentOffset(step) : route.metersAt(step.getPoint());
  }

  /**
   * Checks the current step first, then its next step, then scans every step from the start.
   * Returns null when no step contains the distance.
   */
  private DirectionStep findCurrentSegment(double distance) {
    DirectionStep step = progress.getCurrentStep();
    if (!isInSegment(step, distance)) {
      // See if we have passed onto the next segment.
      if (step != null && isInSegment(step.getNext(), distance)) {
        step = step.getNext();
      } else {
        // We got lost on the route... Just start from the beginning.
        Trip route = progress.getCurrentRoute();
        for (int i = 0; i < route.getStepCount(); ++i) {
          step = route.getStep(i);
          if (isInSegment(route.getStep(i), distance)) {
            return step;
          }
        }
        return null;
      }
    }
    return step;
  }

  /**
   * Adds segment lengths into array by traffic status across the lookahead window, starting at the
   * matched segment. Returns 0 with no warnings, no match, or no range covering that segment.
   * Ranges are assumed to come in segment order.
   */
  private double accumulateDistances(double array[]) {
    double totalDistance = 0.0;
    Trip route = progress.getCurrentRoute();
    if (!route.hasWarnings() || matchedPosition == null) {
      return totalDistance;
    }
    Collection<TrafficRange> ranges = route.getTransitions();
    if (ranges == null) {
      return 0.0;
    }
    Iterator<TrafficRange> rangeIterator = ranges.iterator();
    TrafficRange currentRange = null;
    int currentSegment = matchedPosition.getSegmentIndex();
    while (rangeIterator.hasNext()) {
      TrafficRange range = rangeIterator.next();
      if (range.contains(currentSegment)) {
        currentRange = range;
        break;
      }
    }
    if (currentRange == null) {
      return 0.0;
    }
    
    Polyline2 routePoints = route.getPoints();
    // The lookahead is configured in kilometres; for example, 2 becomes 2000 scaled by latitude.
    double meterWindow = 
      ConfigProvider.getInstance().getTrafficLookahead() * 1000 * latitudeScale;
    
    while (totalDistance < meterWindow) {
      double segmentDistance = routePoints.segmentLength(currentSegment);
      totalDistance += segmentDistance;
      
      if (currentRange.contains(currentSegment)) {
        int status = currentRange.getTrafficStatus();
        // Segments that lie between ranges count toward the total but toward no status.
        array[status] += segmentDistance;
      }
      
      ++currentSegment;
      
      // Grab a new range if we have passed the current one; stop when none is left.
      if (!currentRange.contains(currentSegment)) {
        if (!rangeIterator.hasNext()) {
          break;
        }
        currentRange = rangeIterator.next();
      }
    }
    
    return totalDistance;
  }
  
  /**
   * The returned status is always 1..5 and never 0. The difficulty is the distance-weighted mean
   * of the per-status factors over statuses 0..4, while status 5 is left out of the mean.
   */
  private int classifyTraffic(double distanceArray[], double totalDistance) {
    int status = 0;
    
    // Compute an estimated difficulty for the current lookahead window.
    double difficulty = 0.0;
    double classifiedDistance = 0.0;
    for (int i = 0; i <= 4; ++i) {
      difficulty += (distanceArray[i] * 
          (timeThresholds[4] / 
              timeThresholds[i] - 1.0f)); 
      classifiedDistance += distanceArray[i];
    }
    difficulty /= classifiedDistance;
    
    // Now figure out if there is a significant enough chunk of route which 
    // justifies a traffic alert.
    double threshold = 1000.0 * latitudeScale;
    
    double cumulativeDistance = 0.0;
    // Picks the first i in 1..3 where statuses 1..i together cover more than 1 km (scaled) and the
    // difficulty exceeds weights[i].
    for (int i = 1; i < 4; ++i) {
      cumulativeDistance += distanceArray[i];
      
      if (cumulativeDistance <= threshold) {
        continue;
      }
      
      // If the classified difficulty across the trip window is larger
      // than the threshold then set the severity at i and trigger an alert.
      if (difficulty > weights[i]) {
        status = i;
        break;
      }
    }
    
    // Classify all congestion that didn't trigger an alert.
    int residual = 5;
    // If no alert fires, the result is 4 when less than half the classified distance is status 0,
    // and 5 otherwise.
    if (distanceArray[0] < classifiedDistance * 0.5) {
      residual = 4;
    }
 
    return status == 0 ? residual : status;
  }
  
  private void updateForDistance(double distance) {
    DirectionStep segment = findCurrentSegment(distance);
  
    DirectionStep step = progress.getCurrentStep();
    // Moving to the next step is the expected transition. Any other change re-derives
    // stepIndex from scratch.
    if (segment != step) {
      if (step == null || segment != step.getNext()) {
        resyncStep(distance);
      }

      updateSegment(segment);
      listener.notifyListenersTraffic();
    }
    
    if (stepIndex < 0) {
      resyncStep(distance);
    }
    double speed = location.getSpeed();
    int lastIndex = stepIndex;
    while (canAdvance(distance, speed)) {
      // A step of non-zero type is announced as it is reached, unless its end is already passed.
      if (steps[stepIndex].getType() != 0 && distance <= stepEndDistance(steps[stepIndex])) {
        listener.notifyListenersEventCleared(steps[stepIndex], -1);
      }
      ++stepIndex;
    }

    // Only the last step passed in this update is reported, and only if the distance has not
    // already gone beyond its end.
    if (stepIndex > lastIndex) {
      stepAnnounced = false;
      DirectionStep2 lastStep = steps[stepIndex - 1];
      if (distance <= stepEndDistance(lastStep)) {
        DirectionStep lastRoute = lastStep.getRoute();
        int offset = (int) computeSegmentEnd(lastRoute) - (int) 
            segmentStartDistance;
        listener.notifyListenersEvent(lastStep, offset);
      }
    }
    // Once every step is passed, traffic is cleared, listeners are told, and the current segment
    // becomes null.
    if (stepIndex >= steps.length) {
      if (setTrafficStatus(0)) {
        listener.notifyListenersRerouted();
      }
      listener.onNavigationStarted();
      listener.notifyListenersOffRoute();
      updateSegment(null);
      return;
    }
    
    announceStep(distance);
  }

  /**
   * Each type 0 step is announced once, before it is reached: it needs a speed and must be within
   * 5 s. Steps of non-zero type are announced with offset -1 as they are reached
   * (updateForDistance).
   */
  private void announceStep(double distance) {
    if (stepAnnounced || stepIndex >= steps.length) {
      return;
    }
    
    DirectionStep2 step = steps[stepIndex];
    if (step.getType() != 0) {
      return;
    }
    
    if (!location.hasSpeed()) {
      return;
    }

    double speed = location.getSpeed();
    double timeToArrival = timeToNextStep(distance, speed);
    if (timeToArrival <= 5.0) {
      DirectionStep lastRoute = step.getRoute();
      double timeToTarget =
          computeSegmentEnd(lastRoute) - (speed * timeToArrival + segmentStartDistance);
      if (timeToTarget > 0) {
        listener.notifyListenersEventCleared(step, (int) timeToTarget);
        stepAnnounced = true;
      }
    }

  }

  private int computeTrafficStatus() {
    double array[] = new double[6];
    double totalDistance = accumulateDistances(array);

    int status = 0;
    if (totalDistance != 0) {
      status = classifyTraffic(array, totalDistance);
    }
    return status;
  }

  /**
   * Returns whether progress can be advanced to the next step.
   * 
   * @param distance the distance along the route of current location
   * @param speed the speed at current location
   */
  private boolean canAdvance(double distance, double speed) {
    return timeToNextStep(distance, speed) == 0;
  }

  /**
   * Never reports off route while rerouting is disabled.
   */
  private boolean isOffRoute(DriveAboutLocation loc) {
    // Can't tell whether off route if not enabled.
    if (!listener.isReroutingEnabled()) {
      return false;
    }

    
    // Has user come within range on their actual location?
    Trip route = progress.getCurrentRoute();
    if (route != null && route.getStart() != null) {
      // The allowed distance is the closest approach so far, unscaled, plus the fix accuracy. 50
      // more is added unless the fix is on road and the route id is 0.
      double maximumRouteDistance = minDistanceFromRoute /
          latitudeScale + loc.getAccuracy();
      
      // Allow extra slack unless the location is on road on a route
      // with id 0.
      if (!loc.isOnRoad() || route.getRouteId() != 0) {
        // 50 meters
        maximumRouteDistance += 50.0;
      }
      
      double currentOffset = loc.distanceTo(route.getStart().getLocation());
      if (currentOffset < maximumRouteDistance) {
        return false;
      }
    }

    if (route.getRouteId() == 0 && !loc.isOnRoad()) {
      if (loc.getSnappedPoint() == null) {
        return false;
      }
      
      // Check whether the snapped point is near the route.
      if (route != null) {
        double maxDistance = 50.0 * latitudeScale;

        MatchedPosition snappedPos = route.findNearestPoint(
            loc.getSnappedPoint(), maxDistance);
        if (snappedPos != null
            && snappedPos.getDistanceFromRoute() <= maxDistance) {
          return false;
        }
      }
    }
    return true;
  } 

  /**
   * A step covers the distance from its previous step's start up to its own start. The step at the
   * route's last point has no upper bound.
   */
  private boolean isInSegment(DirectionStep step, double distance) {
    if (step == null) {
      return false;
    }
    Trip route = progress.getCurrentRoute();
    DirectionStep previous = step.getPrevious();
    double segmentStart = previous == null
        ? 0.0
        : computeSegmentStart(previous);
    if (step.getPoint() == route.getPoints().pointCount() - 1) {
      return distance >= segmentStart; 
    } 
    double segmentEnd = computeSegmentStart(step);
    return segmentStart <= distance && segmentEnd > distance;
  }

  /**
   * Flattens each step's listeners in route order. Steps whose list is null contribute nothing.
   */
  private static DirectionStep2[] collectSteps(Trip route) {
    ArrayList<DirectionStep2> steps = new ArrayList<DirectionStep2>();
    for (int i = 0; i < route.getStepCount(); ++i) {
      DirectionStep step2 = route.getStep(i);
      List<DirectionStep2> listeners = step2.getListeners();
      if (listeners == null) {
        continue;
      }
      for (DirectionStep2 listener : listeners) {
        steps.add(listener);
      }
    }
    return steps.toArray(new DirectionStep2[steps.size()]);
  }
  
  private static MatchedPosition toMatchedPosition(Location loc) { 
    return loc instanceof DriveAboutLocation 
              ? ((DriveAboutLocation) loc).getRoutePosition() 
              : null;
  }
  
  /**
   * Reports on progress provided that there was a change. Progress update is
   * not reported if distance traveled since the last check is insufficient yet.
   */
  private void maybeReportProgress() {
    // After the first report, reports only once routeOffset has advanced 500 m (scaled) past the
    // last check.
    if (lastCheckDistance >= 0.0 && 
        routeOffset - lastCheckDistance < 
          500.0 * latitudeScale) {
      return;
    }

    lastCheckDistance = routeOffset;
    
    int trafficStatus = computeTrafficStatus();
    if (setTrafficStatus(trafficStatus)) {
      listener.notifyListenersRerouted();
    }
  }

  //
  // Methods that mutate state
  //
  
  private void resyncStep(double distance) {
    // Picks the first step whose end lies beyond the distance, or steps.length if none does. The
    // announcement flag is cleared only when the index changes.
    int lastIndex = stepIndex;
    stepIndex = 0;
    while (stepIndex < steps.length) {
      if (stepEndDistance(steps[stepIndex]) > distance) {
        break;
      }
      ++stepIndex;
    }
    if (lastIndex != stepIndex) {
      stepAnnounced = false;
    }
  }

  private void setProgress(Trip[] routes, int routeIndex, DirectionStep currentSegment, 
      int trafficStatus) {
    
    Trip pathfinderRoute = null;
    if (progress != null) {
      pathfinderRoute = progress.getPathfinderRoute();
    }
    
    // Incomplete input or no match gives a state with no current step and -1 metrics. The
    // pathfinder route is still carried over.
    if (routes == null || routeIndex < 0 || 
          currentSegment == null || routeOffset < 0.0) {
      progress = new NavigationState(routes, routeIndex, null, -1, -1, -1, -1, true, 
          0, false, pathfinderRoute); 
    } else {
      Trip route = routes[routeIndex];
      int metersToNextStep = (int) (route.metersAt(currentSegment.getPoint()) - 
          segmentStartDistance);
      
      int totalDistance = route.offsetAt(routeOffset); 

      float distanceRemaining = metersToNextStep;
      for (int i = currentSegment.getIndex() + 1; i < route.getStepCount(); ++i) {
        distanceRemaining += route.getStep(i).getTurnDistance();
      }
      
      int matchedSegment = matchedPosition != null ? 
          matchedPosition.getSegmentIndex() : -1;
      final float STALE_ALTERNATES_DISTANCE = 200;
      boolean alternatesStale =
        route.getTotalDistance() - distanceRemaining > STALE_ALTERNATES_DISTANCE;
      // The current route becomes the pathfinder route only when it has no waypoint index.
      // Otherwise the previous one is kept.
      if (!routes[routeIndex].hasWaypointIndex()) {
        pathfinderRoute = routes[routeIndex];
      }
      progress = new NavigationState(routes, routeIndex, currentSegment, 
          matchedSegment, metersToNextStep, (int) distanceRemaining, 
          totalDistance, alternatesStale, trafficStatus, 
          isLocationReliable(), pathfinderRoute);
    }
  }

  private void updateMatch() {
    latitudeScale = GeoPoint.scaleAtLatitude(location.getLatitude());
    MatchedPosition matchedPosition = toMatchedPosition(location);
    Trip route = progress.getCurrentRoute();
    
    // The location's own match is reused only when it is on the current route. Otherwise the
    // nearest point is searched within 10 km (scaled).
    if (matchedPosition != null && matchedPosition.getRoute() == route) {
      this.matchedPosition = matchedPosition;
    } else {
      this.matchedPosition = route.findNearestPoint(
          GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude()),
          10000.0 * latitudeScale);
    }

    if (this.matchedPosition != null) {
      this.routeOffset = route.distanceAlong(this.matchedPosition);
      double baseDistance = route.metersAt(this.matchedPosition.getSegmentIndex());
      segmentStartDistance = baseDistance + route.getPoints().pointAt(
          this.matchedPosition.getSegmentIndex()).distanceTo(
          this.matchedPosition.getPoint()) / latitudeScale;

      // This only shrinks until setRoute resets it.
      this.minDistanceFromRoute = Math.min(minDistanceFromRoute,
          this.matchedPosition.getDistanceFromRoute());
    } else {
      this.routeOffset = -1.0;
      segmentStartDistance = -1.0;
    }
  }
  
  private void updateSegment(DirectionStep newSegment) {
    // Identity comparison avoids rebuilding the state when the segment has not changed.
    if (progress.getCurrentStep() == newSegment) {
      return;
    }
    applySegment(newSegment);
  }

  final boolean setTrafficStatus(int newStatus) {
    int trafficStatus = newStatus;
    if (trafficStatus != progress.getTrafficStatus()) {
      AppLog.debug("RouteGuider", "Changing traffic status to: " +
          Trip.trafficStatusNames[trafficStatus]);
      refreshProgress(newStatus);
      return true;
    }
    return false;
  }

  private void reapplySegment() {
    applySegment(progress.getCurrentStep());
  }

  private void applySegment(DirectionStep newValue) {
    setProgress(progress.getRoutes(),
        progress.getRouteIndex(), newValue, progress.getTrafficStatus());
  }

  private double getSegmentOffset(DirectionStep pos) {
    Trip route = progress.getCurrentRoute();
    
    if ((!route.isDriving() && trustedLocation && route.getRouteId() == 0)
        || pos.getNext() == null) {
      return 0.0;
    }
    
    // Half the next step's turn distance, capped at 20. For example, 30 gives 15 and 100 gives
    // 20.
    return Math.min(20.0f, pos.getNext().getTurnDistance() / 2);
  }

  private boolean isLocationReliable() {
    boolean reliable = false;
    if (location != null) {
      if (location.hasOnRteCon()) {
        // An on-route confidence supplied by the location takes precedence over the match.
        reliable = location.getOnRteCon() >=
            ConfigProvider.getInstance().getReliableRouteDistance();
      } else if (matchedPosition != null) {
        // The match distance, unscaled, must be within max(50, 2 × accuracy). For example,
        // accuracy 40 allows 80.
        reliable = matchedPosition.getDistanceFromRoute() /
          latitudeScale <=
            Math.max(50.0, 2.0f * location.getAccuracy());
      }
    }
    return reliable;
  }

  private void refreshProgress(int trafficStatus) {
    setProgress(progress.getRoutes(),
        progress.getRouteIndex(), progress.getCurrentStep(), trafficStatus);
  }

  //
  // Public methods
  //

  /**
   * Returns the user's current progress along the route.
   */
  public final NavigationState getProgress() {
    return progress;
  }
  
  /**
   * Receives a new location: find our new position along the route, and
   * update progress accordingly. If we are too far from the route, mark
   * ourself as off route, and notify listeners.
   * 
   */
  public final void onLocationChanged(Location aLocation) {
    // Any Location that is not a DriveAboutLocation throws ClassCastException here.
    location = (DriveAboutLocation) aLocation;
    if (steps != null && stepIndex < steps.length) {
      // Computed before updateMatch, from the raw fix. An accurate fix more than 200 from a detour
      // route's start forces a listener notification.
      boolean pendingFinishedTrip = 
        progress.getCurrentRoute().isDetourRoute() &&
          location.isGpsAccurate() && 
            progress.getCurrentRoute().getStart() != null &&
              location.distanceTo(
                  progress.getCurrentRoute().getStart().getLocation()) > 200;
      updateMatch();
      boolean locationReliable = isLocationReliable();
      boolean notifyListeners = false;
      if (!locationReliable && isOffRoute(location)) {
        notifyListeners = true;
        stepAnnounced = false;
        // Off route: step and offsets are set to -1 and the current segment is cleared.
        stepIndex = -1;
        routeOffset = segmentStartDistance = -1.0;
        updateSegment(null);
      }

      if (pendingFinishedTrip) {
        notifyListeners = true;
      }
      if (notifyListeners) {
        listener.onRerouteNeeded(location);
      }

      boolean handled = false;
      if (!location.isOnRoad()) {
        Trip route = progress.getCurrentRoute();
        // The arrival radius depends on route id: 10 for 2, 30 for 3, and 100 otherwise.
        int maxDistance = 
          route.getRouteId() == 2
              ? 10
              : (route.getRouteId() == 3
                    ? 30
                    : 100); 
        if (location.distanceTo(route.getEnd().getLocation()) < maxDistance) {
          // Move to last step.
          handled = true;
          // Near the end while off road, progress jumps to the distance of the route's final
          // point.
          updateForDistance(progress.getCurrentRoute().
              distanceAt(
                  progress.getCurrentRoute().getPoints().pointCount() - 1));
        }
      } else {
        trustedLocation = true;
      }
      // Normal progress needs a reliable and accurate fix that was not already handled by arrival.
      if (locationReliable && location.isGpsAccurate() && !handled) {
        updateForDistance(routeOffset);
      }
    }
    // The state is always rebuilt, so reliability and timing reflect the new fix even without a
    // match.
    reapplySegment();
    if (matchedPosition != null && progress.getCurrentStep() != null) {
      maybeReportProgress();
    }

    listener.notifyListenersDirections();
  }
  
  /**
   * Change the current route. The guider will make an effort to stay at the
   * same place along the route.
   * 
   * @param routes the new route
   */
  public final void setRoute(Trip[] routes, int routeIndex, boolean stickToSegment) {
    matchedPosition = null;
    // Offsets start at 0 rather than -1, so the new route is treated as matched at its start until
    // a location arrives.
    segmentStartDistance = routeOffset = 0.0;
    lastCheckDistance = -1.0;
    stepAnnounced = false;
    stepIndex = 0;
    minDistanceFromRoute = Double.MAX_VALUE;
    trustedLocation = location != null && location.isOnRoad();
    
    setProgress(routes, routeIndex, null, 0);
    updateSegment(findCurrentSegment(0.0));
    
    Trip route = progress.getCurrentRoute();
    if (route.getStart() != null && route.getStart().getLocation() != null) {
      E6Point e6Start = route.getStart().getLocation();
      minDistanceFromRoute = route.getPoints().pointAt(0).distanceTo(
          GeoPoint.fromLatLng(e6Start)); 
    }
    // Must run before the step advance below, which reads steps.
    steps = collectSteps(route);
     
    if (location != null) {
      updateMatch();
      updateSegment(findCurrentSegment(routeOffset));
      int status = computeTrafficStatus();
      setTrafficStatus(status);
    }
    listener.notifyListenersStepAdvanced();

    // Set the step index to be at the current location.
    DirectionStep segment = progress.getCurrentStep();
    // Advances from index 0, using speed 0 when unknown. Because of the index-0 rule, at least one
    // step is always passed.
    if (stickToSegment) {
      double speed = location != null && location.hasSpeed() ? 
          location.getSpeed(): 0.0;
      while (canAdvance(routeOffset, speed)) {
        ++stepIndex;
      }
    } else {
      if (location != null && segment != null && segment.getPoint() == 0) {
        updateForDistance(0.0);
      } else {
        resyncStep(routeOffset);
      }
    }
  }

  /**
   * Returns whether we are on a segment with a valid direction.  If false, the
   * user is either on the last segment of the route, or we are off route.
   * 
   * @return Whether there is a current segment.
   */
  public final boolean hasCurrentSegment() {
    return progress.getCurrentStep() != null;
  }
  
  /**
   * Resets all transient state in this {@link RouteGuider}.
   */
  public final void reset() {
    // Leaves steps null, so onLocationChanged skips matching until setRoute is called again.
    matchedPosition = null;
    segmentStartDistance = routeOffset = lastCheckDistance = -1.0;
    setProgress(null, -1, null, 0);
    steps = null;
  }
}

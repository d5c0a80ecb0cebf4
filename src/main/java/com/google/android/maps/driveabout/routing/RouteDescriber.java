/*
 * Turns one routed leg into a Trip. The leg's edges are cut into sub-paths, adjusted, given one
 * maneuver each and turned into steps, while their points are appended to a polyline. The steps
 * and points of an existing Trip beyond the leg's end are then copied on, or a closing step is
 * added when none remain. The polyline builder is the shared state: step start indices are read
 * from its size, so sub-paths and copied steps must be appended in order.
 */
package com.google.android.maps.driveabout.routing;

import android.content.Context;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.directions.RouteParams;
import com.google.android.maps.driveabout.directions.StepAnnotation;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.geometry.PolylineBuilder;
import com.google.android.maps.driveabout.roadgraph.Edge;
import com.google.android.maps.driveabout.roadgraph.RoadGraph;
import com.google.android.maps.driveabout.roadgraph.RoadName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class RouteDescriber {
  private final Context context;
  private final RoadGraph roadGraph;

  public RouteDescriber(Context context, RoadGraph roadGraph) {
    this.context = context;
    this.roadGraph = roadGraph;
  }

  /**
   * Linear scan for the first step whose point index lies past after. It returns the step count
   * when none does, which addRemainingSteps treats as nothing left to copy.
   */
  private static int findStepIndex(Trip descriptionTrip, int after) {
    for (int i = 0; i < descriptionTrip.getStepCount(); ++i) {
      DirectionStep step = descriptionTrip.getStep(i);
      if (step.getPoint() > after) return i;
    }
    return descriptionTrip.getStepCount();
  }

  /**
   * Copies a step under a new index, start point and turn distance/time; the distance and time
   * before it come from the source's next step, or 0 when there is none.
   */
  private static DirectionStep copyStepWithIndices(
      DirectionStep source, int newIndex, int newPoint, int newTurnDistance, int newTurnTime) {

    // Alerts grouped by type are flattened into one list in the order the map's values iterate.
    Collection allAlerts = source.getAlertsByType().values();
    ArrayList alerts = new ArrayList();
    for (Object alertList : allAlerts) {
      for (StepAnnotation alert : (List<StepAnnotation>) alertList) {
        alerts.add(alert);
      }
    }
    List srcListeners = source.getListeners();
    List stepListeners = new ArrayList(srcListeners.size());
    for (DirectionStep2 listener : (List<DirectionStep2>) srcListeners) {
      stepListeners.add(listener);
    }
    DirectionStep nextStep = source.getNext();

    int prevDistance = 0;
    int prevTime = 0;
    if (nextStep != null) {
        prevDistance = nextStep.getTurnDistance();
        prevTime = nextStep.getTurnTime(); 
    }
    
    RouteParams params = new RouteParams(
        source.getLocation(),
        source.getType(),
        source.getSide(),
        source.getBearing(),
        newPoint,
        prevDistance,
        prevTime,
        source.getLength(),
        source.getSpeed(),
        source.getSpannedText().toString(),
        source.getText(),
        source.getShortText(),
        source.getAlternateText(),
        alerts,
        source.getTags(),
        stepListeners);
    return DirectionStep.fromRoute(params, newIndex, newTurnDistance, newTurnTime);
  }

  /**
   * Builds params for a closing step of type 16, the value sub-paths use for arrival, placed at
   * the polyline's last point. The bearing of the final segment fills the two positions buildSteps
   * fills with headings. The polyline needs at least two points, since the point at size - 2 is
   * read.
   */
  private static RouteParams createStepFromRoute(DirectionStep source, PolylineBuilder route) {
    Collection allAlerts = source.getAlertsByType().values();
    ArrayList alerts = new ArrayList();
    for (Object alertList : allAlerts) {
      for (StepAnnotation alert : (List<StepAnnotation>) alertList) {
        alerts.add(alert);
      }
    }
    int lastSegmentIndex = route.size() - 1;
    GeoPoint before = route.pointAt(lastSegmentIndex - 1);
    GeoPoint after = route.last();
    double bearing = GeoPoint.bearingBetween(before, after);
    float width = (float) bearing;
    return new RouteParams(
        route.last(),
        16,
        0,
        -1,
        lastSegmentIndex,
        0,
        0,
        width,
        width,
        source.getSpannedText().toString(),
        source.getText(),
        source.getShortText(),
        null,
        alerts,
        source.getTags(),
        new ArrayList());
  }

  /**
   * Makes one annotation per named destination road. Signs get 3 and the true flag; other names
   * get priority 0, or 2 when the step type is 7 or 8 (ramp or exit in buildManeuvers). NO_NAME is
   * skipped by identity.
   */
  private static ArrayList buildSignLabels(int stepType, SubPath destinationPath) {
    ArrayList labels = new ArrayList();
    for (RoadName name : destinationPath.getNames()) {
      if (name.isSign()) {
        StepAnnotation label =
            new StepAnnotation(
                3, name.getText(), name.getAltText(), null, null, true);
        labels.add(label);
      } else if (name != Edge.NO_NAME) {
        int priority = 0;
        switch (stepType) {
          case 7:
          case 8:
            priority = 2;
            break;
        }
        StepAnnotation label =
            new StepAnnotation(priority, name.getText(), name.getAltText(), null, null, false);
        labels.add(label);
      }
    }
    return labels;
  }

  /**
   * Each sub-path starts at the previous one's end index. The scanning constructor always consumes
   * at least one edge, so the loop ends, and a leg with no edges gives an empty list.
   */
  private static LinkedList createSubPaths(RoadGraph roadGraph, RouteLeg leg) {
    LinkedList subPaths = new LinkedList();

    for (int i = 0; i < leg.edges.length; ) {
      SubPath subPath = new SubPath(roadGraph, leg, i);
      subPaths.add(subPath);
      i = subPath.getEndIndex();
    }
    return subPaths;
  }

  /**
   * Pairs sub-path i with maneuver i and returns RouteParams, not steps. computeLength appends
   * each sub-path's points to route as it measures, so the calls must run in list order.
   */
  private static List buildSteps(
      RouteLeg routeLeg, List subPaths, List manuevers, PolylineBuilder route) {
    List gen1Steps = new ArrayList(subPaths.size());
    Edge[] edges = routeLeg.edges;

    int i = 0;
    int nextPoint = 0;
    for (int c = subPaths.size(); i < c; ++i) {
      SubPath path = (SubPath) subPaths.get(i);
      StepInstruction manuever = (StepInstruction) manuevers.get(i);
      int startEdge = path.getStartIndex();
      int length = (int) path.computeLength(route);

      // The heading into the sub-path comes from the edge before it and the heading out from its
      // first edge. The first sub-path has no edge before it, so both use the outgoing heading.
      Edge prev = (startEdge == 0) ? null : edges[startEdge - 1];
      Edge next = edges[startEdge];
      float startHeading = HeadingUtil.getEndHeading(prev);
      float endHeading = HeadingUtil.getStartHeading(next);
      if (prev == null) startHeading = endHeading;

      RouteParams params = new RouteParams(
          path.getStartPoint(),
          manuever.getType(),
          manuever.getSubtype(),
          -1,
          nextPoint,
          length,
          path.getTotalDistance(),
          startHeading,
          endHeading,
          manuever.getText(),
          manuever.getText(),
          null,
          null,
          manuever.getSteps(),
          new ArrayList(),
          new ArrayList());
      gen1Steps.add(params);

      // The next step starts at the point just appended last, which is this sub-path's end point;
      // max keeps an empty polyline at 0.
      nextPoint = Math.max(0, route.size() - 1);
    }
    return gen1Steps;
  }

  /**
   * Maneuver 0 is the departure, with its compass sector taken from the first edge's start
   * heading. Each later one describes the transition at the end of sub-path i and is labeled with
   * the names of sub-path i + 1. So the last sub-path's type adds nothing, and maneuver i lines up
   * with the sub-path it leads into. Types without a case add no maneuver.
   */
  private List buildManeuvers(List subPaths) {
    int subPathCount = subPaths.size();
    ArrayList maneuvers = new ArrayList(subPathCount);
    SubPath firstPath = (SubPath) subPaths.get(0);
    ArrayList labels = buildSignLabels(1, firstPath);
    DepartStep departStep = new DepartStep(context, labels, HeadingUtil.getCompassSector(firstPath.getStartEdge()));
    maneuvers.add(departStep);
    for (int i = 0, n = subPathCount - 1; i < n; ++i) {
      SubPath subPath = (SubPath) subPaths.get(i);
      int type = subPath.getType();
      ArrayList signLabels = buildSignLabels(type, (SubPath) subPaths.get(i + 1));
      switch (type) {
        case 2:
          maneuvers.add(new ContinueStep(context, signLabels));
          break;
        case 3:
        case 4:
        case 5:
          maneuvers.add(new TurnStep(context, signLabels, type, subPath.getSide()));
          break;
        case 6:
          maneuvers.add(new UTurnStep(context, signLabels, subPath.getSide()));
          break;
        case 7:
          maneuvers.add(new RampStep(context, signLabels, subPath.getSide()));
          break;
        case 8:
          ExitStep exitStep = new ExitStep(context, signLabels, subPath.getSide());
          maneuvers.add(exitStep);
          break;
        case 9:
          maneuvers.add(new ForkStep(context, signLabels, subPath.getSide()));
          break;
      }
    }
    return maneuvers;
  }

  /**
   * Continues the described leg with the part of routeTrip after point lastMatchIndex. Points up
   * to the next step are appended first. Then each remaining step is copied with its start at the
   * polyline's current size and followed by its own points. Returns false and appends nothing when
   * no step starts after lastMatchIndex.
   */
  private static boolean addRemainingSteps(
      int lastMatchIndex,
      Trip routeTrip,
      int prevLength,
      int prevTotalLength,
      ArrayList gen1Steps,
      PolylineBuilder route) {

    int nextStepIndex = findStepIndex(routeTrip, lastMatchIndex);
    if (nextStepIndex >= routeTrip.getStepCount()) {
      return false;
    }

    DirectionStep upcomingStep1 = routeTrip.getStep(nextStepIndex);
    Polyline2 firstVertices = routeTrip.getPoints();
    // The meters along routeTrip from the join point, the polyline's end, to that step.
    GeoPoint join = route.last();
    int joinMeters = (int) (routeTrip.metersAt(upcomingStep1.getPoint())
        - routeTrip.metersAt(lastMatchIndex)
        - firstVertices.pointAt(lastMatchIndex).distanceTo(join) / join.getScale());
    // Adds the vertices strictly between the join and the first copied step; the step's own vertex
    // is added by the loop below.
    for (int i = lastMatchIndex + 1, m = upcomingStep1.getPoint(); i < m; ++i) {
      route.add(firstVertices.pointAt(i));
    }

    for (int i = nextStepIndex, n = routeTrip.getStepCount(); i < n; ++i) {
      DirectionStep origStep = routeTrip.getStep(i);
      int startPoint = route.size();

      int prevDistance;
      int prevTime;
      // The first copied step carries the distance and time of the last described step and of the
      // way from the join point to it (its share of the step's own time); later ones keep their
      // own values.
      if (i == nextStepIndex) {
        prevDistance = prevLength + joinMeters;
        // Integer arithmetic: a turn time of 60 over a distance of 600, with joinMeters 150, adds
        // 60 * 150 / 600 = 15. The max with 1 keeps a zero distance from dividing by zero.
        prevTime = prevTotalLength
            + origStep.getTurnTime() * joinMeters / Math.max(1, origStep.getTurnDistance());
      } else {
        prevDistance = origStep.getTurnDistance();
        prevTime = origStep.getTurnTime();
      }

      int nextIndex = gen1Steps.size();
      DirectionStep updatedStep =
          copyStepWithIndices(origStep, nextIndex, startPoint, prevDistance, prevTime);
      gen1Steps.add(updatedStep);

      int nextStepPoint;
      // The following step is looked up by the copied step's own index plus one. The last step
      // takes the points up to the end of the vertex list.
      int stepNextIndex = origStep.getIndex() + 1;
      if (stepNextIndex < routeTrip.getStepCount()) {
        DirectionStep upcomingStep2 = routeTrip.getStep(stepNextIndex);
        nextStepPoint = upcomingStep2.getPoint();
      } else {
        nextStepPoint = firstVertices.pointCount();
      }
      for (int k = origStep.getPoint(), m = nextStepPoint; k < m; ++k) {
        route.add(firstVertices.pointAt(k));
      }
    }
    return true;
  }

  /**
   * Sub-paths are adjusted before maneuvers are built, and buildSteps fills the polyline before
   * the join point and lastStitchPoint are read from it.
   */
  public final Trip describe(RouteLeg leg, Place start, Trip route) {
    PolylineBuilder polyline = new PolylineBuilder();
    LinkedList subPaths = RouteDescriber.createSubPaths(roadGraph, leg);
    new ManeuverAdjuster(leg).adjust(subPaths);
    List maneuvers = buildManeuvers(subPaths);
    List gen1Steps = buildSteps(leg, subPaths, maneuvers, polyline);
    ArrayList gen2Steps = new ArrayList(gen1Steps.size());
    int i = 0;
    int prevLength = 0;
    int prevTotalLength = 0;
    for (int c = gen1Steps.size(); i < c; ++i) {
      RouteParams source = (RouteParams) gen1Steps.get(i);
      RouteParams params = (RouteParams) gen1Steps.get(i);
      // Each step gets its list index and the end distance and end time of the previous params, or
      // 0 for the first.
      DirectionStep step = DirectionStep.fromRoute(params, i, prevLength, prevTotalLength);
      gen2Steps.add(step);

      prevLength = source.getEndDistance();
      prevTotalLength = source.getEndTime();
    }
    AppLog.log("Describer", "Join point: " + polyline.last().toCoordString());
    // This is the index of the last point the leg itself contributed, taken before routeTrip's
    // points are appended, and it is handed to Trip.fromSteps.
    int lastStitchPoint = polyline.size() - 1;

    boolean addedSteps =
        addRemainingSteps(
            leg.to.pathSegmentIndex, route, prevLength, prevTotalLength, gen2Steps, polyline);
    // With nothing left to copy, a closing step is made from the texts and tags of the route's
    // last step. The distance and time passed are the values prevLength and prevTotalLength hold
    // after the loop.
    if (!addedSteps) {
      DirectionStep lastBisimpleStep = route.getStep(route.getStepCount() - 1);
      RouteParams lastParams = createStepFromRoute(lastBisimpleStep, polyline);

      int lastStepIndex = gen2Steps.size();
      DirectionStep lastStep =
          DirectionStep.fromRoute(
              lastParams,
              lastStepIndex,
              ((RouteParams) gen1Steps.get(gen1Steps.size() - 1)).getEndDistance(),
              ((RouteParams) gen1Steps.get(gen1Steps.size() - 1)).getEndTime());
      gen2Steps.add(lastStep);
    }

    // The same array goes to RoutePath, is processed by SegmentBuilder and is then passed to
    // Trip.fromSteps, so the processing happens before the Trip is built.
    DirectionStep[] steps = new DirectionStep[gen2Steps.size()];
    gen2Steps.toArray(steps);
    RoutePath routePath = new RoutePath(steps);
    SegmentBuilder.process(routePath);
    return Trip.fromSteps(
        route.getRouteId(),
        4,
        start,
        route.getEnd(),
        steps,
        polyline.toPolyline(),
        null,
        route.getVersion(),
        route.getWaypoints(),
        lastStitchPoint,
        null);
  }
}

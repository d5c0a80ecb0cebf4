/*
 * Represents a run of consecutive edges of a route leg that ends in one maneuver, with type and
 * side describing the transition at its last edge. The scanning constructor walks the edges from a
 * start index and asks advance whether each next edge belongs to the same run. Advance and its
 * helpers record type and side as they decide, so the values left when the run stops are the ones
 * kept. ManeuverAdjuster builds merged runs through the plain constructor, and computeLength
 * appends the run's points to a shared polyline while measuring it.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.PolylineBuilder;
import com.google.android.maps.driveabout.roadgraph.Edge;
import com.google.android.maps.driveabout.roadgraph.RoadGraph;
import com.google.android.maps.driveabout.roadgraph.RoadName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubPath {
  private final RouteLeg route;
  private final int startIndex;
  private final int endIndex;
  private final GeoPoint startPoint;
  private final GeoPoint endPoint;
  private final RoadName[] names;
  private final int kind;
  /**
   * These change only during scanning. Helpers may set them for a transition the run continues
   * through, but the call that stops the run sets both again.
   */
  private int type;
  private int side;

  public SubPath(
      RouteLeg route,
      int startIndex,
      int endIndex,
      GeoPoint startPoint,
      GeoPoint endPoint,
      RoadName[] names,
      int type,
      int side) {
    this.route = route;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.names = names;
    this.type = type;
    this.side = side;
    // Here kind comes from the first edge, while the scanning constructor keeps the kind of the
    // last edge it reached; only toString reads kind.
    this.kind = getEdgeKind(route.edges[startIndex]);
  }

  public SubPath(RoadGraph roadGraph, RouteLeg leg, int start) {
    this.route = leg;
    this.startIndex = start;
    List<RoadName> names = new ArrayList<RoadName>();
    Edge[] edges = leg.edges;
    int currentKind = getEdgeKind(edges[start]);
    // Advance returns false at the leg's last edge, so the loop always stops at the break. That
    // leaves i one past the last edge taken, never beyond edges.length.
    int i = start, length = edges.length;
    while (i < length) {
      Edge edge = edges[i];
      RoadName name = edge.getName(0);
      // Collects the distinct first names of the run's edges in order, compared with equals;
      // NO_NAME is left out by identity.
      if (name != Edge.NO_NAME && !names.contains(name)) {
        names.add(name);
      }
      if (advance(roadGraph, currentKind, i)) {
        currentKind = getEdgeKind(edges[i + 1]);
        ++i;
      } else {
        ++i;
        break;
      }
    }
    this.kind = currentKind;
    this.endIndex = i;
    // The first run starts at the leg's own start location and the last run ends at the leg's end
    // location; inner ends use edge points.
    this.startPoint =
        this.startIndex == 0 ? leg.from.location : edges[this.startIndex].getPoint(0);
    this.endPoint =
        this.endIndex == length ? leg.to.location : edges[this.endIndex - 1].getLastPoint();
    this.names = new RoadName[names.size()];
    names.toArray(this.names);
    AppLog.log("Describer", "Created subPath: " + this);
  }

  public static final int NORMAL = 0;
  public static final int RAMP = 1;
  public static final int ROUNDABOUT = 2;

  /**
   * Road classes 1 to 5 count as RAMP and 11 as ROUNDABOUT. Only RAMP changes how advance decides,
   * so ROUNDABOUT runs are handled like NORMAL ones.
   */
  private static int getEdgeKind(Edge edge) {
    int type;
    switch (edge.getRoadClass()) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
        type = RAMP;
        break;
      case 11:
        type = ROUNDABOUT;
        break;
      default:
        type = NORMAL;
        break;
    }
    return type;
  }

  /**
   * Returns side 0 when there are no other edges. Otherwise the other edge with the smallest
   * absolute turn angle (the first one on ties) is compared with the taken turn: a larger taken
   * angle gives 2, anything else 1. Example: taken 10 and branch -20, so 10 > -20 and the side is
   * 2.
   */
  private static int computeSide(Edge one, Edge two, List otherEdges) {
    int side;
    boolean left = false;
    boolean right = false;
    int turn = 0;
    int turnAngle = HeadingUtil.getTurnAngle(one, two);
    if (otherEdges != null && !otherEdges.isEmpty()) {
      Edge other = null;
      for (Iterator iter = otherEdges.iterator(); iter.hasNext(); ) {
        Edge edge = (Edge) iter.next();
        int angle = HeadingUtil.getTurnAngle(one, edge);
        if (other != null && Math.abs(turn) <= Math.abs(angle)) continue;
        turn = angle;
        other = edge;
      }
      right = turnAngle > turn;
      left = !right;
    }
    if (right) {
      side = 2;
    } else if (left) {
      side = 1;
    } else {
      side = 0;
    }
    return side;
  }

  private static String kindName(int kind) {
    switch (kind) {
      case NORMAL:
        return "NORMAL";
      case RAMP:
        return "RAMP";
      case ROUNDABOUT:
        return "ROUNDABOUT";
      default:
        return "UNKNOWN";
    }
  }

  private static final float MAX_ABS_STRAIGHT_ANGLE = 45;

  /**
   * Lists the targets of one's transitions, other than two, whose turn angle is within threshold
   * either way. Null targets are skipped, and null is returned instead of an empty list when none
   * qualify.
   */
  private static List findBranchEdges(RoadGraph roadGraph, Edge one, Edge two, int threshold) {
    List v = null;
    for (int i = 0, n = one.getTransitionCount(); i < n; ++i) {
      Edge edge = one.getTransition(i).getTarget(roadGraph);
      if (edge == null || edge == two) continue;
      int turnAngle = HeadingUtil.getTurnAngle(one, edge);
      if (Math.abs(turnAngle) > threshold) continue;
      if (v == null) v = new ArrayList();
      v.add(edge);
    }
    return v;
  }

  private static void removeRamps(List edges) {
    if (edges != null) {
      for (Iterator iter = edges.iterator(); iter.hasNext(); ) {
        Edge edge = (Edge) iter.next();
        if (getEdgeKind(edge) == RAMP) {
          iter.remove();
        }
      }
    }
  }

  /**
   * Removes edges whose rank is below minRank, in place; a null list is left alone.
   */
  private static void removeLowRoads(List edges, int minRank) {
    if (edges != null) {
      for (Iterator iter = edges.iterator(); iter.hasNext(); ) {
        Edge edge = (Edge) iter.next();
        if (edge.getRank() < minRank) {
          iter.remove();
        }
      }
    }
  }

  /**
   * Decides at edge i whether edge i + 1 continues the run: true keeps going, false ends the run
   * at edge i. Runs on a ramp go through decideTurnType, all others through handleTurn.
   */
  private boolean advance(RoadGraph roadGraph, int currentKind, int i) {
    Edge[] edges = route.edges;
    if (i == (edges.length - 1)) {
      // last edge of the leg: arrival
      type = 16;
      side = 0;
      return false;
    }

    Edge one = edges[i];
    Edge two = edges[i + 1];
    boolean shouldContinue = true;
    if (currentKind == RAMP) {
      shouldContinue = decideTurnType(roadGraph, one, two);
    } else {
      shouldContinue = handleTurn(roadGraph, one, two);
    }
    return shouldContinue;
  }

  private boolean handleTurn(RoadGraph roadGraph, Edge one, Edge two) {
    boolean shouldContinue;

    // Entering a ramp always ends the run as a ramp or exit. Otherwise the run ends only when the
    // angle classification finds a maneuver.
    boolean twoCouldBeRamp = getEdgeKind(two) == RAMP;
    if (twoCouldBeRamp) {
      shouldContinue = false;
      setRampTurn(roadGraph, one, two);
    } else {
      shouldContinue = !classifyByAngle(roadGraph, one, two);
    }

    return shouldContinue;
  }

  /**
   * True when leaving an edge of rank 8 or 9, or when the next edge has a lower rank than this
   * one. In that case setRampTurn picks type 8 (exit) over 7 (ramp).
   */
  private boolean isMajorTransition(Edge one, Edge two) {
    return isRampLike(one) || one.getRank() > two.getRank();
  }

  /**
   * On a ramp, a non-ramp next edge ends the run if it forms a maneuver. A ramp-to-ramp step ends
   * it only where a nearby branch gives a side, and that is recorded as a fork (type 9).
   */
  private boolean decideTurnType(RoadGraph roadGraph, Edge one, Edge two) {
    boolean shouldContinue = true;
    if (getEdgeKind(two) != RAMP) {
      if (classifyByAngle(roadGraph, one, two)) {
        shouldContinue = false;
      }
    } else if (setRoundaboutTurn(roadGraph, one, two)) {
      shouldContinue = false;
    }
    return shouldContinue;
  }

  private static boolean isRampLike(Edge edge) {
    int rank = edge.getRank();
    return rank == 8 || rank == 9;
  }

  private void setRampTurn(RoadGraph roadGraph, Edge one, Edge two) {
    List branchEdges = findBranchEdges(roadGraph, one, two, 45);
    side = computeSide(one, two, branchEdges);

    if (isMajorTransition(one, two)) {
      type = 8;
    } else {
      type = 7;
    }
  }

  /**
   * Returns true and sets type 9 when some branch within 45 degrees gives a nonzero side;
   * decideTurnType then stops the run.
   */
  private boolean setRoundaboutTurn(RoadGraph roadGraph, Edge one, Edge two) {
    boolean shouldContinue;

    HeadingUtil.getTurnAngle(one, two);

    List pseudoEdges = findBranchEdges(roadGraph, one, two, 45);
    side = computeSide(one, two, pseudoEdges);
    if (side != 0) {
      type = 9;
      shouldContinue = true;
    } else {
      shouldContinue = false;
    }

    return shouldContinue;
  }

  /**
   * Returns true when the transition is a maneuver and sets its type, or false when the run goes
   * straight on. Side starts as 2 for a positive angle and 1 otherwise. Up to 45 degrees, branches
   * within mag + 30 decide between fork, turn and continue. Beyond that, the size of the turn
   * picks 4 (up to 135), 5 (up to 179) or 6 (180). Example: -100 gives type 4, side 1.
   */
  private boolean classifyByAngle(RoadGraph roadGraph, Edge one, Edge two) {
    boolean shouldContinue = true;
    int angle = HeadingUtil.getTurnAngle(one, two);
    int mag = Math.abs(angle);
    boolean changesStreetName = !one.getName(0).equals(two.getName(0));
    side = angle > 0 ? 2 : 1;
    if (mag <= MAX_ABS_STRAIGHT_ANGLE) {
      // Ramps don't count as competing branches. When both edges share a rank, branches of lower
      // rank don't count either.
      List branchEdges = findBranchEdges(roadGraph, one, two, mag + 30);
      removeRamps(branchEdges);

      if (one.getRank() == two.getRank()) {
        removeLowRoads(branchEdges, one.getRank());
      }
      // A single remaining branch near straight and of the taken edge's rank makes this a fork.
      // Example: taken 10 with an equal-rank branch at -15 gives type 9, side 2.
      if (branchEdges != null && branchEdges.size() == 1 && mag < 20) {
        Edge branch = (Edge) branchEdges.get(0);
        int branchTurn = HeadingUtil.getTurnAngle(one, branch);
        if (branch.getRank() == two.getRank() && Math.abs(branchTurn) < 20) {
          type = 9;
          side = computeSide(one, two, branchEdges);
          return shouldContinue;
        }
      }

      // && binds before ||, so a turn needs an angle of at least 30 with a name change, or any
      // remaining branch. Failing that, a name change where one has several transitions is a
      // continue with side 0.
      if (angle >= 30 && changesStreetName || branchEdges != null && !branchEdges.isEmpty()) {
        type = 3;
      } else if (changesStreetName && one.getTransitionCount() > 1) {
        type = 2;
        side = 0;
      } else {
        shouldContinue = false;
      }
    } else if (mag <= 135) {
      type = 4;
    } else if (mag <= 179) {
      type = 5;
    } else {
      type = 6;
      side = 1;
    }

    return shouldContinue;
  }

  /**
   * Appends this sub-path's points to route and returns their summed length, with the first and
   * last points replaced by startPoint and endPoint. On the leg's first edge points start at
   * from.segmentIndex; on its last they end at to.segmentIndex + 1. Each segment is divided by
   * getScale of its start point.
   */
  public final double computeLength(PolylineBuilder route) {
    Edge[] routeEdges = this.route.edges;
    double length = 0;
    GeoPoint scratchPoint = new GeoPoint();
    GeoPoint lastPoint = null;
    // Points are walked edge by edge. lastPoint is only created on the first point, so that point
    // adds no length.
    for (int edge = startIndex; edge < endIndex; ++edge) {
      Edge routeEdge = routeEdges[edge];
      int edgePointCount = routeEdge.getPointCount();
      int first = (edge == 0) ? this.route.from.segmentIndex : 0;
      int last = edgePointCount - 1;
      if (edge == routeEdges.length - 1) {
        last = this.route.to.segmentIndex + 1;
      }

      for (int point = first; point <= last; ++point) {
        if (edge == startIndex && point == first) {
          scratchPoint.set(startPoint);
        } else if (edge == endIndex - 1 && point == last) {
          scratchPoint.set(endPoint);
        } else {
          routeEdge.copyPoint(point, scratchPoint);
        }

        route.add(scratchPoint);

        if (lastPoint != null) {
          length += lastPoint.distanceTo(scratchPoint) / lastPoint.getScale();
        } else {
          lastPoint = new GeoPoint();
        }
        lastPoint.set(scratchPoint);
      }
    }
    return length;
  }

  /**
   * Sums the leg's per-edge distances from startIndex to endIndex - 1; ManeuverAdjuster compares
   * this sum with 15 to find short runs.
   */
  public final int getTotalDistance() {
    int[] dists = route.distances;

    int distance = 0;
    for (int i = startIndex; i < endIndex; ++i) {
      distance += dists[i];
    }
    return distance;
  }

  public final int getType() {
    return type;
  }

  public final int getSide() {
    return side;
  }

  public final RoadName[] getNames() {
    return names;
  }

  public final int getStartIndex() {
    return startIndex;
  }

  public final int getEndIndex() {
    return endIndex;
  }

  public final Edge getStartEdge() {
    return route.edges[startIndex];
  }

  public final Edge getEndEdge() {
    return route.edges[endIndex - 1];
  }

  public final GeoPoint getStartPoint() {
    return startPoint;
  }

  public final GeoPoint getEndPoint() {
    return endPoint;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    builder.append("type: ").append(type);
    builder.append(" side: ").append(side).append(" names: ");
    RoadName[] names = this.names;
    for (RoadName name : names) {
      builder.append(name.getText());
      builder.append("/");
    }
    // Drops the trailing slash; with no names it drops the space after "names:" instead.
    builder.deleteCharAt(builder.length() - 1);
    builder.append(" start: ").append(startPoint.toCoordString());
    builder.append(" end: ").append(endPoint.toCoordString());
    builder.append(" type: ").append(kindName(kind));
    builder.append("]");
    return builder.toString();
  }
}

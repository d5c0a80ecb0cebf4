/*
 * Finds the cheapest chain of road-graph edges from any start endpoint to any goal endpoint, using
 * a best-first search ordered by cost plus a straight-line heuristic. findPath seeds a queue and
 * an edge-to-node map, expands edge transitions, and keeps the cheapest goal settled with its
 * penalty counted. reconstructPath then turns parent links into a RouteLeg. The volatile searching
 * flag lets stopSearch, called from another thread, end a running search, which then returns null.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.roadgraph.Edge;
import com.google.android.maps.driveabout.roadgraph.EdgeTransition;
import com.google.android.maps.driveabout.roadgraph.RoadGraph;
import com.google.android.maps.driveabout.util.ConfigProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.PriorityQueue;

public final class PathSearcher {
  private final RoadGraph graph;
  private volatile boolean searching;

  public PathSearcher(RoadGraph graph) {
    this.graph = graph;
    searching = true;
  }

  /**
   * Walks parent links from the goal edge's node up to the root StartNode, then reverses them so
   * edges run from start to goal. Each time is the cost added at that step: costs 5, 12, 20 give
   * times 5, 7, 8, and the first time is the start penalty.
   */
  private static RouteLeg reconstructPath(HashMap searchNodes, Endpoint goal) {
    ArrayList pathReverse = new ArrayList();
    SearchNode p = (SearchNode) searchNodes.get(goal.edge);
    while (p != null) {
      pathReverse.add(p);
      p = p.parent;
    }
    Endpoint from = ((StartNode) 
        pathReverse.get(pathReverse.size() - 1)).endpoint;
    Edge edges[] = new Edge[pathReverse.size()];
    int times[] = new int[edges.length];
    for (int i = 0, prevCost = 0; i < edges.length; ++i) {
      SearchNode n = (SearchNode) pathReverse.get(edges.length - i - 1);
      edges[i] = n.link;
      int cost = n.cost;
      times[i] = cost - prevCost;
      prevCost = cost;
    }
    return new RouteLeg(from, goal, edges, times);
  }

  // A* search from the start edges; the heuristic aims at the endpoint with the lowest penalty.
  public RouteLeg findPath(Collection startpoints, Collection endpoints) {
    // Because the flag is reset here, a stop request made before this call does not affect this
    // search.
    searching = true;
    PriorityQueue searchQueue = new PriorityQueue(100, new EstimateComparator());
    HashMap searchNodes = new HashMap();
    for (Iterator iterator = startpoints.iterator(); iterator.hasNext();) {
      Endpoint s = (Endpoint) iterator.next();
      // A start node begins at its penalty, so a costlier start point is handicapped from the
      // outset.
      StartNode node = new StartNode(s.penalty, null, s);
      searchNodes.put(s.edge, node);
      searchQueue.add(node);
    }

    int bestTime = 0x7fffffff;
    GeoPoint target = null;
    for (Iterator iterator = endpoints.iterator(); iterator.hasNext();) {
      Endpoint e = (Endpoint) iterator.next();
      // Goal edges get unqueued nodes at maximum cost, which enter the queue only through a
      // relaxed transition and are recognized as goals when removed.
      StartNode node = new StartNode(0x7fffffff, null, e);
      searchNodes.put(e.edge, node);
      if (e.penalty < bestTime) {
        target = e.location;
        bestTime = e.penalty;
      }
    }
    if (target == null) {
      return null;
    }

    double metersPerUnit = ConfigProvider.getInstance().getRoutingParams()
        .getMaxSpeed() * target.getScale();
    Endpoint goal = null;
    bestTime = 0x7fffffff;
    while (!searchQueue.isEmpty()) {
      if (!searching) {
        goal = null;
        break;
      }
      SearchNode v = (SearchNode) searchQueue.remove();
      // A node can be queued several times after repeated improvements; only its first removal is
      // expanded.
      if (!v.visited) {
        v.visited = true;
        if (v != null && (v instanceof StartNode)) {
          StartNode end = (StartNode) v;
          if (!end.endpoint.start) {
            // The goal penalty is added only when the goal is settled, so a goal settled later
            // with a lower total still replaces it.
            int time = v.cost + end.endpoint.penalty;
            if (time < bestTime) {
              bestTime = time;
              goal = ((StartNode) end).endpoint;
            }
          }
        }
        Edge e1 = v.link;
        int size = e1.getTransitionCount();
        for (int i = 0; i < size; ++i) {
          EdgeTransition transition = e1.getTransition(i);
          Edge e2 = transition.getTarget(graph);
          if (e2 == null) {
            continue;
          }
          SearchNode u = (SearchNode) searchNodes.get(e2);
          if (u == null) {
            // The heuristic is straight-line meters to the target divided by metersPerUnit,
            // truncated. For example, 1000 m with metersPerUnit 20 gives 50.
            u = new SearchNode(0x7fffffff, e2, v, 
                (int) (e2.getPoint().distanceTo(target) / metersPerUnit));
            searchNodes.put(e2, u);
          }
          int alt = v.cost + 
              transition.getCost();
          if (alt < u.cost) {
            u.cost = alt;
            u.estimate = alt + u.heuristic;
            u.parent = v;
            // A node already costlier than the best goal cannot improve on it, so it is not
            // queued.
            if (u.cost <= bestTime) {
              searchQueue.add(u);
            }
          }
        }

      }
    }
    if (goal != null) {
      return reconstructPath(searchNodes, 
          goal);
    }
    return null;
  }

  public void stopSearch() {
    if (searching) {
    	AppLog.info("Searcher", "Stopping search");
    }
    searching = false;
  }
}

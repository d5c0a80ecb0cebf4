/*
 * A node of a graph search over edges. The parent links a path back, and estimate is cost plus the
 * fixed heuristic, set once here and not updated when cost later changes.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.roadgraph.Edge;

class SearchNode {
  public final Edge link;

  public SearchNode parent;

  public int cost;

  public final int heuristic;

  public int estimate;

  public boolean visited;

  public SearchNode(int cost, Edge link, SearchNode before, int heuristic) {
    this.cost = cost;
    this.link = link;
    this.parent = before;
    this.heuristic = heuristic;
    estimate = this.cost + this.heuristic;
    visited = false;
  }
}

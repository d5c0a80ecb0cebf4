package com.google.android.maps.driveabout.roadgraph;

/**
 * A way on from the end of one edge onto another, and what it costs: the seconds it takes to
 * drive the other edge, turn included.
 */
public final class EdgeTransition {

  private final Edge target;

  private final int cost;

  EdgeTransition(Edge target, int cost) {
    this.target = target;
    this.cost = cost;
  }

  /** The edge this leads onto, or null when the graph can't have its tile. */
  public Edge getTarget(RoadGraph graph) {
    return graph.resolve(target);
  }

  public int getCost() {
    return cost;
  }
}

/*
 * Holds one leg of a route: its start and end endpoints, its edges from start to end, and per-edge
 * distances indexed like edges, which SubPath sums over its edge range.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.roadgraph.Edge;

public final class RouteLeg {
  public final Endpoint from;
  public final Endpoint to;
  public final Edge[] edges;
  public final int[] distances;

  public RouteLeg(Endpoint start, Endpoint end, Edge[] edges, int[] distances) {
    this.from = start;
    this.to = end;
    this.edges = edges;
    this.distances = distances;
  }

  @Override
  public final String toString() {
    return "from: " + from + " to: " + to;
  }
}

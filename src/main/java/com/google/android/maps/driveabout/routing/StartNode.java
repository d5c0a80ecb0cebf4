/*
 * A zero-heuristic search node on an endpoint's edge that remembers its endpoint.
 */
package com.google.android.maps.driveabout.routing;

final class StartNode extends SearchNode {
  public final Endpoint endpoint;

  public StartNode(int cost, SearchNode parent, Endpoint endpoint) {
    super(cost, endpoint.edge, parent, 0);
    this.endpoint = endpoint;
  }
}

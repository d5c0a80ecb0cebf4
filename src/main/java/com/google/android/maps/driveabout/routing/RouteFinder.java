/*
 * Runs one offline routing request on its owning thread. It finds candidate start points near the
 * location and end points along the next trip, bounds the road graph around them, runs
 * PathSearcher, and turns the resulting leg into a Trip through RouteDescriber. The listener
 * receives status 0 on success, 1 when there are no start or end points, and 2 when no path is
 * found. cancel may be called from any thread; it stops a running search, which then reports
 * status 2.
 */
package com.google.android.maps.driveabout.routing;

import android.content.Context;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.roadgraph.RoadGraph;
import com.google.android.maps.driveabout.store.MapDataStore;
import com.google.android.maps.driveabout.util.ConfigProvider;

import java.util.Collection;
import java.util.Iterator;

public final class RouteFinder {
  private final RoadGraph routeGraph;
  private final Thread thread;
  private final RouteDescriber pathBuilder;
  private final EndpointFinder endpointFinder;
  private final PathSearcher searcher;
  private volatile RouteFinderListener listener;

  /**
   * One graph is created per finder and shared by the describer, endpoint finder and searcher;
   * thread is the thread checkThread expects requests on.
   */
  public RouteFinder(Context context, MapDataStore store, Thread thread) {
    this.thread = thread;
    routeGraph = new RoadGraph(store, true);
    pathBuilder = new RouteDescriber(context, routeGraph);
    endpointFinder = new EndpointFinder(routeGraph, ConfigProvider.getInstance().getRoutingParams());
    searcher = new PathSearcher(routeGraph);
  }

  public void cancel() {
    searcher.stopSearch();
  }
  
  // Bounding box around all start and end points, widened by a configured margin.
  private static BoundingBox buildPathGraph(Collection startpoints, Collection endpoints) {
    GeoPoint[] points = new GeoPoint[startpoints.size() + endpoints.size()];
    int i = 0;
    for (Iterator iterator = startpoints.iterator(); iterator.hasNext(); ) {
      Endpoint s = (Endpoint) iterator.next();
      points[i] = s.location;
      ++i;
    }

    for (Iterator iterator = endpoints.iterator(); iterator.hasNext(); ) {
      Endpoint e = (Endpoint) iterator.next();
      points[i] = e.location;
      ++i;
    }
    // The first start point's scale scales the margin, so startpoints must not be
    // empty. findRoute returns before this call when it is.
    return BoundingBox
        .fromPoints(points)
        .expand(
            (int) (((Endpoint) startpoints.iterator().next()).location
                .getScale() * ConfigProvider.getInstance().getRoutingParams().getBoundsMargin()));
  }
  
  private RouteResult findRoute(DriveAboutLocation start, Trip nextTrip) {
    checkThread();
    // Removes bounds left by an earlier request before endpoints are looked up.
    routeGraph.setSearchBounds((BoundingBox) null);
    Collection startpoints = endpointFinder.findEndpoints(start);
    if (startpoints.size() == 0) {
      return new RouteResult(null, 1);
    }
    Collection endpoints = endpointFinder.findEndpointsOnRoute(start, nextTrip);
    if (endpoints.size() == 0) {
      return new RouteResult(null, 1);
    }
    if (!BuildFlags.isReleaseBuild()) {
      AppLog.info("RouteFinderInternal", "Startpoints found: " + startpoints.size());
      Endpoint e;
      // Each Endpoint is logged in the loop's update clause, after next() has assigned e in the
      // body.
      for (Iterator iterator = startpoints.iterator(); iterator.hasNext(); AppLog.info(
          "RouteFinderInternal", "  " + e)) {
        e = (Endpoint) iterator.next();
      }

      AppLog.info("RouteFinderInternal", "Endpoints found: " + endpoints.size());
      for (Iterator iterator = endpoints.iterator(); iterator.hasNext(); AppLog.info(
          "RouteFinderInternal", "  " + e)) {
        e = (Endpoint) iterator.next();
      }

    }
    BoundingBox searchArea = buildPathGraph(startpoints, endpoints);
    // The graph is bounded to this request's box before findPath runs.
    routeGraph.setSearchBounds(searchArea);
    RouteLeg leg = searcher.findPath(startpoints, endpoints);
    if (leg == null) {
      return new RouteResult(null, 2);
    }
    AppLog.info("RouteFinderInternal", "Found path from: " + leg.from + 
        " to: " + leg.to);
    Place wstart = new Place(start.getE6Point());
    Trip newTrip = pathBuilder.describe(leg, wstart, nextTrip);
    return new RouteResult(newTrip, 0);
  }
  
  /**
   * The thread check applies only outside release builds; in release builds any thread passes.
   */
  private final void checkThread() {
    if (!BuildFlags.isReleaseBuild() && thread != Thread.currentThread()) {
      throw new RuntimeException("Method must be called on RouteFinderThread");
    } else {
      return;
    }
  }

  public void findRouteAndNotify(DriveAboutLocation start, Trip nextTrip) {
    checkThread();
    // The listener is read once into a local, so a concurrent setListener cannot swap or clear it
    // between the null check and the callback. With no listener, no search runs.
    RouteFinderListener currentListener = listener;
    if (currentListener != null) {
      RouteResult result = findRoute(start, nextTrip);
      currentListener.onRouteFound(result.route, result.status);
    }
  }

  /**
   * The field is volatile, so a listener set from another thread is seen by the route thread's
   * next request.
   */
  public void setListener(RouteFinderListener listener) {
    this.listener = listener;
  }
}

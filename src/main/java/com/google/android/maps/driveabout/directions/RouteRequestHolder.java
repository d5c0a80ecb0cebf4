package com.google.android.maps.driveabout.directions;

import com.google.googlenav.common.io.proto.ProtoReader;

/**
 * Holds directions request and associated data. The route is built lazily
 * from the request data when it is first asked for.
 */
public final class RouteRequestHolder {
  private DirectionsRequest route;
  private final ProtoReader sourceData;
  private final ProtoReader extraData;

  /**
   * Constructs holder from route.
   *
   * @param route the route
   */
  private RouteRequestHolder(DirectionsRequest route) {
    // The request and response come from the route itself, so both stay consistent with it. The
    // delegated constructor does not set the route, so it is assigned afterwards.
    this(route.buildMessage(), route.getResponse());
    this.route = route;
  }

  /**
   * Constructs holder from data holding the request and the response.
   *
   * @param routeData the route data
   */
  private RouteRequestHolder(ProtoReader routeData) {
    // Field 1 holds the request and field 2 the response. Either may be absent.
    this(routeData.getProto(1), routeData.getProto(2));
  }

  /**
   * Constructs holder from request data and response data.
   *
   * @param request request data if any
   * @param response response data if any
   */
  private RouteRequestHolder(ProtoReader request, ProtoReader response) {
    sourceData = request;
    extraData = response;
  }

  /**
   * Decomposes {@link DirectionsRequest} into request data and response
   * data and returns RouteRequestHolder with them.
   *
   * @param route route to decompose
   */
  public static RouteRequestHolder fromRoute(DirectionsRequest route) {
    return new RouteRequestHolder(route);
  }

  /**
   * Splits the given data into route data and extra data and
   * returns RouteRequestHolder.
   *
   * @param data data to split
   */
  public static RouteRequestHolder fromData(ProtoReader data) {
    return new RouteRequestHolder(data);
  }

  /**
   * Returns route for this holder. If it was not constructed yet, builds it
   * from source and extra data. If there is no source data, returns null.
   *
   * @return directions request for this holder; may be <code>null</code>
   */
  public final DirectionsRequest getRoute() {
    if (this.route == null) {
      if (this.sourceData == null) {
        return null;
      }
      // The route is built at most once and then cached. With no source data nothing is cached, so
      // every call returns null.
      this.route = new DirectionsRequestBuilder(this.sourceData).build();
      // The response is optional. A route built without one is still returned.
      if (this.extraData != null) {
        this.route.setResponse(this.extraData);
      }
    }
    return this.route;
  }

  public final ProtoReader getSourceData() {
    return sourceData;
  }

  public final ProtoReader getExtraData() {
    return extraData;
  }
}

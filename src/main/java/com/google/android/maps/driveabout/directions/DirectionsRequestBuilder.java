package com.google.android.maps.driveabout.directions;

import com.google.googlenav.common.io.proto.ProtoReader;

public final class DirectionsRequestBuilder {
  private final Place[] waypoints;
  private final int mode;
  private final int action;

  /**
   * -1 means unknown; buildMessage() sends only non-negative values.
   */
  private float startBearing = -1;
  private float startSpeed = -1;
  private boolean hasUncertainFromPoint;
  private Place fromPoint;
  /**
   * Defaults are 10000 alternate extra meters and up to 3 trips.
   */
  private int alternateExtraMeters = 10000;
  private int maxTripCount = 3;
  private DirectionsOption[] options;

  public DirectionsRequestBuilder(Place[] waypoints, int mode, int action) {
    this.waypoints = waypoints;
    this.mode = mode;
    this.action = action;
  }

  /**
   * Initialize the Request Builder from a request message.
   * @param response the message to read
   */
  public DirectionsRequestBuilder(ProtoReader response) {
    // Set the mode.
    mode = response.getInt(1);
    // Restores mode, waypoints, trip count, action, options and start info from a request message.
    // Waypoint titles, the from point, the uncertainty flag and alternateExtraMeters keep their
    // defaults.
    int numWpts = response.getCount(2);
    waypoints = new Place[numWpts];
    for (int i = 0; i < numWpts; i++) {
      ProtoReader location = response.getProto(2, i);
      waypoints[i] = new Place(location, null);
    }
    // Set max number of routes to receive.
    maxTripCount = response.getInt(5);
    action = response.getInt(24);

    // Set the request options.
    int count = response.getCount(10);
    options = new DirectionsOption[count];
    for (int i = 0; i < count; i++) {
      ProtoReader message = response.getProto(10, i);
      // An option without a value is kept here as a null entry.
      options[i] = DirectionsOption.read(message);
    }
    // Set the start info.
    ProtoReader weather = response.getProto(17);
    // Without field 17, bearing and speed both stay -1 (unknown).
    if (weather != null) {
      startBearing = weather.getInt(1);
      startSpeed = weather.getInt(2);
    }
  }

  public DirectionsRequest build() {

    DirectionsRequest req = new DirectionsRequest(waypoints,
                                  mode,
                                  startBearing,
                                  startSpeed,
                                  hasUncertainFromPoint,
                                  fromPoint,
                                  alternateExtraMeters,
                                  maxTripCount,
                                  action,
                                  options);
    // Waypoints that lie too close to each other give status 1.
    if (!DirectionsRequest.hasSpreadWaypoints(waypoints)) {
      // The request is still returned with status 1, so isPending() is false; the caller decides
      // what to do with it.
      req.setStatus(1);
    }
    return req;
  }

  /**
   * @param bearing The bearing from which we start the trip. -1 indicates
   *        that the start bearing is not known.
   * @param speed the speed at which the user is moving at the start of the
   *        trip. -1 indicates that the start speed is not known.
   */
  public DirectionsRequestBuilder setStart(float bearing, float speed) {
    // No validation; any negative value is treated as unknown when the message is built.
    startBearing = bearing;
    startSpeed = speed;
    return this;
  }

  public DirectionsRequestBuilder setAlternateExtraMeters(int dist) {
    alternateExtraMeters = dist;
    return this;
  }

  /**
   * Say the trip starts from a specific point.
   */
  public DirectionsRequestBuilder setFromPoint(Place point) {
    fromPoint = point;
    return this;
  }

  /**
   * @param hasUncertainFromPoint a hint that indicates if we know that the
   *  user is not located exactly on the from point.
   */
  public DirectionsRequestBuilder setHasUncertainFromPoint(boolean hasUncertainFromPoint) {
    this.hasUncertainFromPoint = hasUncertainFromPoint;
    return this;
  }

  public DirectionsRequestBuilder setOptions(DirectionsOption[] options) {
    this.options = options;
    return this;
  }

  public DirectionsRequestBuilder setMaxTripCount(int max) {
    this.maxTripCount = max;
    return this;
  }
}

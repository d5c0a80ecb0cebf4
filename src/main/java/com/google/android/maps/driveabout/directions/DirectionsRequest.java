/*
 * Builds a routing request from waypoints, mode, action, start bearing and speed and options, and
 * turns the server's reply into trips, alternative places and a status code. writeRequestData
 * serializes buildMessage; readResponseData decodes the reply and passes it to setResponse.
 * parseResponse then reads the status and options, may adjust the status through resolveStatus and
 * the route count, and fills routes on status 0 or alternatives on status 2. Instances come from
 * DirectionsRequestBuilder, which may set status 1 before sending.
 */
package com.google.android.maps.driveabout.directions;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.util.LocationConverter;
import com.google.googlenav.common.ErrorLog;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.googlenav.datarequest.BaseDataRequest;
import com.google.protocol.schema.ResponseFieldSchema;
import com.google.protocol.schema.RouteFields2;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Asynchronous request for routing directions.
 */
public final class DirectionsRequest extends BaseDataRequest {
  /**
   * Static, so one setting applies to every request built afterwards; null leaves field 35 out of
   * the message.
   */
  private static String ttsPackageName = "com.google.android.tts";

  private ProtoReader response;
  /**
   * Starts at ST_PENDING; parseResponse sets it from reply field 1 and may then change it, and
   * isPending turns false once parsing or setStatus has run.
   */
  int status;
  private final Place[] waypoints;
  private final int mode;
  private final int action;
  private final float startBearing;
  private final float startSpeed;
  /**
   * routes, alternatives and options stay null until parseResponse fills them; routes only on
   * status 0, alternatives only on status 2.
   */
  private Trip[] routes;
  private Place[] alternatives;
  private final int alternateExtraMeters;
  private final Place fromPoint;
  private final boolean hasUncertainFromPoint;
  private final DirectionsOption[] requestOptions;
  private DirectionsOption[] options;
  private final int maxTripCount;

  // Status while no response has been handled.
  private static final int ST_PENDING = -1;

  /**
   * Package internal constructor for use through the
   * {@link DirectionsRequestBuilder}.
   */
  DirectionsRequest(
      Place[] waypoints,
      int mode,
      float startBearing,
      float startSpeed,
      boolean hasUncertainFromPoint,
      Place fromPoint,
      int alternateExtraMeters,
      int maxTripCount,
      int action,
      DirectionsOption[] options) {
    super();
    status = ST_PENDING;
    this.waypoints = waypoints;
    this.mode = mode;
    this.action = action;
    this.startBearing = startBearing;
    this.startSpeed = startSpeed;
    this.hasUncertainFromPoint = hasUncertainFromPoint;
    this.fromPoint = fromPoint;
    this.maxTripCount = maxTripCount;
    this.requestOptions = options;
    this.alternateExtraMeters = alternateExtraMeters;
  }

  public static void setTtsPackageName(String name) {
    ttsPackageName = name;
  }

  /**
   * Returns false if there are exactly two waypoints with known locations
   * that lie too close to each other.
   */
  /* package */ static boolean hasSpreadWaypoints(Place[] waypoints) {
    // Only a two-waypoint request is checked; any other count, or a waypoint without a location,
    // counts as spread.
    if (waypoints.length != 2) {
      return true;
    }
    E6Point waypoint0 = waypoints[0].getLocation();
    E6Point waypoint1 = waypoints[1].getLocation();
    if (waypoint0 == null || waypoint1 == null) {
      return true;
    }
    GeoPoint geoWaypoint0 = GeoPoint.fromE6(waypoint0.getLatitudeE6(), waypoint0.getLongitudeE6());
    GeoPoint geoWaypoint1 = GeoPoint.fromE6(waypoint1.getLatitudeE6(), waypoint1.getLongitudeE6());
    double meters = geoWaypoint0.distanceTo(geoWaypoint1);
    // False only when the distance divided by the first point's scale is below 2.0; for example a
    // quotient of 1.5 gives false, and DirectionsRequestBuilder.build then sets status 1.
    return !(meters / geoWaypoint0.getScale() < 2.0);
  }

  /**
   * Parses waypoints from the response.
   *
   * @param destinationTitle title given to the last waypoint.
   * @return Array containing parsed waypoints.
   */
  private static Place[] parseWaypoints(ProtoReader response, String destinationTitle) {
    // Waypoints are read from field 5 of the reply, each with its location taken from the first
    // field-7 submessage.
    int numWaypoints = response.getCount(5);
    Place[] waypoints = new Place[numWaypoints];

    for (int i = 0; i < numWaypoints; i++) {
      ProtoReader waypoint = response.getProto(5, i);
      ProtoReader location = waypoint.getProto(7, 0);
      // Only the last waypoint gets destinationTitle; the others get a null title.
      if (i == numWaypoints - 1) {
        waypoints[i] = new Place(location, destinationTitle);
      } else {
        waypoints[i] = new Place(location, null);
      }
      if (waypoint.has(15)) {
        waypoints[i].setNote(waypoint.getString(15));
      }
    }
    return waypoints;
  }

  /**
   * @param waypoints Parsed waypoints.
   */
  private Trip[] parseRoutes(ProtoReader response, Place[] waypoints) {
    int numRoutes = response.getCount(8);
    Trip[] trips = new Trip[numRoutes];
    // A missing field 13 gives model 0 and values above 2 also fall back to 0; model 2 becomes 3
    // when bool 23 is set, so 5 gives 0 and 2 with 23 set gives 3.
    int trafficModel = ProtoUtil.getIntOrDefault(response, 13, 0);
    if (trafficModel > 2) {
      trafficModel = 0;
    }
    if (trafficModel == 2 && response.getBool(23)) {
      trafficModel = 3;
    }

    // Every trip is parsed with the same waypoints, start state, traffic model and the options
    // already read by parseResponse.
    for (int r = 0; r < numRoutes; r++) {
      trips[r] = Trip.parse(response.getProto(8, r),
          action, waypoints,
          startBearing,
          startSpeed,
          hasUncertainFromPoint,
          fromPoint,
          trafficModel,
          options);
    }
    return trips;
  }

  /**
   * Reads field 6 of the leg at the given index in field 5; needs response to be set.
   */
  private int readLegStatus(int leg) {
    return response.getProto(5, leg).getInt(6);
  }

  private static Place[] parseAlternatives(ProtoReader response) {
    int numRequests = response.getCount(5);
    Place[] alternativeRoutes;
    // With no legs the result is empty; otherwise only the last leg's field-7 entries become
    // alternatives, each with a null title.
    if (numRequests == 0) {
      alternativeRoutes = new Place[0];
    } else {
      // Get and parse the alternatives of the last leg.
      ProtoReader leg = response.getProto(5, numRequests - 1);
      int alternativesLength = leg.getCount(7);
      alternativeRoutes = new Place[alternativesLength];
      for (int k = 0; k < alternativesLength; ++k) {
        ProtoReader alternative = leg.getProto(7, k);
        alternativeRoutes[k] = new Place(alternative, null);
      }
    }
    return alternativeRoutes;
  }

  private static DirectionsOption[] parseOptions(ProtoReader response) {
    int length = response.getCount(14);
    DirectionsOption[] options = new DirectionsOption[length];
    for (int i = 0; i < length; i++) {
      ProtoReader element = response.getProto(14, i);
      options[i] = DirectionsOption.read(element);
      // One option without a value discards all of them: with three options and the second lacking
      // field 2, the result is an empty array.
      if (options[i] == null) {
        AppLog.debug("DirectionsRequest",
                      "Option with no value: " + element.getInt(1));
        options = new DirectionsOption[0];
        break;
      }
    }
    return options;
  }

  private void parseResponse() {
    status = response.getInt(1);
    // Options are parsed before routes because parseRoutes hands the options field to every
    // Trip.parse call; resolveStatus must also run before the checks below since it can turn 4
    // into 2.
    options = parseOptions(response);

    // Update the status in case of a failed leg
    resolveStatus();

    if (isStatusOk()) {
      // Uses the request's own last waypoint title, read before the local array of parsed
      // waypoints shadows the field.
      String destinationName = waypoints[waypoints.length - 1].getTitle();
      Place[] waypoints = parseWaypoints(response, destinationName);
      routes = parseRoutes(response, waypoints);
      // For action 2, fewer than two routes turns the status into 4, which isPartialResult
      // reports.
      if (action == 2 && routes.length < 2) {
        status = 4;
      }
    } else if (isStatusTwo()) {
      alternatives = parseAlternatives(response);
      // Status 2 without any alternatives becomes status 3 and alternatives stays null.
      if (alternatives.length == 0) {
        status = 3;
        alternatives = null;
      }
    } else {
      AppLog.debug("DirectionsRequest", "Response status: " + status);
    }
  }

  /**
   * Changes a status of 4 to 2 if there are at least two legs, all legs but
   * the last have status 0 and the last leg has status 2.
   */
  private void resolveStatus() {
    int numRequests;
    // Example: top status 4 with legs of statuses 0, 0, 2 gives status 2; legs 0, 1, 2 or a single
    // leg leave it at 4.
    if (status == 4 && (numRequests = response.getCount(5)) >= 2) {
      for (int i = 0; i < numRequests - 1; i++) {
        if (readLegStatus(i) != 0) {
          return;
        }
      }
      if (readLegStatus(numRequests - 1) == 2) {
        status = 2;
      }
    }
  }

  @Override
  public int getRequestType() {
    return 28;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  /**
   * Stores the reply first, since every parse helper reads the response field.
   */
  public void setResponse(ProtoReader response) {
    this.response = response;
    parseResponse();
  }

  @Override
  public void writeRequestData(DataOutput stream) throws IOException {
    ProtoUtil.writeMessage(stream, buildMessage());
  }

  @Override
  public boolean readResponseData(DataInput stream) throws IOException {
    // Each failure is logged and rethrown, so the caller still sees it; true is returned only
    // after the reply was parsed.
    try {
      ProtoReader response = ProtoUtil.readMessage(ResponseFieldSchema.routeFields, stream);
      setResponse(response);
    } catch (final RuntimeException e) {
      ErrorLog.logException("DA:DirectionsRequest", e);
      AppLog.error("DirectionsRequest: Handling request failed", e);
      throw e;
    } catch (final InterruptedIOException e) {
      // Caught ahead of IOException because it is a subclass; an interruption is only
      // debug-logged, not recorded in ErrorLog.
      AppLog.debug("DirectionsRequest", e.toString());
      throw e;
    } catch (final IOException e) {
      ErrorLog.logException("DA:DirectionsRequest", e);
      AppLog.error("DirectionsRequest: Parse failed", e);
      throw e;
    }
    return true;
  }

  @Override
  public boolean isImmediate() {
    return true;
  }

  /**
   * Also false before any reply once build has set status 1 for close waypoints.
   */
  public boolean isPending() {
    return status == ST_PENDING;
  }

  public Trip[] getRoutes() {
    return routes;
  }

  public Place[] getAlternatives() {
    return alternatives;
  }

  public boolean isTransitAction() {
    return action == 8;
  }

  public boolean isWalkAction() {
    return action == 7;
  }

  public int getAlternateExtraMeters() {
    return alternateExtraMeters;
  }

  public boolean isStatusOk() {
    return status == 0;
  }

  public boolean isPartialResult() {
    return status == 4;
  }

  public boolean isStatusFive() {
    return status == 5;
  }

  public boolean isStatusSeven() {
    return status == 7;
  }

  public boolean isStatusTwo() {
    return status == 2;
  }

  public boolean isStatusThree() {
    return status == 3;
  }

  public int getAction() {
    return action;
  }

  public ProtoReader getResponse() {
    return response;
  }

  /**
   * Build a Proto Reader to take object from POJO land to Proto Land.
   */
  ProtoReader buildMessage() {
    // A searchFields message, as the saved-route store reads it back (RegistryHolder field 1);
    // each waypoint in it is a requestFields place.
    ProtoReader message = new ProtoReader(ResponseFieldSchema.searchFields);
    // Set the mode.
    message.addInt(1, mode);

    // Set the waypoints.
    for (int i = 0; i < waypoints.length; i++) {
      // Waypoints are written in array order; the last one supplies the title parseResponse gives
      // the last parsed waypoint.
      message.addProto(2, waypoints[i].toProto());
    }
    // Set max number of routes to receive.
    message.setInt(5, maxTripCount);
    // Field 22 is added only when more than one route is requested.
    if (maxTripCount > 1) {
      message.addBool(22, true);
    }
    message.setInt(7, 0);
    message.addBool(13, true);
    message.setInt(15, 1);

    message.addBool(20, true);

    message.addBool(11, true);

    message.addBool(38, true);

    message.addBool(25, true);

    message.addBool(21, true);

    message.addBool(16, true);

    message.addBool(29, true);

    message.addBool(31, true);

    message.setInt(23, 50);

    // Set the requested routing action.
    message.setInt(24, action);

    // Set the TTS package name.
    if (ttsPackageName != null) {
      message.addString(35, ttsPackageName);
    }

    // Action 0 adds a submessage holding the first waypoint's E6 coordinates and two fixed values
    // of 100000.
    if (action == 0) {
      ProtoReader geometrySubmessage = new ProtoReader(RouteFields2.fieldDescriptor07);
      int [] zeroLatLng = LocationConverter.toE6Array(waypoints[0].getLocation());
      geometrySubmessage.addIntArray(1, zeroLatLng);
      geometrySubmessage.setInt(2, 100000);
      geometrySubmessage.setInt(3, 100000);
      message.setProto(9, geometrySubmessage);
    }
    // Request options, if any, go into field 10, the same field DirectionsRequestBuilder reads
    // back.
    if (requestOptions != null) {
      for (DirectionsOption option : requestOptions) {
        message.addProto(10, option.toProto());
      }
    }

    // The builder's default of -1 means unknown, so each value is written only when non-negative
    // and truncated to int, a bearing of 12.7 becoming 12; field 17 is left out when both are
    // unknown.
    if (startBearing >= 0 || startSpeed >= 0) {
      ProtoReader weatherSubmessage = new ProtoReader(ResponseFieldSchema.weatherFields);
      if (startBearing >= 0) {
        weatherSubmessage.setInt(1, (int) startBearing);
      }
      if (startSpeed >= 0) {
        weatherSubmessage.setInt(2, (int) startSpeed);
      }
      message.addProto(17, weatherSubmessage);
    }

    return message;
  }

  /**
   * Return a String that can describe a Direction Request.
   */
  @Override
  public String toString() {
    StringBuilder s = new StringBuilder("[");
    s.append(" mode:");
    s.append(mode);
    s.append(" action:");
    s.append(action);
    s.append(" startBearing:");
    s.append(startBearing);
    s.append(" startSpeed:");
    s.append(startSpeed);
    s.append(" waypoints: [");
    for (int i = 0; i < waypoints.length; i++) {
      s.append(" ");
      s.append(waypoints[i]);
      // Marks with * the waypoint that equals fromPoint, using Place.equals.
      if (waypoints[i].equals(fromPoint)) {
        s.append("*");
      }
    }
    if (hasUncertainFromPoint) {
      s.append(" hasUncertainFromPoint:true");
    }
    s.append(" maxTripCount:");
    s.append(maxTripCount);
    if (requestOptions != null) {
      for (DirectionsOption option : requestOptions) {
        s.append(" ").append(option);
      }
    }
    if (alternateExtraMeters != 0) {
      s.append(" previousAlternateExtraMeters:");
      s.append(alternateExtraMeters);
    }
    s.append(" ] ]");
    return s.toString();
  }
}

package com.google.googlenav.datarequest.server;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.util.LocationConverter;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.protocol.schema.RawResponseFields;
import com.google.protocol.schema.ResponseFieldSchema;
import com.google.protocol.schema.RouteFields2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the map data server's directions (request type 28), computing each answer from
 * the request's waypoints, travel mode and options.
 *
 * <p>The stand-in's map is a grid of straight roads: every meridian is an avenue and every
 * parallel a street, each named after its coordinate (thousandths of a degree, modulo 1000:
 * longitude -122.084 lies on Avenue 84, latitude 37.422 on Street 422). From each waypoint the
 * route follows its avenue to the next waypoint's latitude, turns, and follows that street to it;
 * when more than one trip is asked for and a leg has a corner, turning the other corner gives the
 * alternative. The answer holds the polyline (one point at least every thousandth of a degree),
 * a depart step, a turn step at each corner (a U-turn where the way doubles back), an arrive step,
 * each with its road, its distance and time to the next step and its guidance events (prepare and
 * act, both with the turn's voice cue), and the totals. Driving goes at 80 km/h (50 with {@link OptionsHandler#AVOID_HIGHWAYS}),
 * bicycling at 16 km/h, walking at 5 km/h; {@link OptionsHandler#UNITS} picks the distance units.
 *
 * <p>Errors: fewer than two waypoints, or a waypoint with no location whose text names no place
 * that the server knows ({@link #addPlace}), answer status 3 (not found) with each waypoint's own
 * status; a waypoint whose text names several places answers status 2 (ambiguous), its leg
 * holding each of them to choose from; a travel mode that the grid has no roads for (transit)
 * answers status 5 (no coverage).
 * Waypoints that all lie at one point get no answer, which fails the request.
 */
public final class DirectionsHandler implements MapDataServer.Handler {
  public static final int STATUS_OK = 0;
  public static final int STATUS_AMBIGUOUS = 2;
  public static final int STATUS_NOT_FOUND = 3;
  public static final int STATUS_NO_COVERAGE = 5;

  private static final int GRID = 1000;
  private static final double EARTH_RADIUS_METERS = 6371009;

  private final Map<String, List<E6Point>> places = new ConcurrentHashMap<String, List<E6Point>>();

  /**
   * Lets a waypoint given by text alone (an address or a name) be found at the point; a text given
   * to several points names each of them.
   */
  public void addPlace(String text, E6Point point) {
    places.computeIfAbsent(text.trim().toLowerCase(Locale.US),
        key -> new CopyOnWriteArrayList<E6Point>()).add(point);
  }

  public static String avenueName(int lngE6) {
    return "Avenue " + Math.floorMod(lngE6 / GRID, 1000);
  }

  public static String streetName(int latE6) {
    return "Street " + Math.floorMod(latE6 / GRID, 1000);
  }

  /** Meters along the surface between the points. */
  public static double meters(E6Point a, E6Point b) {
    double lat1 = Math.toRadians(a.getLatitudeE6() / 1e6);
    double lat2 = Math.toRadians(b.getLatitudeE6() / 1e6);
    double dLat = lat2 - lat1;
    double dLng = Math.toRadians((b.getLongitudeE6() - a.getLongitudeE6()) / 1e6);
    double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(h)));
  }

  @Override
  public void handle(DataInputStream request, DataOutputStream answer) throws IOException {
    ProtoReader message = ProtoUtil.readMessage(ResponseFieldSchema.searchFields, request);
    int mode = message.getInt(1);
    ProtoReader response = new ProtoReader(ResponseFieldSchema.routeFields);
    int count = message.getCount(2);
    List<E6Point> points = new ArrayList<E6Point>();
    List<ProtoReader> found = new ArrayList<ProtoReader>();
    int status = count < 2 ? STATUS_NOT_FOUND : STATUS_OK;
    for (int i = 0; i < count; i++) {
      ProtoReader waypoint = message.getProto(2, i);
      List<E6Point> named = named(waypoint);
      E6Point point = named.size() == 1 ? named.get(0) : locate(waypoint);
      ProtoReader leg = new ProtoReader(ResponseFieldSchema.transitFields);
      leg.setInt(6, named.size() > 1 ? STATUS_AMBIGUOUS
          : point == null ? STATUS_NOT_FOUND : STATUS_OK);
      if (named.size() > 1) {
        for (E6Point candidate : named) {
          leg.addProto(7, candidate(waypoint, candidate));
        }
        if (status == STATUS_OK) {
          status = STATUS_AMBIGUOUS;
        }
      } else if (point == null) {
        status = STATUS_NOT_FOUND;
      } else {
        ProtoReader place = place(waypoint, point);
        leg.addProto(7, place);
        points.add(point);
        found.add(place);
      }
      response.addProto(5, leg);
    }
    if (status == STATUS_OK && mode != 0 && mode != 2 && mode != 3) {
      status = STATUS_NO_COVERAGE;
    }
    response.setInt(1, status);
    if (status == STATUS_OK) {
      int units = 0;
      double speed = mode == 2 ? 5 / 3.6 : mode == 3 ? 16 / 3.6 : 80 / 3.6;
      for (int i = 0; i < message.getCount(10); i++) {
        ProtoReader option = message.getProto(10, i);
        int key = option.getInt(1);
        int value = option.getInt(2);
        if (key == OptionsHandler.AVOID_HIGHWAYS && value == 1 && mode == 0) {
          speed = 50 / 3.6;
        } else if (key == OptionsHandler.UNITS && value >= 0 && value <= 2) {
          units = value;
        } else if (key != OptionsHandler.AVOID_HIGHWAYS) {
          continue;
        }
        ProtoReader applied = new ProtoReader(ResponseFieldSchema.alertFields);
        applied.setInt(1, key);
        applied.setInt(2, value);
        response.addProto(14, applied);
      }
      response.setInt(13, units == 0 ? 1 : 2);
      if (units == 2) {
        response.addBool(23, true);
      }
      int trips = message.has(5) ? message.getInt(5) : 1;
      response.addProto(8, trip(points, found, mode, speed, true));
      if (trips > 1 && hasCorner(points)) {
        response.addProto(8, trip(points, found, mode, speed, false));
      }
    }
    ProtoUtil.writeMessage(answer, response);
  }

  private static E6Point locate(ProtoReader waypoint) {
    return LocationConverter.fromProto(waypoint.getProto(2));
  }

  /** The places that a waypoint with no location names by its text. */
  private List<E6Point> named(ProtoReader waypoint) {
    List<E6Point> named = null;
    if (locate(waypoint) == null) {
      named = places.get(waypoint.getString(1).trim().toLowerCase(Locale.US));
    }
    return named == null ? new ArrayList<E6Point>() : named;
  }

  /** The waypoint as found: its text, else the corner it lies at, and its point. */
  private static ProtoReader place(ProtoReader waypoint, E6Point point) {
    ProtoReader place = new ProtoReader(ResponseFieldSchema.requestFields);
    String text = waypoint.getString(1).trim();
    place.setString(1, text.length() > 0 ? text
        : avenueName(point.getLongitudeE6()) + " & " + streetName(point.getLatitudeE6()));
    place.setProto(2, LocationConverter.toProto(point));
    if (waypoint.has(3)) {
      place.setString(3, waypoint.getString(3));
    }
    place.setInt(5, waypoint.getInt(5));
    return place;
  }

  /** A place that the waypoint's text names, with that name and the corner as its address. */
  private static ProtoReader candidate(ProtoReader waypoint, E6Point point) {
    ProtoReader details = new ProtoReader(RawResponseFields.clientSettingsFields);
    details.setString(2, waypoint.getString(1).trim());
    details.addString(4,
        avenueName(point.getLongitudeE6()) + " & " + streetName(point.getLatitudeE6()));
    ProtoReader place = place(waypoint, point);
    place.setProto(7, details);
    return place;
  }

  private static boolean hasCorner(List<E6Point> points) {
    for (int i = 1; i < points.size(); i++) {
      if (corner(points.get(i - 1), points.get(i), true) != null) {
        return true;
      }
    }
    return false;
  }

  /** Where the way from a to b turns, or null when one road joins them. */
  private static E6Point corner(E6Point a, E6Point b, boolean avenueFirst) {
    if (a.getLatitudeE6() == b.getLatitudeE6() || a.getLongitudeE6() == b.getLongitudeE6()) {
      return null;
    }
    return avenueFirst ? new E6Point(b.getLatitudeE6(), a.getLongitudeE6())
        : new E6Point(a.getLatitudeE6(), b.getLongitudeE6());
  }

  /** 0 north, 90 east, 180 south, 270 west. */
  private static int heading(E6Point from, E6Point to) {
    if (to.getLatitudeE6() != from.getLatitudeE6()) {
      return to.getLatitudeE6() > from.getLatitudeE6() ? 0 : 180;
    }
    return to.getLongitudeE6() > from.getLongitudeE6() ? 90 : 270;
  }

  private static String road(E6Point from, E6Point to) {
    return heading(from, to) % 180 == 0 ? avenueName(from.getLongitudeE6())
        : streetName(from.getLatitudeE6());
  }

  private static ProtoReader trip(List<E6Point> waypoints, List<ProtoReader> found, int mode,
      double speed, boolean avenueFirst) {
    // The corners and waypoints in order, without repeats.
    List<E6Point> vertices = new ArrayList<E6Point>();
    vertices.add(waypoints.get(0));
    for (int i = 1; i < waypoints.size(); i++) {
      E6Point corner = corner(waypoints.get(i - 1), waypoints.get(i), avenueFirst);
      for (E6Point next : new E6Point[] {corner, waypoints.get(i)}) {
        if (next != null && !next.equals(vertices.get(vertices.size() - 1))) {
          vertices.add(next);
        }
      }
    }
    // The polyline, and the index in it of each vertex.
    List<E6Point> line = new ArrayList<E6Point>();
    int[] vertexIndex = new int[vertices.size()];
    line.add(vertices.get(0));
    for (int v = 1; v < vertices.size(); v++) {
      E6Point a = vertices.get(v - 1);
      E6Point b = vertices.get(v);
      int dLat = b.getLatitudeE6() - a.getLatitudeE6();
      int dLng = b.getLongitudeE6() - a.getLongitudeE6();
      int pieces = (Math.max(Math.abs(dLat), Math.abs(dLng)) + GRID - 1) / GRID;
      for (int k = 1; k <= pieces; k++) {
        line.add(new E6Point(a.getLatitudeE6() + (int) ((long) dLat * k / pieces),
            a.getLongitudeE6() + (int) ((long) dLng * k / pieces)));
      }
      vertexIndex[v] = line.size() - 1;
    }
    double[] along = new double[line.size()];
    for (int i = 1; i < line.size(); i++) {
      along[i] = along[i - 1] + meters(line.get(i - 1), line.get(i));
    }

    // Steps: depart, each corner where the way turns, arrive.
    List<int[]> stepAt = new ArrayList<int[]>();
    stepAt.add(new int[] {0, 1, 0});
    for (int v = 1; v < vertices.size() - 1; v++) {
      int turn = (heading(vertices.get(v), vertices.get(v + 1))
          - heading(vertices.get(v - 1), vertices.get(v)) + 360) % 360;
      if (turn == 180) {
        stepAt.add(new int[] {v, 6, 0});
      } else if (turn != 0) {
        stepAt.add(new int[] {v, 4, turn == 90 ? 2 : 1});
      }
    }
    if (vertices.size() > 1) {
      stepAt.add(new int[] {vertices.size() - 1, 16, 0});
    }

    ProtoReader route = new ProtoReader(ResponseFieldSchema.stopFields);
    int totalMeters = 0;
    int totalSeconds = 0;
    String longestRoad = null;
    int longest = -1;
    for (int s = 0; s < stepAt.size(); s++) {
      int vertex = stepAt.get(s)[0];
      int type = stepAt.get(s)[1];
      int side = stepAt.get(s)[2];
      int point = vertexIndex[vertex];
      int next = s + 1 < stepAt.size() ? vertexIndex[stepAt.get(s + 1)[0]] : point;
      int meters = (int) Math.round(along[next] - along[point]);
      int seconds = (int) Math.round(meters / speed);
      String road = type == 16 ? null : road(vertices.get(vertex), vertices.get(vertex + 1));
      String text;
      if (type == 1) {
        text = "Head " + new String[] {"north", "east", "south", "west"}[
            heading(vertices.get(0), vertices.get(1)) / 90] + " on " + road;
      } else if (type == 16) {
        text = "Arrive at " + found.get(found.size() - 1).getString(1);
      } else {
        text = (type == 6 ? "Make a U-turn onto " : side == 1 ? "Turn left onto "
            : "Turn right onto ") + road;
      }
      ProtoReader step = new ProtoReader(ResponseFieldSchema.tripFields);
      step.setInt(5, point);
      step.setString(2, type == 16 ? "" : text);
      step.setString(16, text);
      step.setInt(3, meters);
      step.setInt(4, seconds);
      ProtoReader note = new ProtoReader(ResponseFieldSchema.iconFields);
      note.setInt(1, type);
      note.setInt(2, side);
      if (road != null) {
        step.setString(27, road);
        ProtoReader annotation = new ProtoReader(ResponseFieldSchema.marketFields);
        annotation.setInt(1, 0);
        annotation.setString(2, road);
        note.addProto(4, annotation);
      }
      int cue = type == 6 ? 37 : type == 4 ? 10 + side : -1;
      if (type != 1) {
        note.addProto(6, event(0, 30, mode == 0 ? 400 : 60, false, text, cue));
      }
      note.addProto(6, event(1, type == 1 ? 0 : 5, type == 1 ? 0 : mode == 0 ? 50 : 10,
          type != 16 && s + 1 < stepAt.size() && meters < 100, text, cue));
      step.setProto(19, note);
      route.addProto(10, step);
      totalMeters += meters;
      totalSeconds += seconds;
      if (road != null && meters > longest) {
        longest = meters;
        longestRoad = road;
      }
    }
    route.setInt(1, totalMeters);
    route.setInt(2, totalSeconds);
    route.addProto(7, polyline(line));
    route.setInt(11, mode);
    for (int i = 1; i < found.size() - 1; i++) {
      route.addProto(16, found.get(i));
    }
    ProtoReader trip = new ProtoReader(ResponseFieldSchema.placeFields);
    trip.addProto(9, route);
    trip.setString(20, longestRoad == null ? "" : "via " + longestRoad);
    return trip;
  }

  /** A guidance event at the step's point; its window is its length or its duration's way. */
  private static ProtoReader event(int type, int duration, int length, boolean hasNext,
      String text, int cue) {
    ProtoReader event = new ProtoReader(ResponseFieldSchema.recordFields);
    event.setInt(1, type);
    event.setInt(2, 0);
    event.setInt(3, duration);
    event.setInt(4, length);
    event.addBool(5, hasNext);
    event.setString(6, text);
    if (cue >= 0) {
      event.setInt(8, cue);
    }
    return event;
  }

  /** One chunk: the first point, then each next one as big-endian 16-bit lat and lng deltas. */
  private static ProtoReader polyline(List<E6Point> line) {
    ProtoReader start = new ProtoReader(RouteFields2.fieldDescriptor02);
    start.setInt(1, line.get(0).getLatitudeE6());
    start.setInt(2, line.get(0).getLongitudeE6());
    ProtoReader location = new ProtoReader(RouteFields2.fieldDescriptor04);
    location.setInt(1, 0);
    location.setProto(14, start);
    ByteArrayOutputStream deltas = new ByteArrayOutputStream();
    for (int i = 1; i < line.size(); i++) {
      int dLat = line.get(i).getLatitudeE6() - line.get(i - 1).getLatitudeE6();
      int dLng = line.get(i).getLongitudeE6() - line.get(i - 1).getLongitudeE6();
      deltas.write(dLat >> 8);
      deltas.write(dLat);
      deltas.write(dLng >> 8);
      deltas.write(dLng);
    }
    ProtoReader chunk = new ProtoReader(ResponseFieldSchema.lineFields);
    chunk.setProto(8, location);
    chunk.setBytes(9, deltas.toByteArray());
    return chunk;
  }
}

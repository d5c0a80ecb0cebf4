package com.google.googlenav.datarequest.server;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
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
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the map data server's directions (request type 28), computing each answer from
 * the request's waypoints, travel mode and options.
 *
 * <p>The routes run on the roads of {@link MapTileHandler}'s tiles, under their names: an avenue
 * north-south and a street east-west every {@link MapTileHandler#SPACING} world units, with lakes
 * between them. Each waypoint joins the road nearest to it (a point on a road stays where it is;
 * one within half a metre of a crossing is at the crossing), and from each waypoint the route
 * follows the roads to the next by the shortest way with the fewest turns, never turning back at
 * a crossing; of two such ways it takes the one that turns from an avenue onto a street. When
 * more than one trip is asked for, the way that turns from a street onto an avenue is the
 * alternative, where it differs.
 * The answer holds the polyline (one point at least every thousandth of a degree),
 * a depart step, a turn step at each corner (a U-turn where the way doubles back), an arrive step,
 * each with its road, its distance and time to the next step and its guidance events (prepare and
 * act, both with the turn's voice cue), and the totals. Driving goes at 80 km/h (50 with {@link OptionsHandler#AVOID_HIGHWAYS}),
 * bicycling at 16 km/h, walking at 5 km/h; {@link OptionsHandler#UNITS} picks the distance units.
 *
 * <p>Errors: fewer than two waypoints, or a waypoint with no location whose text names no place
 * that the server knows ({@link #addPlace}), answer status 3 (not found) with each waypoint's own
 * status, as do a waypoint with no road near it (in a lake) and waypoints that no road joins;
 * a waypoint whose text names several places answers status 2 (ambiguous), its leg holding each
 * of them to choose from; a travel mode that the grid has no roads for (transit)
 * answers status 5 (no coverage).
 * Waypoints that all lie at one point get no answer, which fails the request.
 */
public final class DirectionsHandler implements MapDataServer.Handler {
  public static final int STATUS_OK = 0;
  public static final int STATUS_AMBIGUOUS = 2;
  public static final int STATUS_NOT_FOUND = 3;
  public static final int STATUS_NO_COVERAGE = 5;

  private static final int GRID = 1000;
  private static final int SPACING = MapTileHandler.SPACING;
  /** How far beyond the waypoints' roads a way is looked for, in roads: around any lake. */
  private static final int MARGIN = 32;
  /** How near a crossing a point is at it, in world units (half a metre). */
  private static final int AT_CROSSING = 16;
  /** What a turn adds to a way's length, in world units. */
  private static final int TURN = SPACING / 2;
  /** The ways a crossing is left: north, east, south, west, as avenue and street steps. */
  private static final int[] AVENUE_STEP = {0, 1, 0, -1};
  private static final int[] STREET_STEP = {1, 0, -1, 0};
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

  /** The name of the avenue nearest to the longitude. */
  public static String avenueName(int lngE6) {
    return "Avenue "
        + Math.floorMod(Math.floorDiv(GeoPoint.fromE6(0, lngE6).getX(), SPACING), 1000);
  }

  /** The name of the street nearest to the latitude. */
  public static String streetName(int latE6) {
    return "Street "
        + Math.floorMod(Math.floorDiv(GeoPoint.fromE6(latE6, 0).getY(), SPACING), 1000);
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
      if (point != null && anchor(point) == null) {
        point = null;
      }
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
    List<E6Point> vertices = status == STATUS_OK ? vertices(points, true) : null;
    if (status == STATUS_OK && vertices == null) {
      status = STATUS_NOT_FOUND;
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
      response.addProto(8, trip(vertices, found, mode, speed));
      List<E6Point> alternative = trips > 1 ? vertices(points, false) : vertices;
      if (!alternative.equals(vertices)) {
        response.addProto(8, trip(alternative, found, mode, speed));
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

  /** The crossing of the avenue and the street. */
  private static E6Point crossing(int avenue, int street) {
    GeoPoint point =
        new GeoPoint(MapTileHandler.position(avenue), MapTileHandler.position(street));
    return new E6Point(point.getLatE6(), point.getLngE6());
  }

  /** Where a waypoint joins the roads: a point on a stretch of road between two crossings. */
  private static final class Anchor {
    final boolean avenue;
    final int line;
    final int stretch;
    final E6Point point;
    /** The crossings at the stretch's south or west end and at its other end (avenue, street). */
    final int[] ends;
    /** World units from the point to each end; 0 at a crossing. */
    final int toLower;
    final int toUpper;

    Anchor(boolean avenue, int line, int stretch, E6Point near, int along) {
      this.avenue = avenue;
      this.line = line;
      this.stretch = stretch;
      ends = avenue ? new int[] {line, stretch, line, stretch + 1}
          : new int[] {stretch, line, stretch + 1, line};
      int lower = MapTileHandler.position(stretch);
      int upper = MapTileHandler.position(stretch + 1);
      along = along - lower <= AT_CROSSING ? lower : upper - along <= AT_CROSSING ? upper : along;
      toLower = along - lower;
      toUpper = upper - along;
      point = toLower == 0 ? crossing(ends[0], ends[1])
          : toUpper == 0 ? crossing(ends[2], ends[3])
          : avenue ? new E6Point(near.getLatitudeE6(), crossing(line, 0).getLongitudeE6())
          : new E6Point(crossing(0, line).getLatitudeE6(), near.getLongitudeE6());
    }
  }

  /** The nearest point of a road to the point, or null when no road is near (in a lake). */
  private static Anchor anchor(E6Point point) {
    GeoPoint at = GeoPoint.fromLatLng(point);
    Anchor nearest = null;
    int distance = Integer.MAX_VALUE;
    for (int axis = 0; axis < 2; axis++) {
      boolean avenue = axis == 0;
      int across = avenue ? at.getX() : at.getY();
      int along = avenue ? at.getY() : at.getX();
      int stretch = Math.floorDiv(along - SPACING / 2, SPACING);
      int first = Math.floorDiv(across - SPACING / 2, SPACING);
      for (int line = first; line <= first + 1; line++) {
        int away = Math.abs(across - MapTileHandler.position(line));
        if (away < distance && MapTileHandler.hasStretch(avenue, line, stretch)) {
          nearest = new Anchor(avenue, line, stretch, point, along);
          distance = away;
        }
      }
    }
    return nearest;
  }

  /**
   * Where the route through the waypoints starts, turns and ends, without repeats; null when no
   * road joins two of them.
   */
  private static List<E6Point> vertices(List<E6Point> waypoints, boolean avenueFirst) {
    List<E6Point> vertices = new ArrayList<E6Point>();
    vertices.add(anchor(waypoints.get(0)).point);
    for (int i = 1; i < waypoints.size(); i++) {
      List<E6Point> way = way(anchor(waypoints.get(i - 1)), anchor(waypoints.get(i)), avenueFirst);
      if (way == null) {
        return null;
      }
      for (E6Point next : way) {
        if (!next.equals(vertices.get(vertices.size() - 1))) {
          vertices.add(next);
        }
      }
    }
    return vertices;
  }

  /**
   * What turning from heading {@code from} (0 north to 3 west, 4 none yet) to heading {@code to}
   * adds to a way, or -1 where it goes back; a turn from an avenue onto a street costs one unit
   * less than the other way round when {@code avenueFirst}, one more when not.
   */
  private static int turn(int from, int to, boolean avenueFirst) {
    if (from == 4 || from == to) {
      return 0;
    }
    return to == (from + 2) % 4 ? -1 : TURN + (from % 2 == 0 ^ avenueFirst ? 1 : 0);
  }

  /**
   * The way along the roads from one anchor to the other, by the crossings of the roads around
   * them: its start, each crossing where it turns, and its end; null when no road joins them.
   */
  private static List<E6Point> way(Anchor from, Anchor to, boolean avenueFirst) {
    int minAvenue = Math.min(from.ends[0], to.ends[0]) - MARGIN;
    int minStreet = Math.min(from.ends[1], to.ends[1]) - MARGIN;
    int avenues = Math.max(from.ends[2], to.ends[2]) + MARGIN - minAvenue + 1;
    int streets = Math.max(from.ends[3], to.ends[3]) + MARGIN - minStreet + 1;
    // A state is a crossing with the heading it was reached in; the last one is the end.
    int end = avenues * streets * 5;
    int[] cost = new int[end + 1];
    int[] previous = new int[end + 1];
    Arrays.fill(cost, Integer.MAX_VALUE);
    PriorityQueue<Long> queue = new PriorityQueue<Long>();
    if (from.avenue == to.avenue && from.line == to.line && from.stretch == to.stretch) {
      cost[end] = 0;
      previous[end] = -1;
      queue.add((long) end);
    }
    for (int side = 0; side < 2; side++) {
      int node = (from.ends[2 * side] - minAvenue) * streets + from.ends[2 * side + 1] - minStreet;
      int units = side == 0 ? from.toLower : from.toUpper;
      int state = node * 5 + (units == 0 ? 4 : (from.avenue ? 2 : 3) - 2 * side);
      cost[state] = units;
      previous[state] = -1;
      queue.add((long) units << 32 | state);
    }
    while (!queue.isEmpty()) {
      long top = queue.poll();
      int state = (int) top;
      int units = (int) (top >>> 32);
      if (state == end) {
        break;
      } else if (units > cost[state]) {
        continue;
      }
      int heading = state % 5;
      int avenue = minAvenue + state / 5 / streets;
      int street = minStreet + state / 5 % streets;
      List<int[]> moves = new ArrayList<int[]>();
      for (int side = 0; side < 2; side++) {
        if (avenue == to.ends[2 * side] && street == to.ends[2 * side + 1]) {
          int length = side == 0 ? to.toLower : to.toUpper;
          int turn = length == 0 ? 0 : turn(heading, (to.avenue ? 0 : 1) + 2 * side, avenueFirst);
          moves.add(new int[] {end, length + turn, turn});
        }
      }
      for (int d = 0; d < 4; d++) {
        int nextAvenue = avenue + AVENUE_STEP[d];
        int nextStreet = street + STREET_STEP[d];
        boolean onAvenue = d % 2 == 0;
        if (nextAvenue >= minAvenue && nextAvenue - minAvenue < avenues
            && nextStreet >= minStreet && nextStreet - minStreet < streets
            && MapTileHandler.hasStretch(onAvenue, onAvenue ? avenue : street,
                onAvenue ? Math.min(street, nextStreet) : Math.min(avenue, nextAvenue))) {
          int turn = turn(heading, d, avenueFirst);
          int next = ((nextAvenue - minAvenue) * streets + nextStreet - minStreet) * 5 + d;
          moves.add(new int[] {next, SPACING + turn, turn});
        }
      }
      for (int[] move : moves) {
        if (move[2] >= 0 && units + move[1] < cost[move[0]]) {
          cost[move[0]] = units + move[1];
          previous[move[0]] = state;
          queue.add((long) cost[move[0]] << 32 | move[0]);
        }
      }
    }
    if (cost[end] == Integer.MAX_VALUE) {
      return null;
    }
    List<E6Point> way = new ArrayList<E6Point>();
    for (int state = previous[end]; state >= 0; state = previous[state]) {
      way.add(0, crossing(minAvenue + state / 5 / streets, minStreet + state / 5 % streets));
    }
    way.add(0, from.point);
    way.add(to.point);
    // Only the points where the way turns stay between its ends.
    List<E6Point> turns = new ArrayList<E6Point>();
    for (E6Point point : way) {
      int n = turns.size();
      if (n > 0 && point.equals(turns.get(n - 1))) {
        continue;
      }
      if (n > 1
          && heading(turns.get(n - 2), turns.get(n - 1)) == heading(turns.get(n - 1), point)) {
        turns.set(n - 1, point);
      } else {
        turns.add(point);
      }
    }
    return turns;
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

  private static ProtoReader trip(List<E6Point> vertices, List<ProtoReader> found, int mode,
      double speed) {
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

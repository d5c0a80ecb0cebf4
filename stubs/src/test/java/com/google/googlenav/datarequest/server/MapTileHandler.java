package com.google.googlenav.datarequest.server;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.GeoPoint;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the map data server's map tiles (request type 62, the app's {@code TileRequest}):
 * for the requested tile type and key it computes the tile of a made-up road network and encodes
 * it in the format that the app's {@code VectorTile} reads.
 * <p>
 * The network is a grid of two-way roads: avenues run north-south and streets east-west, one
 * every {@link #SPACING} world units (about 300 m at the equator) at odd multiples of half of it,
 * every fourth a major road. Avenue k lies at x = (k + 1/2) {@link #SPACING}, street j at
 * y = (j + 1/2) {@link #SPACING}; they are named "Avenue k" and "Street j", k and j modulo
 * 1000. Lakes leave holes in it: in each block of 8 by 8 zoom-14 cells, the cells at columns
 * and rows 2 to 4 are water, but for an island at (3, 3) that no road joins to the land. A
 * stretch of road between two crossings is there when its middle lies on land.
 * <p>
 * Base tiles hold the roads as labeled features (from zoom 10 on; below zoom 14 only every
 * 2^(14 - zoom)-th road). Road-graph tiles hold every stretch as two one-way edges, cut at the
 * tile's edges, each with transitions onto the edges that go on from its end (in the tile or the
 * next one), costing the seconds it takes to drive them plus {@link #TURN_SECONDS} for a turn;
 * no transition turns back. A tile with nothing in it is answered with no bytes.
 */
public final class MapTileHandler implements MapDataServer.Handler {

  /** The distance between two roads, in world units. */
  public static final int SPACING = 8192;

  /** What a turn onto another road adds to a transition's cost, in seconds. */
  public static final int TURN_SECONDS = 10;

  private static final int HALF_WORLD = 1 << 29;

  private static final int BASE = 0;

  private final List<String> requests = new ArrayList<String>();

  /** The tiles asked for so far, as "type zoom/column/row" with type 0 base, 1 road graph. */
  public synchronized List<String> requests() {
    return new ArrayList<String>(requests);
  }

  @Override
  public void handle(DataInputStream request, DataOutputStream answer) throws IOException {
    int type = request.readByte();
    DecodeOptions key = new DecodeOptions(request.readByte(), request.readInt(),
        request.readInt());
    synchronized (this) {
      requests.add(type + " " + key);
    }
    byte[] tile = type == BASE ? baseTile(key) : roadGraphTile(key);
    answer.writeInt(tile.length);
    answer.write(tile);
  }

  /** A one-way piece of the stretch of a road from one crossing to the next, within a tile. */
  private static final class Piece {
    final boolean avenue;
    final int line;
    /** The stretch's number: that of the road it starts from, going north or east. */
    final int stretch;
    /** Whether it goes north (an avenue) or east (a street). */
    final boolean forward;
    /** Where it starts and ends, along the road. */
    final int from;
    final int to;

    Piece(boolean avenue, int line, int stretch, boolean forward, int from, int to) {
      this.avenue = avenue;
      this.line = line;
      this.stretch = stretch;
      this.forward = forward;
      this.from = from;
      this.to = to;
    }

    String id() {
      return avenue + " " + line + " " + stretch + " " + forward;
    }

    GeoPoint point(int along) {
      return avenue ? new GeoPoint(position(line), along) : new GeoPoint(along, position(line));
    }

    String name() {
      return (avenue ? "Avenue " : "Street ") + Math.floorMod(line, 1000);
    }

    boolean major() {
      return Math.floorMod(line, 4) == 0;
    }

    /** The seconds it takes to drive the piece. */
    int seconds() {
      double meters = Math.abs(to - from) / point(from).getScale();
      return Math.max(1, (int) Math.round(meters / (major() ? 20 : 12)));
    }
  }

  static int position(int line) {
    return line * SPACING + SPACING / 2;
  }

  /** Whether the world point lies on land. */
  private static boolean land(int x, int y) {
    DecodeOptions cell = DecodeOptions.fromPoint(14, x, y);
    int column = Math.floorMod(cell.getTileX(), 8);
    int row = Math.floorMod(cell.getTileY(), 8);
    boolean lake = column >= 2 && column <= 4 && row >= 2 && row <= 4;
    return !lake || (column == 3 && row == 3);
  }

  /** Whether the road has its stretch from the crossing with road stretch to the next. */
  static boolean hasStretch(boolean avenue, int line, int stretch) {
    int middle = (stretch + 1) * SPACING;
    return avenue ? land(position(line), middle) : land(middle, position(line));
  }

  private static int minX(DecodeOptions key) {
    return key.getTileX() * size(key) - HALF_WORLD;
  }

  private static int minY(DecodeOptions key) {
    return HALF_WORLD - (key.getTileY() + 1) * size(key);
  }

  private static int size(DecodeOptions key) {
    return 1 << (30 - key.getZoomLevel());
  }

  /** The lowest road number whose position is at least the coordinate. */
  private static int firstLine(int coordinate) {
    return (int) Math.ceil((coordinate - SPACING / 2) / (double) SPACING);
  }

  /** The road-graph pieces of the tile, both ways, in the order the tile holds them. */
  private static List<Piece> pieces(DecodeOptions key) {
    List<Piece> pieces = new ArrayList<Piece>();
    int minX = minX(key);
    int minY = minY(key);
    int max = size(key) - 1;
    for (int axis = 0; axis < 2; axis++) {
      boolean avenue = axis == 0;
      int across = avenue ? minX : minY;
      int along = avenue ? minY : minX;
      for (int line = firstLine(across); position(line) <= across + max; line++) {
        for (int stretch = firstLine(along) - 1; position(stretch) <= along + max; stretch++) {
          int from = Math.max(position(stretch), along);
          int to = Math.min(position(stretch + 1), along + max);
          if (from < to && hasStretch(avenue, line, stretch)) {
            pieces.add(new Piece(avenue, line, stretch, true, from, to));
            pieces.add(new Piece(avenue, line, stretch, false, to, from));
          }
        }
      }
    }
    return pieces;
  }

  /** A way on from a piece: its target, and the target's tile relative to the piece's. */
  private static final class Transition {
    final int dx;
    final int dy;
    final int index;
    final Piece target;

    Transition(int dx, int dy, int index, Piece target) {
      this.dx = dx;
      this.dy = dy;
      this.index = index;
      this.target = target;
    }
  }

  private static byte[] roadGraphTile(DecodeOptions key) throws IOException {
    List<Piece> pieces = pieces(key);
    if (pieces.isEmpty()) {
      return new byte[0];
    }
    TileWriter tile = new TileWriter(key);
    Map<String, Integer> index = indexOf(pieces);
    tile.varint(pieces.size());
    for (Piece piece : pieces) {
      tile.out.writeByte(8);
      tile.varint(2).point(piece.point(piece.from)).point(piece.point(piece.to));
      tile.varint(1).out.writeByte(0);
      tile.varint(tile.string(piece.name()));
      tile.out.writeByte(piece.major() ? 5 : 3);
      tile.out.writeByte(0);
      List<Transition> transitions = transitions(key, piece, pieces, index);
      tile.varint(transitions.size());
      for (Transition transition : transitions) {
        tile.out.writeByte(transition.dx);
        tile.out.writeByte(transition.dy);
        tile.varint(transition.index);
        boolean turn = transition.target.avenue != piece.avenue;
        tile.varint(transition.target.seconds() + (turn ? TURN_SECONDS : 0));
      }
    }
    return tile.finish("roadgraph", new byte[] {0});
  }

  private static Map<String, Integer> indexOf(List<Piece> pieces) {
    Map<String, Integer> index = new HashMap<String, Integer>();
    for (int i = 0; i < pieces.size(); i++) {
      index.put(pieces.get(i).id(), i);
    }
    return index;
  }

  /**
   * The ways on from the piece's end: across the tile's edge on along the same stretch, or at a
   * crossing straight on and onto the other road either way.
   */
  private static List<Transition> transitions(DecodeOptions key, Piece piece, List<Piece> pieces,
      Map<String, Integer> index) {
    List<Transition> transitions = new ArrayList<Transition>();
    int step = piece.forward ? 1 : -1;
    if (piece.to != position(piece.stretch + (piece.forward ? 1 : 0))) {
      // Cut at the tile's edge; north is the row above.
      int dx = piece.avenue ? 0 : step;
      int dy = piece.avenue ? -step : 0;
      DecodeOptions next = new DecodeOptions(key.getZoomLevel(),
          (key.getTileX() + dx) & ((1 << key.getZoomLevel()) - 1), key.getTileY() + dy);
      List<Piece> there = pieces(next);
      Integer target = indexOf(there).get(piece.id());
      if (target != null) {
        transitions.add(new Transition(dx, dy, target, there.get(target)));
      }
      return transitions;
    }
    int crossing = piece.forward ? piece.stretch + 1 : piece.stretch;
    String[] ids = {
        new Piece(piece.avenue, piece.line, piece.stretch + step, piece.forward, 0, 0).id(),
        new Piece(!piece.avenue, crossing, piece.line, true, 0, 0).id(),
        new Piece(!piece.avenue, crossing, piece.line - 1, false, 0, 0).id()};
    for (String id : ids) {
      Integer target = index.get(id);
      if (target != null) {
        transitions.add(new Transition(0, 0, target, pieces.get(target)));
      }
    }
    return transitions;
  }

  private static byte[] baseTile(DecodeOptions key) throws IOException {
    int zoom = key.getZoomLevel();
    if (zoom < 10) {
      return new byte[0];
    }
    int every = 1 << Math.max(0, 14 - zoom);
    List<List<Piece>> roads = new ArrayList<List<Piece>>();
    List<Piece> run = null;
    Piece last = null;
    for (Piece piece : pieces(key)) {
      if (!piece.forward || Math.floorMod(piece.line, every) != 0) {
        continue;
      }
      boolean joined = last != null && last.avenue == piece.avenue && last.line == piece.line
          && last.to == piece.from;
      if (!joined) {
        run = new ArrayList<Piece>();
        roads.add(run);
      }
      run.add(piece);
      last = piece;
    }
    if (roads.isEmpty()) {
      return new byte[0];
    }
    TileWriter tile = new TileWriter(key);
    tile.varint(roads.size());
    for (List<Piece> road : roads) {
      Piece first = road.get(0);
      tile.out.writeByte(2);
      tile.varint(road.size() + 1).point(first.point(first.from));
      for (Piece piece : road) {
        tile.point(piece.point(piece.to));
      }
      tile.varint(first.major() ? 1 : 0);
      tile.varint(tile.string(first.name()));
      // One label of one element that takes the road's name.
      tile.varint(1).varint(1).out.writeByte(0);
      tile.varint(first.major() ? 64 : 0);
      tile.out.writeByte(first.major() ? 5 : 3);
      tile.out.writeInt(0);
      tile.varint(0);
    }
    ByteArrayOutputStream styles = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(styles);
    out.writeByte(2);
    writeRoadStyle(out, 0xffffffff, 4);
    writeRoadStyle(out, 0xffffd54f, 6);
    return tile.finish("base", styles.toByteArray());
  }

  /** A style with one stroke (colour, width in eighths, no dashes, no caps) and a text style. */
  private static void writeRoadStyle(DataOutputStream out, int color, int width)
      throws IOException {
    out.writeByte(0x02 | 0x04);
    out.writeByte(1);
    out.writeInt(color);
    out.writeByte(width * 8);
    out.writeByte(0);
    out.writeByte(0);
    out.writeInt(0xff202020);
    out.writeByte(12);
    out.writeInt(0xffffffff);
  }

  /** Writes a tile's features, and then the whole tile around them. */
  private static final class TileWriter {
    final DecodeOptions key;
    final ByteArrayOutputStream features = new ByteArrayOutputStream();
    final DataOutputStream out = new DataOutputStream(features);
    final List<String> strings = new ArrayList<String>();

    TileWriter(DecodeOptions key) {
      this.key = key;
    }

    int string(String s) {
      int i = strings.indexOf(s);
      if (i < 0) {
        strings.add(s);
        i = strings.size() - 1;
      }
      return i;
    }

    TileWriter varint(int v) throws IOException {
      writeVarint(out, v);
      return this;
    }

    /** A point as two shorts around the tile's centre, scaled by 2^shift. */
    TileWriter point(GeoPoint p) throws IOException {
      out.writeShort(scaled(p.getX() - key.xOffset));
      out.writeShort(scaled(p.getY() - key.yOffset));
      return this;
    }

    private int scaled(int offset) {
      int v = key.shift >= 0 ? offset >> key.shift : offset << -key.shift;
      return Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v));
    }

    byte[] finish(String layer, byte[] styleTable) throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream tile = new DataOutputStream(bytes);
      writeVarint(tile, 9);
      tile.writeInt(0);
      writeVarint(tile, 0);
      tile.writeUTF(layer);
      tile.writeUTF("en");
      tile.writeUTF("US");
      tile.writeLong(0);
      tile.writeLong(-1);
      writeVarint(tile, 1);
      tile.writeUTF("Stand-in map data");
      writeVarint(tile, strings.size());
      for (String s : strings) {
        tile.writeUTF(s);
      }
      tile.write(styleTable);
      features.writeTo(tile);
      return bytes.toByteArray();
    }
  }

  private static void writeVarint(DataOutputStream out, int v) throws IOException {
    while ((v & ~0x7f) != 0) {
      out.writeByte((v & 0x7f) | 0x80);
      v >>>= 7;
    }
    out.writeByte(v);
  }
}

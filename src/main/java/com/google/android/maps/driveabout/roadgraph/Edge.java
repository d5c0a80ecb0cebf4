package com.google.android.maps.driveabout.roadgraph;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.FeatureRecord;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.geometry.Style;
import com.google.android.maps.driveabout.geometry.VarintReader;

import java.io.DataInput;
import java.io.IOException;

/**
 * A one-way stretch of road in a road-graph tile, from a junction (or the tile's edge) to the
 * next, with the transitions that lead on from its end. Edges are numbered by their place among
 * the features of their tile.
 * <p>
 * A transition names its target by tile and number before that tile is read: such an edge is
 * unresolved, and {@link RoadGraph#resolve} gives the edge itself.
 */
public final class Edge implements FeatureRecord {

  /** The name of an edge that has none. */
  public static final RoadName NO_NAME = new RoadName("", null, false);

  private static final RoadName[] NO_NAMES = new RoadName[0];

  private final DecodeOptions tile;

  private final int index;

  private final Polyline2 points;

  private final RoadName[] names;

  private final int rank;

  private final int roadClass;

  private final EdgeTransition[] transitions;

  private Edge(DecodeOptions tile, int index, Polyline2 points, RoadName[] names, int rank,
      int roadClass, EdgeTransition[] transitions) {
    this.tile = tile;
    this.index = index;
    this.points = points;
    this.names = names;
    this.rank = rank;
    this.roadClass = roadClass;
    this.transitions = transitions;
  }

  /**
   * Reads an edge: its points (a polyline), a varint name count and the names, a rank byte, a
   * road class byte, then a varint transition count and the transitions. A transition is the
   * column and row of the target's tile relative to this one (two signed bytes), the target's
   * number in that tile and the cost in seconds (varints).
   */
  public static Edge read(DataInput in, DecodeOptions tile, int index, String[] strings)
      throws IOException {
    Polyline2 points = Polyline2.read(in, tile);
    RoadName[] names = new RoadName[readCount(in)];
    for (int i = 0; i < names.length; i++) {
      names[i] = RoadName.read(in, strings);
    }
    int rank = in.readUnsignedByte();
    int roadClass = in.readUnsignedByte();
    EdgeTransition[] transitions = new EdgeTransition[readCount(in)];
    int columns = 1 << tile.getZoomLevel();
    for (int i = 0; i < transitions.length; i++) {
      int column = (tile.getTileX() + in.readByte()) & (columns - 1);
      int row = tile.getTileY() + in.readByte();
      DecodeOptions targetTile = column == tile.getTileX() && row == tile.getTileY()
          ? tile : new DecodeOptions(tile.getZoomLevel(), column, row);
      Edge target = new Edge(targetTile, readCount(in), null, NO_NAMES, 0, 0, null);
      transitions[i] = new EdgeTransition(target, VarintReader.readVarint(in));
    }
    return new Edge(tile, index, points, names, rank, roadClass, transitions);
  }

  private static int readCount(DataInput in) throws IOException {
    int n = VarintReader.readVarint(in);
    if (n < 0) {
      throw new IOException("Invalid count: " + n);
    }
    return n;
  }

  /** Whether this is only a transition's reference to the edge, not yet read from its tile. */
  public boolean isUnresolved() {
    return points == null;
  }

  DecodeOptions getTile() {
    return tile;
  }

  int getIndex() {
    return index;
  }

  public int getPointCount() {
    return points.pointCount();
  }

  public GeoPoint getPoint(int index) {
    return points.pointAt(index);
  }

  /** Where the edge starts. */
  public GeoPoint getPoint() {
    return points.pointAt(0);
  }

  public GeoPoint getLastPoint() {
    return points.lastPoint();
  }

  /** Copies the point into the given one. */
  public void copyPoint(int index, GeoPoint point) {
    points.readPoint(index, point);
  }

  Polyline2 getPoints() {
    return points;
  }

  /** The name at the index, or {@link #NO_NAME} past the edge's names. */
  public RoadName getName(int index) {
    return index < names.length ? names[index] : NO_NAME;
  }

  /** How major the road is: higher ranks for bigger roads. */
  public int getRank() {
    return rank;
  }

  /** What kind of road: 1 to 5 ramps, 11 a roundabout, 0 any other. */
  public int getRoadClass() {
    return roadClass;
  }

  public int getTransitionCount() {
    return transitions.length;
  }

  public EdgeTransition getTransition(int index) {
    return transitions[index];
  }

  @Override
  public Style getStyle() {
    return Style.getDefault();
  }

  @Override
  public int getKind() {
    return 8;
  }

  @Override
  public int getFlags() {
    return rank;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Edge)) {
      return false;
    }
    Edge that = (Edge) o;
    return index == that.index && tile.equals(that.tile);
  }

  @Override
  public int hashCode() {
    return tile.hashCode() * 31 + index;
  }

  @Override
  public String toString() {
    return "edge " + tile + "#" + index + (names.length > 0 ? " " + names[0] : "");
  }
}

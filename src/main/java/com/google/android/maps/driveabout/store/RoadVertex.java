package com.google.android.maps.driveabout.store;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.LabeledFeature;

import java.util.ArrayList;

/**
 * One segment of a road, driven one way, as the location matcher sees the roads: from start to
 * end, with the edges onto the segments that follow it. Two vertices with the same ends are
 * equal, so that a segment can be found again among the roads of a later fix.
 */
public final class RoadVertex {

  private final GeoPoint start;

  private final GeoPoint end;

  private final LabeledFeature feature;

  private final float bearing;

  private final ArrayList<RoadEdge> edges = new ArrayList<RoadEdge>();

  private Object candidate;

  RoadVertex(GeoPoint start, GeoPoint end, LabeledFeature feature) {
    this.start = start;
    this.end = end;
    this.feature = feature;
    this.bearing = (float) GeoPoint.bearingBetween(start, end);
  }

  public GeoPoint getStart() {
    return start;
  }

  public GeoPoint getEnd() {
    return end;
  }

  /** The direction of travel, in degrees clockwise from north. */
  public float getBearing() {
    return bearing;
  }

  /** The road the segment belongs to. */
  public LabeledFeature getFeature() {
    return feature;
  }

  public ArrayList<RoadEdge> getEdges() {
    return edges;
  }

  /** The matcher's hypothesis on this segment for the current fix. */
  public Object getCandidate() {
    return candidate;
  }

  public void setCandidate(Object candidate) {
    this.candidate = candidate;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof RoadVertex)) {
      return false;
    }
    RoadVertex that = (RoadVertex) o;
    return start.equals(that.start) && end.equals(that.end);
  }

  @Override
  public int hashCode() {
    return start.hashCode() * 31 + end.hashCode();
  }
}

package com.google.android.maps.driveabout.store;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.FeatureRecord;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.LabeledFeature;
import com.google.android.maps.driveabout.geometry.Polyline2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The road segments of a query's tiles that lie in its area, each in both directions, joined
 * where one ends and another starts. A road leaves a tile one world unit short of the next
 * tile's edge (a tile's points reach from -2^15 to 2^15 - 1 around its centre), so points that
 * differ by one unit meet.
 */
public final class SegmentIndex {

  private final ArrayList<RoadVertex> vertices = new ArrayList<RoadVertex>();

  private final HashMap<RoadVertex, RoadVertex> byEnds = new HashMap<RoadVertex, RoadVertex>();

  /**
   * @param maxSegments how many vertices to take at most
   * @param mode the matcher's mode; the tiles mark no one-way roads, so every mode takes each
   *     segment both ways
   */
  public SegmentIndex(TileQueryResult result, int maxSegments, int mode) {
    BoundingBox bounds = result.getBounds();
    HashMap<Long, List<RoadVertex>> starts = new HashMap<Long, List<RoadVertex>>();
    for (VectorTile tile : result.getTiles()) {
      for (int i = 0; i < tile.size(); i++) {
        FeatureRecord feature = tile.getItem(i);
        if (feature.getKind() != 2) {
          continue;
        }
        Polyline2 path = ((LabeledFeature) feature).getPath();
        for (int j = 0; j + 1 < path.pointCount(); j++) {
          GeoPoint a = path.pointAt(j);
          GeoPoint b = path.pointAt(j + 1);
          if (vertices.size() + 2 > maxSegments) {
            break;
          }
          if (bounds.intersects(BoundingBox.fromCorners(a, b))) {
            add(new RoadVertex(a, b, (LabeledFeature) feature), starts);
            add(new RoadVertex(b, a, (LabeledFeature) feature), starts);
          }
        }
      }
    }
    for (RoadVertex from : vertices) {
      List<RoadVertex> next = starts.get(joinKey(from.getEnd()));
      for (int i = 0; next != null && i < next.size(); i++) {
        RoadVertex to = next.get(i);
        // A way back along the same segment is no way on.
        if (joinKey(to.getEnd()) != joinKey(from.getStart())) {
          from.getEdges().add(new RoadEdge(1.0, 0.0, to));
        }
      }
    }
  }

  private void add(RoadVertex vertex, HashMap<Long, List<RoadVertex>> starts) {
    vertices.add(vertex);
    byEnds.put(vertex, vertex);
    Long key = joinKey(vertex.getStart());
    List<RoadVertex> list = starts.get(key);
    if (list == null) {
      list = new ArrayList<RoadVertex>();
      starts.put(key, list);
    }
    list.add(vertex);
  }

  /** Tile edges lie on even coordinates, so the two sides of one fall together here. */
  private static long joinKey(GeoPoint p) {
    return ((long) ((p.getX() + 1) >> 1) << 32) | (((p.getY() + 1) >> 1) & 0xffffffffL);
  }

  public int getVertexCount() {
    return vertices.size();
  }

  public RoadVertex getVertex(int index) {
    return vertices.get(index);
  }

  /** This index's vertex with the same ends as the given one, or null. */
  public RoadVertex findVertex(RoadVertex vertex) {
    return byEnds.get(vertex);
  }
}

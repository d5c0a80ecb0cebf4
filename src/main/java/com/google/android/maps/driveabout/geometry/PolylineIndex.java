package com.google.android.maps.driveabout.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a spatial index to do fast lookups for which subrange of
 * a polyline can have nonempty intersection with a rectangular search range.
 *
 */
public final class PolylineIndex {
  /**
   * Polyline being indexed.
   */
  private Polyline2 polyline;

  /**
   * Height of the tree.
   */
  private int depth;

  /**
   * Tree node extents stored in an implicit binary tree on an array.
   * The root node is 0.  Node n's children are 2n+1, 2n+2.
   * Leaf nodes correspond to extents of at most nine points
   * each.
   */
  private Extent nodes[];

  /**
   * Returns the tree node index of the first node at the specific
   * tree level.  0, 1, 3, 7, 15, and so on.
   */
  private static int levelOffset(int level) {
    return (1 << level) - 1;
  }

  /**
   * Creates a tree for the given polyline, keeping a reference to it.
   */
  public PolylineIndex(Polyline2 polyline) {
    this.polyline = polyline;

    int nePoints = polyline.pointCount();
    int leafCount = (nePoints + 8 - 1) >> 3;

    // Compute tree height so that the leaf level can hold leafCount nodes.
    depth = 1;
    for (int chunk = 1; chunk < leafCount; chunk *= 2) {
      depth++;
    }

    // Allocate tree extents into an array.
    nodes = new Extent[levelOffset(depth - 1) + leafCount];

    // Initialize each leaf's extent.
    GeoPoint point = new GeoPoint();
    int leaf = levelOffset(depth - 1) - 1;
    for (int ePoint = 0; ePoint < nePoints; ePoint++) {
      polyline.readPoint(ePoint, point);
      if (ePoint > 0) {
        nodes[leaf].includePoint(point);
      }
      if ((ePoint & 7) == 0) {
        leaf++;
        nodes[leaf] = new Extent(point);
      }
    }

    // Initialize interior nodes from their children, level by level
    // from the bottom up.
    for (int eLevel = depth - 2; eLevel >= 0; eLevel--) {
      int end = levelOffset(eLevel + 1);
      int i = levelOffset(eLevel);
      for (; i < end; i++) {
        if ((hasNode(leftChild(i)))) {
          nodes[i] = new Extent(nodes[leftChild(i)]);
          if (hasNode(rightChild(i))) {
            nodes[i].includeExtent(nodes[rightChild(i)]);
          } else {
            break;
          }
        } else {
          break;
        }
      }
    }
  }

  /**
   * Returns the left child of tree node n.
   */
  private static int leftChild(int n) {
    return (n << 1) + 1;
  }

  /**
   * Returns the right child of tree node n.
   */
  private static int rightChild(int n) {
    return (n << 1) + 2;
  }

  /**
   * Returns true if the node with given index exists.
   * Note that not all subtrees of the implicit tree are used.
   */
  private boolean hasNode(int i) {
    return i < nodes.length && nodes[i] != null;
  }

  /**
   * Returns true if node i is a leaf.
   */
  private boolean isLeafLevel(int i) {
    return i >= levelOffset(depth - 1);
  }

  /**
   * Returns the index of the first point of this node's segment.
   * The node must be a leaf.
   */
  private int segmentStart(int i) {
    return (i - levelOffset(depth - 1)) << 3;
  }

  /**
   * Adds the spans of the indexed polyline that may intersect the
   * query extent to the result list.
   */
  private void collect(BoundingBox loc, int i, ArrayList result) {
    if (hasNode(i) && nodes[i].isWithin(loc)) {
      if (isLeafLevel(i)) {
        int ePoint = segmentStart(i);
        int eNextPoint = ePoint + 8 + 1;
        if (eNextPoint > polyline.pointCount()) {
          eNextPoint = polyline.pointCount();
        }
        result.add(new PathSpan(polyline, ePoint, eNextPoint));
      } else {
        collect(loc, leftChild(i), result);
        collect(loc, rightChild(i), result);
      }
    }
  }

  /**
   * Returns a set of spans suitable for straightforward geo-search of the
   * intersections of the geo-query on the indexed geo-paths.
   *
   * @param q A bounding rectangle to compare with spans in polyline.
   * @return List of ready-made PathSpans to compute intersection with.
   */
  public List<PathSpan> query(BoundingBox q) {
    ArrayList<PathSpan> result = new ArrayList<PathSpan>();
    collect(q, 0, result);
    return result;
  }
}

package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Represents a polyline in 3D-space (x, y, z).
 * <p>
 * A single array is packed with the (x,y,z) points, with adjacent points
 * forming the segments.  So point n (ranged [0, pointCount())) occupies
 * [ n*3, (n+1)*3 ).
 */
public final class Polyline2 {

  /**
    * Buffer, indexed by [0, coords.length), with a point being at
    * [3i, 3i+3) for i in [0, coords.length/3)
   */
  private final int[] coords;

  /**
   * Creates polyline from the provided (x,y,z)-point array.
   * <p>
   * Points should be in sequential adjacency, and length of coords should
   * be divisible by 3.
   *
   * @param  coords Buffer, indexed by [0, coords.length), with
   *         points starting at index [3i, 3i + 3).
   */
  /* package access */ Polyline2(int[] coords) {
    this.coords = coords;
    cachedLength = -1.0f;
  }

  /**
   * Creates a polyline from two points.
   */
  public static Polyline2 fromPoints(GeoPoint p0, GeoPoint p1) {
    int[] coords = new int[6];
    p0.writeTo(coords, 0);
    p1.writeTo(coords, 1);
    return new Polyline2(coords);
  }

  /**
   * Recursively naive Douglas-Peucker polyline reduction algorithm.
   *
   * @param distSq Squared tolerance to prevent sqrts
   * @param imult Multiplier constant to iterate through [v0, v1]
   * @param v0Idx Origin offset to start tracking at
   * @param v1Idx Origin offset to end tracking at
   * @param v0 Buffer for v0.  Contents changed
   * @param v1 Buffer for v1.  Contents changed
   * @param dd2 Buffer for the distance computation.  Contents changed
   * @param v2 Buffer for the point in consideration.  Contents changed
   * @param keep Mask of kept points; points found here are set to true
   * @return Number of points kept
   */
  private int simplifyRange(float distSq, int imult, int v0Idx, int v1Idx,
      GeoPoint v0, GeoPoint v1, GeoPoint dd2, GeoPoint v2, boolean[] keep) {
    readPoint(v0Idx, v0);
    readPoint(v1Idx, v1);

    float maxDist = distSq;
    int bestIdx = -1;

    // Start at vertex & initialize max distance.
    int fixme = v0Idx + imult;
    int fixmemaybe = v1Idx - 1;
    for (int i = fixme; i <= fixmemaybe; i += imult) {
      readPoint(i, v2);
      float currentDist = GeoPoint.squaredDistanceToSegment(v0, v1, v2, dd2);
      if (currentDist > maxDist) {
        maxDist = currentDist;
        bestIdx = i;
      }
    }

    // If max distance breaks tolerance, recurse
    if (bestIdx >= 0) {
      keep[bestIdx] = true;
      int numKept = 1;
      if (bestIdx > v0Idx + 1) {
        int fixmebetter = bestIdx; // End of the first half
        numKept += simplifyRange(distSq, imult, v0Idx, fixmebetter,
                v0, v1, dd2, v2, keep);
      }
      if (bestIdx < v1Idx - 1) {
        int fixmebitmoar = bestIdx; // Start of the second half
        numKept += simplifyRange(distSq, imult, fixmebitmoar, v1Idx,
                v0, v1, dd2, v2, keep);
      }
      return numKept;
    } else {
      return 0;
    }
  }

  /**
   * Reads a polyline from data input.
   * <p>
   * Assumes polyline is in the form:<pre>
   *   varint vertCount
   *   points[vertCount]</pre>
   *
   * @param  in      Data input
   * @param  options DecodeOptions configuring how to read point
   * @return A polyline with the read points
   */
  public static Polyline2 read(DataInput in, DecodeOptions options)
      throws IOException {
    int k, coordCount = VarintReader.readVarint(in);
    if (coordCount < 0 || coordCount > Integer.MAX_VALUE / 3) {
      throw new IOException("Invalid vertex count: " + coordCount);
    }
    int[] coords;
    coords = new int[coordCount * 3];
    for (k = 0; k < coordCount; k++) {
      GeoPoint.readPointsInto(in, options, coords, k);
    }

    return new Polyline2(coords);
  }

  /**
   * Creates a polyline from the provided raw buffer of coordinates.
   */
  public static Polyline2 fromCoords(int[] coords) {
    return new Polyline2(coords);
  }

  /**
   * Returns a point which lies a certain fraction along this polyline.
   *
   * The point will lie on a linesegment of this polyline
   *
   * @return the Point at the fraction along this polyline.
   */
  public GeoPoint pointAtFraction(float fraction) {
    if (fraction <= 0) {
      return pointAt(0);
    } else if (fraction >= 1) {
      return lastPoint();
    }

    float totalLength = totalLength();
    float desiredDistance = fraction * totalLength;

    int pts = pointCount() - 1;
    for (int i = 0; i < pts; i++) {
      float segmentLength = segmentLength(i);
      if (segmentLength < desiredDistance) {
        desiredDistance -= segmentLength;
      } else {
        GeoPoint a = new GeoPoint();
        GeoPoint b = new GeoPoint();
        readPoint(i, a);
        readPoint(i + 1, b);
        GeoPoint.interpolate(a, b,
            desiredDistance / segmentLength, b);
        return b;
      }
    }

    return lastPoint();
  }

  /**
   * Returns a copy of the path vertex at a certain index.
   *
   * @param  pointIndex index of the point
   * @return A copy of the pointIndex'th point
   */
  public GeoPoint pointAt(int pointIndex) {
    final int iResult = pointIndex * 3;
    GeoPoint result =
      new GeoPoint(coords[iResult], coords[iResult + 1], coords[iResult + 2]);
    return result;
  }

  private volatile BoundingBox cachedBounds;

  /**
   * Returns the bounding box of all vertices, computed once and cached.
   */
  public BoundingBox bounds() {
    if (cachedBounds == null) {
      if (pointCount() >= 1) {
        cachedBounds = BoundingBox.fromPath(this);
      } else {
        cachedBounds = new BoundingBox(new GeoPoint(), new GeoPoint());
      }
    }
    return cachedBounds;
  }

  /**
   * Read point at specified index into a buffer.
   * <p>
   * The contents of buffer are overwritten.
   *
   * @param vtxIndex   Vertex index
   * @param buffer     Buffer to read into
   */
  public void readPoint(int vtxIndex, GeoPoint buffer) {
    final int iBuffer = vtxIndex * 3;
    buffer.xCoord = coords[iBuffer];
    buffer.yCoord = coords[iBuffer + 1];
    buffer.zCoord = coords[iBuffer + 2];
  }

  /**
   * Returns the vector from the specified point to this point.
   *
   * @param vtxIndex   Index of this point
   * @param origin     Point to use as origin
   * @param result     Buffer where result is stored
   */
  public void vectorFrom(int vtxIndex, GeoPoint origin, GeoPoint result) {
    final int iBuffer = vtxIndex * 3;
    result.xCoord = coords[iBuffer] - origin.xCoord;
    result.yCoord = coords[iBuffer + 1] - origin.yCoord;
    result.zCoord = coords[iBuffer + 2] - origin.zCoord;
  }

  /**
   * Read in the last point in the path into a buffer.  Buffer contents
   * overwritten.
   *
   * @param buffer Buffer to read into
   */
  public void readLastPoint(GeoPoint buffer) {
    final int iBuffer = coords.length - 3;
    buffer.xCoord = coords[iBuffer];
    buffer.yCoord = coords[iBuffer + 1];
    buffer.zCoord = coords[iBuffer + 2];
  }

  /**
   * Returns an array containing a simplification mask, one entry per point.
   * A true value indicates that the point should be included in the
   * simplified path, and a false value indicates that it should be excluded.
   * <p>
   * Only every refactorStride'th point is considered for keeping.
   * <p>
   * This is the core of the Douglas-Peucker simplification routine.  By using
   * a masking approach instead of creating a new buffer, heap allocation is
   * avoided in the process.
   *
   * @param tolerance If removing a point would move the path by more than
   * tolerance, it is kept.
   * @param refactorStride Step between the point indices considered
   *
   * @return An array containing a mask, of which we guarantee that mask[0] ==
   * mask[n-1] == true.  If the polyline has fewer than 3 points, all entries
   * will be true.
   */
  public boolean[] simplificationMask(float tolerance, int refactorStride) {

    int pointCount = coords.length / 3;
    boolean[] mask = new boolean[pointCount];
    if (mask.length <= 2) {
      for (int i = 0; i < mask.length; i++) {
        mask[i] = true;
      }
    } else {
      mask[0] = true;
      mask[pointCount - 1] = true;
      GeoPoint v0 = new GeoPoint();
      GeoPoint v1 = new GeoPoint();
      GeoPoint v2 = new GeoPoint();
      GeoPoint dd2 = new GeoPoint();
      simplifyRange(tolerance * tolerance, refactorStride,
                    0, pointCount - 1,
                    v0, v1, dd2, v2, mask);
    }
    return mask;
  }

  /**
   * Returns the length of segment segmentIndex.
   * <p>
   * If segmentIndex >= getPointCount() - 1, undefined.
   *
   * @param segmentIndex  Index of the segment to get the length of
   *
   * @return length of the segmentIndex'th segment
   */
  public float segmentLength(int segmentIndex) {
    final int packedIndex = segmentIndex * 3;
    final int iRightPoint = packedIndex + 3;

    float xDiff = (coords[packedIndex] - coords[iRightPoint]);
    float yDiff = (coords[packedIndex + 1] - coords[iRightPoint + 1]);
    float zDiff = (coords[packedIndex + 2] - coords[iRightPoint + 2]);
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff + zDiff * zDiff);
  }

  /**
   * Returns the number of points represented in the path.
   */
  public int pointCount() {
    return coords.length / 3;
  }

  /**
   * Returns a simplified view of this polyline.
   * <p>
   * The returned polyline contains at most pointCount() points.
   */
  public Polyline2 simplify(float tolerance) {
    // Two points or fewer cannot be simplified.
    if (this.coords.length <= 6) {
      return this;
    }

    int pointCount = this.coords.length / 3;
    boolean[] mask = new boolean[pointCount];
    mask[0] = true;
    mask[pointCount - 1] = true;
    int desiredSize = 2 + simplifyRange(tolerance * tolerance, 1,
                                        0, mask.length - 1,
                                        new GeoPoint(),
                                        new GeoPoint(),
                                        new GeoPoint(),
                                        new GeoPoint(),
                                        mask);
    int dim = 3;
    if (desiredSize == mask.length) {
      return this;
    }

    // Heap use unavoidable; new polyline needed.
    int[] ddCoords = new int[desiredSize * dim];
    int idxSrc = 0, idxDst = 0;
    for (int i = 0; i < mask.length; i++) {
      if (mask[i]) {
        idxSrc = i * dim;
        ddCoords[idxDst++] = coords[idxSrc];
        ddCoords[idxDst++] = coords[idxSrc + 1];
        ddCoords[idxDst++] = coords[idxSrc + 2];
      }
    }
    return new Polyline2(ddCoords);
  }

  /**
   * Returns segment angle of segment at segmentIndex.
   */
  public float segmentAngle(int segmentIndex) {
    final int iLeft = segmentIndex * 3;
    final int iRight = iLeft + 3;
    return GeometryUtils.bearing(coords[iRight] - coords[iLeft],
                                 coords[iRight + 1] - coords[iLeft + 1]);
  }

  /**
   * Returns the last point in this polyline as a copy.
   */
  public GeoPoint lastPoint() {
    int lastPointIndex = coords.length - 3;
    return new GeoPoint(
      coords[lastPointIndex],
      coords[lastPointIndex + 1],
      coords[lastPointIndex + 2]);
  }

  private volatile float cachedLength = -1.0f;

  /**
   * Get the total length of the path.
   */
  public float totalLength() {
    float totDist = 0;
    if (cachedLength < 0) {
      int iEnd = pointCount() - 1;
      for (int i = 0; i < iEnd; i++) {
        totDist += segmentLength(i);
      }
      cachedLength = totDist;
    }
    return cachedLength;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof Polyline2) {
      Polyline2 other = (Polyline2) o;
      return Arrays.equals(this.coords, other.coords);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(coords);
  }
}

/*
 * Builds a triangle mesh for a wide textured stroke along a polyline, appending positions, texture
 * coordinates and indices to caller-supplied buffers, while a separate static pass writes
 * per-vertex colors in the same vertex order. vertexCount and indexCount size the buffers by
 * counting each interior point as a five-vertex join, the larger of the two corner layouts
 * emitStroke can produce. Points are read relative to an origin and written multiplied by the
 * inverse of the scale. A two-point line takes the emitEndCap path; a longer line gets a head cap,
 * one corner per interior point and a tail cap. Both emit methods share the ten scratch points, so
 * calls on one instance must not overlap.
 */
package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.GeometryUtils;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.glass.maps.opengl.FloatVertexBuffer;
import com.google.glass.maps.opengl.IntIndexBuffer;
import com.google.glass.util.Assertions;

public final class ArrowMeshBuilder {
  /**
   * Texture coordinates for each emitted group: u is 0 on the plus-offset side, 1 on the minus
   * side and 0.5 at a join's center vertex. v is 1 on a cap's shifted row, 0.5 on the row at the
   * line's end point and 0.25 along the body.
   */
  private static final float[] UV_HEAD = { 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.5F, 1.0F, 0.5F };
  private static final float[] UV_TAIL = { 0.0F, 0.5F, 1.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F };
  private static final float[] UV_SEGMENT = { 0.0F, 0.25F, 1.0F, 0.25F };
  private static final float[] UV_JOIN = { 0.0F, 0.25F, 1.0F, 0.25F, 0.5F, 0.25F, 0.0F, 0.25F, 1.0F, 0.25F };

  /**
   * RGB triples chosen by the per-segment indices passed to emitColors; valid indices run from 0
   * to 5, and the constructor asserts there are six entries.
   */
  private static final float[][] SEGMENT_COLORS = { { 0.09F, 0.44F, 0.67F }, { 0.7F, 0.0F, 0.0F }, { 1.0F, 0.2F, 0.0F }, { 0.9F, 0.9F, 0.0F }, { 0.0F, 0.8F, 0.0F }, { 0.09F, 0.44F, 0.67F } };
  /**
   * Reused scratch vectors, so emitting allocates no GeoPoints; each emit method gives them its
   * own local names.
   */
  private final GeoPoint scratchA;
  private final GeoPoint scratchB;
  private final GeoPoint scratchC;
  private final GeoPoint scratchD;
  private final GeoPoint scratchE;
  private final GeoPoint scratchF;
  private final GeoPoint scratchG;
  private final GeoPoint scratchH;
  private final GeoPoint scratchI;
  private final GeoPoint scratchJ;

  public ArrowMeshBuilder() {
    Assertions.check(6 == SEGMENT_COLORS.length);
    this.scratchA = new GeoPoint();
    this.scratchB = new GeoPoint();
    this.scratchC = new GeoPoint();
    this.scratchD = new GeoPoint();
    this.scratchE = new GeoPoint();
    this.scratchF = new GeoPoint();
    this.scratchG = new GeoPoint();
    this.scratchH = new GeoPoint();
    this.scratchI = new GeoPoint();
    this.scratchJ = new GeoPoint();
  }

  /**
   * Counts six vertices for a single segment, the emitEndCap layout. Otherwise it counts 4 for the
   * head, 4 for the tail and 5 per interior point, so four points give 8 + 2 * 5 = 18. A mitered
   * corner writes only 2, so emitStroke can write fewer than this.
   */
  public static int vertexCount(Polyline2 line) {
    int segments = -1 + line.pointCount();
    if (segments == 1)
      return 6;
    return 8 + (-1 + segments) * 5;
  }

  /**
   * Writes one RGB color per vertex, in the order emitStroke lays out vertices when it uses join
   * corners. colorIndices holds one entry per segment, so it needs at least pointCount - 1
   * entries, each from 0 to 5. A longer line gets 8 + 5 * (pointCount - 2) colors, the same as
   * vertexCount.
   */
  public static void emitColors(int pointCount, int[] colorIndices, FloatVertexBuffer colors) {
    Assertions.check(3 == colors.getComponentSize());
    if (pointCount == 2) {
      float[] capColor = SEGMENT_COLORS[colorIndices[0]];
      for (int v = 0; v < 6; v++)
        colors.putAll(capColor);
      return;
    }
    float[] color = SEGMENT_COLORS[colorIndices[0]];
    colors.putAll(color);
    colors.putAll(color);
    colors.putAll(color);
    colors.putAll(color);
    // At each interior point, the first three join vertices (both incoming offsets and the center)
    // take the incoming segment's color and the two outgoing offsets take the next segment's, so
    // the color switches at the corner.
    for (int p = 1; p < -1 + pointCount; p++) {
      float[] nextColor = SEGMENT_COLORS[colorIndices[p]];
      colors.putAll(color);
      colors.putAll(color);
      colors.putAll(color);
      colors.putAll(nextColor);
      colors.putAll(nextColor);
      color = nextColor;
    }
    // The tail's four vertices take the last segment's color.
    colors.putAll(color);
    colors.putAll(color);
    colors.putAll(color);
    colors.putAll(color);
  }

  /**
   * Meshes a single segment as two quads over three rows of two vertices: the shifted start, the
   * midpoint and the shifted end, each spread by plus and minus the offset. Indices start at the
   * buffer's current vertex count, so they stay valid when the mesh is appended after earlier
   * geometry. The scale argument multiplies every position, and emitStroke passes its inverse
   * scale here.
   */
  private void emitEndCap(Polyline2 line, float width, GeoPoint origin, float scale, FloatVertexBuffer positions, FloatVertexBuffer texCoords, IntIndexBuffer indices) {
    int v0 = positions.computeCount();
    GeoPoint start = this.scratchA;
    GeoPoint end = this.scratchB;
    GeoPoint direction = this.scratchC;
    GeoPoint offset = this.scratchD;
    GeoPoint along = this.scratchE;
    GeoPoint middle = this.scratchF;
    GeoPoint vertex = this.scratchG;
    line.vectorFrom(0, origin, start);
    line.vectorFrom(1, origin, end);
    GeometryUtils.subtract(end, start, direction);
    GeometryUtils.perpendicularOfLength(direction, width, offset);
    GeometryUtils.perpendicular(offset, along);
    // The start and end rows move in opposite senses by along, and the middle row is the midpoint
    // of the moved points.
    GeometryUtils.add(start, along, start);
    GeometryUtils.subtract(end, along, end);
    GeometryUtils.add(start, offset, vertex);
    positions.put(scale * vertex.getX(), scale * vertex.getY(), scale * vertex.getZ());
    GeometryUtils.subtract(start, offset, vertex);
    positions.put(scale * vertex.getX(), scale * vertex.getY(), scale * vertex.getZ());
    GeometryUtils.midpoint(start, end, middle);
    GeometryUtils.add(middle, offset, vertex);
    positions.put(scale * vertex.getX(), scale * vertex.getY(), scale * vertex.getZ());
    GeometryUtils.subtract(middle, offset, vertex);
    positions.put(scale * vertex.getX(), scale * vertex.getY(), scale * vertex.getZ());
    GeometryUtils.add(end, offset, vertex);
    positions.put(scale * vertex.getX(), scale * vertex.getY(), scale * vertex.getZ());
    GeometryUtils.subtract(end, offset, vertex);
    positions.put(scale * vertex.getX(), scale * vertex.getY(), scale * vertex.getZ());
    int v1 = v0 + 1;
    int v2 = v1 + 1;
    int v3 = v2 + 1;
    int v4 = v3 + 1;
    int v5 = v4 + 1;
    // Texture v of the middle row depends on the segment length relative to the width.
    float midV = -0.25F * (direction.length() / width) + 0.5F;
    // direction still holds the unshifted segment. A segment twice the width gives midV 0, one
    // width gives 0.25, and anything longer than twice the width goes negative, while both end
    // rows keep v = 1.
    texCoords.put(0.0F, 1.0F);
    texCoords.put(1.0F, 1.0F);
    texCoords.put(0.0F, midV);
    texCoords.put(1.0F, midV);
    texCoords.put(0.0F, 1.0F);
    texCoords.put(1.0F, 1.0F);
    indices.putQuad(v0, v1, v2, v3);
    indices.putQuad(v2, v3, v4, v5);
  }

  /**
   * Allots six indices per quad and three per triangle. A single segment has two quads; otherwise
   * there are two head quads, one tail quad and, for each interior point, one quad and one
   * triangle. Four points give 6 * 5 + 3 * 2 = 36. A mitered corner uses a quad and no triangle,
   * so this is an upper bound.
   */
  public static int indexCount(Polyline2 line) {
    int segments = -1 + line.pointCount();
    if (segments == 1)
      return 12;
    return 6 * (segments + 2) + 3 * (segments - 1);
  }

  /**
   * Appends the mesh for the whole polyline and writes nothing when width is below 1 or there are
   * fewer than two points. Width is in the units of the origin-relative points, before the inverse
   * scale is applied. With disableMiter set, each interior point uses the five-vertex join.
   */
  public final void emitStroke(Polyline2 line, float width, GeoPoint origin, float scale, FloatVertexBuffer positions, FloatVertexBuffer texCoords, IntIndexBuffer indices, boolean disableMiter) {
    float invScale;
    int pointCount;

    if (width < 1.0F) {
      return;
    }
    invScale = 1.0F / scale;
    pointCount = line.pointCount();
    if (pointCount == 2) {
      emitEndCap(line, width, origin, invScale, positions, texCoords, indices);
      return;
    }
    if (pointCount < 2)
      return;
    GeoPoint previous = this.scratchA;
    GeoPoint current = this.scratchB;
    GeoPoint next = this.scratchC;
    GeoPoint prevDir = this.scratchD;
    GeoPoint nextDir = this.scratchE;
    GeoPoint prevOffset = this.scratchF;
    GeoPoint nextOffset = this.scratchG;
    GeoPoint along = this.scratchH;
    GeoPoint miter = this.scratchI;
    GeoPoint vertex = this.scratchJ;
    int v0 = positions.computeCount();
    line.vectorFrom(0, origin, previous);
    line.vectorFrom(1, origin, current);
    GeometryUtils.subtract(current, previous, prevDir);
    GeometryUtils.perpendicularOfLength(prevDir, width, prevOffset);
    // The first head row sits at the start shifted by along, and the second sits at the start
    // itself.
    GeometryUtils.perpendicular(prevOffset, along);
    GeometryUtils.add(previous, along, previous);
    GeometryUtils.add(previous, prevOffset, vertex);
    positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
    GeometryUtils.subtract(previous, prevOffset, vertex);
    positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
    // Restore previous to the real start point, which the second head row and the first corner's
    // projection test both use.
    GeometryUtils.subtract(previous, along, previous);
    GeometryUtils.add(previous, prevOffset, vertex);
    positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
    GeometryUtils.subtract(previous, prevOffset, vertex);
    positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
    texCoords.putAll(UV_HEAD);
    int v1 = v0 + 1;
    int v2 = v1 + 1;
    int v3 = v2 + 1;
    int v4 = v3 + 1;
    int v5 = v4 + 1;
    // The second head quad links to the first two vertices of the next group, which are not
    // written yet; each group ends by linking to the following one in the same way.
    indices.putQuad(v0, v1, v2, v3);
    indices.putQuad(v2, v3, v4, v5);
    // index is the buffer position of the first vertex in the group about to be emitted.
    int index = v4;
    float widthSquared = width * width;
    for (int p = 1; p < -1 + pointCount; p++) {
      line.vectorFrom(p + 1, origin, next);
      GeometryUtils.subtract(next, current, nextDir);
      GeometryUtils.perpendicularOfLength(nextDir, width, nextOffset);
      // The sign of the cross product decides which side the join triangle fills and which miter
      // corner is tested.
      boolean turnsPositive = GeometryUtils.cross(prevDir, nextDir) > 0L;
      boolean needsJoin = true;
      // The miter starts as the sum of both offsets, and miterDot is its dot product with the
      // outgoing offset.
      GeometryUtils.add(prevOffset, nextOffset, miter);
      float miterDot = GeoPoint.dot(nextOffset, miter);
      // Use a mitered corner when allowed and the miter point stays close to this vertex.
      if (!disableMiter && miterDot > 1.0F && GeoPoint.dot(prevDir, nextDir) >= 0.0F) {
        // Scaling by widthSquared / miterDot makes the miter's dot product with nextOffset equal
        // width squared. With offsets of length width, a straight run with offset o gives miter 2o
        // and miterDot 2 * width squared, which scales back to o. A right-angle turn gives
        // miterDot width squared and keeps o1 + o2. The miterDot > 1 test keeps the divisor
        // positive and away from zero, and the direction dot test limits this to turns of at most
        // 90 degrees.
        GeoPoint.scaleInto(miter, widthSquared / miterDot, miter);
        GeometryUtils.add(current, miter, vertex);
        GeometryUtils.subtract(current, miter, along);
        GeoPoint corner = along;
        if (turnsPositive)
          corner = vertex;
        // The miter is kept only when the chosen corner's projectionFactor toward both the
        // previous and the next point is under 0.5; otherwise the join below is used.
        if ((GeoPoint.projectionFactor(current, previous, corner) < 0.5F) && (GeoPoint.projectionFactor(current, next, corner) < 0.5F)) {
          // A mitered corner is two vertices shared by both segments, so its quad links them to
          // the next group and index moves by 2.
          positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
          positions.put(invScale * along.getX(), invScale * along.getY(), invScale * along.getZ());
          texCoords.putAll(UV_SEGMENT);
          indices.putQuad(index, index + 1, index + 2, index + 3);
          index += 2;
          needsJoin = false;
        }
      }
      // The join writes five vertices: plus and minus the incoming offset, the center point, then
      // plus and minus the outgoing offset, matching UV_JOIN and emitColors.
      if (needsJoin) {
        GeometryUtils.add(current, prevOffset, vertex);
        positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
        GeometryUtils.subtract(current, prevOffset, vertex);
        positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
        positions.put(invScale * current.getX(), invScale * current.getY(), invScale * current.getZ());
        GeometryUtils.add(current, nextOffset, vertex);
        positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
        GeometryUtils.subtract(current, nextOffset, vertex);
        positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
        // One triangle closes the gap on the side chosen by turnsPositive. It uses either the
        // center with both minus offsets, or both plus offsets with the center.
        texCoords.putAll(UV_JOIN);
        if (turnsPositive)
          indices.put(index + 2, index + 1, index + 4);
        else
          indices.put(index + 0, index + 2, index + 3);
        // This quad links the outgoing pair at index + 3 and index + 4 to the next group's first
        // two vertices.
        indices.putQuad(index + 3, index + 4, index + 5, index + 6);
        index += 5;
      }
      // Slide the window one point forward; previous keeps the unshifted point for the next
      // projection test.
      prevOffset.set(nextOffset);
      prevDir.set(nextDir);
      previous.set(current);
      current.set(next);
    }
    // After the loop, next holds the last point and nextOffset the last segment's offset. The tail
    // writes that point's row first and the row shifted by minus along second, the reverse of the
    // head, which is why UV_TAIL lists v in the opposite order.
    GeometryUtils.add(next, nextOffset, vertex);
    positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
    GeometryUtils.subtract(next, nextOffset, vertex);
    positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
    GeometryUtils.perpendicular(nextOffset, along);
    GeometryUtils.subtract(next, along, next);
    GeometryUtils.add(next, nextOffset, vertex);
    positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
    GeometryUtils.subtract(next, nextOffset, vertex);
    positions.put(invScale * vertex.getX(), invScale * vertex.getY(), invScale * vertex.getZ());
    texCoords.putAll(UV_TAIL);
    indices.putQuad(index, index + 1, index + 2, index + 3);
  }
}

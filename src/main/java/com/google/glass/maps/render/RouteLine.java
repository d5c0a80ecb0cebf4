package com.google.glass.maps.render;

import android.opengl.GLES20;
import android.util.FloatMath;
import com.google.android.maps.driveabout.geometry.FeatureRecord;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.GeometryUtils;
import com.google.android.maps.driveabout.geometry.LabeledFeature;
import com.google.android.maps.driveabout.geometry.Polygon;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.geometry.Shape;
import com.google.glass.maps.opengl.FloatVertexBuffer;
import com.google.glass.maps.opengl.GlProgram;
import com.google.glass.maps.opengl.ShortIndexBuffer;

/**
 * Renders textual information along a geometric curve.
 */
public final class RouteLine extends Layer {
  /** Scratch memory for helper methods. */
  private final ScratchPool pool = ScratchPool.current();
  /** Index of in-flight refinement attempt for rendering the line. */
  private int stage = 0;

  /** In-screen line direction (for choosing between the left and right text buffers). */
  private final float[] screenDir = new float[8];

  /** The label text. */
  private final String key;
  /** Unrefined line data. */
  private final Polyline2 source;
  /** Refined line data. */
  private Polyline2 path;
  /** Pre-baked text rendering instructions. */
  private final TextLabel style;
  /**
   * The resolution at the time the label was chosen -- can be used to check when the label might
   * have to be replaced due to significant zooming.
   */
  private final float scale;

  /** Geometric path of the label; a bounding strip around the line. */
  private Shape geometry;
  /** Vertex positions of the mesh. */
  private FloatVertexBuffer positions;
  /** Text coordinates for in-screen-flow sense. */
  private FloatVertexBuffer leftBuffer;
  /** Text coordinates for out-of-screen-flow sense. */
  private FloatVertexBuffer rightBuffer;
  /**
   * Active text vertex buffer -- either corresponds to the leftBuffer or the rightBuffer, switching
   * between them as the line orientation changes in the screen.
   */
  private FloatVertexBuffer activeBuffer;
  /** Index mesh of the text quad. */
  private ShortIndexBuffer indices;

  /** Tracks if the first-time setup has been run. */
  private boolean initialized;
  /** Gradually fades the label when it appears. */
  private AnimationClock fade;

  /** Creates new instance. */
  private RouteLine(
      String key,
      FeatureRecord host,
      int priority,
      Polyline2 path,
      float resolution,
      TextLabel style) {
    // The layer name is the label text prefixed with "L|".
    super(host, "L|" + key, priority);
    this.key = key;
    this.source = path;
    this.style = style;
    this.scale = resolution;
  }

  /**
   * Finds the segment that contains the offset location.
   *
   * @param offset normalized offset in [0, 1]
   * @param tips tips buffer
   * @param lastResult cached result from last evaluation in the same tips buffer
   * @return segment index
   */
  private static int findSegment(float offset, float[] tips, int lastResult) {
    // Expects tips in ascending order. The search resumes at lastResult, so callers must pass
    // increasing offsets for the same tips array. An offset at or before tips[lastResult] returns
    // lastResult unchanged.
    float start = offset - tips[lastResult];
    if (start <= 0.0f) {
      return lastResult;
    }
    for (float end; start > 0.0f && lastResult < tips.length - 1; ) {
      end = offset - tips[lastResult + 1];
      // Picks whichever of the two neighbouring tips is closer.
      if (end <= 0.0f) {
        // Example: tips {0, 0.5, 1}, offset 0.7, starting at 0. The gap to tip 1 is 0.2 and to tip
        // 2 is 0.3, so index 1 is returned.
        if (-end < start) {
          lastResult++;
        }
        return lastResult;
      }
      start = end;
      lastResult++;
    }
    // An offset past every tip maps to the last index.
    return tips.length - 1;
  }

  /**
   * Clips the path to the given range of arc lengths. Generally two clipping points will be
   * interpolated between the source path's vertices.
   *
   * <p>Implementation outline:
   *
   * <pre>
   *   1. Find first clipping point.
   *   2. Find last clipping point.
   *   3. Interpolate clipping points.
   *   4. Gather vertices in-between points into a new path.
   * </pre>
   *
   * @param path pathway to clip
   * @param start minimum arc length to consider
   * @param end maximum arc length to consider
   * @return path starting at begin and ending at end
   */
  private Polyline2 clipPath(Polyline2 path, float start, float end) {
    // These are shared scratch points. interpolate() overwrites pool.offsetPoint, so it must not
    // be called here while insert is still needed.
    GeoPoint insert = pool.offsetPoint;
    GeoPoint left = pool.origin;
    GeoPoint right = pool.delta;
    GeoPoint base = pool.center;
    int i = 0;
    int last = path.pointCount() - 1;
    // First clipping point, need to interpolate.
    boolean clipFirst = false;
    for (; i < last; i++) {
      float len = path.segmentLength(i);
      start -= len;
      // The tolerance keeps a start that lands within 0.0001 of a vertex from creating an extra,
      // nearly coincident point.
      if (start <= 0.0001f) {
        if (start < -0.0001f) {
          clipFirst = true;
          path.readPoint(i, base);
          path.readPoint(i + 1, right);
          // start is now the negative remainder. Example: len 10, start -4 gives factor 0.6, a
          // point 60% along the segment.
          GeoPoint.interpolate(base, right, 1.0f + start / len, insert);
        }
        break;
      }
      // Segments wholly before the start are also removed from end, so both lengths count from
      // vertex i.
      end -= len;
    }
    // Last clipping point, need to interpolate.
    boolean clipLast = false;
    int stop = i;
    // This begins at segment i again, so end is consumed from vertex i onwards. If no segment
    // reaches end, the copy runs to the last vertex.
    for (; stop < last; stop++) {
      float len = path.segmentLength(stop);
      end -= len;
      if (end <= 0.0001f) {
        if (end < 0.0001f) {
          clipLast = true;
          path.readPoint(stop, base);
          path.readPoint(stop + 1, right);
          // As above, 1 + end/len is the fraction along segment stop where the window ends.
          GeoPoint.interpolate(base, right, 1.0f + end / len, left);
        }
        break;
      }
    }
    // Copying starts at the vertex after the first clipped segment's start.
    i++;
    // Copy path verbatim.
    int count = (stop - i + 1) + (clipFirst ? 1 : 0) + (clipLast ? 1 : 0);
    // Each point takes three ints. Example: with a clip in segment 1 and in segment 3, vertices
    // 2..3 plus two clip points give count 4.
    int[] coords = new int[count * 3];
    int fill = 0;
    if (clipFirst) {
      insert.writeTo(coords, fill++);
    }
    while (i <= stop) {
      path.readPoint(i, right);
      right.writeTo(coords, fill++);
      i++;
    }
    if (clipLast) {
      left.writeTo(coords, fill++);
    }
    return Polyline2.fromCoords(coords);
  }

  /**
   * Creates a label along the given path.
   *
   * @param host owner feature
   * @param label name to write; must not be null
   * @param parcelPath path to write the label along
   * @param frame current map frame
   * @param style definition of the style class
   * @param pack text renderer
   * @return the created label, or null if it doesn't fit the path
   */
  public static RouteLine create(
      LabeledFeature host,
      String label,
      Polyline2 parcelPath,
      MapFrame frame,
      MapStyle style,
      TextRenderer pack) {
    // Uppercased before measuring, so the texture, the glyph widths and the fit checks all use the
    // same text.
    label = label.toUpperCase();
    TextLabel vstyle = TextLabel.create(pack, label, style.largeText, 1.0f, 1.0f, frame.getDensity());
    float resolution = frame.getResolution();
    // This is the text height converted to world units.
    float step = vstyle.getTextSize() * resolution;
    // The geometric path is simplified for text rendering.
    if (parcelPath.pointCount() > 2) {
      // Two-point paths are kept as they are. Longer ones are simplified with a tolerance of 35%
      // of the text height.
      parcelPath = parcelPath.simplify(step * 0.35f);
    }
    // The feature's flags serve as the layer's z-order.
    RouteLine textLabel = new RouteLine(label, host, host.getFlags(), parcelPath, resolution, vstyle);
    if (!textLabel.tryBuild()) {
      return null;
    }
    return textLabel;
  }

  /** Computes the perpendicular offset vector of the segment from a to b. */
  private void interpolate(GeoPoint a, GeoPoint b, float scale, GeoPoint out) {
    // The result is perpendicular to b - a with length scale. Because pool.offsetPoint is used as
    // scratch, out must be a different point.
    GeoPoint interp = pool.offsetPoint;
    GeometryUtils.subtract(b, a, interp);
    GeometryUtils.perpendicular(interp, out);
    GeometryUtils.scaleTo(out, scale, out);
  }

  /**
   * Writes two vertices, p + v and then p - v. Both are relative to base and divided by the
   * label's resolution; draw() adds the origin back.
   */
  private static void fillQuad(
      GeoPoint p, GeoPoint v, GeoPoint base, float inverseScale, FloatVertexBuffer out) {
    // p + v
    out.put((p.getX() - base.getX() + v.getX()) * inverseScale);
    out.put((p.getY() - base.getY() + v.getY()) * inverseScale);
    // p - v
    out.put((p.getX() - base.getX() - v.getX()) * inverseScale);
    out.put((p.getY() - base.getY() - v.getY()) * inverseScale);
  }

  /** Generates the geometry. */
  private void buildMesh(Polyline2 path, float textOffset) {
    GeoPoint base = pool.viewPoint;
    GeoPoint p1 = pool.worldPoint;
    GeoPoint p2 = pool.clipPoint;
    GeoPoint vertex = pool.screenPoint;
    // Copies the line geometry.
    int pointCount = path.pointCount();
    // Every segment gets its own quad of 4 vertices and 6 indices. Interior vertices are therefore
    // stored twice.
    int vertexCount = (pointCount - 1) * 4;
    leftBuffer = new FloatVertexBuffer(2, vertexCount);
    rightBuffer = new FloatVertexBuffer(2, vertexCount);
    positions = new FloatVertexBuffer(2, vertexCount);
    indices = new ShortIndexBuffer(1, (pointCount - 1) * 6);
    // tips holds the cumulative arc length at each vertex, later normalized to [0, 1].
    float[] tips = new float[pointCount];
    tips[0] = 0.0f;
    path.readPoint(0, p1);
    // The mesh origin is path point 0, the same point draw() uses for the origin uniform.
    base.set(p1);
    float invResolution = 1.0f / scale;
    int indexBase = 0;
    for (int i = 0; i < pointCount - 1; i++) {
      path.readPoint(i + 1, p2);
      interpolate(p1, p2, textOffset, vertex);
      // Quad corners on both sides of the segment.
      fillQuad(p1, vertex, base, invResolution, positions);
      fillQuad(p2, vertex, base, invResolution, positions);
      // Indices of the segment's quad.
      indices.putQuad(indexBase, indexBase + 1, indexBase + 2, indexBase + 3);
      indexBase += 4;
      tips[i + 1] = p1.distanceTo(p2) + tips[i];
      // Swapping keeps the segment end as the next start without reading it again.
      GeoPoint swap = p1;
      p1 = p2;
      p2 = swap;
    }
    float[] glyphs =
        style
            .getRenderer()
            .getCharWidths(key, style.getStyle().typeface, style.getTextSize());
    {
      // Expects ascending cumulative glyph offsets. Dividing by the last one maps the whole text
      // onto [0, 1].
      float norm = 1.0f / glyphs[glyphs.length - 1];
      for (int i = 0; i < glyphs.length; i++) {
        glyphs[i] *= norm;
      }
    }
    float[] inverted = new float[pointCount];
    {
      float norm = 1.0f / tips[tips.length - 1];
      for (int i = 0; i < pointCount; i++) {
        tips[i] *= norm;
        // inverted holds the vertex positions measured from the far end, in reverse order, for
        // text read the other way.
        inverted[pointCount - 1 - i] = 1.0f - tips[i];
      }
    }
    int startIndex = 0;
    int endIndex = 0;
    for (int i = 0; i < pointCount; i++) {
      // Each vertex snaps to the nearest glyph boundary, so bends fall between letters rather than
      // through them.
      startIndex = findSegment(tips[i], glyphs, startIndex);
      tips[i] = glyphs[startIndex];
      endIndex = findSegment(inverted[i], glyphs, endIndex);
      inverted[i] = glyphs[endIndex];
    }
    float unit = style.getWidth();
    float height = style.getHeight();
    for (int i = 0; i < pointCount; i++) {
      float tipLeft = tips[i] * unit;
      float tipRight = inverted[pointCount - i - 1] * unit;
      leftBuffer.put(tipLeft, 0.0f);
      leftBuffer.put(tipLeft, height);
      rightBuffer.put(tipRight, height);
      rightBuffer.put(tipRight, 0.0f);
      // The end points get 2 entries and interior points 4, giving 4 * (pointCount - 1), the same
      // as positions.
      if (i > 0 && i < pointCount - 1) {
        // Interior points are shared by two segment quads.
        leftBuffer.put(tipLeft, 0.0f);
        leftBuffer.put(tipLeft, height);
        rightBuffer.put(tipRight, height);
        rightBuffer.put(tipRight, 0.0f);
      }
    }
    leftBuffer.updateCount();
    rightBuffer.updateCount();
    positions.updateCount();
    indices.updateCount();
  }

  /**
   * Sets the uniforms shared by all labels; draw() then sets only the per-label ones.
   */
  public static void applyUniforms(MapFrame frame, GlProgram program) {
    program.use();
    program.setUniformMatrix4("MVP", frame.getMvpMatrix());
    program.setUniform1f("scale", frame.getScale());
    program.bindAttribute("displacement", MatrixUtil.UNIT_SQUARE);
  }

  /** Tests whether any segment turns too far from the direction of the first one. */
  private static boolean hasSharpTurn(Polyline2 path) {
    int edges = path.pointCount() - 1;
    if (edges < 2) {
      return false;
    }
    // Every segment is compared with the first segment, not with its neighbour.
    float cur = path.segmentAngle(0);
    for (int i = 1; i < edges; i++) {
      float next = path.segmentAngle(i);
      float delta = Math.abs(next - cur);
      // Differences above 300 are treated as wrap-around. Example: 350 against 10 differs by 340,
      // which is not a turn.
      if (delta > 60.0f && delta < 300.0f) {
        return true;
      }
    }
    return false;
  }

  /** Updates the screen direction over which the label is to be rendered. */
  private void updateScreenDir(MapFrame frame) {
    GeoPoint base = pool.viewPoint;
    GeoPoint tip = pool.worldPoint;
    path.readPoint(0, base);
    path.readLastPoint(tip);
    // Only the first two projected components are used; screenDir ends up holding end minus start
    // in screen space.
    frame.project(base, screenDir);
    float dx = screenDir[0];
    float dy = screenDir[1];
    frame.project(tip, screenDir);
    // Direction vector comes in <dx, dy> screen coordinates.
    screenDir[0] -= dx;
    screenDir[1] -= dy;
  }

  /** Finds an appropriate path to render the label given the stored vertex geometry. */
  private boolean tryBuild() {
    float width = style.getWidth() * scale;
    float size = source.totalLength();
    // Path is too short, won't even try.
    if (width > size) {
      return false;
    }
    // Tries simple replacements of spots along the path to allow the label to fit.
    for (; stage < 6; stage++) {
      // Stages 2 and 3 require the path to be at least twice the label length, and stages 4 and 5
      // three times. Breaking here skips all later stages.
      if (stage > 1 && size < 2.0f * width) {
        break;
      }
      if (stage > 3 && size < 3.0f * width) {
        break;
      }
      // stage is kept on failure, so advance() resumes with the next placement.
      path = findPath();
      if (path != null) {
        buildBounds();
        return true;
      }
    }
    return false;
  }

  /** First time setup. */
  private void init() {
    buildGeometry();
    if (isEnabled()) {
      // The fade-in is created only if the layer is enabled at the first draw.
      fade = new AnimationClock();
    }
    initialized = true;
  }

  /** Builds the necessary geometry for the text sprite. */
  private void buildGeometry() {
    float offset = style.getHeight();
    float expandedOffset = offset * scale;
    // The quads extend half the scaled text offset to each side of the line.
    float padding = expandedOffset * 0.5f;

    if (path.pointCount() == 2) {
      // A straight two-point path needs no curvature handling; the label quad is just offset
      // from the line.
      GeoPoint base = pool.viewPoint;
      GeoPoint end = pool.worldPoint;
      GeoPoint temp = pool.clipPoint;
      GeoPoint perp = pool.screenPoint;
      path.readPoint(0, base);
      path.readPoint(1, end);
      interpolate(base, end, padding, temp);
      leftBuffer = new FloatVertexBuffer(2, 4);
      rightBuffer = new FloatVertexBuffer(2, 4);
      positions = new FloatVertexBuffer(2, 4);
      indices = new ShortIndexBuffer(1, 6);

      float width = style.getWidth();
      float height = style.getHeight();
      {
        // The order matches fillQuad: base + v, base - v, end + v, end - v. rightBuffer lists the
        // corners reversed so the text reads the other way.
        leftBuffer.put(0.0f, 0.0f);
        leftBuffer.put(0.0f, height);
        leftBuffer.put(width, 0.0f);
        leftBuffer.put(width, height);
      }
      {
        rightBuffer.put(width, height);
        rightBuffer.put(width, 0.0f);
        rightBuffer.put(0.0f, height);
        rightBuffer.put(0.0f, 0.0f);
      }
      float invResolution = 1.0f / scale;
      fillQuad(base, temp, base, invResolution, positions);
      fillQuad(end, temp, base, invResolution, positions);
      indices.putQuad(0, 1, 2, 3);
      leftBuffer.updateCount();
      rightBuffer.updateCount();
      positions.updateCount();
      indices.updateCount();
    } else {
      buildMesh(path, padding);
    }
  }

  /**
   * Finds a path fit to displaying a text label.
   *
   * @return sub-path to use, or null if it is unsuitable
   */
  private Polyline2 findPath() {
    Polyline2 path = clipToWindow();
    int pointCount = path.pointCount();
    if (pointCount > 2) {
      int cornerCount = pointCount - 1;
      // Early bail out if the path has too many (narrow) curves.
      if (cornerCount * 3 > key.length() || hasSharpTurn(path)) {
        return null;
      }
    }
    return path;
  }

  /**
   * Picks a window of the source path long enough for the label, depending on the current stage.
   *
   * @return the given window of path to draw
   */
  private Polyline2 clipToWindow() {
    float minLen = style.getWidth();
    float realLen = minLen * scale;
    // First tries a single segment that is long enough for the label.
    if (stage == 0) {
      int last = source.pointCount() - 1;
      for (int i = 0; i < last; i++) {
        float len = source.segmentLength(i);
        // The segment must be strictly longer than the label.
        if (len > realLen) {
          GeoPoint base = pool.viewPoint;
          GeoPoint perp = pool.worldPoint;
          GeoPoint p1 = pool.clipPoint;
          GeoPoint p2 = pool.screenPoint;
          source.readPoint(i, p1);
          source.readPoint(i + 1, p2);
          // Interpolate the two points around the clipping window.
          float factor = (len - realLen) / len;
          GeoPoint.interpolate(p1, p2, factor * 0.25f, base);
          GeoPoint.interpolate(p2, p1, factor * 0.75f, perp);
          return Polyline2.fromPoints(base, perp);
        }
      }
      // No single segment fits, so the stage is advanced and the search continues with the
      // sub-path placements.
      stage = 1;
    }
    // Finds suitable sub path.
    float length = source.totalLength();
    Polyline2 path = null;
    switch (stage) {
      case 1: // A quarter into the slack.
        {
          float inset = (length - realLen) * 0.25f;
          path = clipPath(source, inset, realLen + inset);
          break;
        }
      case 2: // Near the start.
        {
          // The inset is capped at the slack so the window never runs past the end of the path.
          float inset = Math.min(scale * (2.0f * style.getTextSize()), (length - realLen));
          path = clipPath(source, inset, realLen + inset);
          break;
        }
      case 3: // Near the end.
        {
          float inset = length - realLen - scale * (2.0f * style.getTextSize());
          // On short paths the inset is clamped at 0, so the window starts at the beginning.
          inset = Math.max(0.0f, inset);
          path = clipPath(source, inset, realLen + inset);
          break;
        }
      case 4: // A third into the slack.
        {
          float inset = (length - realLen) * 0.33f;
          path = clipPath(source, inset, realLen + inset);
          break;
        }
      case 5: // Two thirds into the slack.
        {
          float inset = (length - realLen) * 0.67f;
          path = clipPath(source, inset, realLen + inset);
          break;
        }
    }
    // Any stage of 6 or more returns null; tryBuild() never goes that far.
    return path;
  }

  /**
   * Builds the bounding polygon of the label: a strip around the path, somewhat wider than the
   * text.
   */
  private void buildBounds() {
    GeoPoint base = pool.viewPoint;
    GeoPoint vec = pool.worldPoint;
    GeoPoint p = pool.clipPoint;
    GeoPoint prev = pool.screenPoint;
    int indexCount = path.pointCount();
    // The half-width of the strip is 0.6 times the text height in world units.
    float size = (scale * style.getTextSize()) * 1.2f / 2.0f;
    GeoPoint[] edges = new GeoPoint[indexCount * 2];
    // Each segment's direction gives the perpendicular offset of its end points.
    path.readPoint(0, prev);
    for (int i = 1; i < indexCount; i++) {
      path.readPoint(i, p);
      GeoPoint.subtractInto(p, prev, base);
      GeometryUtils.perpendicularOfLength(base, size, vec);
      // One side of the strip runs forwards, the other backwards.
      edges[i] = p.minus(vec);
      edges[indexCount * 2 - i - 1] = p.plus(vec);
      if (i == 1) {
        edges[0] = prev.minus(vec);
        edges[indexCount * 2 - 1] = prev.plus(vec);
      }
      prev.set(p);
    }
    geometry = new Polygon(edges);
  }

  @Override
  public final void onUpdate() {
    style.release();
  }

  @Override
  public final void draw(MapFrame frame, GlProgram program, long millis) {
    if (!initialized) {
      init();
    }
    // The direction is recomputed only when no buffer has been chosen yet or the frame reports a
    // positive pan.
    if (activeBuffer == null || frame.getPanX() > 0.0f || frame.getPanY() > 0.0f) {
      updateScreenDir(frame);
      float dx = screenDir[0];
      float dy = screenDir[1];
      float norm = FloatMath.sqrt(dx * dx + dy * dy);
      float scaleX = (dx >= 0.0f ? 1.0f : -1.0f);
      float scaleY = (dy >= 0.0f ? 1.0f : -1.0f);
      // Example: dx > 0, dy = 0 gives factor 1, which selects leftBuffer. dx < 0, dy = 0 gives -1,
      // which selects rightBuffer.
      float factor = scaleX * (1.0f - scaleY * dy / norm);
      if (activeBuffer == null) {
        activeBuffer = (scaleY > 0.0f ? rightBuffer : leftBuffer);
      }
      // Hysteresis keeps the buffer from flipping back and forth near the switching point.
      if (activeBuffer == rightBuffer) {
        activeBuffer = (factor < 0.001f ? rightBuffer : leftBuffer);
      } else {
        activeBuffer = (factor < -0.001f ? rightBuffer : leftBuffer);
      }
    }
    float opacity = 1.0f;
    if (fade != null) {
      opacity = fade.advance(millis);
      if (fade.isExpired()) {
        // Once the fade expires it is dropped, and opacity stays at 1.
        fade = null;
      }
    }
    GeoPoint base = pool.viewPoint;
    GeoPoint delta = pool.worldPoint;
    GeoPoint center = pool.clipPoint;
    frame.getCenter(center);
    path.readPoint(0, base);
    GeoPoint.subtractInto(base, center, delta);
    // The origin is path point 0 relative to the frame center, in the same scaled units as the
    // mesh. The scale uniform multiplies scale back in.
    GeoPoint.scaleInto(delta, 1.0f / scale, delta);
    program.setUniform1f("scale", frame.getScale() * scale);
    program.setUniform2f("origin", delta.getX(), delta.getY());
    program.setUniform1f("alpha", opacity);
    program.bindAttribute("position", positions);
    program.bindAttribute("texCoord", activeBuffer);
    style.getTexture().bind();
    indices.draw(GLES20.GL_TRIANGLES);
  }

  @Override
  public final boolean isInRange(MapFrame frame) {
    // Route labels are hidden below zoom 14.
    if (frame.getZoom() < 14.0f) {
      return false;
    }
    float difference = frame.getResolution() / scale;
    // The label is shown only while the resolution is within 0.9 to 1.25 of the one it was built
    // at. Example: built at 2.0, it shows from 1.8 to 2.5.
    return difference >= 0.9f && difference <= 1.25f;
  }

  @Override
  public final boolean advance(MapFrame frame) {
    // Tries the next placement. Returns false once no stage fits.
    stage++;
    boolean built = tryBuild();
    if (built && initialized) {
      buildGeometry();
      activeBuffer = null;
    }
    return built;
  }

  @Override
  public final Shape getPath() {
    // This is null until tryBuild() succeeds; create() returns only instances where it did.
    return geometry;
  }

  @Override
  public final int getOrder() {
    int order = super.getOrder();
    // A label that fits on a single segment (stage 0) is ordered one above the same priority on a
    // clipped path.
    if (stage == 0) {
      order++;
    }
    return order;
  }
}

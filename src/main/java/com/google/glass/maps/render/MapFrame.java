package com.google.glass.maps.render;

import android.opengl.Matrix;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Quad;
import com.google.android.maps.driveabout.geometry.QuadRegion;

/**
 * The view of the map that one frame draws: the camera state, the view size in pixels and the
 * screen density, and the matrices and regions that follow from them.
 *
 * <p>World points are integer Mercator units (2^30 round the world, y north). At zoom z one
 * density-independent pixel covers 2^(22 - z) units, so the world is 256 dp wide at zoom 0 and
 * each zoom level doubles the scale. The MVP matrix takes points relative to the camera target,
 * multiplied by {@link #getScale()}; in those units the view is 1 high at the target, and the
 * camera sits {@link MapRenderer#cameraDistance} from it for a 45-degree field of view. The
 * camera tilts up from straight down by the state's tilt, turns so that the state's rotation
 * (a bearing) points up the screen, and the target is drawn below the view centre by the state's
 * offset, a fraction of half the view height.
 */
public final class MapFrame {
  /** The camera of a new map: the world origin at zoom 3, flat and north up. */
  public static final CameraState DEFAULT_STATE =
      new CameraState(new GeoPoint(0, 0), 3.0f, 0.0f, 0.0f, 0.0f);

  /** World units across one density-independent pixel at zoom 0. */
  private static final double UNITS_PER_DP_AT_ZOOM_0 = 1 << 22;

  /**
   * Where a screen corner looks above the horizon or very far ahead, the region stops this many
   * view heights from the target.
   */
  private static final float MAX_GROUND_DISTANCE = 4.0f;

  private CameraState state;
  private int width;
  private int height;
  private float density;
  private float fieldOfView = 45.0f;

  /** World units per pixel at the target. */
  private float resolution;
  /** MVP units per world unit: 1 over the view height in world units. */
  private float scale;
  private float panX;
  private float panY;
  private final float[] mvpMatrix = new float[16];
  private final float[] inverseMatrix = new float[16];
  private final float[] scratchIn = new float[4];
  private final float[] scratchOut = new float[4];
  private final float[] scratchNear = new float[4];
  private final float[] scratchScreen = new float[2];
  /** The ground under the view, computed when first asked for after a change. */
  private QuadRegion region;

  public MapFrame(CameraState state, int width, int height, float density) {
    this.state = state;
    this.width = width;
    this.height = height;
    this.density = density;
    update();
  }

  /** The zoom at which span world units cover the given number of density-independent pixels. */
  public static float zoomFor(int span, float pixels) {
    return (float) (Math.log(UNITS_PER_DP_AT_ZOOM_0 * pixels / span) / Math.log(2.0));
  }

  /**
   * Moves the camera. The pan is how far the target moved on screen since the last state, in
   * pixels along x and y.
   */
  public void setCameraState(CameraState newState) {
    if (newState.equals(state)) {
      panX = 0.0f;
      panY = 0.0f;
      return;
    }
    GeoPoint from = state.getTarget();
    GeoPoint to = newState.getTarget();
    panX = Math.abs(wrappedDelta(to.getX(), from.getX())) / resolution;
    panY = Math.abs((float) to.getY() - from.getY()) / resolution;
    state = newState;
    update();
  }

  public void setSize(int width, int height, float density) {
    this.width = width;
    this.height = height;
    this.density = density;
    update();
  }

  /** Sets the vertical field of view in degrees. */
  public void setFieldOfView(float degrees) {
    this.fieldOfView = degrees;
    update();
  }

  private void update() {
    resolution =
        (float) (UNITS_PER_DP_AT_ZOOM_0 / Math.pow(2.0, state.getZoom()) / density);
    scale = 1.0f / (Math.max(1, height) * resolution);

    float distance = (float) (0.5 / Math.tan(Math.toRadians(fieldOfView) / 2.0));
    float[] projection = new float[16];
    Matrix.perspectiveM(projection, 0, fieldOfView, (float) Math.max(1, width)
        / Math.max(1, height), distance * 0.05f, distance * 100.0f);
    // Moves the drawn target down by the offset, in normalized device units.
    float[] shift = new float[16];
    Matrix.setIdentityM(shift, 0);
    shift[13] = -state.getOffset();
    float[] view = new float[16];
    Matrix.setIdentityM(view, 0);
    Matrix.translateM(view, 0, 0.0f, 0.0f, -distance);
    Matrix.rotateM(view, 0, -state.getTilt(), 1.0f, 0.0f, 0.0f);
    Matrix.rotateM(view, 0, state.getRotation(), 0.0f, 0.0f, 1.0f);
    float[] projectionView = new float[16];
    Matrix.multiplyMM(projectionView, 0, projection, 0, view, 0);
    Matrix.multiplyMM(mvpMatrix, 0, shift, 0, projectionView, 0);
    Matrix.invertM(inverseMatrix, 0, mvpMatrix, 0);
    region = null;
  }

  /** The difference a - b of two x coordinates, the short way round the world. */
  private static float wrappedDelta(int a, int b) {
    long d = (long) a - b;
    if (d >= (1 << 29)) {
      d -= 1 << 30;
    } else if (d < -(1 << 29)) {
      d += 1 << 30;
    }
    return d;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /** The view's width in pixels, as the shaders take it. */
  public float getViewWidth() {
    return width;
  }

  /** The view's height in pixels, as the shaders take it. */
  public float getViewHeight() {
    return height;
  }

  public float getDensity() {
    return density;
  }

  public float getZoom() {
    return state.getZoom();
  }

  /** MVP units per world unit: points relative to the target are multiplied by this. */
  public float getScale() {
    return scale;
  }

  /** The scale of the MVP matrix for points relative to the target (= {@link #getScale()}). */
  public float getCameraScale() {
    return scale;
  }

  /** The scale of world offsets in the view transform (= {@link #getScale()}). */
  public float getWorldScale() {
    return scale;
  }

  /** World units per pixel at the target. */
  public float getResolution() {
    return resolution;
  }

  /** World units per pixel of a width drawn on the map (= {@link #getResolution()}). */
  public float getViewScale() {
    return resolution;
  }

  /** Pixels per world unit at the target. */
  public float getPixelScale() {
    return 1.0f / resolution;
  }

  /** The matrix from target-relative, scaled points to clip space; callers must not change it. */
  public float[] getMvpMatrix() {
    return mvpMatrix;
  }

  /** Copies the camera target into the point. */
  public void getCenter(GeoPoint center) {
    center.set(state.getTarget());
  }

  /** Copies the point that view-relative positions are measured from, the target. */
  public void loadViewPoint(GeoPoint point) {
    point.set(state.getTarget());
  }

  /** The target's horizontal offset from the view centre in pixels; the camera has none. */
  public float getOffsetX() {
    return 0.0f;
  }

  /** How far the target is drawn below the view centre, in pixels. */
  public float getOffsetY() {
    return state.getOffset() * height * 0.5f;
  }

  public float getPanX() {
    return panX;
  }

  public float getPanY() {
    return panY;
  }

  /** The ground that the view shows. */
  public QuadRegion getRegion() {
    if (region == null) {
      region = QuadRegion.fromQuad(projectRect(0, width, 0, height));
    }
    return region;
  }

  /** The ground that the view shows (= {@link #getRegion()}). */
  public QuadRegion getVisibleRegion() {
    return getRegion();
  }

  /**
   * Writes the point's screen position in pixels (x right, y down from the top left) into
   * screen[0] and screen[1]. Returns false, leaving screen unchanged, if it lies behind the camera.
   */
  public boolean projectInto(GeoPoint point, float[] screen) {
    GeoPoint target = state.getTarget();
    scratchIn[0] = wrappedDelta(point.getX(), target.getX()) * scale;
    scratchIn[1] = ((float) point.getY() - target.getY()) * scale;
    scratchIn[2] = ((float) point.getZ() - target.getZ()) * scale;
    scratchIn[3] = 1.0f;
    Matrix.multiplyMV(scratchOut, 0, mvpMatrix, 0, scratchIn, 0);
    float w = scratchOut[3];
    if (w <= 0.0f) {
      return false;
    }
    screen[0] = (scratchOut[0] / w + 1.0f) * 0.5f * width;
    screen[1] = (1.0f - scratchOut[1] / w) * 0.5f * height;
    return true;
  }

  /** As {@link #projectInto}. */
  public boolean project(GeoPoint point, float[] screen) {
    return projectInto(point, screen);
  }

  /**
   * Whether the point is in front of the camera and, if insideView, within the view.
   */
  public boolean projectPoint(GeoPoint point, boolean insideView) {
    if (!projectInto(point, scratchScreen)) {
      return false;
    }
    return !insideView || (scratchScreen[0] >= 0 && scratchScreen[0] <= width
        && scratchScreen[1] >= 0 && scratchScreen[1] <= height);
  }

  /** The ground under a screen rectangle given in pixels, corners in order round it. */
  public Quad projectRect(float left, float right, float top, float bottom) {
    return new Quad(unproject(left, top), unproject(right, top), unproject(right, bottom),
        unproject(left, bottom));
  }

  /** The ground under a screen rectangle, as {@link #projectRect}. */
  public Quad screenQuad(float left, float right, float bottom, float top) {
    return projectRect(left, right, top, bottom);
  }

  /** The ground point that a screen position in pixels looks at. */
  private GeoPoint unproject(float x, float y) {
    float ndcX = 2.0f * x / width - 1.0f;
    float ndcY = 1.0f - 2.0f * y / height;
    unprojectDepth(ndcX, ndcY, -1.0f, scratchNear);
    unprojectDepth(ndcX, ndcY, 1.0f, scratchOut);
    float nearZ = scratchNear[2];
    float dz = scratchOut[2] - nearZ;
    float t = (dz < 0.0f) ? Math.min(1.0f, -nearZ / dz) : 1.0f;
    float groundX = scratchNear[0] + t * (scratchOut[0] - scratchNear[0]);
    float groundY = scratchNear[1] + t * (scratchOut[1] - scratchNear[1]);
    float distance = (float) Math.hypot(groundX, groundY);
    if (distance > MAX_GROUND_DISTANCE) {
      groundX *= MAX_GROUND_DISTANCE / distance;
      groundY *= MAX_GROUND_DISTANCE / distance;
    }
    GeoPoint target = state.getTarget();
    return new GeoPoint(toWorld(target.getX() + (double) groundX / scale),
        toWorld(target.getY() + (double) groundY / scale));
  }

  /** Rounds a coordinate, keeping it within the world's range, -2^29 to 2^29 - 1. */
  private static int toWorld(double coordinate) {
    return (int) Math.max(-(1 << 29), Math.min((1 << 29) - 1, Math.round(coordinate)));
  }

  /** The target-relative, scaled point at the given normalized device position and depth. */
  private void unprojectDepth(float ndcX, float ndcY, float ndcZ, float[] out) {
    scratchIn[0] = ndcX;
    scratchIn[1] = ndcY;
    scratchIn[2] = ndcZ;
    scratchIn[3] = 1.0f;
    Matrix.multiplyMV(out, 0, inverseMatrix, 0, scratchIn, 0);
    out[0] /= out[3];
    out[1] /= out[3];
    out[2] /= out[3];
  }
}

package com.google.glass.maps.render;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import com.google.android.maps.driveabout.AppLog;
import com.google.glass.maps.directions.ColorUtils;
import com.google.glass.maps.directions.FrameRateCounter;
import com.google.glass.maps.opengl.TextureIds;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Abstract base class for all renderers which drive a single GL surface. Each
 * BaseRenderer owns a MapRenderer, which is used to draw the map.
 */
public abstract class BaseRenderer implements GLSurfaceView.Renderer {
  private static final String TAG = BaseRenderer.class.getSimpleName();

  private final MapStyle style;
  private final int viewWidth;
  private final int viewHeight;
  private final Context context;
  private final FrameRateCounter frameTimer;
  private final int sceneFlags;

  /**
   * Null until onSurfaceCreated(). onSurfaceChanged(), runFrame() and drawing all depend on it.
   */
  private MapRenderer scene;

  /**
   * Constructs a new renderer for the given view size with the given context,
   * which must not be null.
   */
  public BaseRenderer(Context context, int viewWidth, int viewHeight, MapStyle style, int flags) {
    this.context = context;
    this.viewWidth = viewWidth;
    this.viewHeight = viewHeight;
    this.style = style;
    this.frameTimer = new FrameRateCounter();
    this.sceneFlags = flags;
  }

  /**
   * Draws a frame by first preparing the scene, then clearing the back buffer
   * and drawing the scene.
   */
  private void drawFrame(long time) {
    // The timer brackets the whole frame, including drawScene().
    frameTimer.beginFrame();
    drawScene(time);
    // Depth testing is disabled every frame as well as at setup, so overlap depends only on draw
    // order.
    GLES20.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
    GLES20.glDisable(GL10.GL_DEPTH_TEST);
    scene.draw(time);
    frameTimer.endFrame();
  }

  /**
   * Renders the visual content associated with this instance's view. Called
   * from the render thread for every frame.
   *
   * @param time the current time in milliseconds, such as from
   *     SystemClock.uptimeMillis()
   */
  public abstract void drawScene(long time);

  protected final Context getContext() {
    return context;
  }

  /** Returns the width of this renderer's view, in pixels. */
  protected final int getViewWidth() {
    return viewWidth;
  }

  /** Returns the height of this renderer's view, in pixels. */
  protected final int getViewHeight() {
    return viewHeight;
  }

  /** Called from the main GLThread to draw a single frame. */
  @Override
  public final void onDrawFrame(GL10 gl) {
    drawFrame(SystemClock.uptimeMillis());
  }

  @Override
  public void onSurfaceChanged(GL10 gl, int width, int height) {
    AppLog.info(TAG, "SurfaceChanged: " + width + "x" + height);
    GLES20.glViewport(width - viewWidth, height - viewHeight, viewWidth, viewHeight);
    // The scene always uses the size given at construction, not the size reported for the surface.
    this.scene.setViewport(0, 0, viewWidth, viewHeight);
  }

  @Override
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    long loadTime = SystemClock.uptimeMillis();

    // Runs on the GL thread, which is the thread that will render.
    MatrixUtil.setOwnerThread();
    TextureIds.prepare();

    // Prepare the MapRenderer instance for drawing the scene
    scene = new MapRenderer(context, style, sceneFlags);

    // Configure OpenGL state, including culling, blend and the
    // style's clear color.
    GLES20.glDisable(GLES20.GL_DITHER);
    GLES20.glEnable(GLES20.GL_CULL_FACE);
    GLES20.glDisable(GLES20.GL_DEPTH_TEST);
    GLES20.glEnable(GLES20.GL_BLEND);
    // Standard alpha blending with non-premultiplied source alpha.
    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    GLES20.glCullFace(GLES20.GL_BACK);
    // Counter-clockwise triangles face front, so clockwise ones are culled.
    GLES20.glFrontFace(GLES20.GL_CCW);

    float[] c = new float[4];
    ColorUtils.argbToFloats(style.primaryColor, c);
    GLES20.glClearColor(c[0], c[1], c[2], c[3]);
    // The programs bind their samplers to unit 0, so this unit must be the active one.
    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    AppLog.info(TAG, "SurfaceCreated: " + (SystemClock.uptimeMillis() - loadTime) + "ms");
  }

  /**
   * Returns false without drawing if the scene is not ready. Otherwise it draws two frames at
   * fixed timestamps one second apart, independent of the clock.
   */
  public final boolean runFrame(long time) throws InterruptedException {
    boolean ok = scene.waitUntilReady(time);
    if (!ok) {
      return false;
    }
    scene.setLabelBudgetMs(1000);
    drawFrame(1000L);
    drawFrame(2000L);
    return true;
  }

  protected final MapRenderer getScene() {
    return scene;
  }
}

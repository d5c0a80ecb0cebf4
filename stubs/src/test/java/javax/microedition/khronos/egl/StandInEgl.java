/*
 * Keeps one current context and surface in static fields shared by all threads, while real EGL
 * tracks them per thread; reset clears that state between tests.
 */
package javax.microedition.khronos.egl;

import android.opengl.EGL14;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the EGL display device under Robolectric, which has none. One display with one
 * config (8-bit red, green and blue, no alpha, depth or stencil, OpenGL ES 2); contexts and
 * pbuffer surfaces of the requested size, whose pixels the GL stand-in
 * ({@code com.google.glass.maps.standin.ShadowGLES20}) draws into while the surface is current.
 * Failures are reported through eglGetError. Window and pixmap surfaces, and the calls the app
 * doesn't make, are refused.
 */
public final class StandInEgl implements EGL10 {
  static final StandInEgl INSTANCE = new StandInEgl();

  /** A pbuffer's pixels, bottom row first, each 0xRRGGBB (the config has no alpha). */
  public static final class Surface extends EGLSurface {
    public final int width;
    public final int height;
    public final int[] pixels;

    Surface(int width, int height) {
      this.width = width;
      this.height = height;
      this.pixels = new int[width * height];
    }
  }

  private static final class Display extends EGLDisplay {}

  private static final class Config extends EGLConfig {}

  private static final class Context extends EGLContext {
    /** The fixed-function GL10 calls do nothing; the app draws through GLES20. */
    private final GL gl = (GL) Proxy.newProxyInstance(GL10.class.getClassLoader(),
        new Class<?>[] {GL10.class}, (proxy, method, args) -> {
          Class<?> type = method.getReturnType();
          return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0)
              : null;
        });

    @Override
    public GL getGL() {
      return gl;
    }
  }

  private static final Display DISPLAY = new Display();
  private static final Config CONFIG = new Config();

  private static int error = EGL_SUCCESS;
  private static boolean initialized;
  private static Context currentContext;
  private static Surface currentSurface;

  private StandInEgl() {}

  /** The surface that GL calls draw into, or null. */
  public static synchronized Surface currentSurface() {
    return currentSurface;
  }

  /** Forgets the current context and any pending error. */
  public static synchronized void reset() {
    error = EGL_SUCCESS;
    initialized = false;
    currentContext = null;
    currentSurface = null;
  }

  private static boolean fail(int code) {
    error = code;
    return false;
  }

  /** The value that follows key in an EGL_NONE-terminated list, or fallback. */
  private static int attribute(int[] list, int key, int fallback) {
    for (int i = 0; list != null && i + 1 < list.length && list[i] != EGL_NONE; i += 2) {
      if (list[i] == key) {
        return list[i + 1];
      }
    }
    return fallback;
  }

  private static int configValue(int attribute) {
    switch (attribute) {
      case EGL_RED_SIZE:
      case EGL_GREEN_SIZE:
      case EGL_BLUE_SIZE:
        return 8;
      case EGL_BUFFER_SIZE:
        return 24;
      case EGL_ALPHA_SIZE:
      case EGL_DEPTH_SIZE:
      case EGL_STENCIL_SIZE:
        return 0;
      case EGL_RENDERABLE_TYPE:
        return EGL14.EGL_OPENGL_ES2_BIT;
      case EGL_SURFACE_TYPE:
        return EGL_PBUFFER_BIT;
      default:
        return -1;
    }
  }

  @Override
  public synchronized EGLDisplay eglGetDisplay(Object nativeDisplay) {
    return DISPLAY;
  }

  @Override
  public synchronized boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
    if (display != DISPLAY) {
      return fail(EGL_BAD_DISPLAY);
    }
    if (majorMinor != null && majorMinor.length >= 2) {
      majorMinor[0] = 1;
      majorMinor[1] = 4;
    }
    initialized = true;
    return true;
  }

  @Override
  public synchronized boolean eglChooseConfig(
      EGLDisplay display, int[] attribs, EGLConfig[] configs, int configSize, int[] numConfig) {
    // Real EGL reports a wrong display as EGL_BAD_DISPLAY, but this stub reports
    // EGL_NOT_INITIALIZED for both a wrong and an uninitialized display.
    if (display != DISPLAY || !initialized) {
      return fail(EGL_NOT_INITIALIZED);
    }
    boolean matches = true;
    for (int i = 0; attribs != null && i + 1 < attribs.length && attribs[i] != EGL_NONE; i += 2) {
      int have = configValue(attribs[i]);
      int want = attribs[i + 1];
      if (attribs[i] == EGL_RENDERABLE_TYPE || attribs[i] == EGL_SURFACE_TYPE) {
        matches &= (have & want) == want;
      } else if (have >= 0 && want != EGL_DONT_CARE) {
        // Sizes are minimums.
        matches &= have >= want;
      }
    }
    int count = matches ? 1 : 0;
    if (configs != null) {
      count = Math.min(count, configSize);
      if (count > 0) {
        configs[0] = CONFIG;
      }
    }
    if (numConfig != null) {
      numConfig[0] = count;
    }
    return true;
  }

  @Override
  public synchronized boolean eglGetConfigAttrib(
      EGLDisplay display, EGLConfig config, int attribute, int[] value) {
    if (config != CONFIG) {
      return fail(EGL_BAD_CONFIG);
    }
    int v = configValue(attribute);
    if (v < 0) {
      return fail(EGL_BAD_ATTRIBUTE);
    }
    value[0] = v;
    return true;
  }

  @Override
  public synchronized EGLContext eglCreateContext(
      EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribs) {
    if (config != CONFIG) {
      fail(EGL_BAD_CONFIG);
      return EGL_NO_CONTEXT;
    }
    // Real EGL also defaults the client version to 1, but this stub refuses every version except
    // 2, with EGL_BAD_ATTRIBUTE.
    if (attribute(attribs, EGL14.EGL_CONTEXT_CLIENT_VERSION, 1) != 2) {
      fail(EGL_BAD_ATTRIBUTE);
      return EGL_NO_CONTEXT;
    }
    return new Context();
  }

  @Override
  public synchronized EGLSurface eglCreatePbufferSurface(
      EGLDisplay display, EGLConfig config, int[] attribs) {
    int width = attribute(attribs, EGL_WIDTH, 0);
    int height = attribute(attribs, EGL_HEIGHT, 0);
    if (config != CONFIG) {
      fail(EGL_BAD_CONFIG);
      return EGL_NO_SURFACE;
    }
    if (width < 0 || height < 0) {
      fail(EGL_BAD_PARAMETER);
      return EGL_NO_SURFACE;
    }
    return new Surface(width, height);
  }

  @Override
  public synchronized boolean eglMakeCurrent(
      EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
    if (context == EGL_NO_CONTEXT && draw == EGL_NO_SURFACE) {
      currentContext = null;
      currentSurface = null;
      return true;
    }
    if (!(context instanceof Context)) {
      return fail(EGL_BAD_CONTEXT);
    }
    if (!(draw instanceof Surface)) {
      return fail(EGL_BAD_SURFACE);
    }
    currentContext = (Context) context;
    currentSurface = (Surface) draw;
    return true;
  }

  @Override
  public synchronized boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
    // A pbuffer has a single buffer, so there is nothing to swap.
    return surface instanceof Surface || fail(EGL_BAD_SURFACE);
  }

  @Override
  public synchronized int eglGetError() {
    int last = error;
    error = EGL_SUCCESS;
    return last;
  }

  @Override
  public synchronized boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
    if (!(surface instanceof Surface)) {
      return fail(EGL_BAD_SURFACE);
    }
    // Real EGL keeps a current surface alive until it stops being current, but this stub drops it
    // at once, so currentSurface() returns null afterwards.
    if (surface == currentSurface) {
      currentSurface = null;
    }
    return true;
  }

  @Override
  public synchronized boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
    if (!(context instanceof Context)) {
      return fail(EGL_BAD_CONTEXT);
    }
    if (context == currentContext) {
      currentContext = null;
    }
    return true;
  }

  @Override
  public synchronized boolean eglTerminate(EGLDisplay display) {
    initialized = false;
    return true;
  }

  @Override
  public synchronized EGLContext eglGetCurrentContext() {
    return currentContext == null ? EGL_NO_CONTEXT : currentContext;
  }

  @Override
  public synchronized EGLSurface eglGetCurrentSurface(int readDraw) {
    // readDraw is ignored, so both the read and the draw query give the draw surface, because
    // eglMakeCurrent keeps no read surface.
    return currentSurface == null ? EGL_NO_SURFACE : currentSurface;
  }

  @Override
  public synchronized EGLDisplay eglGetCurrentDisplay() {
    return currentContext == null ? EGL_NO_DISPLAY : DISPLAY;
  }

  // Not offered by this device.

  @Override
  public synchronized EGLSurface eglCreateWindowSurface(
      EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribs) {
    fail(EGL_BAD_NATIVE_WINDOW);
    return EGL_NO_SURFACE;
  }

  @Override
  public synchronized EGLSurface eglCreatePixmapSurface(
      EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribs) {
    fail(EGL_BAD_NATIVE_PIXMAP);
    return EGL_NO_SURFACE;
  }

  @Override
  public synchronized boolean eglCopyBuffers(
      EGLDisplay display, EGLSurface surface, Object nativePixmap) {
    return fail(EGL_BAD_NATIVE_PIXMAP);
  }

  /**
   * Real EGL lists its configs and answers context, surface and string queries, but this stub
   * fails all four of these calls with EGL_BAD_ACCESS.
   */
  @Override
  public synchronized boolean eglGetConfigs(
      EGLDisplay display, EGLConfig[] configs, int configSize, int[] numConfig) {
    return fail(EGL_BAD_ACCESS);
  }

  @Override
  public synchronized boolean eglQueryContext(
      EGLDisplay display, EGLContext context, int attribute, int[] value) {
    return fail(EGL_BAD_ACCESS);
  }

  @Override
  public synchronized boolean eglQuerySurface(
      EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
    return fail(EGL_BAD_ACCESS);
  }

  @Override
  public synchronized String eglQueryString(EGLDisplay display, int name) {
    fail(EGL_BAD_ACCESS);
    return null;
  }

  @Override
  public synchronized boolean eglReleaseThread() {
    return true;
  }

  @Override
  public synchronized boolean eglWaitGL() {
    return true;
  }

  @Override
  public synchronized boolean eglWaitNative(int engine, Object bindTarget) {
    return true;
  }
}

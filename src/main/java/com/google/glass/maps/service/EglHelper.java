package com.google.glass.maps.service;

import android.opengl.EGL14;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * EGL boilerplate to use OpenGL ES 2.0 without a view or activity.
 *
 * <p>Supports only drawing to PBuffers.
 */
final class EglHelper {

  EGL10 egl;
  EGLConfig config;
  EGLContext eglContext;

  /**
   * EGL dependencies for the currently active PBuffer surface; null when they haven't been
   * created.
   */
  EGLDisplay display;
  EGLSurface surface;

  private void checkError(String call) {
    throwEglError(call, egl.eglGetError());
  }

  private static void throwEglError(String call, int error) {
    throw new RuntimeException(formatError(call, error));
  }

  private static void logEglError(String logTag, String call, int error) {
    Log.w(logTag, formatError(call, error));
  }

  private static String formatError(String call, int error) {
    return call + " failed: " + error;
  }

  /**
   * Must run before createSurface. Throws on any failure instead of returning a status.
   */
  final void initialize() {
    egl = (EGL10)EGLContext.getEGL();

    /*
     * Get to the default display.
     */
    display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
    if (display == EGL10.EGL_NO_DISPLAY) {
      throw new RuntimeException("eglGetDisplay failed");
    }

    /*
     * We can now initialize EGL for that display
     */
    int[] version = new int[2];
    if (!egl.eglInitialize(display, version)) {
      throw new RuntimeException("eglInitialize failed");
    }
    config = new EglConfigChooser().chooseConfig(egl, display);

    /*
     * Create an EGL context. We want to do this as rarely as we can, because an
     * EGL context is a somewhat heavy object.
     */
    int[] contextAttrs = new int[] {
        EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,  // Requesting client version 2
        EGL14.EGL_NONE                        // Terminator
    };
    eglContext = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttrs);
    // Nulled before throwing so destroy() won't try to release a context that was never created.
    if (eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
      eglContext = null;
      checkError("createContext");
    }

    // The new display has no surface yet, so the next destroySurface call has nothing to release.
    surface = null;
  }

  /**
   * Creates an EGL PBuffer surface with the given dimensions.
   */
  final boolean createSurface(int width, int height) {
    if (egl == null) {
      throw new RuntimeException("egl not initialized");
    }
    if (display == null) {
      throw new RuntimeException("eglDisplay not initialized");
    }
    if (config == null) {
      throw new RuntimeException("mEglConfig not initialized");
    }

    /*
     * Drop any previous surface.
     */
    destroySurface();

    /*
     * Create a new surface.
     */
    int[] surfaceAttrs = new int[] {
        EGL14.EGL_WIDTH, width,
        EGL14.EGL_HEIGHT, height,
        EGL14.EGL_NONE
    };
    surface = egl.eglCreatePbufferSurface(display, config, surfaceAttrs);
    if (surface == null || surface == EGL10.EGL_NO_SURFACE) {
      logEglError(BitmapRenderer.logTag, "eglCreatePbufferSurface", egl.eglGetError());
      return false;
    }

    /*
     * Before we can issue GL commands, we need to make sure
     * the context is current and bound to a surface.
     */
    if (!egl.eglMakeCurrent(display, surface, surface, eglContext)) {
      logEglError(BitmapRenderer.logTag, "eglMakeCurrent", egl.eglGetError());
      return false;
    }

    return true;
  }

  /**
   * Display the current render surface.
   *
   * @return the EGL error code from eglSwapBuffers.
   */
  final int swapBuffers() {
    if (! egl.eglSwapBuffers(display, surface)) {
      return egl.eglGetError();
    }
    return EGL10.EGL_SUCCESS;
  }

  /**
   * Destroys any active surface (PBuffer only right now)
   */
  final void destroySurface() {
    if (surface != null && surface != EGL10.EGL_NO_SURFACE) {
      /*
       * Unbind and destroy the old EGL surface, if
       * there is one.
       */
      egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
          EGL10.EGL_NO_CONTEXT);
      egl.eglDestroySurface(display, surface);
      surface = null;
    }
  }

  /**
   * Call after destroySurface. egl and config are kept, and the next initialize replaces them.
   */
  final void destroy() {
    /*
     * Destroy the EGL context and terminate the display.
     */
    if (eglContext != null) {
      egl.eglDestroyContext(display, eglContext);
      eglContext = null;
    }
    if (display != null) {
      egl.eglTerminate(display);
      display = null;
    }
  }

}

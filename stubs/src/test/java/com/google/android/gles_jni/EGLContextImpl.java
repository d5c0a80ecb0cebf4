package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the platform's EGL context handle under Robolectric. {@code EGL10} builds its
 * {@code EGL_NO_CONTEXT} value from this class outside Robolectric's sandbox, where the
 * platform's version, which binds a native GL, can't load; this one only keeps the handle. The
 * contexts that the app uses come from the EGL stand-in ({@code StandInEgl}).
 */
public class EGLContextImpl extends EGLContext {
  long mEGLContext;

  public EGLContextImpl(long ctx) {
    mEGLContext = ctx;
  }

  /** The "no context" value has no GL. */
  @Override
  public GL getGL() {
    return null;
  }
}

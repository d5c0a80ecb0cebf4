/*
 * Picks an EGL frame-buffer configuration for the off-screen GLES 2.0 renderer. The attribute list
 * asks for 8-bit red, green and blue, zero alpha, depth and stencil, and ES2 rendering.
 * chooseConfig first asks EGL how many configs match, then fetches them, and findMatchingConfig
 * takes the first one whose sizes are exactly 8/8/8/0, because EGL treats color sizes as minimums.
 * Every failure throws IllegalArgumentException instead of returning null.
 */
package com.google.glass.maps.service;

import android.opengl.EGL14;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses an {@link EGLConfig} with RGB888, no alpha, depth or stencil, and GLES 2.0.
 */
public final class EglConfigChooser {

  /**
   * A one-slot scratch array that every attribute query reuses.
   */
  private final int[] tmpValue = new int[1];

  /**
   * Built once per instance by inserting the ES2 renderable type before the terminator.
   */
  private final int[] configSpec = addRenderableTypeEs2(new int[] {
      EGL14.EGL_RED_SIZE, 8,
      EGL14.EGL_GREEN_SIZE, 8,
      EGL14.EGL_BLUE_SIZE, 8,
      EGL14.EGL_ALPHA_SIZE, 0,
      EGL14.EGL_DEPTH_SIZE, 0,
      EGL14.EGL_STENCIL_SIZE, 0,
      EGL14.EGL_NONE
  });

  EglConfigChooser() {}

  private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config,
      int attribute, int defaultValue) {

    // A failed query yields the default of 0, which fails the 8-bit checks, so that config is
    // skipped.
    if (egl.eglGetConfigAttrib(display, config, attribute, tmpValue)) {
      return tmpValue[0];
    }
    return defaultValue;
  }

  private EGLConfig findMatchingConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
    for (EGLConfig config : configs) {
      int r = getConfigAttrib(egl, display, config, EGL14.EGL_RED_SIZE, 0);
      int g = getConfigAttrib(egl, display, config, EGL14.EGL_GREEN_SIZE, 0);
      int b = getConfigAttrib(egl, display, config, EGL14.EGL_BLUE_SIZE, 0);
      int a = getConfigAttrib(egl, display, config, EGL14.EGL_ALPHA_SIZE, 0);
      if (r == 8 && g == 8 && b == 8 && a == 0) {
        return config;
      }
    }
    return null;
  }

  /**
   * Modifies an existing configSpec to require ES2 rendering capability and returns the result.
   */
  private static int[] addRenderableTypeEs2(int[] original) {
    // The original list must end in EGL_NONE. For a 13-element list, index 12 becomes
    // EGL_RENDERABLE_TYPE, index 13 gets the ES2 bit and index 14 a new EGL_NONE, giving 15
    // elements.
    int renderableOffset = original.length - 1;
    int[] result = new int[original.length + 2];
    System.arraycopy(original, 0, result, 0, renderableOffset);
    result[renderableOffset] = EGL14.EGL_RENDERABLE_TYPE;
    result[renderableOffset + 1] = EGL14.EGL_OPENGL_ES2_BIT;
    result[renderableOffset + 2] = EGL14.EGL_NONE;
    return result;
  }

  final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {

    /*
     * Get the number of configurations that match our specifications
     */
    int[] num_config = new int[1];
    // Passing a null array with size 0 returns only the count, in num_config.
    if (!egl.eglChooseConfig(display, configSpec, null, 0, num_config)) {
      throw new IllegalArgumentException("eglChooseConfig failed");
    }
    int numConfigs = num_config[0];

    if (numConfigs <= 0) {
      throw new IllegalArgumentException("No configs match configSpec");
    }

    /*
     * Allocate enough storage for all of the matching configurations
     */
    EGLConfig[] configs = new EGLConfig[numConfigs];

    /*
     * Read the configurations
     */
    if (!egl.eglChooseConfig(display, configSpec, configs, numConfigs, num_config)) {
      throw new IllegalArgumentException("eglChooseConfig#2 failed");
    }
    // Configs with extra color bits pass eglChooseConfig but fail this exact match, so a nonzero
    // count can still end with no config.
    EGLConfig config = findMatchingConfig(egl, display, configs);
    if (config == null) {
      throw new IllegalArgumentException("No config chosen");
    }
    return config;
  }
}

package com.google.glass.maps.opengl;

import java.util.HashMap;

/**
 * Per-thread scratch buffers, which save excessive allocation.
 */
final class Scratch {
  /** Scratch map. */
  HashMap map = new HashMap();

  /** Scratch OpenGL id array. */
  int[] ints = new int[1];
}

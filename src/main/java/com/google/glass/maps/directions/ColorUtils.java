package com.google.glass.maps.directions;

/**
 * Converts packed colors to float components for code that takes 0-1 values.
 */
public final class ColorUtils {

  /**
   * Extracts the A, R, G , B components into [0, 1] and put it into the supplied {@code float}
   * array.
   */
  public static void argbToFloats(int argb, float[] out) {
    // 0.003921569 is 1/255, so 0xff maps to 1.0. The out array needs at least 4 slots and is
    // filled in R, G, B, A order.
    out[3] = ((argb >>> 24) & 0xff) * 0.003921569F;
    out[0] = ((argb >>> 16) & 0xff) * 0.003921569F;
    out[1] = ((argb >>> 8) & 0xff) * 0.003921569F;
    out[2] = (argb & 0xff) * 0.003921569F;
  }
}

package com.google.zxing.qrcode.detector;

/**
 * <p>A point with a size estimation and a count.</p>
 */
public final class a_2 extends com.google.zxing.a_2 {

  private float a;
  private int b;

  public final float a() {
    return this.a;
  }

  /**
   * Package-private, unlike a(), so only this detector package can read it.
   */
  final int b() {
    return this.b;
  }

}

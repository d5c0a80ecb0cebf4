package com.google.zxing.qrcode.detector;

/**
 * <p>A point with a size estimation and a count.</p>
 */
public final class a_2 extends com.google.zxing.a_2 {

  private float a;
  private int b;

  /**
   * A pattern centred at ({@code x}, {@code y}) whose modules measure {@code moduleSize}, seen
   * {@code count} times.
   */
  public a_2(float x, float y, float moduleSize, int count) {
    super(x, y);
    this.a = moduleSize;
    this.b = count;
  }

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

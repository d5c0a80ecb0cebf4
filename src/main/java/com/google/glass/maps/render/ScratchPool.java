package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.GeoPoint;

/**
 * A per-thread pool of scratch points used during rendering, so that they can
 * be re-used from one call to the next.
 */
public final class ScratchPool {
  /**
   * Each thread has its own pool. Every caller on that thread shares these points, so none may be
   * held across calls that reuse the same field.
   */
  private static final ThreadLocal pool = new ThreadLocalScratchPool();
  public final GeoPoint viewPoint = new GeoPoint();
  public final GeoPoint worldPoint = new GeoPoint();
  public final GeoPoint clipPoint = new GeoPoint();
  public final GeoPoint screenPoint = new GeoPoint();
  public final GeoPoint offsetPoint = new GeoPoint();
  public final GeoPoint origin = new GeoPoint();
  public final GeoPoint delta = new GeoPoint();
  public final GeoPoint center = new GeoPoint();
  public final GeoPoint normal = new GeoPoint();
  public final GeoPoint tangent = new GeoPoint();
  public final GeoPoint corner = new GeoPoint();
  public final GeoPoint scratchPoint = new GeoPoint();

  public static ScratchPool current() {
    // The cast is needed because the ThreadLocal is raw.
    return (ScratchPool) pool.get();
  }
}

package com.google.android.maps.driveabout.util;

/**
 * The engine's settings, at their defaults.
 */
public final class DriveAboutSettings {

  /** The settings of prefetching tiles along the route. */
  public static final class PrefetchParameters {

    /**
     * How far beside the route and around its steps tiles are fetched, as a budget scaled like
     * meters at the point's latitude.
     */
    public int getMaxTiles() {
      return 200;
    }
  }

  private final PrefetchParameters prefetchParameters = new PrefetchParameters();

  private final EndpointParameters routingParams = new EndpointParameters();

  /** How far ahead along the route tiles are prefetched, in kilometers. */
  public int getPrefetchRadiusKm() {
    return 10;
  }

  /** How long the prefetcher waits before its first batch after a route or a failure, in ms. */
  public int getInitialDelayMs() {
    return 5000;
  }

  /** How long the prefetcher waits between batches, in ms. */
  public int getFollowupDelayMs() {
    return 1000;
  }

  /** How many tiles the prefetcher asks for at a time. */
  public int getBatchSize() {
    return 4;
  }

  /**
   * The height in pixels above which a map icon is taken to be drawn at four times the density of
   * the screen, and is scaled to fit it.
   */
  public int getImageSizeMinHeightPixels() {
    return 64;
  }

  public PrefetchParameters getPrefetchParameters() {
    return prefetchParameters;
  }

  /** The settings of finding a route offline. */
  public EndpointParameters getRoutingParams() {
    return routingParams;
  }
}

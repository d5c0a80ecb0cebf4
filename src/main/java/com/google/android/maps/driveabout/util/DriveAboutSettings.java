package com.google.android.maps.driveabout.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The engine's settings: each at its default until the map data server sets it (see
 * {@link ConfigProvider#initialize}). A setting is known by its getter's name without "get",
 * such as {@code TrafficRefreshSeconds}. Distances are in meters and times in milliseconds unless
 * the name says otherwise.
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

  /** The values that the server set, by setting name. */
  private final Map<String, Double> values = new ConcurrentHashMap<String, Double>();

  /** Takes the server's values; names that no setting has are kept but never read. */
  void update(Map<String, Double> serverValues) {
    values.putAll(serverValues);
  }

  private double value(String name, double defaultValue) {
    Double value = values.get(name);
    return value == null ? defaultValue : value;
  }

  /** How far ahead along the route tiles are prefetched, in kilometers. */
  public int getPrefetchRadiusKm() {
    return (int) value("PrefetchRadiusKm", 10);
  }

  /** How long the prefetcher waits before its first batch after a route or a failure. */
  public int getInitialDelayMs() {
    return (int) value("InitialDelayMs", 5000);
  }

  /** How long the prefetcher waits between batches. */
  public int getFollowupDelayMs() {
    return (int) value("FollowupDelayMs", 1000);
  }

  /** How many tiles the prefetcher asks for at a time. */
  public int getBatchSize() {
    return (int) value("BatchSize", 4);
  }

  public PrefetchParameters getPrefetchParameters() {
    return prefetchParameters;
  }

  /** The settings of finding a route offline. */
  public EndpointParameters getRoutingParams() {
    return routingParams;
  }

  /** How old a route with alternatives may grow before fresh details are asked for. */
  public int getTrafficRefreshSeconds() {
    return (int) value("TrafficRefreshSeconds", 300);
  }

  /** How old a route's traffic may grow before it is dropped. */
  public int getTrafficTimeoutSeconds() {
    return (int) value("TrafficTimeoutSeconds", 900);
  }

  /** How far ahead of the position traffic is weighed, in kilometers. */
  public int getTrafficLookahead() {
    return (int) value("TrafficLookahead", 2);
  }

  /** The on-route confidence (0 to 1) from which a fix counts as on the route. */
  public double getReliableRouteDistance() {
    return value("ReliableRouteDistance", 0.5);
  }

  /** The worst accuracy of a GPS fix that guidance trusts. */
  public float getAccuracyLimit() {
    return (float) value("AccuracyLimit", 30);
  }

  /** How often fixes are asked of the location providers. */
  public long getUpdateIntervalMs() {
    return (long) value("UpdateIntervalMs", 1000);
  }

  /** How long GPS may be silent before it counts as unavailable. */
  public int getGpsTimeoutMs() {
    return (int) value("GpsTimeoutMs", 10000);
  }

  /** The factor on a receiver's reported accuracy. */
  public float getAccuracyScale() {
    return (float) value("AccuracyScale", 1);
  }

  /** The accuracy given to fixes that can't be trusted to be better. */
  public float getAccuracyThreshold() {
    return (float) value("AccuracyThreshold", 40);
  }

  /** How fast the memory of past bearings fades. */
  public float getBearingDecayTime() {
    return (float) value("BearingDecayTime", 2000);
  }

  /** The speed, in cm/s, above which a bearing is taken as it comes. */
  public int getBearingNoiseSpeed() {
    return (int) value("BearingNoiseSpeed", 300);
  }

  /** The spread of a measured bearing, in degrees. */
  public double getBearingStdDegrees() {
    return value("BearingStdDegrees", 15);
  }

  /** Above this confidence the road matcher leaves the fix where it is. */
  public double getConfidenceThreshold() {
    return value("ConfidenceThreshold", 0.5);
  }

  /** How often the GPS receiver gives a fix. */
  public long getGpsUpdateInterval() {
    return (long) value("GpsUpdateInterval", 1000);
  }

  /** The longest gap between fixes that still continues a drive. */
  public long getMaxFixGap() {
    return (long) value("MaxFixGap", 5000);
  }

  /** How far from a fix the road matcher looks for roads. */
  public double getMaxSearchRadius() {
    return value("MaxSearchRadius", 200);
  }

  /** How many road segments the road matcher weighs at most. */
  public int getMaxSegments() {
    return (int) value("MaxSegments", 1000);
  }

  /** How many of its best road segments the road matcher carries to the next fix. */
  public int getMaxSurvivors() {
    return (int) value("MaxSurvivors", 8);
  }

  /** The least likelihood of a road segment that the road matcher keeps. */
  public double getMinLikelihood() {
    return value("MinLikelihood", 0.001);
  }

  /** The fewest satellites of a fix whose accuracy is believed. */
  public int getMinSatellites() {
    return (int) value("MinSatellites", 4);
  }

  /** The spread of a measured position beyond its accuracy. */
  public double getPositionStdMeters() {
    return value("PositionStdMeters", 5);
  }

  /** How much lying on the route adds to a road segment's likelihood. */
  public double getRouteWeight() {
    return value("RouteWeight", 2);
  }

  /** How far beyond its accuracy a fix is snapped to the route. */
  public float getSnapDistance() {
    return (float) value("SnapDistance", 25);
  }

  /** Images taller than this, in pixels, are drawn at a quarter of the display density. */
  public int getImageSizeMinHeightPixels() {
    return (int) value("ImageSizeMinHeightPixels", 64);
  }
}

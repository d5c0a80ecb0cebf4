package com.google.android.maps.driveabout.geometry;

import com.google.googlenav.common.Clock;

/**
 * A decoded map tile: its key, its features, and the tables and header values they were decoded
 * with. The tile becomes stale once the clock passes its expiry time; a negative expiry never
 * passes.
 */
public abstract class RouteElementBase {

  private final DecodeOptions key;

  private final FeatureRecord[] features;

  private final StyleTable styles;

  private final int version;

  private final int priority;

  private final String[] strings;

  private final String[] copyrights;

  private final int flags;

  private final String layerId;

  private final String language;

  private final String region;

  private final long timestamp;

  private final long expiry;

  /**
   * @param key the tile's key
   * @param features the tile's features, in the order the tile holds them
   * @param styles the styles the features refer to
   * @param version the tile format's version
   * @param priority the tile's drawing priority
   * @param strings the string table the features' labels refer to
   * @param copyrights the copyright notices of the tile's data
   * @param flags the tile's header flags
   * @param layerId the map layer the tile belongs to
   * @param language the language of the tile's labels
   * @param region the region whose conventions the tile follows
   * @param timestamp when the tile was made, in milliseconds
   * @param expiry when the tile goes stale, in milliseconds
   */
  protected RouteElementBase(DecodeOptions key, FeatureRecord[] features, StyleTable styles,
      int version, int priority, String[] strings, String[] copyrights, int flags, String layerId,
      String language, String region, long timestamp, long expiry) {
    this.key = key;
    this.features = features;
    this.styles = styles;
    this.version = version;
    this.priority = priority;
    this.strings = strings;
    this.copyrights = copyrights;
    this.flags = flags;
    this.layerId = layerId;
    this.language = language;
    this.region = region;
    this.timestamp = timestamp;
    this.expiry = expiry;
  }

  public DecodeOptions getKey() {
    return key;
  }

  public FeatureRecord getItem(int index) {
    return features[index];
  }

  public int size() {
    return features.length;
  }

  public int getPriority() {
    return priority;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public boolean isStaleAt(Clock clock) {
    return expiry >= 0 && clock.now() > expiry;
  }
}

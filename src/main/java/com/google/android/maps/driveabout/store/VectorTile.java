package com.google.android.maps.driveabout.store;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.FeatureRecord;
import com.google.android.maps.driveabout.geometry.LabeledFeature;
import com.google.android.maps.driveabout.geometry.Layer;
import com.google.android.maps.driveabout.geometry.PolylineRecord;
import com.google.android.maps.driveabout.geometry.RoadSegment;
import com.google.android.maps.driveabout.geometry.RouteElementBase;
import com.google.android.maps.driveabout.geometry.StyleTable;
import com.google.android.maps.driveabout.geometry.Tile;
import com.google.android.maps.driveabout.geometry.VarintReader;
import com.google.android.maps.driveabout.roadgraph.Edge;
import com.google.googlenav.common.Clock;

import java.io.DataInput;
import java.io.IOException;

/**
 * A map tile as the map data server sends it, decoded.
 * <p>
 * The format (big-endian; varints as {@link VarintReader} reads them): the features' format
 * version (varint), the tile's flags (int), its drawing priority (varint), its layer, language
 * and region (three UTF strings), when it was made and when it goes stale (two longs, in
 * milliseconds; a negative expiry never passes), a varint count of copyright notices and the
 * notices (UTF), a varint count of strings and the strings (UTF), the style table
 * ({@link StyleTable#read}), then a varint count of features, each a kind byte and the feature:
 * 2 {@link LabeledFeature} (roads), 3 {@link PolylineRecord} (areas), 6 {@link Tile} (an image),
 * 7 {@link RoadSegment}, 8 {@link Edge} (the road graph).
 */
public final class VectorTile extends RouteElementBase implements Layer {

  private long selectedAt = Long.MIN_VALUE;

  private VectorTile(DecodeOptions key, FeatureRecord[] features, StyleTable styles, int version,
      int priority, String[] strings, String[] copyrights, int flags, String layerId,
      String language, String region, long timestamp, long expiry) {
    super(key, features, styles, version, priority, strings, copyrights, flags, layerId, language,
        region, timestamp, expiry);
  }

  public static VectorTile read(DecodeOptions key, DataInput in) throws IOException {
    int version = VarintReader.readVarint(in);
    int flags = in.readInt();
    int priority = VarintReader.readVarint(in);
    String layerId = in.readUTF();
    String language = in.readUTF();
    String region = in.readUTF();
    long timestamp = in.readLong();
    long expiry = in.readLong();
    String[] copyrights = readStrings(in);
    String[] strings = readStrings(in);
    StyleTable styles = StyleTable.read(in, version);
    FeatureRecord[] features = new FeatureRecord[readCount(in)];
    for (int i = 0; i < features.length; i++) {
      int kind = in.readByte();
      switch (kind) {
        case 2:
          features[i] = LabeledFeature.read(in, version, key, styles, strings);
          break;
        case 3:
          features[i] = PolylineRecord.read(in, version, key, styles);
          break;
        case 6:
          features[i] = Tile.read(in, flags, styles);
          break;
        case 7:
          features[i] = RoadSegment.read(in, version, key, styles, strings);
          break;
        case 8:
          features[i] = Edge.read(in, key, i, strings);
          break;
        default:
          throw new IOException("Unknown feature kind " + kind + " in tile " + key);
      }
    }
    return new VectorTile(key, features, styles, version, priority, strings, copyrights, flags,
        layerId, language, region, timestamp, expiry);
  }

  private static String[] readStrings(DataInput in) throws IOException {
    String[] strings = new String[readCount(in)];
    for (int i = 0; i < strings.length; i++) {
      strings[i] = in.readUTF();
    }
    return strings;
  }

  private static int readCount(DataInput in) throws IOException {
    int n = VarintReader.readVarint(in);
    if (n < 0) {
      throw new IOException("Invalid count: " + n);
    }
    return n;
  }

  @Override
  public DecodeOptions getType() {
    return getKey();
  }

  /** Whether the tile was marked shown at the clock's present time. */
  @Override
  public boolean isSelected(Clock clock) {
    return selectedAt == clock.now();
  }

  /** Marks the tile shown at the clock's present time. */
  @Override
  public void setSelected(Clock clock) {
    selectedAt = clock.now();
  }

  /** Whether the tile may be replaced by a newer copy: it has gone stale. */
  @Override
  public boolean isEditable(Clock clock) {
    return isStaleAt(clock);
  }
}

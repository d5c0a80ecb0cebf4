package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;

/**
 * A filled area of a map tile, such as a park or a lake, stored as triangles.
 */
public final class PolylineRecord implements FeatureRecord, Trail {

  private final SectorList sectors;

  private final Style style;

  private final int rank;

  private PolylineRecord(SectorList sectors, Style style, int rank) {
    this.sectors = sectors;
    this.style = style;
    this.rank = rank;
  }

  /**
   * Reads the vertices (as a polyline), a varint triangle count, three varint vertex indices a
   * triangle, a varint style index and a rank byte.
   */
  public static PolylineRecord read(DataInput in, int version, DecodeOptions options,
      StyleTable styles) throws IOException {
    Polyline2 vertices = Polyline2.read(in, options);
    int n = VarintReader.readVarint(in);
    if (n < 0 || n > Integer.MAX_VALUE / 3) {
      throw new IOException("Invalid triangle count: " + n);
    }
    int[] indices = new int[3 * n];
    for (int i = 0; i < indices.length; i++) {
      indices[i] = VarintReader.readVarint(in);
      if (indices[i] < 0 || indices[i] >= vertices.pointCount()) {
        throw new IOException("Invalid vertex index: " + indices[i]);
      }
    }
    Style style = styles.getStyle(VarintReader.readVarint(in));
    return new PolylineRecord(new SectorList(vertices, indices), style, in.readByte());
  }

  @Override
  public Style getStyle() {
    return style;
  }

  @Override
  public int getKind() {
    return 3;
  }

  @Override
  public int getFlags() {
    return rank;
  }

  @Override
  public SectorList getExtent() {
    return sectors;
  }
}

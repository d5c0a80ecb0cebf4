package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;

/**
 * The server's id of a map feature: the cell it belongs to and its number in that cell.
 */
public final class FeatureId {

  private final long cell;

  private final long id;

  private FeatureId(long cell, long id) {
    this.cell = cell;
    this.id = id;
  }

  /** The full form: the cell, then the number, each an 8-byte integer. */
  public static FeatureId read(DataInput in) throws IOException {
    long cell = in.readLong();
    return new FeatureId(cell, in.readLong());
  }

  /** The compact form: the number alone as a varint, in cell 0. */
  public static FeatureId readCompact(DataInput in) throws IOException {
    return new FeatureId(0, VarintReader.readVarint(in) & 0xffffffffL);
  }

  @Override
  public String toString() {
    return Long.toHexString(cell) + ":" + Long.toHexString(id);
  }
}

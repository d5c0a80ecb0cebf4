package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;

/**
 * A typed value that a road segment carries, such as a speed or a lane count: a varint type and a
 * varint value.
 */
public final class SmallRecord {

  private final int type;

  private final int value;

  private SmallRecord(int type, int value) {
    this.type = type;
    this.value = value;
  }

  public static SmallRecord read(DataInput in, int version) throws IOException {
    int type = VarintReader.readVarint(in);
    return new SmallRecord(type, VarintReader.readVarint(in));
  }

  @Override
  public String toString() {
    return type + "=" + value;
  }
}

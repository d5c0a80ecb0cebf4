package com.google.android.maps.driveabout.directions;

import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.protocol.schema.ResponseFieldSchema;

/**
 * Represents a directions request option that has a constant integer value.
 * This is used to represent a selection from a choice directions request
 * option.
 */
public final class DirectionsOption {

  private final int key;
  private final int value;

  /**
   * No range checks; any key and value pair is accepted.
   */
  public DirectionsOption(int key, int value) {
    this.key = key;
    this.value = value;
  }

  /**
   * Returns null when field 2 is absent, so callers must check the result. Field 1 is not tested.
   */
  public static DirectionsOption read(ProtoReader from) {
    if (!from.has(2)) {
      return null;
    }
    return new DirectionsOption(from.getInt(1), from.getInt(2));
  }

  /**
   * Returns a ProtoReader representing this object.
   */
  public ProtoReader toProto() {
    ProtoReader proto = new ProtoReader(ResponseFieldSchema.alertFields);
    proto.setInt(1, key);
    proto.setInt(2, value);
    return proto;
  }

  /**
   * Returns the integer that identifies this option.
   */
  public int getKey() {
    return key;
  }

  /**
   * Returns an integer identifying the value associated with this option.
   */
  public int getValue() {
    return value;
  }

  /**
   * Check if the given <code>Object</code> matches this one. Two
   * {@link DirectionsOption}s match if their keys and value components are equal.
   */
  @Override
  public boolean equals(Object o) {
    boolean eq;

    if (o == this) {
      eq = true;
    } else if (!(o instanceof DirectionsOption)) {
      eq = false;
    } else {
      DirectionsOption option = (DirectionsOption) o;
      eq = option.key == key && option.value == value;
    }
    return eq;
  }

  @Override
  public int hashCode() {
    // Consistent with equals: equal key and value give equal hashes. Example: key 2, value 3 gives
    // 2 * 37 + 3 = 77.
    return key * 37 + value;
  }

  @Override
  public String toString() {
    return "Option " + key + ": " + value;
  }
}

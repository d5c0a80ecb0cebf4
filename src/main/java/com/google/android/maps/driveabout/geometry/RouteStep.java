/*
 * Decodes one step of a segment: a position, an unsigned flag byte, then an optional heading and
 * an optional block of a second position with three floats. Absent floats stay NaN and an absent
 * second position stays null. equals and hashCode cover every field, comparing and hashing floats
 * by bit pattern so that two steps that both lack a heading compare equal.
 */
package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;

/**
 * A single position of a road segment, optionally with a heading and a
 * second position.
 */
public final class RouteStep {

  private final GeoPoint position;  
  private final int flags;
  private final float heading;
  private final GeoPoint secondPosition;
  private final float lateralOffset;
  private final float along;
  private final float extent;

  private RouteStep(GeoPoint position, int flags, float heading,
      GeoPoint secondPosition, float lateralOffset, float along,
      float extent) {
    this.position = position;
    this.flags = flags;
    this.heading = heading;
    this.secondPosition = secondPosition;
    this.lateralOffset = lateralOffset;
    this.along = along;
    this.extent = extent;
  }

  public static RouteStep readStep(DataInput data, DecodeOptions options,
    int version) throws IOException {
    // NaN is kept as the marker for "not present in the stream" for all four floats.
    float heading = Float.NaN;
    float lateralOffset = Float.NaN;
    float along = Float.NaN;
    float extent = Float.NaN;
    GeoPoint secondPosition = null;

    GeoPoint position = GeoPoint.readPoint(data, options);

    // Read as unsigned, so the flag byte is 0 to 255.
    int flags = data.readUnsignedByte();

    if (hasHeadingFlag(flags)) {
      // The heading and lateral offset use the signed float decoding; along and extent use the
      // unsigned one.
      heading = BitFlags.decodeSignedFloat(VarintReader.readVarint(data));
    }
    
    if (hasSecondPositionFlag(flags)) {
      // The second point and its three floats come as one block in this fixed order; reading them
      // in another order would misalign every later field of the record.
      secondPosition = GeoPoint.readPoint(data, options);
      lateralOffset = BitFlags.decodeSignedFloat(VarintReader.readVarint(data));
      along = BitFlags.decodeFloat(VarintReader.readVarint(data));
      extent = BitFlags.decodeFloat(VarintReader.readVarint(data));      
    }

    return new RouteStep(position, flags, heading,
        secondPosition, lateralOffset, along, extent);
  }

  private static boolean hasHeadingFlag(int flags) {
    return BitFlags.isSet(flags, 0x0001);
  }

  private static boolean hasSecondPositionFlag(int flags) {
    return BitFlags.isSet(flags, 0x0002);
  }

  public GeoPoint getPosition() {
    return position;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    RouteStep that = (RouteStep) o;

    if (secondPosition == null 
        ? that.secondPosition != null 
        : !secondPosition.equals(that.secondPosition)) {
      return false;
    }
    // floatToIntBits makes NaN equal to NaN, so absent values match, while 0.0f and -0.0f count as
    // different.
    if (Float.floatToIntBits(along) != Float.floatToIntBits(that.along)) {
      return false;
    }
    if (Float.floatToIntBits(lateralOffset) != 
      Float.floatToIntBits(that.lateralOffset)) {
      return false;
    }
    if (Float.floatToIntBits(extent) != Float.floatToIntBits(that.extent)) {
      return false;
    }
    
    if (flags != that.flags) {
      return false;
    }
    
    if (position == null ? that.position != null 
       : !position.equals(that.position)) {
      return false;
    }
    if (Float.floatToIntBits(heading) != Float.floatToIntBits(that.heading)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields with the same bit patterns as equals, so equal steps always produce
    // equal hashes.
    int result = 31 + ((secondPosition == null) ? 0 : secondPosition.hashCode());
    result = 31 * result + Float.floatToIntBits(along);
    result = 31 * result + Float.floatToIntBits(lateralOffset);
    result = 31 * result + Float.floatToIntBits(extent);
    result = 31 * result + flags;
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + Float.floatToIntBits(heading);
    return result;
  }
}

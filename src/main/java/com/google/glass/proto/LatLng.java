/*
 * Stores one coordinate pair as a protobuf message and converts it to and from the wire format.
 * The stream constructor reads tagged fields, sets a presence bit for each coordinate it finds and
 * keeps every other tag as an unknown field. writeTo and getSerializedSize then emit only the
 * coordinates whose bit is set, followed by those unknown fields. The nested Builder uses the same
 * bit layout, and buildPartial copies its bits and values into a new message; PARSER, newBuilder
 * and toBuilder connect the two directions.
 */
package com.google.glass.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.cu;
import com.google.protobuf.dt;
import com.google.protobuf.ea;
import com.google.protobuf.gl;
import com.google.protobuf.gn;
import com.google.protobuf.ho;
import com.google.protobuf.hq;

import java.io.IOException;

/**
 * A point in degrees: lat = 1 and lng = 2, both doubles. Presence bits: 0x1 lat, 0x2 lng.
 */
public final class LatLng extends GeneratedMessage implements LatLngOrBuilder {
  /**
   * Used by buildPartial, which takes the unknown fields here and then copies the bits and
   * coordinates into the new message itself.
   */
  private LatLng(dt<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Private, and called only for the default instance below; the flag is not read. With no bits
   * set, both getters return 0.0 and both has methods return false.
   */
  private LatLng(boolean noInit) {
    this.unknownFields = ho.b();
  }

  /**
   * The Builder's mergeFrom compares against this exact object and skips it, so merging the
   * default instance is a no-op.
   */
  private static final LatLng defaultInstance = new LatLng(true);
  public static LatLng getDefaultInstance() {
    return defaultInstance;
  }

  public LatLng getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final ho unknownFields;
  @Override
  public final ho getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tag after tag until tag 0 ends the input or parseUnknownField returns false. A
   * coordinate seen twice keeps its last value: two tag-17 entries of 3.0 and 4.0 leave lng_ at
   * 4.0 with bit 0x2 set.
   */
  private LatLng(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    hq unknownFields = ho.a();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 9 = 1 << 3 | 1, a 64-bit fixed double.
          case 9: {
            bitField0_ |= 0x00000001;
            lat_ = input.c();
            break;
          }
          // Tag 17 = 2 << 3 | 1, so lng also arrives as a 64-bit fixed double.
          case 17: {
            bitField0_ |= 0x00000002;
            lng_ = input.c();
            break;
          }
          // Every other tag lands here, including field 1 or 2 sent with a different wire type,
          // and is kept among the unknown fields so that writeTo emits it again.
          default: {
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception, so a caller can still see the
      // coordinates read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are rewrapped with the same text so that callers only have to handle
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the unfinished message attached to an
      // exception holds the unknown fields collected so far.
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }
  /**
   * Each call builds a fresh message through the stream constructor; AbstractParser's parseFrom
   * methods call this and then check the result for missing required fields.
   */
  public static final gn<LatLng> PARSER = new AbstractParser<LatLng>() {
    @Override
    public LatLng parsePartialFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new LatLng(input, extensionRegistry);
    }
  };

  /**
   * Bit 0x1 marks lat and bit 0x2 marks lng; the Builder keeps the same layout, and buildPartial
   * copies the bits across unchanged.
   */
  int bitField0_;
  // optional double lat = 1;
  public static final int LAT_FIELD_NUMBER = 1;
  double lat_;
  public boolean hasLat() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Returns 0.0 when lat was never set, so only hasLat tells an explicit 0.0 apart from an absent
   * value.
   */
  public double getLat() {
    return lat_;
  }

  // optional double lng = 2;
  public static final int LNG_FIELD_NUMBER = 2;
  double lng_;
  public boolean hasLng() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public double getLng() {
    return lng_;
  }

  /**
   * Presence is decided by the bit, not by the value, so a lat explicitly set to 0.0 is still
   * written. Fields go out in field-number order, followed by the unknown fields.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, lat_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, lng_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed; the first call to getSerializedSize stores its sum here, and later
   * calls return it without recounting.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // By the wire format, a set double costs one tag byte plus 8 payload bytes, so a point with
    // both coordinates set and no unknown fields comes to 18.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.b(1, lat_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.b(2, lng_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Looked up by class name on first use and kept in a volatile field, so other threads see the
   * stored reference.
   */
  private static volatile gl mutableDefault = null;
  @Override
  protected gl internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.glass.proto.MutableMapRenderingService$LatLng");
    }
    return mutableDefault;
  }

  public static final cu getDescriptor() {
    return MapRenderingService.latLngDescriptor;
  }

  @Override
  protected ea internalGetFieldAccessorTable() {
    // Binds the accessor table built from the names Lat and Lng to this class and its Builder.
    return MapRenderingService.latLngFieldAccessorTable.a(LatLng.class, Builder.class);
  }

  public static Builder newBuilder() {
    return Builder.create();
  }
  /**
   * Starts from an empty builder and merges the prototype into it. The builder holds its own
   * copies of the doubles, so edits made through toBuilder never reach the original.
   */
  public static Builder newBuilder(LatLng prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public gn<LatLng> getParserForType() {
    return PARSER;
  }

  /** Collects the fields of a point. */
  public static final class Builder extends dt<Builder> {
    /**
     * Same bit meaning as the message's bitField0_: 0x1 for lat, 0x2 for lng.
     */
    private int bitField0_;
    private double lat_;
    private double lng_;

    private Builder() {}

    static Builder create() {
      return new Builder();
    }

    public Builder setLat(double value) {
      bitField0_ |= 0x00000001;
      lat_ = value;
      return this;
    }

    public Builder setLng(double value) {
      bitField0_ |= 0x00000002;
      lng_ = value;
      return this;
    }

    /** Set fields of other replace these. */
    public Builder mergeFrom(LatLng other) {
      // Only fields that are set in other overwrite this builder's values. Example: a builder
      // holding lat 1, lng 2 that merges a point with only lng 5 ends with lat 1, lng 5.
      if (other == LatLng.getDefaultInstance()) {
        return this;
      }
      if (other.hasLat()) {
        setLat(other.getLat());
      }
      if (other.hasLng()) {
        setLng(other.getLng());
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @Override
    public LatLng build() {
      // No presence check is made; an untouched builder yields a point with no bits set and both
      // coordinates at 0.0.
      return buildPartial();
    }

    @Override
    public LatLng buildPartial() {
      // The constructor takes the unknown fields, and the primitives are copied afterwards, so
      // later setter calls on this builder do not affect the returned message.
      LatLng result = new LatLng(this);
      result.bitField0_ = bitField0_;
      result.lat_ = lat_;
      result.lng_ = lng_;
      return result;
    }
  }
}

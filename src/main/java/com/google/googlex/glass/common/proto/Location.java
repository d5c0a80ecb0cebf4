/*
 * Holds a location's id, source, timestamp, latitude, longitude, accuracy, level id, level number,
 * display name and address, each with a bit in bitField0_ that records whether it is present. The
 * parsing constructor fills the fields from tagged input. writeTo and getSerializedSize emit only
 * the fields whose bits are set, followed by any unknown fields. The has and get methods read the
 * mask and the stored values. String fields are stored as Object and switch lazily between String
 * and ByteString as their getters are called.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.gl;

import java.io.IOException;

/**
 * A place attached to a timeline item (TimelineItem field 10). Its fields are the
 * ones that TimelineItemProtos.locationFieldAccessors names, numbered 1 to 10 in that
 * order; times are unsigned varints like the timeline item's own.
 */
public final class Location extends GeneratedMessage implements LocationOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Each field number forms its tag as number << 3 | wire type; for example, field 4 as a 64-bit
   * double gives 4 << 3 | 1 = 33.
   */
  public static final int ID_FIELD_NUMBER = 1;
  public static final int SOURCE_FIELD_NUMBER = 2;
  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  public static final int LATITUDE_FIELD_NUMBER = 4;
  public static final int LONGITUDE_FIELD_NUMBER = 5;
  public static final int ACCURACY_FIELD_NUMBER = 6;
  public static final int LEVEL_ID_FIELD_NUMBER = 7;
  public static final int LEVEL_NUMBER_FIELD_NUMBER = 8;
  public static final int DISPLAY_NAME_FIELD_NUMBER = 9;
  public static final int ADDRESS_FIELD_NUMBER = 10;
  public static Parser<Location> PARSER = new LocationParser();
  private static volatile gl mutableDefault = null;
  /**
   * The no-init constructor leaves the string fields null, so the static block below fills in
   * defaults. Without it, getters on the default instance would fail on a null reference.
   */
  private static final Location defaultInstance = new Location(true);

  static {
    defaultInstance.initFields();
  }

  /**
   * The bit for field number n is 1 << (n - 1): 0x1 for id through 0x200 for address.
   */
  int bitField0_;
  /**
   * Holds either a ByteString as read off the wire or a String once a getter has decoded it.
   */
  Object id_;
  Object source_;
  /**
   * Read as an unsigned 64-bit varint into a signed long, so values of 2^63 or more appear
   * negative.
   */
  long timestamp_;
  double latitude_;
  double longitude_;
  double accuracy_;
  Object levelId_;
  int levelNumber_;
  Object displayName_;
  Object address_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;

  Location(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private Location(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  Location(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Resetting the fields first makes any field missing from the input read as "" or 0.
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (length-delimited). The raw bytes are kept and
          // decoded only when getId is called.
          case 10: {
            bitField0_ |= 0x00000001;
            id_ = input.readBytes();
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            source_ = input.readBytes();
            break;
          }
          // Tag 24 is field 3 with wire type 0 (varint).
          case 24: {
            bitField0_ |= 0x00000004;
            timestamp_ = input.readUInt64();
            break;
          }
          // Tags 33, 41 and 49 carry fields 4, 5 and 6 as fixed 8-byte doubles, with no range
          // check.
          case 33: {
            bitField0_ |= 0x00000008;
            latitude_ = input.readDouble();
            break;
          }
          case 41: {
            bitField0_ |= 0x00000010;
            longitude_ = input.readDouble();
            break;
          }
          case 49: {
            bitField0_ |= 0x00000020;
            accuracy_ = input.readDouble();
            break;
          }
          case 58: {
            bitField0_ |= 0x00000040;
            levelId_ = input.readBytes();
            break;
          }
          // Tag 64 is field 8 as a varint read as a signed 32-bit value.
          case 64: {
            bitField0_ |= 0x00000080;
            levelNumber_ = input.readInt32();
            break;
          }
          case 74: {
            bitField0_ |= 0x00000100;
            displayName_ = input.readBytes();
            break;
          }
          // Tag 82 is field 10 with wire type 2.
          case 82: {
            bitField0_ |= 0x00000200;
            address_ = input.readBytes();
            break;
          }
          // Any other tag lands here, including a known field sent with a different wire type,
          // such as field 4 as a varint with tag 32. A field that appears twice keeps its last
          // value, since each case overwrites.
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled instance goes with the exception.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure, so the instance attached to the exception has its unknown fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static Location getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public Location getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return TimelineItemProtos.locationDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return TimelineItemProtos.locationFieldAccessors.ensureFieldAccessorsInitialized(
        Location.class, LocationBuilder.class);
  }

  @Override
  protected gl internalMutableDefault() {
    // The mutable default is looked up by class name on first use and kept in the volatile static.
    if (mutableDefault == null) {
      mutableDefault =
          internalMutableDefault("com.google.googlex.glass.common.proto.MutableTimeline$Location");
    }
    return mutableDefault;
  }

  @Override
  public Parser<Location> getParserForType() {
    return PARSER;
  }

  /**
   * These are the values reported for absent fields; the has methods tell them apart from values
   * that were sent.
   */
  private void initFields() {
    id_ = "";
    source_ = "";
    timestamp_ = 0L;
    latitude_ = 0D;
    longitude_ = 0D;
    accuracy_ = 0D;
    levelId_ = "";
    levelNumber_ = 0;
    displayName_ = "";
    address_ = "";
  }

  public boolean hasId() {
    return (bitField0_ & 0x00000001) == 0x00000001;
  }

  /**
   * A ByteString is decoded each time, and the String replaces it only when the bytes are valid
   * UTF-8. Invalid bytes therefore stay in place, and getIdBytes still returns them as they were.
   */
  public String getId() {
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      id_ = text;
    }
    return text;
  }

  /**
   * Encodes a String as UTF-8 and stores the ByteString in its place, so repeated writes don't
   * encode it again.
   */
  public ByteString getIdBytes() {
    Object ref = id_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    id_ = bytes;
    return bytes;
  }

  public boolean hasSource() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }

  /**
   * Same lazy caching as getId.
   */
  public String getSource() {
    Object ref = source_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      source_ = text;
    }
    return text;
  }

  public ByteString getSourceBytes() {
    Object ref = source_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    source_ = bytes;
    return bytes;
  }

  /**
   * Distinguishes a timestamp sent as 0 from one that was never sent.
   */
  public boolean hasTimestamp() {
    return (bitField0_ & 0x00000004) == 0x00000004;
  }

  /**
   * Returned as the raw signed long; callers must treat it as unsigned.
   */
  public long getTimestamp() {
    return timestamp_;
  }

  public boolean hasLatitude() {
    return (bitField0_ & 0x00000008) == 0x00000008;
  }

  /**
   * Whatever double was read is returned, including NaN or values outside plus or minus 90.
   */
  public double getLatitude() {
    return latitude_;
  }

  public boolean hasLongitude() {
    return (bitField0_ & 0x00000010) == 0x00000010;
  }

  public double getLongitude() {
    return longitude_;
  }

  public boolean hasAccuracy() {
    return (bitField0_ & 0x00000020) == 0x00000020;
  }

  public double getAccuracy() {
    return accuracy_;
  }

  public boolean hasLevelId() {
    return (bitField0_ & 0x00000040) == 0x00000040;
  }

  /**
   * Same caching as getId.
   */
  public String getLevelId() {
    Object ref = levelId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      levelId_ = text;
    }
    return text;
  }

  public ByteString getLevelIdBytes() {
    Object ref = levelId_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    levelId_ = bytes;
    return bytes;
  }

  public boolean hasLevelNumber() {
    return (bitField0_ & 0x00000080) == 0x00000080;
  }

  /**
   * A negative level was sent as a 10-byte varint.
   */
  public int getLevelNumber() {
    return levelNumber_;
  }

  public boolean hasDisplayName() {
    return (bitField0_ & 0x00000100) == 0x00000100;
  }

  /**
   * Same caching as getId.
   */
  public String getDisplayName() {
    Object ref = displayName_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      displayName_ = text;
    }
    return text;
  }

  public ByteString getDisplayNameBytes() {
    Object ref = displayName_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    displayName_ = bytes;
    return bytes;
  }

  public boolean hasAddress() {
    return (bitField0_ & 0x00000200) == 0x00000200;
  }

  /**
   * Same caching as getId.
   */
  public String getAddress() {
    Object ref = address_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      address_ = text;
    }
    return text;
  }

  public ByteString getAddressBytes() {
    Object ref = address_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    address_ = bytes;
    return bytes;
  }

  @Override
  public boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // There are no required fields, so the answer is always true, and the first call records 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computing the size first turns each present string field into cached UTF-8 bytes, which the
    // writes below then reuse.
    getSerializedSize();
    // Fields are written in field-number order and only when their bit is set, so an explicitly
    // set empty string is still written.
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      output.writeBytes(1, getIdBytes());
    }
    if ((bitField0_ & 0x00000002) == 0x00000002) {
      output.writeBytes(2, getSourceBytes());
    }
    if ((bitField0_ & 0x00000004) == 0x00000004) {
      // Writes the long as unsigned, so a timestamp that read back negative is written with the
      // same value it was read with.
      output.writeUInt64(3, timestamp_);
    }
    if ((bitField0_ & 0x00000008) == 0x00000008) {
      output.writeDouble(4, latitude_);
    }
    if ((bitField0_ & 0x00000010) == 0x00000010) {
      output.writeDouble(5, longitude_);
    }
    if ((bitField0_ & 0x00000020) == 0x00000020) {
      output.writeDouble(6, accuracy_);
    }
    if ((bitField0_ & 0x00000040) == 0x00000040) {
      output.writeBytes(7, getLevelIdBytes());
    }
    if ((bitField0_ & 0x00000080) == 0x00000080) {
      output.writeInt32(8, levelNumber_);
    }
    if ((bitField0_ & 0x00000100) == 0x00000100) {
      output.writeBytes(9, getDisplayNameBytes());
    }
    if ((bitField0_ & 0x00000200) == 0x00000200) {
      output.writeBytes(10, getAddressBytes());
    }
    // Unknown fields go last, after every known field.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // For example, id "abc" costs 1 tag + 1 length + 3 bytes = 5, and a latitude costs 1 + 8 = 9,
    // so together they make 14 before any unknown fields are added.
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      size += CodedOutputStream.computeBytesSize(1, getIdBytes());
    }
    if ((bitField0_ & 0x00000002) == 0x00000002) {
      size += CodedOutputStream.computeBytesSize(2, getSourceBytes());
    }
    if ((bitField0_ & 0x00000004) == 0x00000004) {
      size += CodedOutputStream.computeUInt64Size(3, timestamp_);
    }
    if ((bitField0_ & 0x00000008) == 0x00000008) {
      size += CodedOutputStream.computeDoubleSize(4, latitude_);
    }
    if ((bitField0_ & 0x00000010) == 0x00000010) {
      size += CodedOutputStream.computeDoubleSize(5, longitude_);
    }
    if ((bitField0_ & 0x00000020) == 0x00000020) {
      size += CodedOutputStream.computeDoubleSize(6, accuracy_);
    }
    if ((bitField0_ & 0x00000040) == 0x00000040) {
      size += CodedOutputStream.computeBytesSize(7, getLevelIdBytes());
    }
    if ((bitField0_ & 0x00000080) == 0x00000080) {
      // A negative level number is sign-extended to 10 varint bytes, so level -1 costs 11 bytes in
      // all.
      size += CodedOutputStream.computeInt32Size(8, levelNumber_);
    }
    if ((bitField0_ & 0x00000100) == 0x00000100) {
      size += CodedOutputStream.computeBytesSize(9, getDisplayNameBytes());
    }
    if ((bitField0_ & 0x00000200) == 0x00000200) {
      size += CodedOutputStream.computeBytesSize(10, getAddressBytes());
    }
    size += getUnknownFields().getSerializedSize();
    // Cached; later calls return this value without walking the fields again.
    memoizedSerializedSize = size;
    return size;
  }

  public static LocationBuilder newBuilder() {
    return LocationBuilder.create();
  }

  public static LocationBuilder newBuilder(Location prototype) {
    // A default prototype leaves the new builder empty.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public LocationBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected LocationBuilder newBuilderForType(BuilderParent parent) {
    // Hands the parent to LocationBuilder's parent-taking constructor.
    return new LocationBuilder(parent);
  }

  @Override
  public LocationBuilder toBuilder() {
    return newBuilder(this);
  }
}

/*
 * Holds an immutable protocol buffer message with two optional fields, a MarkerType enum (field 1)
 * and a LatLng location (field 2), each tracked by a presence bit in bitField0_. Messages come
 * either from Builder, whose buildPartial copies its fields and bits into a new instance, or from
 * the constructor that reads a CodedInputStream. writeTo and getSerializedSize emit and measure
 * only fields whose bit is set, plus any unknown fields kept from parsing. A shared default
 * instance, built without a stream and then given default values in the static block, stands in
 * for an empty marker.
 */
package com.google.glass.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class Marker extends GeneratedMessage implements MarkerOrBuilder {
  private static final long serialVersionUID = 0;
  /**
   * Bit 0x1 marks type as set, bit 0x2 marks location as set; package-private so
   * Builder.buildPartial can copy its own bits in.
   */
  int bitField0_;

  /**
   * <pre>
   * Marker type.
   * </pre>
   */
  public static final int TYPE_FIELD_NUMBER = 1;

  public static final int LOCATION_FIELD_NUMBER = 2;
  MarkerType type_;

  private final UnknownFieldSet unknownFields;
  LatLng location_;

  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to this parser and casts its result
   * to Marker.
   */
  public static Parser PARSER = new MarkerParser();
  private static volatile MutableMessage mutableDefault = null;
  /**
   * Built with the no-init constructor, so its fields stay null until the static block below runs
   * initFields.
   */
  private static final Marker defaultInstance = new Marker(true);

  static {
    // Gives the default instance TYPE_PLACEMARK and the default LatLng while leaving bitField0_ at
    // zero, so both has methods report false.
    defaultInstance.initFields();
  }

  /**
   * Only unknown fields are taken here; buildPartial assigns the bits, type and location right
   * after construction.
   */
  private Marker(final GeneratedMessage.Builder<?> builder) {
    super(builder);
    unknownFields = builder.getUnknownFields();
  }

  public static Builder newBuilder() { return Builder.create(); }

  /**
   * Copies the prototype by merging it into an empty builder, so only fields set on the prototype
   * are marked set.
   */
  public static Builder newBuilder(final Marker prototype) { return newBuilder().mergeFrom(prototype); }

  @Override
  public final Builder toBuilder() { return newBuilder(this); }

  public static Marker getDefaultInstance() { return defaultInstance; }

  public static final Descriptors.Descriptor getDescriptor() { return MapRenderingService.markerDescriptor; }

  @Override
  public final Marker getDefaultInstanceForType() { return defaultInstance; }

  @Override
  public final boolean hasType() { return (bitField0_ & 0x00000001) == 0x00000001; }

  /**
   * Returns TYPE_PLACEMARK when the field is unset, so callers need hasType to tell an absent type
   * from an explicit one.
   */
  @Override
  public final MarkerType getType() { return type_; }

  @Override
  public final boolean hasLocation() { return (bitField0_ & 0x00000002) == 0x00000002; }

  @Override
  public final LatLng getLocation() { return location_; }

  /**
   * Hands back the same object as getLocation, since an immutable LatLng serves as its own
   * read-only view.
   */
  @Override
  public final LatLngOrBuilder getLocationOrBuilder() { return location_; }

  @Override
  public final UnknownFieldSet getUnknownFields() { return unknownFields; }

  @Override
  public final Parser getParserForType() { return PARSER; }

  @Override
  public final boolean isInitialized() {
  	// The message has no required fields, so the first call resolves the -1 "unknown" state to 1
  	// and every call returns true.
  	byte initialized = memoizedIsInitialized;
    if (initialized == -1) {
      initialized = 1;
      memoizedIsInitialized = initialized;
    }
    return initialized == 1;
  }

  @Override
  public final void writeTo(final CodedOutputStream output) throws IOException {
    // Computing the size first caches sizes, including the nested LatLng's, before writeMessage
    // writes its length prefix.
    this.getSerializedSize();
    // Fields go out in field-number order, and a set field is written even when it holds the
    // default value.
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      output.writeEnum(1, type_.getNumber());
    }
    if ((bitField0_ & 0x00000002) == 0x00000002) {
      output.writeMessage(2, location_);
    }
    // Unknown fields kept during parsing are re-emitted after the known ones.
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;

  @Override
  public final int getSerializedSize() {
  	int size = memoizedSerializedSize;
    // -1 means not yet computed; the message is immutable, so the first result is reused by all
    // later calls.
    if (size != -1) return size;

    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      // Example: type TYPE_MY_LOCATION costs one tag byte plus one varint byte for 1, so 2 bytes;
      // TYPE_PLACEMARK costs 2 bytes as well once its bit is set.
      size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
    }
    if ((bitField0_ & 0x00000002) == 0x00000002) {
      size += CodedOutputStream.computeMessageSize(2, location_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private byte memoizedIsInitialized = -1;
  private void initFields() {
    type_ = MarkerType.TYPE_PLACEMARK;
    location_ = LatLng.getDefaultInstance();
  }

  public static Marker parseFrom(final ByteString data) throws InvalidProtocolBufferException { return (Marker) PARSER.parseFrom(data); }

  public static Marker parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (Marker) PARSER.parseFrom(data, extensionRegistry); }

  public static Marker parseFrom(final byte[] data) throws InvalidProtocolBufferException { return (Marker) PARSER.parseFrom(data); }

  public static Marker parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (Marker) PARSER.parseFrom(data, extensionRegistry); }

  public static Marker parseFrom(final InputStream input) throws InvalidProtocolBufferException { return (Marker) PARSER.parseFrom(input); }

  public static Marker parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (Marker) PARSER.parseFrom(input, extensionRegistry); }

  public static Marker parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException { return (Marker) PARSER.parseDelimitedFrom(input); }

  public static Marker parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (Marker) PARSER.parseDelimitedFrom(input, extensionRegistry); }

  public static Marker parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException { return (Marker) PARSER.parseFrom(input); }

  public static Marker parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (Marker) PARSER.parseFrom(input, extensionRegistry); }

  @Override
  protected final Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) { return new Builder(parent); }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { return MapRenderingService.markerFieldAccessorTable.ensureFieldAccessorsInitialized(Marker.class, Builder.class); }

  @Override
  protected final MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.glass.proto.MutableMapRenderingService$Marker");
    }
    return mutableDefault;
  }

  @Override
  public final Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() { return super.writeReplace(); }

  /**
   * Reads tags until end of input or a stop tag, filling fields and their bits; anything not
   * recognized goes to unknownFields.
   */
  Marker(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {

    // Unset fields must read as defaults, not null, after parsing.
    initFields();
    final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop below.
        final int tag = input.readTag();
        switch(tag) {
          case 0: {
            done = true;
            break;
          }
          // Tag 8 is field 1 shifted left by 3 with wire type 0 (varint).
          case 8: {
          	final int rawValue = input.readEnum();
          	final MarkerType value = MarkerType.valueOf(rawValue);
            // An unrecognized number, say 5, leaves hasType false and is stored as varint field 1
            // among the unknown fields so writeTo re-emits it.
            if (value == null) {
              unknownFields.mergeVarintField(1, rawValue);
            } else {
              bitField0_ |= 0x00000001;
              type_ = value;
            }
            break;
          }
          // Tag 18 is field 2 shifted left by 3 with wire type 2 (length-delimited).
          case 18: {
            LatLng.Builder subBuilder = null;
            // When a location already appeared in the stream, the later one is merged into it
            // field by field instead of replacing it.
            if ((bitField0_ & 0x00000002) == 0x00000002) {
              subBuilder = location_.toBuilder();
            }
            location_ = (LatLng) input.readMessage(LatLng.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(location_);
              location_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          default: {
            // parseUnknownField returns false for a tag that ends the message, such as an
            // end-group tag, which stops reading.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (final InvalidProtocolBufferException e) {
      // Attaches what was parsed so far so callers can inspect the partial message.
      throw e.setUnfinishedMessage(this);
    } catch (final IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the final unknownFields field is always assigned and
      // the message stays immutable.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Used only for the default instance; it skips initFields, which the static block calls later.
   */
  private Marker(final boolean noInit) { unknownFields = UnknownFieldSet.getDefaultInstance(); }

  /**
   * <pre>
   * Marker type.
   * </pre>
   */
  public enum MarkerType implements ProtocolMessageEnum {
    /**
     * The first argument is the position in the enum descriptor, the second the wire number.
     */
    TYPE_PLACEMARK(0, 0),
    TYPE_MY_LOCATION(1, 1),
    ;

    public static final int TYPE_PLACEMARK_VALUE = 0;
    public static final int TYPE_MY_LOCATION_VALUE = 1;

    /**
     * MarkerType is the first enum declared inside the Marker message descriptor.
     */
    public static final Descriptors.EnumDescriptor getDescriptor() {
      return Marker.getDescriptor().getEnumTypes().get(0);
    }

    private static Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
    	@Override
    	public final MarkerType findValueByNumber(final int number) { return MarkerType.valueOf(number); }
    };

    /**
     * Cached once, because values() returns a fresh array on every call.
     */
    private static final MarkerType[] VALUES = values();

    public static Internal.EnumLiteMap internalGetValueMap() { return internalValueMap; }

    public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
    /**
     * Looks the value up by its declaration position, not by its wire number.
     */
    public final Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptor().getValues().get(index); }

    @Override
    public final int getNumber() { return value; }

    /**
     * Returns null for numbers with no constant; the parsing constructor relies on that to keep
     * unknown values.
     */
    public static MarkerType valueOf(final int value) {
      switch (value) {
        case 0: return TYPE_PLACEMARK;
        case 1: return TYPE_MY_LOCATION;
        default: return null;
      }
    }

    /**
     * Rejects a descriptor from any other enum before indexing VALUES by its position.
     */
    public static MarkerType valueOf(final Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private MarkerType(final int index, final int value) {
      this.index = index;
      this.value = value;
    }
  }

  /** Collects the fields of a marker. */
  public static final class Builder extends GeneratedMessage.Builder<Builder> {
    /**
     * Same bit layout as Marker.bitField0_, copied into the message by buildPartial.
     */
    private int bitField0_;
    /**
     * These defaults match initFields, so a built message with unset fields reads the same as the
     * default instance.
     */
    private MarkerType type_ = MarkerType.TYPE_PLACEMARK;
    private LatLng location_ = LatLng.getDefaultInstance();

    private Builder() {}

    /**
     * Reached through newBuilderForType(parent) when the builder is nested in a parent builder.
     */
    private Builder(final GeneratedMessage.BuilderParent parent) {
      super(parent);
    }

    static Builder create() {
      return new Builder();
    }

    public Builder setType(final MarkerType value) {
      bitField0_ |= 0x00000001;
      type_ = value;
      return this;
    }

    public Builder setLocation(final LatLng value) {
      bitField0_ |= 0x00000002;
      location_ = value;
      return this;
    }

    /** Set fields of other replace these; a second location merges into the first. */
    public Builder mergeFrom(final Marker other) {
      // Identity check: merging the shared default instance adds nothing, since none of its fields
      // are set.
      if (other == Marker.getDefaultInstance()) {
        return this;
      }
      if (other.hasType()) {
        setType(other.getType());
      }
      if (other.hasLocation()) {
        LatLng value = other.getLocation();
        // Example: the builder holds a set, non-default location and other also has one; the two
        // are merged field by field, with other's set fields winning. Otherwise other's location
        // is taken as is.
        if ((bitField0_ & 0x00000002) == 0x00000002
            && location_ != LatLng.getDefaultInstance()) {
          value = LatLng.newBuilder(location_).mergeFrom(value).buildPartial();
        }
        setLocation(value);
      }
      // Unknown fields from other are added to the builder's own, not substituted for them.
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @Override
    public Marker build() {
      // No required fields exist, so building skips any initialization check.
      return buildPartial();
    }

    @Override
    public Marker buildPartial() {
      // The constructor takes the builder's unknown fields; the known fields and their bits are
      // copied next, and the builder stays usable.
      final Marker result = new Marker(this);
      result.bitField0_ = bitField0_;
      result.type_ = type_;
      result.location_ = location_;
      return result;
    }
  }
}

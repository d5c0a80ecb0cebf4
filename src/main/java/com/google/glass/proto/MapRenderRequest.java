/*
 * Holds a map render request as an immutable protocol buffer message: an id, a request type, a
 * uri, a size, a center, a zoom, latitude and longitude spans, and lists of markers and polylines.
 * Bytes enter through PARSER and the parsing constructor, which sets presence bits in bitField0_
 * as each field arrives. The static parseFrom methods wrap that parser, while writeTo and
 * getSerializedSize emit the same fields gated by the same bits. Builder gathers values and copies
 * them into a new message, and the nested Type enum maps wire numbers to request kinds.
 */
package com.google.glass.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.cu;
import com.google.protobuf.cx;
import com.google.protobuf.cy;
import com.google.protobuf.dm;
import com.google.protobuf.dt;
import com.google.protobuf.dv;
import com.google.protobuf.ea;
import com.google.protobuf.ff;
import com.google.protobuf.fr;
import com.google.protobuf.fs;
import com.google.protobuf.ft;
import com.google.protobuf.gl;
import com.google.protobuf.gn;
import com.google.protobuf.go;
import com.google.protobuf.ho;
import com.google.protobuf.hq;
import com.google.protobuf.j;
import com.google.protobuf.n;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapRenderRequest extends GeneratedMessage
    implements MapRenderRequestOrBuilder {
  // Use MapRenderRequest.newBuilder() to construct.
  private MapRenderRequest(dt builder) {
    super(builder);
    // Fields read but not matched during building travel into the message here, so they are
    // written out again by writeTo.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * The flag is unused; this form skips the field defaults and is only called from the static
   * block, which runs initFields afterwards.
   */
  private MapRenderRequest(boolean noInit) {
    this.unknownFields = ho.b();
  }

  private static final MapRenderRequest defaultInstance;
  public static MapRenderRequest getDefaultInstance() {
    return defaultInstance;
  }

  public MapRenderRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  @java.lang.Override
  public final fs getDefaultInstanceForType_2() {
    return getDefaultInstanceForType();
  }
  
  @java.lang.Override
  protected gl internalMutableDefault() {
    // The mutable default is loaded once by class name and cached in a static field that all
    // instances share.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.glass.proto.MutableMapRenderingService$MapRenderRequest");
    }
    return mutableDefault;
  }
  
  private final ho unknownFields;
  @java.lang.Override
  public final ho getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Every parsed message starts from initFields defaults, so a field missing from the input keeps
   * its default and its presence bit stays clear.
   */
  MapRenderRequest(
      n input,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    // Bit 0x200 marks that marker_ has been swapped for a fresh ArrayList in this parse and 0x400
    // does the same for polyline_, apart from bitField0_.
    int mutable_bitField0_ = 0;
    hq unknownFields = ho.a();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        // Each tag packs (field number << 3) | wire type, so 10 is field 1 with type 2
        // (length-delimited) and 16 is field 2 with type 0 (varint).
        switch (tag) {
          // A tag of 0 ends the loop.
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are kept in unknownFields; a false result also ends the loop.
            if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            bitField0_ |= 0x00000001;
            id_ = input.l();
            break;
          }
          case 16: {
            // A number outside 1 and 2, say 3, is kept as an unknown field 2; the presence bit
            // stays clear and type_ keeps RENDER_MAP.
            int rawValue = input.o();
            Type value = Type.valueOf(rawValue);
            if (value == null) {
              unknownFields.a(2, rawValue);
            } else {
              bitField0_ |= 0x00000002;
              type_ = value;
            }
            break;
          }
          case 24: {
            // Width takes bit 0x8 because bits follow declaration order, where uri took 0x4, not
            // field number order.
            bitField0_ |= 0x00000008;
            width_ = input.g();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000010;
            height_ = input.g();
            break;
          }
          case 42: {
            LatLng.Builder subBuilder = null;
            // If a center arrived earlier, the new one is merged into it: fields set in the later
            // copy win, the rest keep the earlier values.
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
              subBuilder = center_.toBuilder();
            }
            center_ = (LatLng) input.a(LatLng.PARSER,
                extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(center_);
              center_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000020;
            break;
          }
          // Tag 53 is field 6 with wire type 5, a fixed 32-bit value, which suits a float.
          case 53: {
            bitField0_ |= 0x00000040;
            zoom_ = input.d();
            break;
          }
          // Tag 65 is field 8 with wire type 1, a fixed 64-bit value; no field 7 is defined.
          case 65: {
            bitField0_ |= 0x00000080;
            latSpan_ = input.c();
            break;
          }
          case 73: {
            bitField0_ |= 0x00000100;
            lngSpan_ = input.c();
            break;
          }
          case 82: {
            // The defaults are shared immutable empty lists, so the first marker needs a new
            // ArrayList before anything can be added.
            if (((mutable_bitField0_ & 0x00000200) != 0x00000200)) {
              marker_ = new ArrayList();
              mutable_bitField0_ |= 0x00000200;
            }
            marker_.add(input.a(Marker.PARSER,
                extensionRegistry));
            break;
          }
          case 90: {
            if (((mutable_bitField0_ & 0x00000400) != 0x00000400)) {
              polyline_ = new ArrayList();
              mutable_bitField0_ |= 0x00000400;
            }
            polyline_.add(input.a(Polyline.PARSER,
                extensionRegistry));
            break;
          }
          // Tag 98 is field 12 with wire type 2; it sets bit 0x4 even though it is the last field
          // number.
          case 98: {
            bitField0_ |= 0x00000004;
            uri_ = input.l();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception, so callers can inspect what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This block also runs after a failure, so even the unfinished message holds read-only lists
      // and its collected unknown fields.
      if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
        marker_ = Collections.unmodifiableList(marker_);
      }
      if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
        polyline_ = Collections.unmodifiableList(polyline_);
      }
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }
  public static gn PARSER =
      new MapRenderRequestParser();
  /**
   * Presence bits: 0x1 id, 0x2 type, 0x4 uri, 0x8 width, 0x10 height, 0x20 center, 0x40 zoom, 0x80
   * latSpan, 0x100 lngSpan; the lists have no bit.
   */
  int bitField0_;
  // optional string id = 1;
  public static final int ID_FIELD_NUMBER = 1;
  Object id_;
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * id_ holds either a String or a j; in the j case the String from e() is returned and stored
   * back in id_ only when f() returns true, so later calls skip the conversion.
   */
  public String getId() {
    final Object ref = id_;
    final String s;
    if (ref instanceof String) {
      s = (String) ref;
    } else {
      j bs = 
          (j) ref;
      final String s2 = bs.e();
      if (bs.f()) {
        id_ = s2;
      }
      s = s2;
    }
    return s;
  }
  /**
   * The opposite caching: a String id_ is replaced by its j form, so writeTo and getSerializedSize
   * reuse one conversion.
   */
  public j getIdBytes() {
    final Object ref = id_;
    if (ref instanceof String) {
      final j b = j.a((String) ref);
      id_ = b;
      return b;
    } else {
      return (j) ref;
    }
  }

  // optional enum type = 2;
  public static final int TYPE_FIELD_NUMBER = 2;
  Type type_;
  public boolean hasType() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * With no type set this is RENDER_MAP from initFields, so callers check hasType to tell the two
   * cases apart.
   */
  public Type getType() {
    return type_;
  }

  // optional string uri = 12;
  public static final int URI_FIELD_NUMBER = 12;
  Object uri_;
  public boolean hasUri() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public String getUri() {
    final Object ref = uri_;
    final String s;
    if (ref instanceof String) {
      s = (String) ref;
    } else {
      j bs = 
          (j) ref;
      final String s2 = bs.e();
      if (bs.f()) {
        uri_ = s2;
      }
      s = s2;
    }
    return s;
  }
  public j getUriBytes() {
    final Object ref = uri_;
    if (ref instanceof String) {
      final j b = j.a((String) ref);
      uri_ = b;
      return b;
    } else {
      return (j) ref;
    }
  }

  // optional width = 3;
  public static final int WIDTH_FIELD_NUMBER = 3;
  int width_;
  public boolean hasWidth() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public int getWidth() {
    return width_;
  }

  // optional height = 4;
  public static final int HEIGHT_FIELD_NUMBER = 4;
  int height_;
  public boolean hasHeight() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public int getHeight() {
    return height_;
  }

  // optional LatLng center = 5;
  public static final int CENTER_FIELD_NUMBER = 5;
  LatLng center_;
  public boolean hasCenter() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public LatLng getCenter() {
    // Never null after parsing or construction; when unset it is the LatLng default instance.
    return center_;
  }
  public LatLngOrBuilder getCenterOrBuilder() {
    return center_;
  }

  // optional float zoom = 6;
  public static final int ZOOM_FIELD_NUMBER = 6;
  float zoom_;
  public boolean hasZoom() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public float getZoom() {
    return zoom_;
  }

  // optional double lat_span = 8;
  public static final int LAT_SPAN_FIELD_NUMBER = 8;
  double latSpan_;
  public boolean hasLatSpan() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public double getLatSpan() {
    return latSpan_;
  }

  // optional double lng_span = 9;
  public static final int LNG_SPAN_FIELD_NUMBER = 9;
  double lngSpan_;
  public boolean hasLngSpan() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public double getLngSpan() {
    return lngSpan_;
  }

  // repeated Marker marker = 10;
  public static final int MARKER_FIELD_NUMBER = 10;
  List marker_;
  public List<Marker> getMarkerList() {
    // After parsing or building this list is unmodifiable, and with no markers it is the shared
    // empty list.
    return marker_;
  }
  public List
      getMarkerOrBuilderList() {
    return marker_;
  }
  public int getMarkerCount() {
    return marker_.size();
  }
  public Marker getMarker(int index) {
    return (Marker) marker_.get(index);
  }
  public MarkerOrBuilder getMarkerOrBuilder(
      int index) {
    return (MarkerOrBuilder) marker_.get(index);
  }

  // repeated Polyline polyline = 11;
  public static final int POLYLINE_FIELD_NUMBER = 11;
  List polyline_;
  public List<Polyline> getPolylineList() {
    return polyline_;
  }
  public List
      getPolylineOrBuilderList() {
    return polyline_;
  }
  public int getPolylineCount() {
    return polyline_.size();
  }
  public Polyline getPolyline(int index) {
    return (Polyline) polyline_.get(index);
  }
  public PolylineOrBuilder getPolylineOrBuilder(
      int index) {
    return (PolylineOrBuilder) polyline_.get(index);
  }

  private void initFields() {
    id_ = "";
    type_ = Type.RENDER_MAP;
    uri_ = "";
    width_ = 0;
    height_ = 0;
    center_ = LatLng.getDefaultInstance();
    zoom_ = 0F;
    latSpan_ = 0D;
    lngSpan_ = 0D;
    marker_ = Collections.emptyList();
    polyline_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // The memo is -1 before the first call and 1 after it; no field is required, so the answer is
    // always true.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // The size is computed and cached before writing starts.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.d(2, type_.getNumber());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(3, width_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.a(4, height_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.b(5, center_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.a(6, zoom_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.a(8, latSpan_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.a(9, lngSpan_);
    }
    // Each repeated element is written under its own tag 10 in list order; an empty list writes
    // nothing.
    for (int i = 0; i < marker_.size(); i++) {
      output.b(10, (fs) marker_.get(i));
    }
    for (int i = 0; i < polyline_.size(); i++) {
      output.b(11, (fs) polyline_.get(i));
    }
    // Uri is written after the lists because fields go out in field number order and uri is 12.
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(12, getUriBytes());
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  /**
   * The size is memoized after the first call, so it relies on fields not changing once a message
   * is in use.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .c(1, getIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .i(2, type_.getNumber());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .f(3, width_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .f(4, height_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .e(5, center_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .b(6, zoom_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .b(8, latSpan_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .b(9, lngSpan_);
    }
    for (int i = 0; i < marker_.size(); i++) {
      size += CodedOutputStream
        .e(10, (fs) marker_.get(i));
    }
    for (int i = 0; i < polyline_.size(); i++) {
      size += CodedOutputStream
        .e(11, (fs) polyline_.get(i));
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .c(12, getUriBytes());
    }
    // Unknown fields add their own length so a re-read message round-trips them.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  private static volatile gl mutableDefault = null;
  @java.lang.Override
  protected Object writeReplace() {
    return super.writeReplace();
  }

  public static final cu
      getDescriptor() {
    return MapRenderingService.mapRenderRequestDescriptor;
  }

  protected ea
      internalGetFieldAccessorTable() {
    // The accessor table is bound to this class and its Builder for reflective field access.
    return MapRenderingService.mapRenderRequestFieldAccessorTable
      .a(MapRenderRequest.class, Builder.class);
  }



  

  
  
  protected Builder newBuilderForType(
      dv parent) {
    return new Builder(parent);
  }
  
  public Builder newBuilderForType_2() { return newBuilder(); }

  public ft newBuilderForType() {
    return newBuilderForType_2();
  }

  
  public static Builder newBuilder() {
    return Builder.create();
  }
  public static Builder newBuilder(MapRenderRequest prototype) {
    // Copies prototype through mergeFrom, so only the fields set there are marked set in the new
    // builder.
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }

  public fr toBuilder_2() {
    return toBuilder();
  }



  /**
   * Each parseFrom overload hands its source, with an optional extension registry, to PARSER and
   * casts the result.
   */
  public static MapRenderRequest parseFrom(n input)
      throws InvalidProtocolBufferException {
    return (MapRenderRequest) PARSER.parseFrom(input);
  }
  public static MapRenderRequest parseFrom(
      n input,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MapRenderRequest) PARSER.parseFrom(input, extensionRegistry);
  }
  public static MapRenderRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (MapRenderRequest) PARSER.parseFrom(data);
  }
  public static MapRenderRequest parseFrom(
      byte[] data,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MapRenderRequest) PARSER.parseFrom(data, extensionRegistry);
  }
  public static MapRenderRequest parseFrom(j data)
      throws InvalidProtocolBufferException {
    return (MapRenderRequest) PARSER.parseFrom(data);
  }
  public static MapRenderRequest parseFrom(
      j data,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MapRenderRequest) PARSER.parseFrom(data, extensionRegistry);
  }
  public static MapRenderRequest parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return (MapRenderRequest) PARSER.parseFrom(input);
  }
  public static MapRenderRequest parseFrom(
      java.io.InputStream input,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MapRenderRequest) PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * The delimited forms read a length-prefixed message, allowing several messages back to back on
   * one stream.
   */
  public static MapRenderRequest parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return (MapRenderRequest) PARSER.parseDelimitedFrom(input);
  }
  public static MapRenderRequest parseDelimitedFrom(
      java.io.InputStream input,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MapRenderRequest) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public gn getParserForType() {
    return PARSER;
  }

  static {
    // The default instance is created here, after PARSER and the other static fields above are
    // set.
    defaultInstance = new MapRenderRequest(true);
    defaultInstance.initFields();
  }

  /**
   * Each constant carries an index, its place in declaration order, and a value, the number sent
   * on the wire.
   */
  public enum Type
      implements go {
    RENDER_MAP(0, 1),
    CANCEL(1, 2),
    ;

    public static final int RENDER_MAP_VALUE = 1;
    public static final int CANCEL_VALUE = 2;


    public final int getNumber() { return value; }

    /**
     * Unknown numbers, including 0, give null rather than an exception; the parser relies on this
     * to keep them as unknown fields.
     */
    public static Type valueOf(int value) {
      switch (value) {
        case 1: return RENDER_MAP;
        case 2: return CANCEL;
        default: return null;
      }
    }

    public static ff
        internalGetValueMap() {
      return internalValueMap;
    }
    private static ff
        internalValueMap =
          new MapRenderRequestTypeValueMap();

    public final cy getValueDescriptor() {
      // The index, not the wire number, picks the entry, so RENDER_MAP uses position 0 though its
      // number is 1.
      return (cy) getDescriptor().d().get(index);
    }
    public final cx getDescriptorForType() {
      return getDescriptor();
    }
    public static final cx
        getDescriptor() {
      // The first entry of the message descriptor's list is taken, as Type is the only enum
      // declared in this message.
      return (cx) MapRenderRequest.getDescriptor().h().get(0);
    }

    private static final Type[] VALUES = values();

    public static Type valueOf(
        cy desc) {
      // A descriptor from another enum is rejected before its number is used to index VALUES.
      if (desc.e() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.d()];
    }

    private final int index;
    private final int value;

    private Type(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Collects the fields of a request. Its presence bits are the message's; the lists are copied
   * into unmodifiable lists when a message is built, so the builder can go on being used.
   */
  public static final class Builder extends dt<Builder> {
    /**
     * Same bit layout as the message's bitField0_, so buildPartial copies it unchanged.
     */
    private int bitField0_;
    /**
     * Held as Object so mergeFrom can copy either a String or a j without converting it.
     */
    private Object id_ = "";
    private Type type_ = Type.RENDER_MAP;
    private Object uri_ = "";
    private int width_;
    private int height_;
    private LatLng center_ = LatLng.getDefaultInstance();
    private float zoom_;
    private double latSpan_;
    private double lngSpan_;
    /**
     * Mutable lists owned by the builder; they are copied rather than shared when a message is
     * built.
     */
    private List<Marker> marker_ = new ArrayList<Marker>();
    private List<Polyline> polyline_ = new ArrayList<Polyline>();

    private Builder() {}

    private Builder(dv parent) {
      super(parent);
    }

    static Builder create() {
      return new Builder();
    }

    /**
     * Each setter marks its presence bit, so a value equal to the default still counts as set and
     * is written.
     */
    public Builder setId(String value) {
      bitField0_ |= 0x00000001;
      id_ = value;
      return this;
    }

    public Builder setType(Type value) {
      bitField0_ |= 0x00000002;
      type_ = value;
      return this;
    }

    public Builder setUri(String value) {
      bitField0_ |= 0x00000004;
      uri_ = value;
      return this;
    }

    public Builder setWidth(int value) {
      bitField0_ |= 0x00000008;
      width_ = value;
      return this;
    }

    public Builder setHeight(int value) {
      bitField0_ |= 0x00000010;
      height_ = value;
      return this;
    }

    public Builder setCenter(LatLng value) {
      bitField0_ |= 0x00000020;
      center_ = value;
      return this;
    }

    public Builder setZoom(float value) {
      bitField0_ |= 0x00000040;
      zoom_ = value;
      return this;
    }

    public Builder setLatSpan(double value) {
      bitField0_ |= 0x00000080;
      latSpan_ = value;
      return this;
    }

    public Builder setLngSpan(double value) {
      bitField0_ |= 0x00000100;
      lngSpan_ = value;
      return this;
    }

    public Builder addMarker(Marker value) {
      // The value is appended as given, with no null check.
      marker_.add(value);
      return this;
    }

    public Builder addMarker(Marker.Builder builderForValue) {
      // The sub-builder is built at once, so later changes to it do not reach this request.
      return addMarker(builderForValue.build());
    }

    public Builder addPolyline(Polyline value) {
      polyline_.add(value);
      return this;
    }

    /** A second center merges into the first, as on the wire. */
    private void mergeCenter(LatLng value) {
      // A center is merged only if one is set and it is not the shared default; otherwise value
      // replaces it, e.g. a builder with no center simply takes value.
      if ((bitField0_ & 0x00000020) == 0x00000020
          && center_ != LatLng.getDefaultInstance()) {
        value = LatLng.newBuilder(center_).mergeFrom(value).buildPartial();
      }
      setCenter(value);
    }

    /** Set fields of other replace these, its lists are appended, and its center is merged. */
    public Builder mergeFrom(MapRenderRequest other) {
      // Merging the default instance changes nothing, so this shortcut returns early.
      if (other == MapRenderRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasId()) {
        bitField0_ |= 0x00000001;
        // The stored form is copied raw, keeping any cached conversion from the other message.
        id_ = other.id_;
      }
      if (other.hasType()) {
        setType(other.getType());
      }
      if (other.hasUri()) {
        bitField0_ |= 0x00000004;
        uri_ = other.uri_;
      }
      if (other.hasWidth()) {
        setWidth(other.getWidth());
      }
      if (other.hasHeight()) {
        setHeight(other.getHeight());
      }
      if (other.hasCenter()) {
        mergeCenter(other.getCenter());
      }
      if (other.hasZoom()) {
        setZoom(other.getZoom());
      }
      if (other.hasLatSpan()) {
        setLatSpan(other.getLatSpan());
      }
      if (other.hasLngSpan()) {
        setLngSpan(other.getLngSpan());
      }
      // Lists concatenate, so merging a request with 2 markers into one with 3 leaves 5.
      marker_.addAll(other.getMarkerList());
      polyline_.addAll(other.getPolylineList());
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @Override
    public MapRenderRequest build() {
      // No required fields exist, so there is nothing to validate before building.
      return buildPartial();
    }

    @Override
    public MapRenderRequest buildPartial() {
      // The constructor takes unknown fields from this builder, then every value and the presence
      // bits are copied across.
      MapRenderRequest result = new MapRenderRequest(this);
      result.bitField0_ = bitField0_;
      result.id_ = id_;
      result.type_ = type_;
      result.uri_ = uri_;
      result.width_ = width_;
      result.height_ = height_;
      result.center_ = center_;
      result.zoom_ = zoom_;
      result.latSpan_ = latSpan_;
      result.lngSpan_ = lngSpan_;
      // A fresh copy is wrapped, so adding markers to the builder later leaves built messages
      // unchanged.
      result.marker_ = Collections.unmodifiableList(new ArrayList<Marker>(marker_));
      result.polyline_ = Collections.unmodifiableList(new ArrayList<Polyline>(polyline_));
      return result;
    }
  }
}

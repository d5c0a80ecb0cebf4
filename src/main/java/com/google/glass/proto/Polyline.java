/*
 * Stores a drawn line as a protobuf message and converts it to and from the wire format. The
 * stream constructor gathers vertices into a local list, parsing each with LatLng.PARSER, and
 * freezes that list in its finally block. width and colorArgb carry presence bits, while the
 * vertex list has none. writeTo and getSerializedSize walk the vertices and then the set fields.
 * The Builder appends vertices and copies them when a message is built, so a built line never
 * shares the builder's list.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A line through vertices: vertex = 1 (repeated LatLng), width = 2 (float, pixels) and
 * color_argb = 3 (int32). Presence bits: 0x1 width, 0x2 colorArgb.
 */
public final class Polyline extends GeneratedMessage implements PolylineOrBuilder {
  /**
   * Used by buildPartial, which takes the unknown fields here and copies the bits, vertex list,
   * width and color afterwards.
   */
  private Polyline(dt<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Called only for the default instance. The empty vertex list makes getVertexCount 0 and the
   * write loops run zero times; width and color stay 0 with their bits clear.
   */
  private Polyline(boolean noInit) {
    this.unknownFields = ho.b();
    this.vertex_ = Collections.emptyList();
  }

  private static final Polyline defaultInstance = new Polyline(true);
  public static Polyline getDefaultInstance() {
    return defaultInstance;
  }

  public Polyline getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final ho unknownFields;
  @Override
  public final ho getUnknownFields() {
    return this.unknownFields;
  }

  private Polyline(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Vertices are collected here, not in vertex_, so the finally block can publish them as one
    // unmodifiable list whether or not parsing finishes.
    List<LatLng> vertex = new ArrayList<LatLng>();
    hq unknownFields = ho.a();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 = 1 << 3 | 2; each occurrence is one embedded point, parsed with the same
          // registry and appended, so vertex order follows the wire order.
          case 10: {
            vertex.add(input.a(LatLng.PARSER, extensionRegistry));
            break;
          }
          // Tag 21 = 2 << 3 | 5, a 32-bit fixed float.
          case 21: {
            bitField0_ |= 0x00000001;
            width_ = input.d();
            break;
          }
          // Tag 24 = 3 << 3 | 0, a varint holding the ARGB color.
          case 24: {
            bitField0_ |= 0x00000002;
            colorArgb_ = input.g();
            break;
          }
          default: {
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the unfinished message attached to the exception still
      // has a non-null, read-only vertex list.
      this.vertex_ = Collections.unmodifiableList(vertex);
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }
  public static final gn<Polyline> PARSER = new AbstractParser<Polyline>() {
    @Override
    public Polyline parsePartialFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new Polyline(input, extensionRegistry);
    }
  };

  /**
   * Bit 0x1 is width and bit 0x2 is colorArgb; they do not follow field numbers, because the
   * repeated vertex field has no bit.
   */
  int bitField0_;
  // repeated LatLng vertex = 1;
  public static final int VERTEX_FIELD_NUMBER = 1;
  /**
   * Unmodifiable in both parsed and built messages; getVertex with an index outside 0 to count-1
   * throws IndexOutOfBoundsException from List.get.
   */
  List<LatLng> vertex_;
  public List<LatLng> getVertexList() {
    return vertex_;
  }
  public int getVertexCount() {
    return vertex_.size();
  }
  public LatLng getVertex(int index) {
    return vertex_.get(index);
  }

  // optional float width = 2;
  public static final int WIDTH_FIELD_NUMBER = 2;
  float width_;
  public boolean hasWidth() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public float getWidth() {
    return width_;
  }

  // optional int32 color_argb = 3;
  public static final int COLOR_ARGB_FIELD_NUMBER = 3;
  int colorArgb_;
  public boolean hasColorArgb() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getColorArgb() {
    return colorArgb_;
  }

  /**
   * Each vertex is written as its own field-1 entry, in list order, so parsing the output restores
   * the same sequence. Width and color follow if their bits are set, then the unknown fields.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    for (int i = 0; i < vertex_.size(); i++) {
      output.b(1, vertex_.get(i));
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(2, width_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(3, colorArgb_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed; the first call stores the total so that later calls skip the vertex
   * loop.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // By the wire format, a vertex with both coordinates set is 18 bytes, costing 1 + 1 + 18 = 20
    // as field 1. Width costs 1 + 4 = 5. An opaque color such as 0xFF000000 is a negative int32,
    // so it costs 1 + 10 = 11.
    size = 0;
    for (int i = 0; i < vertex_.size(); i++) {
      size += CodedOutputStream.e(1, vertex_.get(i));
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.b(2, width_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.f(3, colorArgb_);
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
      mutableDefault = internalMutableDefault("com.google.glass.proto.MutableMapRenderingService$Polyline");
    }
    return mutableDefault;
  }

  public static final cu getDescriptor() {
    return MapRenderingService.polylineDescriptor;
  }

  @Override
  protected ea internalGetFieldAccessorTable() {
    // Binds the table built from the names Vertex, Width and ColorArgb to this class and its
    // Builder.
    return MapRenderingService.polylineFieldAccessorTable.a(Polyline.class, Builder.class);
  }

  public static Builder newBuilder() {
    return Builder.create();
  }
  /**
   * Starts from an empty builder and merges the prototype, which copies its vertices into the
   * builder's own list; toBuilder relies on this.
   */
  public static Builder newBuilder(Polyline prototype) {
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
  public gn<Polyline> getParserForType() {
    return PARSER;
  }

  /** Collects the fields of a line; the vertices are copied when a message is built. */
  public static final class Builder extends dt<Builder> {
    private int bitField0_;
    /**
     * Final and only ever appended to; no method shown here removes or replaces vertices.
     */
    private final List<LatLng> vertex_ = new ArrayList<LatLng>();
    private float width_;
    private int colorArgb_;

    private Builder() {}

    static Builder create() {
      return new Builder();
    }

    /**
     * Appends in iteration order and keeps duplicates: adding [A, B] to a builder holding [A]
     * gives [A, A, B].
     */
    public Builder addAllVertex(Iterable<? extends LatLng> values) {
      for (LatLng value : values) {
        vertex_.add(value);
      }
      return this;
    }

    public Builder setWidth(float value) {
      bitField0_ |= 0x00000001;
      width_ = value;
      return this;
    }

    public Builder setColorArgb(int value) {
      bitField0_ |= 0x00000002;
      colorArgb_ = value;
      return this;
    }

    /** Set fields of other replace these, and its vertices are appended. */
    public Builder mergeFrom(Polyline other) {
      // The default instance is skipped by identity. Otherwise vertices are appended, not
      // replaced: a builder with 2 vertices that merges a line with 3 ends with 5, while width and
      // color are overwritten only if set in other.
      if (other == Polyline.getDefaultInstance()) {
        return this;
      }
      vertex_.addAll(other.getVertexList());
      if (other.hasWidth()) {
        setWidth(other.getWidth());
      }
      if (other.hasColorArgb()) {
        setColorArgb(other.getColorArgb());
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @Override
    public Polyline build() {
      // Makes no presence check; a line with no vertices and no width or color builds without
      // error.
      return buildPartial();
    }

    @Override
    public Polyline buildPartial() {
      Polyline result = new Polyline(this);
      result.bitField0_ = bitField0_;
      // Copies the builder's list before wrapping it, so vertices added to this builder later do
      // not show up in a line already built.
      result.vertex_ = Collections.unmodifiableList(new ArrayList<LatLng>(vertex_));
      result.width_ = width_;
      result.colorArgb_ = colorArgb_;
      return result;
    }
  }
}

package com.google.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the message runtime's set of fields that a message's schema does not name, rebuilt
 * from its callers in this tree. The values are kept as they were read and written back in field
 * order. Short names: {@link ho} for the set, {@link hq} for its builder; static {@code a()} is
 * newBuilder, static {@code a(UnknownFieldSet)} newBuilder starting from a copy, static
 * {@code b()} getDefaultInstance, and on the builder {@code a()} is build and {@code a(int,int)}
 * mergeVarintField.
 */
public abstract class UnknownFieldSet {
  private static final ho DEFAULT_INSTANCE = new ho(new TreeMap<Integer, Field>());

  /** Values by field number; each list keeps its wire type's values in the order read. */
  static final class Field {
    final List<Long> varint = new ArrayList<Long>();
    final List<Integer> fixed32 = new ArrayList<Integer>();
    final List<Long> fixed64 = new ArrayList<Long>();
    final List<ByteString> lengthDelimited = new ArrayList<ByteString>();
    final List<UnknownFieldSet> group = new ArrayList<UnknownFieldSet>();

    void mergeFrom(Field other) {
      varint.addAll(other.varint);
      fixed32.addAll(other.fixed32);
      fixed64.addAll(other.fixed64);
      lengthDelimited.addAll(other.lengthDelimited);
      group.addAll(other.group);
    }
  }

  private final Map<Integer, Field> fields;

  UnknownFieldSet(Map<Integer, Field> fields) {
    this.fields = fields;
  }

  public static hq newBuilder() {
    return new hq();
  }

  public static hq a() {
    return newBuilder();
  }

  /** A builder that starts with the fields of {@code copyFrom}. */
  public static hq newBuilder(UnknownFieldSet copyFrom) {
    hq builder = newBuilder();
    builder.mergeFrom(copyFrom);
    return builder;
  }

  public static hq a(UnknownFieldSet copyFrom) {
    return newBuilder(copyFrom);
  }

  public static ho getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ho b() {
    return getDefaultInstance();
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    for (Map.Entry<Integer, Field> entry : fields.entrySet()) {
      int number = entry.getKey();
      Field field = entry.getValue();
      for (long value : field.varint) {
        output.writeUInt64(number, value);
      }
      for (int value : field.fixed32) {
        output.writeTag(number, WireFormat.FIXED32);
        output.writeRawLittleEndian32(value);
      }
      for (long value : field.fixed64) {
        output.writeFixed64(number, value);
      }
      for (ByteString value : field.lengthDelimited) {
        output.writeBytes(number, value);
      }
      for (UnknownFieldSet value : field.group) {
        output.writeTag(number, WireFormat.START_GROUP);
        value.writeTo(output);
        output.writeTag(number, WireFormat.END_GROUP);
      }
    }
  }

  public int getSerializedSize() {
    int size = 0;
    for (Map.Entry<Integer, Field> entry : fields.entrySet()) {
      int number = entry.getKey();
      Field field = entry.getValue();
      for (long value : field.varint) {
        size += CodedOutputStream.computeUInt64Size(number, value);
      }
      size += field.fixed32.size() * (CodedOutputStream.computeTagSize(number) + 4);
      size += field.fixed64.size() * (CodedOutputStream.computeTagSize(number) + 8);
      for (ByteString value : field.lengthDelimited) {
        size += CodedOutputStream.computeBytesSize(number, value);
      }
      for (UnknownFieldSet value : field.group) {
        size += 2 * CodedOutputStream.computeTagSize(number) + value.getSerializedSize();
      }
    }
    return size;
  }

  /** Builds an unknown field set; the runtime hands out {@link hq}. */
  public abstract static class Builder {
    private Map<Integer, Field> fields = new TreeMap<Integer, Field>();

    Builder() {}

    public ho build() {
      ho result = fields.isEmpty() ? DEFAULT_INSTANCE : new ho(fields);
      fields = new TreeMap<Integer, Field>();
      return result;
    }

    public ho a() {
      return build();
    }

    private Field field(int number) {
      Field field = fields.get(number);
      if (field == null) {
        field = new Field();
        fields.put(number, field);
      }
      return field;
    }

    public Builder mergeFrom(UnknownFieldSet other) {
      for (Map.Entry<Integer, Field> entry : other.fields.entrySet()) {
        field(entry.getKey()).mergeFrom(entry.getValue());
      }
      return this;
    }

    /** Keeps a varint under the given number, such as an enum number the schema lacks. */
    public Builder mergeVarintField(int number, int value) {
      field(number).varint.add((long) value);
      return this;
    }

    public Builder a(int number, int value) {
      return mergeVarintField(number, value);
    }

    /** Reads the field that {@code tag} starts; false when the tag ends a group. */
    public boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException {
      int number = WireFormat.getTagFieldNumber(tag);
      switch (WireFormat.getTagWireType(tag)) {
        case WireFormat.VARINT:
          field(number).varint.add(input.readInt64());
          return true;
        case WireFormat.FIXED64:
          field(number).fixed64.add(input.readFixed64());
          return true;
        case WireFormat.LENGTH_DELIMITED:
          field(number).lengthDelimited.add(input.readBytes());
          return true;
        case WireFormat.START_GROUP:
          hq group = newBuilder();
          group.mergeFrom(input);
          input.checkLastTagWas(WireFormat.makeTag(number, WireFormat.END_GROUP));
          field(number).group.add(group.build());
          return true;
        case WireFormat.END_GROUP:
          return false;
        case WireFormat.FIXED32:
          field(number).fixed32.add(input.readRawLittleEndian32());
          return true;
        default:
          throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
      }
    }

    /** Reads fields until the end of the input or an end-group tag. */
    public Builder mergeFrom(CodedInputStream input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0 || !mergeFieldFrom(tag, input)) {
          return this;
        }
      }
    }
  }
}

/*
 * Represents a record with two strings, name and label, and three float fields, lat, lng and alt,
 * as protobuf fields 1 to 5, and converts it to and from the wire format. mergeFrom delegates to
 * readFrom, whose setters record both the value and a presence flag. writeTo emits, and b() sizes,
 * only the fields whose flag is set, in field-number order. b() stores its total in cachedSize,
 * which a() returns once it has been computed.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Marker2 extends MessageMicro
{
  private boolean hasName;
  private boolean hasLat;
  private boolean hasLng;
  private boolean hasAlt;
  private boolean hasLabel;
  private String name = "";
  /**
   * Float fields default to 0.0F. hasLat and the other flags tell an explicit 0.0F apart from a
   * value that was never set.
   */
  private float lat = 0.0F;
  private float lng = 0.0F;
  private float alt = 0.0F;
  private String label = "";
  private int cachedSize = -1;

  private Marker2 setLat(float value) {
    this.hasLat = true;
    this.lat = value;
    return this;
  }

  private Marker2 setName(String value)
  {
    this.hasName = true;
    this.name = value;
    return this;
  }

  private Marker2 setLng(float value) {
    this.hasLng = true;
    this.lng = value;
    return this;
  }

  private Marker2 setAlt(float value) {
    this.hasAlt = true;
    this.alt = value;
    return this;
  }

  private Marker2 setLabel(String value) {
    this.hasLabel = true;
    this.label = value;
    return this;
  }

  /**
   * Floats use wire type 5 (fixed 32-bit): 21 = (2 << 3) | 5, 29 = (3 << 3) | 5 and 37 = (4 << 3)
   * | 5. Strings use wire type 2: 10 = (1 << 3) | 2 and 42 = (5 << 3) | 2. A float field sent with
   * any other wire type produces a different tag and goes to the default branch.
   */
  private Marker2 readFrom(CodedInputStreamMicro input)
  {
    while (true)
    {
      // tag = (field number << 3) | wire type; 0 marks the end of input
      int i = input.a();
      switch (i)
      {
      default:
        if (!parseUnknownField(input, i))
          return this;
        break;
      case 0:
        return this;
      case 10:
        setName(input.i());
        break;
      case 21:
        setLat(input.c());
        break;
      case 29:
        setLng(input.c());
        break;
      case 37:
        setAlt(input.c());
        break;
      case 42:
        setLabel(input.i());
      }
    }
  }

  private String getName() {
    return this.name;
  }

  private boolean hasName() {
    return this.hasName;
  }

  private float getLat() {
    return this.lat;
  }

  private boolean hasLat() {
    return this.hasLat;
  }

  private float getLng() {
    return this.lng;
  }

  private boolean hasLng() {
    return this.hasLng;
  }

  private float getAlt() {
    return this.alt;
  }

  private boolean hasAlt() {
    return this.hasAlt;
  }

  private String getLabel() {
    return this.label;
  }

  private boolean hasLabel() {
    return this.hasLabel;
  }

  /**
   * Runs b() only while cachedSize is -1, so a size is computed once and then reused.
   */
  @Override
  public final int a() {
    if (this.cachedSize < 0)
      b();
    return this.cachedSize;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
  {
    return readFrom(input);
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasName())
      output.writeString(1, getName());
    if (hasLat())
      output.writeFloat(2, getLat());
    if (hasLng())
      output.writeFloat(3, getLng());
    if (hasAlt())
      output.writeFloat(4, getAlt());
    if (hasLabel())
      output.writeString(5, getLabel());
  }

  /**
   * Must count exactly the fields writeTo writes, so that a() reports the true encoded length.
   * Each present float adds a fixed-width entry whatever its value, while each string adds an
   * amount that depends on its content.
   */
  @Override
  public final int b()
  {
    int i = 0;
    if (hasName())
      i += CodedOutputStreamMicro.computeStringSize(1, getName());
    if (hasLat())
      i += CodedOutputStreamMicro.computeFloatSize(2, getLat());
    if (hasLng())
      i += CodedOutputStreamMicro.computeFloatSize(3, getLng());
    if (hasAlt())
      i += CodedOutputStreamMicro.computeFloatSize(4, getAlt());
    if (hasLabel())
      i += CodedOutputStreamMicro.computeStringSize(5, getLabel());
    this.cachedSize = i;
    return i;
  }
}

/*
 * Holds a two-string key/value message, with key as field 1 and value as field 2, and converts it
 * to and from the protobuf wire format. mergeFrom delegates to readFrom, and writeTo emits only
 * fields whose has-flag is set. b() computes the size of those same fields and caches it for a().
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class KeyValue2 extends MessageMicro
{
  private boolean hasKey;
  private boolean hasValue;
  private String key = "";
  private String value = "";
  /**
   * -1 until b() runs; after that, a() returns this cached total.
   */
  private int cachedSize = -1;

  private KeyValue2 setKey(String value)
  {
    this.hasKey = true;
    this.key = value;
    return this;
  }

  /**
   * Tag 10 = (1 << 3) | 2 and tag 18 = (2 << 3) | 2 are both length-delimited. A repeated tag
   * overwrites, so the last key or value read wins, and fields missing from the input keep their
   * earlier values.
   */
  private KeyValue2 readFrom(CodedInputStreamMicro input)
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
        setKey(input.i());
        break;
      case 18:
        setValue(input.i());
      }
    }
  }

  private KeyValue2 setValue(String value)
  {
    this.hasValue = true;
    this.value = value;
    return this;
  }

  private String getKey() {
    return this.key;
  }

  private boolean hasKey() {
    return this.hasKey;
  }

  private String getValue() {
    return this.value;
  }

  private boolean hasValue() {
    return this.hasValue;
  }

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
    if (hasKey())
      output.writeString(1, getKey());
    if (hasValue())
      output.writeString(2, getValue());
  }

  @Override
  public final int b()
  {
    int i = 0;
    if (hasKey())
      i += CodedOutputStreamMicro.computeStringSize(1, getKey());
    if (hasValue())
      i += CodedOutputStreamMicro.computeStringSize(2, getValue());
    this.cachedSize = i;
    return i;
  }
}

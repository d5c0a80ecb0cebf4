/*
 * Holds an optional string label (field 1) and an optional float score (field 2), and parses,
 * sizes and writes them in protobuf wire format. ScoredItemsMessage parses each of its field 3
 * entries into one of these. Presence is tracked with separate flags, so a label or score that was
 * set is written even when it equals the default.
 */
package com.google.proto.micro;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ScoredLabel extends MessageMicro
{
  private boolean labelSet;
  private String label = "";
  private boolean scoreSet;
  private float score = 0.0F;
  private int memoizedSize = -1;

  private ScoredLabel setScore(float score)
  {
    this.scoreSet = true;
    this.score = score;
    return this;
  }

  private ScoredLabel setLabel(String label)
  {
    this.labelSet = true;
    this.label = label;
    return this;
  }

  private ScoredLabel mergeFields(CodedInputStreamMicro inputStream)
  {
    while (true)
    {
      int i = inputStream.a();
      // Tag 10 is field 1 length-delimited, for the string. 21 = 2<<3|5 is field 2 as a fixed
      // 32-bit float.
      switch (i)
      {
      default:
        // an unknown field that cannot be skipped ends the message
        if (a(inputStream, i))
          continue;
      case 0:
        return this;
      case 10:
        setLabel(inputStream.i());
        continue;
      // Empty case that leaves the switch, so the setScore call after it handles tag 21.
      case 21:
      }
      setScore(inputStream.c());
    }
  }

  private String getLabel()
  {
    return this.label;
  }

  private boolean hasLabel()
  {
    return this.labelSet;
  }

  private float getScore()
  {
    return this.score;
  }

  private boolean hasScore()
  {
    return this.scoreSet;
  }

  @Override
  public final int a()
  {
    if (this.memoizedSize < 0)
      b();
    return this.memoizedSize;
  }

  @Override
  public final MessageMicro a(CodedInputStreamMicro inputStream)
  {
    return mergeFields(inputStream);
  }

  @Override
  public final void a(CodedOutputStreamMicro outStream)
    throws IOException
  {
    if (hasLabel())
      outStream.a(1, getLabel());
    if (hasScore())
      outStream.a(2, getScore());
  }

  @Override
  public final int b()
  {
    int i = 0;
    if (hasLabel())
      i += CodedOutputStreamMicro.b(1, getLabel());
    if (hasScore())
      i += CodedOutputStreamMicro.b(2, getScore());
    this.memoizedSize = i;
    return i;
  }
}

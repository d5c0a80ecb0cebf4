/*
 * Holds two optional ints (fields 1 and 2), a repeated ScoredLabel (field 3) and an optional float
 * score (field 4), with protobuf parsing, size calculation and writing. Each optional field has a
 * has flag set by its setter, and only flagged fields are written or counted. Labels are parsed
 * into new ScoredLabel instances and appended in arrival order, then written back in that order.
 * ItemsMessage builds instances of this class when it parses its own field 1.
 */
package com.google.proto.micro;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ScoredItemsMessage extends MessageMicro
{
  /**
   * Replaced by an ArrayList on the first addItem call, because the initial empty list cannot be
   * added to.
   */
  private List items = Collections.emptyList();
  private float score = 0.0F;
  private int first = 0;
  private int second = 0;
  private int memoizedSize = -1;
  private boolean hasFirst;
  private boolean hasSecond;
  private boolean hasScore;

  private ScoredItemsMessage setScore(float score)
  {
    this.hasScore = true;
    this.score = score;
    return this;
  }

  private ScoredItemsMessage setFirst(int value)
  {
    this.hasFirst = true;
    this.first = value;
    return this;
  }

  private ScoredItemsMessage addItem(ScoredLabel label)
  {
    if (label == null)
      throw new NullPointerException();
    if (this.items.isEmpty())
      this.items = new ArrayList();
    this.items.add(label);
    return this;
  }

  private ScoredItemsMessage setSecond(int value)
  {
    this.hasSecond = true;
    this.second = value;
    return this;
  }

  private ScoredItemsMessage mergeFields(CodedInputStreamMicro inputStream)
  {
    while (true)
    {
      int i = inputStream.a();
      // Tags 8 and 16 are varint fields 1 and 2, and 26 is field 3 length-delimited. 37 = 4<<3|5
      // is field 4 as a fixed 32-bit value, which suits a float.
      switch (i)
      {
      default:
        // an unknown field that cannot be skipped ends the message
        if (a(inputStream, i))
          continue;
      case 0:
        return this;
      case 8:
        setFirst(inputStream.f());
        continue;
      case 16:
        setSecond(inputStream.f());
        continue;
      case 26:
        ScoredLabel scoredLabel = new ScoredLabel();
        inputStream.a(scoredLabel);
        addItem(scoredLabel);
        continue;
      // Empty case that leaves the switch, so the setScore call after it reads field 4. Add new
      // cases above it.
      case 37:
      }
      setScore(inputStream.c());
    }
  }

  private int getFirst()
  {
    return this.first;
  }

  private boolean hasFirst()
  {
    return this.hasFirst;
  }

  private int getSecond()
  {
    return this.second;
  }

  private boolean hasSecond()
  {
    return this.hasSecond;
  }

  private List getItemList()
  {
    return this.items;
  }

  private float getScore()
  {
    return this.score;
  }

  private boolean hasScore()
  {
    return this.hasScore;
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
    // Fields are written in number order: 1, 2, every label as 3, then 4. b() must count exactly
    // these fields so that the cached size matches the bytes written.
    if (hasFirst())
      outStream.a(1, getFirst());
    if (hasSecond())
      outStream.a(2, getSecond());
    Iterator iterator = getItemList().iterator();
    while (iterator.hasNext())
    {
      ScoredLabel scoredLabel = (ScoredLabel)iterator.next();
      outStream.b(3, scoredLabel);
    }
    if (hasScore())
      outStream.a(4, getScore());
  }

  @Override
  public final int b()
  {
    int i = 0;
    if (hasFirst())
      i += CodedOutputStreamMicro.d(1, getFirst());
    if (hasSecond())
      i += CodedOutputStreamMicro.d(2, getSecond());
    Iterator iterator = getItemList().iterator();
    while (iterator.hasNext())
    {
      ScoredLabel scoredLabel = (ScoredLabel)iterator.next();
      i += CodedOutputStreamMicro.d(3, scoredLabel);
    }
    if (hasScore())
      i += CodedOutputStreamMicro.b(4, getScore());
    this.memoizedSize = i;
    return i;
  }
}

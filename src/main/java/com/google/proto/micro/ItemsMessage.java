/*
 * Holds a repeated ScoredItemsMessage as field 1 plus two optional int fields 2 and 3, and parses,
 * sizes and writes them in protobuf wire format. Its setters and addItem are private, so its
 * fields are filled only by merging from an input stream. Writing and b() walk the same fields in
 * the same order, and the size b() computes is cached for a().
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

public final class ItemsMessage extends MessageMicro
{
  /**
   * Starts as the shared immutable empty list. addItem swaps in an ArrayList on the first add.
   */
  private List items = Collections.emptyList();
  private int first = 0;
  private int second = 0;
  private int memoizedSize = -1;
  private boolean hasFirst;
  private boolean hasSecond;

  private ItemsMessage setFirst(int value)
  {
    this.hasFirst = true;
    this.first = value;
    return this;
  }

  private ItemsMessage addItem(ScoredItemsMessage scoredItems)
  {
    // Null items are rejected before the list is touched, so the list never holds null.
    if (scoredItems == null)
      throw new NullPointerException();
    if (this.items.isEmpty())
      this.items = new ArrayList();
    this.items.add(scoredItems);
    return this;
  }

  private ItemsMessage setSecond(int value)
  {
    this.hasSecond = true;
    this.second = value;
    return this;
  }

  private ItemsMessage mergeFields(CodedInputStreamMicro inputStream)
  {
    while (true)
    {
      int i = inputStream.a();
      // Tag 10 is field 1 with wire type 2, a length-delimited nested message. Tags 16 and 24 are
      // fields 2 and 3 as varints.
      switch (i)
      {
      default:
        // an unknown field that cannot be skipped ends the message
        if (a(inputStream, i))
          continue;
      case 0:
        return this;
      case 10:
        // Each occurrence gets a fresh message, so repeated entries are appended rather than
        // merged into one.
        ScoredItemsMessage scoredItems = new ScoredItemsMessage();
        inputStream.a(scoredItems);
        addItem(scoredItems);
        continue;
      case 16:
        setFirst(inputStream.f());
        continue;
      // Empty case that leaves the switch. The setSecond call after it handles tag 24.
      case 24:
      }
      setSecond(inputStream.f());
    }
  }

  private List getItemList()
  {
    return this.items;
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
    Iterator iterator = getItemList().iterator();
    while (iterator.hasNext())
    {
      ScoredItemsMessage scoredItems = (ScoredItemsMessage)iterator.next();
      outStream.b(1, scoredItems);
    }
    if (hasFirst())
      outStream.a(2, getFirst());
    if (hasSecond())
      outStream.a(3, getSecond());
  }

  @Override
  public final int b()
  {
    int i = 0;
    Iterator iterator = getItemList().iterator();
    while (iterator.hasNext())
    {
      ScoredItemsMessage scoredItems = (ScoredItemsMessage)iterator.next();
      i += CodedOutputStreamMicro.d(1, scoredItems);
    }
    if (hasFirst())
      i += CodedOutputStreamMicro.d(2, getFirst());
    if (hasSecond())
      i += CodedOutputStreamMicro.d(3, getSecond());
    this.memoizedSize = i;
    return i;
  }
}

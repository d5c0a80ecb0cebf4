/*
 * Holds a protobuf-micro message of five single-valued fields and two repeated lists, entries and
 * children, whose elements are both j messages. readFrom parses by wire key, setters raise the
 * presence flags that gate writing and sizing, and b() caches its total in cachedSize for a().
 */
package com.google.a.a.a;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class i extends MessageMicro
{
  private int number = 0;
  private String name = "";
  private String kind = "";
  /**
   * entries and children hold the same element type; only their field numbers, 4 and 6, tell them
   * apart on the wire.
   */
  private List<j> entries = Collections.emptyList();
  private List<j> children = Collections.emptyList();
  private String summary = "";
  private String footer = "";
  private boolean hasNumber;
  private boolean hasName;
  private boolean hasKind;
  private boolean hasSummary;
  private boolean hasFooter;
  private int cachedSize = -1;

  /**
   * Rejects null before touching the list; the first add replaces the immutable empty list with an
   * ArrayList, later adds append.
   */
  private i addChild(j record)
  {
    if (record == null)
      throw new NullPointerException();
    if (this.children.isEmpty())
      this.children = new ArrayList();
    this.children.add(record);
    return this;
  }

  private i addEntry(j record)
  {
    if (record == null)
      throw new NullPointerException();
    if (this.entries.isEmpty())
      this.entries = new ArrayList();
    this.entries.add(record);
    return this;
  }

  private List<j> getChildren()
  {
    return this.children;
  }

  private List<j> getEntries()
  {
    return this.entries;
  }

  private String getFooter()
  {
    return this.footer;
  }

  private String getKind()
  {
    return this.kind;
  }

  private String getName()
  {
    return this.name;
  }

  private int getNumber()
  {
    return this.number;
  }

  private String getSummary()
  {
    return this.summary;
  }

  private boolean hasFooter()
  {
    return this.hasFooter;
  }

  private boolean hasKind()
  {
    return this.hasKind;
  }

  private boolean hasName()
  {
    return this.hasName;
  }

  private boolean hasNumber()
  {
    return this.hasNumber;
  }

  private boolean hasSummary()
  {
    return this.hasSummary;
  }

  /**
   * Key 8 is 1<<3|0, so number arrives as a varint; 34 and 50 are fields 4 and 6 length-delimited,
   * each passed to input.a with a fresh j and appended. Repeated single-valued keys overwrite, so
   * the last one wins.
   */
  private i readFrom(CodedInputStreamMicro input)
  {
    while (true)
    {
      // Tag 0 marks the end of input; unknown tags are skipped until one cannot be parsed.
      int i = input.a();
      j entry;
      j child;
      switch (i)
      {
      default:
        if (!a(input, i))
          return this;
        break;
      case 0:
        return this;
      case 8:
        setNumber(input.f());
        break;
      case 18:
        setName(input.i());
        break;
      case 26:
        setKind(input.i());
        break;
      case 34:
        entry = new j();
        input.a(entry);
        addEntry(entry);
        break;
      case 42:
        setSummary(input.i());
        break;
      case 50:
        child = new j();
        input.a(child);
        addChild(child);
        break;
      // Last case, so its missing break is harmless; any case added after it needs one.
      case 58:
        setFooter(input.i());
      }
    }
  }

  private i setFooter(String value)
  {
    this.hasFooter = true;
    this.footer = value;
    return this;
  }

  private i setKind(String value)
  {
    this.hasKind = true;
    this.kind = value;
    return this;
  }

  private i setName(String value)
  {
    this.hasName = true;
    this.name = value;
    return this;
  }

  private i setNumber(int value)
  {
    this.hasNumber = true;
    this.number = value;
    return this;
  }

  private i setSummary(String value)
  {
    this.hasSummary = true;
    this.summary = value;
    return this;
  }

  // Returns the cached serialized size, computing it on first use.
  @Override
  public final int a()
  {
    // -1 is the initial value; after b() has stored a sum it is returned directly.
    if (this.cachedSize < 0)
      b();
    return this.cachedSize;
  }

  @Override
  public final MessageMicro a(CodedInputStreamMicro input)
  {
    return readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    // Writes fields 1 to 7 in ascending order, with each list element emitted at its own field
    // number between the single-valued fields, so entries come after kind and children after
    // summary.
    if (hasNumber())
      output.a(1, getNumber());
    if (hasName())
      output.a(2, getName());
    if (hasKind())
      output.a(3, getKind());
    Iterator entryIterator = getEntries().iterator();
    while (entryIterator.hasNext())
    {
      j entry = (j)entryIterator.next();
      output.b(4, entry);
    }
    if (hasSummary())
      output.a(5, getSummary());
    Iterator childIterator = getChildren().iterator();
    while (childIterator.hasNext())
    {
      j child = (j)childIterator.next();
      output.b(6, child);
    }
    if (hasFooter())
      output.a(7, getFooter());
  }

  // Computes the serialized size and caches it.
  @Override
  public final int b()
  {
    // Mirrors the writer's checks and field numbers; number is sized with CodedOutputStreamMicro.d
    // and the strings with b, so changing a field's type means changing both calls. Example: with
    // only name and one child set, the total is b(2, name) plus d(6, child).
    int i = 0;
    if (hasNumber())
      i = 0 + CodedOutputStreamMicro.d(1, getNumber());
    if (hasName())
      i += CodedOutputStreamMicro.b(2, getName());
    if (hasKind())
      i += CodedOutputStreamMicro.b(3, getKind());
    Iterator entryIterator = getEntries().iterator();
    while (entryIterator.hasNext())
    {
      j entry = (j)entryIterator.next();
      i += CodedOutputStreamMicro.d(4, entry);
    }
    if (hasSummary())
      i += CodedOutputStreamMicro.b(5, getSummary());
    Iterator childIterator = getChildren().iterator();
    while (childIterator.hasNext())
    {
      j child = (j)childIterator.next();
      i += CodedOutputStreamMicro.d(6, child);
    }
    if (hasFooter())
      i += CodedOutputStreamMicro.b(7, getFooter());
    this.cachedSize = i;
    return i;
  }
}

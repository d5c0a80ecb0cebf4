/*
 * Holds ten optional fields, each with a presence flag: three strings (name, summary, label) and
 * seven nested messages, three of them Document2. mergeFields maps tags 10 to 82 onto field
 * numbers 1 to 10. It creates a fresh nested object for each message tag, so a repeated tag
 * replaces the earlier object rather than merging. Writing and both sizing methods use the same
 * order, fields 1 through 10. Unlike DeviceStats, EventRecord and ItemList, a() computes the size
 * inline instead of calling b(), so the two sums must be kept identical.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b_2;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class RecordDetails extends c {
  /**
   * These flags are raised by the setters and tested before each field is written or sized.
   */
  private boolean hasBodyBlock;
  private boolean hasFooterBlock;
  private boolean hasHeaderBlock;
  private boolean hasImageBlock;
  private boolean hasLabel;
  private boolean hasName;
  private boolean hasPrimaryLink;
  private boolean hasSecondaryLink;
  private boolean hasSummary;
  private boolean hasTertiaryLink;
  /**
   * Message fields default to null, so the getter for an unset block returns null. Check the
   * has-method first, as the write and size code does.
   */
  private PageSummary bodyBlock = null;
  private PageHeader footerBlock = null;
  private Status headerBlock = null;
  private Batch3 imageBlock = null;
  private String label = "";
  private String name = "";
  private Document2 primaryLink = null;
  private Document2 secondaryLink = null;
  private String summary = "";
  private Document2 tertiaryLink = null;

  /**
   * Every message setter throws NullPointerException on null before touching the flag, so a failed
   * call leaves the earlier state unchanged. The string setters store any value, null included.
   */
  private RecordDetails setBodyBlock(PageSummary value)
  {
    if (value == null)
      throw new NullPointerException();
    this.hasBodyBlock = true;
    this.bodyBlock = value;
    return this;
  }
  private RecordDetails setFooterBlock(PageHeader value) {
    if (value == null)
      throw new NullPointerException();
    this.hasFooterBlock = true;
    this.footerBlock = value;
    return this;
  }
  private RecordDetails setHeaderBlock(Status value) {
    if (value == null)
      throw new NullPointerException();
    this.hasHeaderBlock = true;
    this.headerBlock = value;
    return this;
  }
  private RecordDetails setImageBlock(Batch3 value) {
    if (value == null)
      throw new NullPointerException();
    this.hasImageBlock = true;
    this.imageBlock = value;
    return this;
  }
  private RecordDetails setLabel(String value) {
    this.hasLabel = true;
    this.label = value;
    return this;
  }
  private RecordDetails setName(String value) {
    this.hasName = true;
    this.name = value;
    return this;
  }
  private RecordDetails setPrimaryLink(Document2 value) {
    if (value == null)
      throw new NullPointerException();
    this.hasPrimaryLink = true;
    this.primaryLink = value;
    return this;
  }
  private RecordDetails setSecondaryLink(Document2 value) {
    if (value == null)
      throw new NullPointerException();
    this.hasSecondaryLink = true;
    this.secondaryLink = value;
    return this;
  }
  private RecordDetails setSummary(String value) {
    this.hasSummary = true;
    this.summary = value;
    return this;
  }
  private RecordDetails setTertiaryLink(Document2 value) {
    if (value == null)
      throw new NullPointerException();
    this.hasTertiaryLink = true;
    this.tertiaryLink = value;
    return this;
  }
  // Reads tags until the end of input or a field that cannot be skipped.
  private RecordDetails mergeFields(b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 = (1 << 3) | 2 is the name string. The message cases follow at tags 18 through 58
        // for fields 2 to 7.
        case 10:
          setName(input.i());
          break;
        case 18:
          PageSummary body = new PageSummary();
          input.a(body);
          setBodyBlock(body);
          break;
        case 26:
          PageHeader footer = new PageHeader();
          input.a(footer);
          setFooterBlock(footer);
          break;
        case 34:
          Batch3 image = new Batch3();
          input.a(image);
          setImageBlock(image);
          break;
        // Fields 5, 6 and 7 all hold Document2 and are told apart only by tag: 42, 50 and 58.
        case 42:
          Document2 primary = new Document2();
          input.a(primary);
          setPrimaryLink(primary);
          break;
        case 50:
          Document2 secondary = new Document2();
          input.a(secondary);
          setSecondaryLink(secondary);
          break;
        case 58:
          Document2 tertiary = new Document2();
          input.a(tertiary);
          setTertiaryLink(tertiary);
          break;
        case 66:
          setSummary(input.i());
          break;
        // Field 9 (tag 74) is a Status and field 10 (tag 82) is the label string. Both come after
        // summary at tag 66, keeping the cases in field-number order.
        case 74:
          Status header = new Status();
          input.a(header);
          setHeaderBlock(header);
          break;
        case 82:
          setLabel(input.i());
          break;
        // Unrecognized tags are handed to the inherited a(input, tag); false stops the loop and
        // returns what has been merged.
        default:
          if (a(input, tag))
            continue;
          return this;
      }
    }
  }
  private boolean hasBodyBlock() {
    return this.hasBodyBlock; }

  private PageSummary getBodyBlock() { return this.bodyBlock; }

  private boolean hasFooterBlock()
  {
    return this.hasFooterBlock; }

  private PageHeader getFooterBlock() { return this.footerBlock; }

  private boolean hasHeaderBlock()
  {
    return this.hasHeaderBlock; }

  private Status getHeaderBlock() { return this.headerBlock; }

  private boolean hasImageBlock()
  {
    return this.hasImageBlock; }

  private Batch3 getImageBlock() { return this.imageBlock; }

  private boolean hasLabel()
  {
    return this.hasLabel; }

  private String getLabel() { return this.label; }

  private boolean hasName()
  {
    return this.hasName; }

  private String getName() { return this.name; }

  private boolean hasPrimaryLink()
  {
    return this.hasPrimaryLink; }

  private Document2 getPrimaryLink() { return this.primaryLink; }

  private boolean hasSecondaryLink()
  {
    return this.hasSecondaryLink; }

  private Document2 getSecondaryLink() { return this.secondaryLink; }

  private boolean hasSummary()
  {
    return this.hasSummary; }

  private String getSummary() { return this.summary; }

  private boolean hasTertiaryLink()
  {
    return this.hasTertiaryLink; }

  private Document2 getTertiaryLink() { return this.tertiaryLink; }

  private int memoizedSize = -1;

  /**
   * The first time, while memoizedSize is negative, this computes the same sum as b() inline;
   * afterwards it returns the cached value. Any field change must be mirrored here, in b() and in
   * the writer.
   */
  @Override
  public final int a() {
    // When the cache is already filled, this stays 0 and is never used.
    int size = 0;
    if (this.memoizedSize < 0) {
      if (hasName()) {
        size += CodedOutputStreamMicro.b(1, getName());
      }
      if (hasBodyBlock()) {
        size += CodedOutputStreamMicro.d(2, getBodyBlock());
      }
      if (hasFooterBlock()) {
        size += CodedOutputStreamMicro.d(3, getFooterBlock());
      }
      if (hasImageBlock()) {
        size += CodedOutputStreamMicro.d(4, getImageBlock());
      }
      if (hasPrimaryLink()) {
        size += CodedOutputStreamMicro.d(5, getPrimaryLink());
      }
      if (hasSecondaryLink()) {
        size += CodedOutputStreamMicro.d(6, getSecondaryLink());
      }
      if (hasTertiaryLink()) {
        size += CodedOutputStreamMicro.d(7, getTertiaryLink());
      }
      if (hasSummary()) {
        size += CodedOutputStreamMicro.b(8, getSummary());
      }
      if (hasHeaderBlock()) {
        size += CodedOutputStreamMicro.d(9, getHeaderBlock());
      }
      if (hasLabel()) {
        size += CodedOutputStreamMicro.b(10, getLabel());
      }
      // Once stored, later calls skip the sum even if fields have been set since.
      this.memoizedSize = size;
    }
    return this.memoizedSize;
  }

  /**
   * Parses into this instance through mergeFields and returns it.
   */
  @Override
  public final c a(b_2 input)
  {
    return mergeFields(input);
  }
  /**
   * Strings (fields 1, 8 and 10) go through output.a and messages through output.b, in
   * field-number order matching the tags mergeFields accepts.
   */
  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasName()) {
      output.a(1, getName());
    }
    if (hasBodyBlock()) {
      output.b(2, getBodyBlock());
    }
    if (hasFooterBlock()) {
      output.b(3, getFooterBlock());
    }
    if (hasImageBlock()) {
      output.b(4, getImageBlock());
    }
    if (hasPrimaryLink()) {
      output.b(5, getPrimaryLink());
    }
    if (hasSecondaryLink()) {
      output.b(6, getSecondaryLink());
    }
    if (hasTertiaryLink()) {
      output.b(7, getTertiaryLink());
    }
    if (hasSummary()) {
      output.a(8, getSummary());
    }
    if (hasHeaderBlock()) {
      output.b(9, getHeaderBlock());
    }
    if (hasLabel())
      output.a(10, getLabel());
  }

  /**
   * Unlike a(), this always recomputes and then refreshes the cache. With no flags set, the result
   * is 0.
   */
  @Override
  public final int b()
  {
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.b(1, getName());
    }
    if (hasBodyBlock()) {
      size += CodedOutputStreamMicro.d(2, getBodyBlock());
    }
    if (hasFooterBlock()) {
      size += CodedOutputStreamMicro.d(3, getFooterBlock());
    }
    if (hasImageBlock()) {
      size += CodedOutputStreamMicro.d(4, getImageBlock());
    }
    if (hasPrimaryLink()) {
      size += CodedOutputStreamMicro.d(5, getPrimaryLink());
    }
    if (hasSecondaryLink()) {
      size += CodedOutputStreamMicro.d(6, getSecondaryLink());
    }
    if (hasTertiaryLink()) {
      size += CodedOutputStreamMicro.d(7, getTertiaryLink());
    }
    if (hasSummary()) {
      size += CodedOutputStreamMicro.b(8, getSummary());
    }
    if (hasHeaderBlock()) {
      size += CodedOutputStreamMicro.d(9, getHeaderBlock());
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.b(10, getLabel());
    }
    this.memoizedSize = size;
    return size;
  }
}

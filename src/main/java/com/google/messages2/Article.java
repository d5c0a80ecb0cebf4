/*
 * Holds an article record as twelve protobuf fields and converts it to and from the protobuf wire
 * format. mergeFrom hands the stream to readFrom, which sends each tag to a private setter or list
 * adder. writeTo and b() then walk the same fields in field-number order, and include only
 * singular fields whose has-flag is set and the elements of non-empty lists. b() stores its total
 * in cachedSize, and a() returns that cache, computing it only while it is still -1. Nested values
 * are PageList, TagGroup and KeyValue2 messages.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Article extends MessageMicro
{
  /**
   * Presence flags, one per singular field. Only the matching setter sets a flag, and writeTo and
   * b() check it, so an unset field is skipped while a field explicitly set to "" is still
   * emitted.
   */
  private boolean hasTitle;
  private boolean hasAuthor;
  private boolean hasUrl;
  private boolean hasSummary;
  private boolean hasSection;
  private boolean hasPublisher;
  private boolean hasTag;
  private boolean hasPrimary;
  private boolean hasSecondary;
  private String title = "";
  private String author = "";
  private String url = "";
  private String summary = "";
  private String section = "";
  private String publisher = "";
  /**
   * Starts as the shared immutable empty list. addImage swaps in a fresh ArrayList on the first
   * add, because adding to Collections.emptyList() throws UnsupportedOperationException.
   */
  private List images = Collections.emptyList();
  private String tag = "";
  private List links = Collections.emptyList();
  /**
   * Null until setPrimary runs, so getPrimary can return null; hasPrimary tells whether a value
   * was stored.
   */
  private KeyValue2 primary = null;
  private KeyValue2 secondary = null;
  private List extras = Collections.emptyList();
  /**
   * -1 means the encoded size has not been computed yet; b() overwrites it and a() reuses it.
   * Setters do not reset it, so after a field changes only b() gives a fresh size.
   */
  private int cachedSize = -1;

  /**
   * Throws NullPointerException on null before touching state, so hasPrimary is never true while
   * primary is null. A second call replaces the earlier value rather than merging into it.
   */
  private Article setPrimary(KeyValue2 keyValue) {
    if (keyValue == null)
      throw new NullPointerException();
    this.hasPrimary = true;
    this.primary = keyValue;
    return this;
  }

  private Article addImage(PageList pageList) {
    if (pageList == null)
      throw new NullPointerException();
    // Replaces the empty placeholder with a mutable list on first use; later adds reuse it, and
    // entries keep arrival order, which writeTo reproduces.
    if (this.images.isEmpty())
      this.images = new ArrayList();
    this.images.add(pageList);
    return this;
  }

  private Article addLink(TagGroup tagGroup) {
    if (tagGroup == null)
      throw new NullPointerException();
    if (this.links.isEmpty())
      this.links = new ArrayList();
    this.links.add(tagGroup);
    return this;
  }

  /**
   * Unlike the message setters, the string setters do not check for null, so a null here is stored
   * with hasTitle set to true.
   */
  private Article setTitle(String value)
  {
    this.hasTitle = true;
    this.title = value;
    return this;
  }

  private Article setSecondary(KeyValue2 keyValue) {
    if (keyValue == null)
      throw new NullPointerException();
    this.hasSecondary = true;
    this.secondary = keyValue;
    return this;
  }

  /**
   * Reads tags until input.a() yields 0 or parseUnknownField returns false, and never clears
   * fields first. A repeated singular tag therefore overwrites, so the last value wins, while a
   * repeated list tag appends. Calling it again on the same instance merges the new input into the
   * old.
   */
  private Article readFrom(CodedInputStreamMicro input)
  {
    while (true)
    {
      // tag = (field number << 3) | wire type; 0 marks the end of input
      int i = input.a();
      switch (i)
      {
      default:
        // When parseUnknownField returns false, the loop ends and the partly filled message is
        // returned as it stands.
        if (!parseUnknownField(input, i))
          return this;
        break;
      case 0:
        return this;
      // The case values follow the tag layout: 10 = (1 << 3) | 2 is field 1 with the
      // length-delimited wire type 2. Every case in this switch uses wire type 2, up to 98 = (12
      // << 3) | 2.
      case 10:
        setTitle(input.i());
        break;
      case 18:
        setAuthor(input.i());
        break;
      case 26:
        setUrl(input.i());
        break;
      case 34:
        setSummary(input.i());
        break;
      case 42:
        setSection(input.i());
        break;
      case 50:
        setPublisher(input.i());
        break;
      case 58:
        // A new PageList is built for each tag 58, so every field-7 occurrence becomes its own
        // list element.
        PageList pageList = new PageList();
        input.readMessage(pageList);
        addImage(pageList);
        break;
      case 66:
        setTag(input.i());
        break;
      case 74:
        TagGroup tagGroup = new TagGroup();
        input.readMessage(tagGroup);
        addLink(tagGroup);
        break;
      // Primary is field 10, since 82 = (10 << 3) | 2. A later tag 82 builds another KeyValue2 and
      // replaces the first one instead of merging into it.
      case 82:
        KeyValue2 keyValue = new KeyValue2();
        input.readMessage(keyValue);
        setPrimary(keyValue);
        break;
      case 90:
        keyValue = new KeyValue2();
        input.readMessage(keyValue);
        setSecondary(keyValue);
        break;
      // Field 12 is repeated: each tag 98 appends another KeyValue2 to extras.
      case 98:
        keyValue = new KeyValue2();
        input.readMessage(keyValue);
        addExtra(keyValue);
      }
    }
  }

  private Article setAuthor(String value)
  {
    this.hasAuthor = true;
    this.author = value;
    return this;
  }

  private Article addExtra(KeyValue2 keyValue) {
    if (keyValue == null)
      throw new NullPointerException();
    if (this.extras.isEmpty())
      this.extras = new ArrayList();
    this.extras.add(keyValue);
    return this;
  }

  private Article setUrl(String value) {
    this.hasUrl = true;
    this.url = value;
    return this;
  }

  private Article setSummary(String value) {
    this.hasSummary = true;
    this.summary = value;
    return this;
  }

  private String getTitle() {
    return this.title;
  }

  private Article setSection(String value) {
    this.hasSection = true;
    this.section = value;
    return this;
  }

  private boolean hasTitle() {
    return this.hasTitle;
  }

  private Article setPublisher(String value) {
    this.hasPublisher = true;
    this.publisher = value;
    return this;
  }

  private String getAuthor() {
    return this.author;
  }

  private Article setTag(String value) {
    this.hasTag = true;
    this.tag = value;
    return this;
  }

  private boolean hasAuthor() {
    return this.hasAuthor;
  }

  private String getUrl() {
    return this.url;
  }

  private boolean hasUrl() {
    return this.hasUrl;
  }

  private String getSummary() {
    return this.summary;
  }

  private boolean hasSummary() {
    return this.hasSummary;
  }

  private String getSection() {
    return this.section;
  }

  private boolean hasSection() {
    return this.hasSection;
  }

  private String getPublisher() {
    return this.publisher;
  }

  private boolean hasPublisher() {
    return this.hasPublisher;
  }

  private List getImages() {
    return this.images;
  }

  private String getTag() {
    return this.tag;
  }

  private boolean hasTag() {
    return this.hasTag;
  }

  private List getLinks() {
    return this.links;
  }

  private boolean hasPrimary() {
    return this.hasPrimary;
  }

  private KeyValue2 getPrimary() {
    return this.primary;
  }

  private boolean hasSecondary() {
    return this.hasSecondary;
  }

  private KeyValue2 getSecondary() {
    return this.secondary;
  }

  private List getExtras() {
    return this.extras;
  }

  /**
   * Returns the memoized size. It calls b() only while cachedSize is still -1, as on the first
   * call for a new message; later calls return the stored value even if fields have changed since.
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

  /**
   * Emits fields in ascending field number, 1 through 12, so the tag string sits between the image
   * entries and the link entries. b() must add up exactly these same fields for a() to match the
   * bytes written here.
   */
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasTitle())
      output.writeString(1, getTitle());
    if (hasAuthor())
      output.writeString(2, getAuthor());
    if (hasUrl())
      output.writeString(3, getUrl());
    if (hasSummary())
      output.writeString(4, getSummary());
    if (hasSection())
      output.writeString(5, getSection());
    if (hasPublisher())
      output.writeString(6, getPublisher());
    // Repeated fields have no has-flag: an empty list writes nothing, and each element is passed
    // with the same field number in list order.
    Iterator iterator = getImages().iterator();
    while (iterator.hasNext())
    {
      PageList pageList = (PageList)iterator.next();
      output.b(7, pageList);
    }
    if (hasTag())
      output.writeString(8, getTag());
    iterator = getLinks().iterator();
    while (iterator.hasNext())
    {
      TagGroup tagGroup = (TagGroup)iterator.next();
      output.b(9, tagGroup);
    }
    if (hasPrimary())
      output.b(10, getPrimary());
    if (hasSecondary())
      output.b(11, getSecondary());
    iterator = getExtras().iterator();
    while (iterator.hasNext())
    {
      KeyValue2 keyValue = (KeyValue2)iterator.next();
      output.b(12, keyValue);
    }
  }

  /**
   * Sums the sizes of exactly the fields writeTo emits, then stores the total in cachedSize for
   * a() to reuse. A message with nothing set gives 0.
   */
  @Override
  public final int b()
  {
    int i = 0;
    if (hasTitle())
      i += CodedOutputStreamMicro.computeStringSize(1, getTitle());
    if (hasAuthor())
      i += CodedOutputStreamMicro.computeStringSize(2, getAuthor());
    if (hasUrl())
      i += CodedOutputStreamMicro.computeStringSize(3, getUrl());
    if (hasSummary())
      i += CodedOutputStreamMicro.computeStringSize(4, getSummary());
    if (hasSection())
      i += CodedOutputStreamMicro.computeStringSize(5, getSection());
    if (hasPublisher())
      i += CodedOutputStreamMicro.computeStringSize(6, getPublisher());
    Iterator iterator = getImages().iterator();
    while (iterator.hasNext())
    {
      PageList pageList = (PageList)iterator.next();
      i += CodedOutputStreamMicro.d(7, pageList);
    }
    if (hasTag())
      i += CodedOutputStreamMicro.computeStringSize(8, getTag());
    iterator = getLinks().iterator();
    while (iterator.hasNext())
    {
      TagGroup tagGroup = (TagGroup)iterator.next();
      i += CodedOutputStreamMicro.d(9, tagGroup);
    }
    if (hasPrimary())
      i += CodedOutputStreamMicro.d(10, getPrimary());
    if (hasSecondary())
      i += CodedOutputStreamMicro.d(11, getSecondary());
    iterator = getExtras().iterator();
    while (iterator.hasNext())
    {
      KeyValue2 keyValue = (KeyValue2)iterator.next();
      i += CodedOutputStreamMicro.d(12, keyValue);
    }
    this.cachedSize = i;
    return i;
  }
}

/*
 * Holds many optional string, boolean and int fields plus a repeated list of strings, and converts
 * them to and from the protobuf wire format through the micro runtime. Every singular field pairs
 * a value with a has-flag that only its setter raises; b() and writeTo act only on flagged fields
 * and emit a tag per list element. b() caches its total in cachedSize, which a() reuses until b()
 * runs again. mergeFrom hands the stream to readFields, which maps each known tag to a setter, so
 * reading into an existing object overwrites singular fields and appends list entries.
 */
package com.google.proto.text;

import com.google.protobuf.micro.MessageMicro;

/**
 * Field numbers run 1 to 21, and path and host carry 20 and 21 though declared earlier; b(),
 * writeTo and readFields all use those numbers, so wire order follows field number, not
 * declaration order.
 */
public final class TextMessage extends MessageMicro {
  /**
   * Has-flags start false and nothing resets them; only flagged fields are sized and written, so
   * an explicitly set empty string is still encoded.
   */
  private boolean hasName;
  private String name_ = "";
  private boolean hasName() { return hasName; }
  private String getName() { return name_; }
  /**
   * Returns this for chaining; readFields calls it for each tag 10, so the last name in the stream
   * replaces earlier ones.
   */
  private TextMessage setName(String value) {
    hasName = true;
    name_ = value;
    return this;
  }
  
  private boolean hasLabel;
  private String label_ = "";
  private boolean hasLabel() { return hasLabel; }
  private String getLabel() { return label_; }
  private TextMessage setLabel(String value) {
    hasLabel = true;
    label_ = value;
    return this;
  }
  
  private boolean hasSummary;
  private String summary_ = "";
  private boolean hasSummary() { return hasSummary; }
  private String getSummary() { return summary_; }
  private TextMessage setSummary(String value) {
    hasSummary = true;
    summary_ = value;
    return this;
  }
  
  private boolean hasActive;
  /**
   * Both booleans default to false; hasActive, not the value, decides whether field 4 is written,
   * so setActive(false) still emits it.
   */
  private boolean active_ = false;
  private boolean hasActive() { return hasActive; }
  private boolean getActive() { return active_; }
  private TextMessage setActive(boolean value) {
    hasActive = true;
    active_ = value;
    return this;
  }
  
  private boolean hasCode;
  private String code_ = "";
  private boolean hasCode() { return hasCode; }
  private String getCode() { return code_; }
  private TextMessage setCode(String value) {
    hasCode = true;
    code_ = value;
    return this;
  }
  
  private boolean hasOwner;
  private String owner_ = "";
  private boolean hasOwner() { return hasOwner; }
  private String getOwner() { return owner_; }
  private TextMessage setOwner(String value) {
    hasOwner = true;
    owner_ = value;
    return this;
  }
  
  private boolean hasCount;
  /**
   * Count and limit default to 0 and use fields 7 and 8; readFields fills them from tags 56 =
   * 7<<3|0 and 64 = 8<<3|0.
   */
  private int count_ = 0;
  private boolean hasCount() { return hasCount; }
  private int getCount() { return count_; }
  private TextMessage setCount(int value) {
    hasCount = true;
    count_ = value;
    return this;
  }
  
  private boolean hasLimit;
  private int limit_ = 0;
  private boolean hasLimit() { return hasLimit; }
  private int getLimit() { return limit_; }
  private TextMessage setLimit(int value) {
    hasLimit = true;
    limit_ = value;
    return this;
  }
  
  private boolean hasRegion;
  private String region_ = "";
  private boolean hasRegion() { return hasRegion; }
  private String getRegion() { return region_; }
  private TextMessage setRegion(String value) {
    hasRegion = true;
    region_ = value;
    return this;
  }
  
  /**
   * Declared here but numbered 20, so b() and writeTo handle path after note (19), not after
   * limit.
   */
  private boolean hasPath;
  private String path_ = "";
  private boolean hasPath() { return hasPath; }
  private String getPath() { return path_; }
  private TextMessage setPath(String value) {
    hasPath = true;
    path_ = value;
    return this;
  }
  
  private boolean hasHost;
  private String host_ = "";
  private boolean hasHost() { return hasHost; }
  private String getHost() { return host_; }
  private TextMessage setHost(String value) {
    hasHost = true;
    host_ = value;
    return this;
  }
  
  private boolean hasAlias;
  private String alias_ = "";
  private boolean hasAlias() { return hasAlias; }
  private String getAlias() { return alias_; }
  private TextMessage setAlias(String value) {
    hasAlias = true;
    alias_ = value;
    return this;
  }
  
  private boolean hasComment;
  private String comment_ = "";
  private boolean hasComment() { return hasComment; }
  private String getComment() { return comment_; }
  private TextMessage setComment(String value) {
    hasComment = true;
    comment_ = value;
    return this;
  }
  
  private boolean hasVerbose;
  private boolean verbose_ = false;
  private boolean hasVerbose() { return hasVerbose; }
  private boolean getVerbose() { return verbose_; }
  private TextMessage setVerbose(boolean value) {
    hasVerbose = true;
    verbose_ = value;
    return this;
  }
  
  private boolean hasToken;
  private String token_ = "";
  private boolean hasToken() { return hasToken; }
  private String getToken() { return token_; }
  private TextMessage setToken(String value) {
    hasToken = true;
    token_ = value;
    return this;
  }
  
  /**
   * Starts as the immutable Collections.emptyList(); the list has no has-flag and counts as
   * present exactly when non-empty.
   */
  private java.util.List<String> tags_ = java.util.Collections.emptyList();
  private java.util.List<String> getTags() { return tags_; }
  private TextMessage addTag(String value) {
    // Null entries are refused up front, so every element can be sized and written later.
    if (value == null) throw new NullPointerException();
    // The empty default cannot take adds, so the first entry installs a new ArrayList; later calls
    // append to it.
    if (tags_.isEmpty()) {
      tags_ = new java.util.ArrayList<String>();
    }
    tags_.add(value);
    return this;
  }
  
  private boolean hasLocale;
  private String locale_ = "";
  private boolean hasLocale() { return hasLocale; }
  private String getLocale() { return locale_; }
  private TextMessage setLocale(String value) {
    hasLocale = true;
    locale_ = value;
    return this;
  }
  
  private boolean hasTheme;
  private String theme_ = "";
  private boolean hasTheme() { return hasTheme; }
  private String getTheme() { return theme_; }
  private TextMessage setTheme(String value) {
    hasTheme = true;
    theme_ = value;
    return this;
  }
  
  private boolean hasZone;
  private String zone_ = "";
  private boolean hasZone() { return hasZone; }
  private String getZone() { return zone_; }
  private TextMessage setZone(String value) {
    hasZone = true;
    zone_ = value;
    return this;
  }
  
  private boolean hasExtra;
  private String extra_ = "";
  private boolean hasExtra() { return hasExtra; }
  private String getExtra() { return extra_; }
  private TextMessage setExtra(String value) {
    hasExtra = true;
    extra_ = value;
    return this;
  }
  
  private boolean hasNote;
  private String note_ = "";
  private boolean hasNote() { return hasNote; }
  private String getNote() { return note_; }
  private TextMessage setNote(String value) {
    hasNote = true;
    note_ = value;
    return this;
  }

  /**
   * -1 means not yet computed; b() overwrites it each call and setters never reset it, so a() can
   * return a size from before later setter calls.
   */
  private int cachedSize = -1;
  /**
   * Recomputes the size on every call, summing each flagged field, with the list counted as value
   * bytes plus one tag byte per element, and stores the total in cachedSize.
   */
  @Override
  public final int b() {
    int size = 0;
    if (hasName()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, getName());
    }
    if (hasLabel()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, getLabel());
    }
    if (hasSummary()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(3, getSummary());
    }
    if (hasActive()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(4, getActive());
    }
    if (hasCode()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(5, getCode());
    }
    if (hasOwner()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(6, getOwner());
    }
    if (hasCount()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(7, getCount());
    }
    if (hasLimit()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(8, getLimit());
    }
    if (hasRegion()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(9, getRegion());
    }
    if (hasAlias()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(10, getAlias());
    }
    if (hasComment()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(11, getComment());
    }
    if (hasVerbose()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(12, getVerbose());
    }
    if (hasToken()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(13, getToken());
    }
    int tagsSize = 0;
    // Elements are sized with computeStringSizeNoTag and no field number, so their tag bytes are
    // counted separately below.
    for (String element : getTags()) {
      tagsSize += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSizeNoTag(element);
    }
    // Field 14 with wire type 2 gives tag 14<<3|2 = 114, under 128, so one varint byte per
    // element; two entries add 2 bytes.
    size += tagsSize;
    // one tag byte per repeated element
    size += 1 * getTags().size();
    if (hasLocale()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(15, getLocale());
    }
    if (hasTheme()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(16, getTheme());
    }
    if (hasZone()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(17, getZone());
    }
    if (hasExtra()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(18, getExtra());
    }
    if (hasNote()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(19, getNote());
    }
    if (hasPath()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(20, getPath());
    }
    if (hasHost()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(21, getHost());
    }
    cachedSize = size;
    return size;
  }

  /**
   * Writes flagged fields in ascending field number, 1 to 21, each list element under field 14 in
   * list order; it does not consult cachedSize.
   */
  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output) throws java.io.IOException {
    if (hasName()) {
      output.writeString(1, getName());
    }
    if (hasLabel()) {
      output.writeString(2, getLabel());
    }
    if (hasSummary()) {
      output.writeString(3, getSummary());
    }
    if (hasActive()) {
      output.writeBool(4, getActive());
    }
    if (hasCode()) {
      output.writeString(5, getCode());
    }
    if (hasOwner()) {
      output.writeString(6, getOwner());
    }
    if (hasCount()) {
      output.a(7, getCount());
    }
    if (hasLimit()) {
      output.a(8, getLimit());
    }
    if (hasRegion()) {
      output.writeString(9, getRegion());
    }
    if (hasAlias()) {
      output.writeString(10, getAlias());
    }
    if (hasComment()) {
      output.writeString(11, getComment());
    }
    if (hasVerbose()) {
      output.writeBool(12, getVerbose());
    }
    if (hasToken()) {
      output.writeString(13, getToken());
    }
    // One writeString per element under field 14, matching the one tag byte per element that b()
    // counts.
    for (String element : getTags()) {
      output.writeString(14, element);
    }
    if (hasLocale()) {
      output.writeString(15, getLocale());
    }
    if (hasTheme()) {
      output.writeString(16, getTheme());
    }
    if (hasZone()) {
      output.writeString(17, getZone());
    }
    if (hasExtra()) {
      output.writeString(18, getExtra());
    }
    if (hasNote()) {
      output.writeString(19, getNote());
    }
    if (hasPath()) {
      output.writeString(20, getPath());
    }
    if (hasHost()) {
      output.writeString(21, getHost());
    }
  }

  /**
   * Returns cachedSize, calling b() only while it is still -1.
   */
  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  /**
   * Decodes into this same object: singular fields read are overwritten, list entries appended,
   * and this is returned.
   */
  @Override
  public final MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFields(input);
  }

  // Reads fields until the end tag or an unknown field that cannot be parsed.
  private TextMessage readFields(com.google.protobuf.micro.CodedInputStreamMicro input) {
    // Case tags are field << 3 | wire type: strings use type 2 (10 = 1<<3|2 for name), booleans
    // and ints type 0 (32 = 4<<3|0 for active, 56 = 7<<3|0 for count).
    while (true) {
      int tag = input.a();
      switch (tag) {
        // Tag 0 ends parsing and returns this.
        case 0:
          return this;
        // Case order doesn't matter in Java, so default only catches tags no case names; those go
        // to parseUnknownField, and a false result stops parsing.
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setName(input.i());
          break;
        }
        case 18: {
          setLabel(input.i());
          break;
        }
        case 26: {
          setSummary(input.i());
          break;
        }
        case 32: {
          setActive(input.h());
          break;
        }
        case 42: {
          setCode(input.i());
          break;
        }
        case 50: {
          setOwner(input.i());
          break;
        }
        case 56: {
          setCount(input.f());
          break;
        }
        case 64: {
          setLimit(input.f());
          break;
        }
        case 74: {
          setRegion(input.i());
          break;
        }
        case 82: {
          setAlias(input.i());
          break;
        }
        case 90: {
          setComment(input.i());
          break;
        }
        case 96: {
          setVerbose(input.h());
          break;
        }
        case 106: {
          setToken(input.i());
          break;
        }
        // Tag 114 = 14<<3|2; each occurrence appends one element, so repeated entries build the
        // list in stream order.
        case 114: {
          addTag(input.i());
          break;
        }
        case 122: {
          setLocale(input.i());
          break;
        }
        // Tag 130 = 16<<3|2 is the first tag here above 127, so it and every later case tag take
        // two varint bytes on the wire.
        case 130: {
          setTheme(input.i());
          break;
        }
        case 138: {
          setZone(input.i());
          break;
        }
        case 146: {
          setExtra(input.i());
          break;
        }
        case 154: {
          setNote(input.i());
          break;
        }
        // Tags 162 and 170 are fields 20 and 21, path and host, matching the numbers b() and
        // writeTo use.
        case 162: {
          setPath(input.i());
          break;
        }
        case 170: {
          setHost(input.i());
          break;
        }
      }
    }
  }
}

/*
 * Holds one record of ten optional single-valued fields and one repeated string list, and converts
 * it to and from the protocol buffer wire format through the micro runtime. Each optional field
 * pairs a value with a boolean set flag, so a field explicitly set to its default is still told
 * apart from one never set. mergeFrom hands the input to mergeFields, which dispatches on each
 * wire tag to the private setters. writeTo and b() walk the same flags in field-number order, one
 * to emit bytes and the other to count them. b() stores its total in memoizedSize, which a()
 * reuses while that value is non-negative.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Document extends MessageMicro {

  // Begin MessageMicro definitions.
    @Override
    public final int a() {
      // A negative memoizedSize means no size has been computed yet, so b() fills it in. Later
      // calls return the stored value without recounting, so the result reflects the fields as
      // they stood at the last b() call.
      if (memoizedSize < 0) b();
      return memoizedSize;
    }

    /**
     * Loops until tag 0 or until parseUnknownField refuses a tag, merging into the current state.
     * Singular fields take the last value seen, tags are appended, and fields absent from the
     * input keep what they had.
     */
    private Document mergeFields(CodedInputStreamMicro input) {
      while (true) {
        int tag = input.a();
        switch (tag) {
          case 0:
            return this;
          // Although it is written first, default runs only for tags not matched by any case
          // below. It lets unrecognized fields pass and ends parsing when parseUnknownField
          // returns false.
          default: {
            if (!parseUnknownField(input, tag)) return this;
            break;
          }
          // Tag 10 is field 1 shifted left three bits with wire type 2 (length-delimited): 1 << 3
          // | 2 = 10. The other string cases follow the same rule, for example 18 for field 2 and
          // 42 for field 5.
          case 10: {
            setTitle(input.i());
            break;
          }
          case 18: {
            setAuthor(input.i());
            break;
          }
          case 26: {
            setSummary(input.i());
            break;
          }
          // Tag 32 is field 4 with wire type 0 (varint): 4 << 3 | 0 = 32.
          case 32: {
            setPublished(input.h());
            break;
          }
          case 42: {
            setUrl(input.i());
            break;
          }
          case 50: {
            setCategory(input.i());
            break;
          }
          // Pages and words also use varint tags: 7 << 3 = 56 and 8 << 3 = 64.
          case 56: {
            setPages(input.f());
            break;
          }
          case 64: {
            setWords(input.f());
            break;
          }
          case 74: {
            setNote(input.i());
            break;
          }
          case 82: {
            setSource(input.i());
            break;
          }
          // Tag 90 (11 << 3 | 2) may occur any number of times, and each occurrence appends one
          // more element instead of replacing the list.
          case 90: {
            addTags(input.i());
            break;
          }
        }
      }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      return mergeFields(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Only fields whose set flag is true are written, in ascending field-number order. A field
      // set to an empty string or to false is still emitted.
      if (isTitleSet()) output.writeString(1, getTitle());
      if (isAuthorSet()) output.writeString(2, getAuthor());
      if (isSummarySet()) output.writeString(3, getSummary());
      if (isPublishedSet()) output.writeBool(4, isPublished());
      if (isUrlSet()) output.writeString(5, getUrl());
      if (isCategorySet()) output.writeString(6, getCategory());
      if (isPagesSet()) output.a(7, getPages());
      if (isWordsSet()) output.a(8, getWords());
      if (isNoteSet()) output.writeString(9, getNote());
      if (isSourceSet()) output.writeString(10, getSource());
      // Each tag element is written as its own field-11 record, in list order, and an empty list
      // writes nothing.
      for (String element : (List<String>) getTagsList()) {
        output.writeString(11, element);
      }
    }

    @Override
    public final int b() {
      // Sums the encoded size of each field, tag included, under the same set flags that writeTo
      // checks.
      int size = 0;
      if (isTitleSet()) {
        // For example, a title of "abc" counts 1 tag byte, 1 length byte and 3 data bytes, 5 in
        // all.
        size += CodedOutputStreamMicro.computeStringSize(1, getTitle());
      }
      if (isAuthorSet()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getAuthor());
      }
      if (isSummarySet()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getSummary());
      }
      if (isPublishedSet()) {
        size += CodedOutputStreamMicro.computeBoolSize(4, isPublished());
      }
      if (isUrlSet()) {
        size += CodedOutputStreamMicro.computeStringSize(5, getUrl());
      }
      if (isCategorySet()) {
        size += CodedOutputStreamMicro.computeStringSize(6, getCategory());
      }
      if (isPagesSet()) {
        size += CodedOutputStreamMicro.d(7, getPages());
      }
      if (isWordsSet()) {
        size += CodedOutputStreamMicro.d(8, getWords());
      }
      if (isNoteSet()) {
        size += CodedOutputStreamMicro.computeStringSize(9, getNote());
      }
      if (isSourceSet()) {
        size += CodedOutputStreamMicro.computeStringSize(10, getSource());
      }
      {
        // Repeated tags are first summed without their tags. One tag byte per element is added
        // afterwards, because tag 90 is below 128 and fits in a single varint byte.
        int dataSize = 0;
        for (String element : (List<String>) getTagsList()) {
          dataSize += CodedOutputStreamMicro
              .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // For tags ["a", "bc"], dataSize is (1+1) + (1+2) = 5, and this line adds 2, giving 7.
        size += 1 * getTagsList().size();
      }
      // Storing the total here is what lets a() skip the recount on later calls.
      memoizedSize = size;
      return size;
    }

  // End MessageMicro definitions.
	 

  public Document() {
    // Starts with the shared empty list, and addTags swaps in an ArrayList before the first add
    // because that empty list cannot be added to.
    tags = Collections.emptyList();
  }

//optional string title = 1;
  private boolean titleSet;
  /**
   * The empty string is the unset default, and getTitle returns it even while titleSet is false.
   */
  private String title = "";

/**
 * <code>optional string title = 1;</code>
 */
 private boolean isTitleSet() {
    return titleSet;
  }

/**
 * <code>optional string title = 1;</code>
 */
 private String getTitle() {
    return title;
  }

/**
 * <code>optional string title = 1;</code>
 */
 private Document setTitle(String value) {
    // Raising the flag makes writeTo and b() include the field even when value equals the default.
    titleSet = true;
    this.title = value;
    return this;
  }

  // optional string author = 2;
  private boolean authorSet;
  private String author = "";

/**
 * <code>optional string author = 2;</code>
 */
 private boolean isAuthorSet() {
    return authorSet;
  }

/**
 * <code>optional string author = 2;</code>
 */
 private String getAuthor() {
    return author;
  }

/**
 * <code>optional string author = 2;</code>
 */
 private Document setAuthor(String value) {
    authorSet = true;
    this.author = value;
    return this;
  }

  // optional string summary = 3;
  private boolean summarySet;
  private String summary = "";

/**
 * <code>optional string summary = 3;</code>
 */
 private boolean isSummarySet() {
    return summarySet;
  }

/**
 * <code>optional string summary = 3;</code>
 */
 private String getSummary() {
    return summary;
  }

/**
 * <code>optional string summary = 3;</code>
 */
 private Document setSummary(String value) {
    summarySet = true;
    this.summary = value;
    return this;
  }

  // optional bool published = 4;
  private boolean publishedSet;
  /**
   * An explicit false can be told apart from an unset one only through publishedSet.
   */
  private boolean published = false;

/**
 * <code>optional bool published = 4;</code>
 */
 private boolean isPublishedSet() {
    return publishedSet;
  }

/**
 * <code>optional bool published = 4;</code>
 */
 private boolean isPublished() {
    return published;
  }

/**
 * <code>optional bool published = 4;</code>
 */
 private Document setPublished(boolean value) {
    publishedSet = true;
    this.published = value;
    return this;
  }

  // optional string url = 5;
  private boolean urlSet;
  private String url = "";

/**
 * <code>optional string url = 5;</code>
 */
 private boolean isUrlSet() {
    return urlSet;
  }

/**
 * <code>optional string url = 5;</code>
 */
 private String getUrl() {
    return url;
  }

/**
 * <code>optional string url = 5;</code>
 */
 private Document setUrl(String value) {
    urlSet = true;
    this.url = value;
    return this;
  }

  // optional string category = 6;
  private boolean categorySet;
  private String category = "";

/**
 * <code>optional string category = 6;</code>
 */
 private boolean isCategorySet() {
    return categorySet;
  }

/**
 * <code>optional string category = 6;</code>
 */
 private String getCategory() {
    return category;
  }

/**
 * <code>optional string category = 6;</code>
 */
 private Document setCategory(String value) {
    categorySet = true;
    this.category = value;
    return this;
  }

  // optional int32 pages = 7;
  private boolean pagesSet;
  /**
   * Zero is the default here, and pagesSet decides whether it is written.
   */
  private int pages = 0;

/**
 * <code>optional int32 pages = 7;</code>
 */
 private boolean isPagesSet() {
    return pagesSet;
  }

/**
 * <code>optional int32 pages = 7;</code>
 */
 private int getPages() {
    return pages;
  }

/**
 * <code>optional int32 pages = 7;</code>
 */
 private Document setPages(int value) {
    pagesSet = true;
    this.pages = value;
    return this;
  }

  // optional int32 words = 8;
  private boolean wordsSet;
  private int words = 0;

/**
 * <code>optional int32 words = 8;</code>
 */
 private boolean isWordsSet() {
    return wordsSet;
  }

/**
 * <code>optional int32 words = 8;</code>
 */
 private int getWords() {
    return words;
  }

/**
 * <code>optional int32 words = 8;</code>
 */
 private Document setWords(int value) {
    wordsSet = true;
    this.words = value;
    return this;
  }

  // optional string note = 9;
  private boolean noteSet;
  private String note = "";

/**
 * <code>optional string note = 9;</code>
 */
 private boolean isNoteSet() {
    return noteSet;
  }

/**
 * <code>optional string note = 9;</code>
 */
 private String getNote() {
    return note;
  }

/**
 * <code>optional string note = 9;</code>
 */
 private Document setNote(String value) {
    noteSet = true;
    this.note = value;
    return this;
  }

  // optional string source = 10;
  private boolean sourceSet;
  private String source = "";

/**
 * <code>optional string source = 10;</code>
 */
 private boolean isSourceSet() {
    return sourceSet;
  }

/**
 * <code>optional string source = 10;</code>
 */
 private String getSource() {
    return source;
  }

/**
 * <code>optional string source = 10;</code>
 */
 private Document setSource(String value) {
    sourceSet = true;
    this.source = value;
    return this;
  }

  // repeated string tags = 11;
  private List tags;

/**
 * <code>repeated string tags = 11;</code>
 */
 private List
      getTagsList() {
    return tags;
  }

/**
 * <code>repeated string tags = 11;</code>
 */
 private Document addTags(String value) {
    // Rejects null with NullPointerException before the list is touched, so the list holds only
    // non-null strings.
    if (value == null) {
      throw new NullPointerException();
    }
    // Nothing removes elements, so the list is empty only while it is still the constructor's
    // shared empty list. The first add therefore swaps in a mutable ArrayList.
    if (tags.isEmpty()) {
      tags = new ArrayList();
    }
    tags.add(value);
    return this;
  }

  /**
   * -1 marks the size as not yet computed; b() overwrites it and a() reads it.
   */
  private int memoizedSize = -1;
}

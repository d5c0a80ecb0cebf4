/*
 * Holds one protocol buffer message and moves it to and from the wire format. The message has
 * eight optional strings, a list of Link entries and two optional nested messages. mergeFrom hands
 * the stream to readFields, which dispatches each tag to the private setters or appends to the
 * list. writeTo emits each present field in field-number order, and b() adds up the bytes of that
 * same set of fields and stores the total in cachedSize, which a() reuses. Each optional field
 * pairs a value with a has flag, and only the flag decides whether the field is written or
 * counted, so a field set to "" is still sent while a field never set is not.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * Message with optional string fields 1-5, 7 and 8, a repeated {@link Link}
 * field 6 and the nested message fields 9 and 10.
 */
public final class Document extends MessageMicro {
  /**
   * Presence flag for title, set only by setTitle; writeTo and b() test this flag rather than
   * comparing title with its "" default.
   */
  private boolean hasTitle;
  private String title = "";
  private boolean hasUrl;
  private String url = "";
  private boolean hasSnippet;
  private String snippet = "";
  private boolean hasAuthor;
  private String author = "";
  private boolean hasSource;
  private String source = "";
  /**
   * Starts as the shared immutable empty list; addLink replaces it with an ArrayList on the first
   * add, so a message without links allocates no list.
   */
  private java.util.List<Link> links =
    java.util.Collections.emptyList();
  private boolean hasDate;
  private String date = "";
  private boolean hasSummary;
  private String summary = "";
  private boolean hasDetails;
  /**
   * Stays null until setDetails runs; hasDetails guards every read in writeTo and b(), so the null
   * is never passed on.
   */
  private DeviceStats details = null;
  private boolean hasImage;
  private Marker2 image = null;
  /**
   * -1 marks a size not yet computed; any size b() stores is zero or more, so a() computes it only
   * until b() has run once. Nothing here resets it, so a() returns the size as of the last b()
   * call.
   */
  private int cachedSize = -1;

  // optional string title = 1;
  
  private Document setTitle(String value) {
    hasTitle = true;
    title = value;
    return this;
  }

  
  private boolean hasTitle() {
    return hasTitle;
  }

  
  private String getTitle() {
    return title;
  }
  

  // optional string url = 2;
  
  private Document setUrl(String value) {
    hasUrl = true;
    url = value;
    return this;
  }

  
  private boolean hasUrl() {
    return hasUrl;
  }

  
  private String getUrl() {
    return url;
  }
  

  // optional string snippet = 3;
  
  private Document setSnippet(String value) {
    hasSnippet = true;
    snippet = value;
    return this;
  }

  
  private boolean hasSnippet() {
    return hasSnippet;
  }

  
  private String getSnippet() {
    return snippet;
  }
  

  // optional string author = 4;
  
  private Document setAuthor(String value) {
    hasAuthor = true;
    author = value;
    return this;
  }

  
  private boolean hasAuthor() {
    return hasAuthor;
  }

  
  private String getAuthor() {
    return author;
  }
  

  // optional string source = 5;
  
  private Document setSource(String value) {
    hasSource = true;
    source = value;
    return this;
  }

  
  private boolean hasSource() {
    return hasSource;
  }

  
  private String getSource() {
    return source;
  }
  

  // repeated Link links = 6;
  
  private Document addLink(Link value) {
    // Refusing null keeps writeTo and b() from meeting a null element while they iterate the list.
    if (value == null) {
      throw new NullPointerException();
    }
    // The initial Collections.emptyList() cannot be added to, so the first element swaps in a
    // mutable ArrayList; after that the list is never empty and is kept.
    if (links.isEmpty()) {
      links = new java.util.ArrayList<Link>();
    }
    links.add(value);
    return this;
  }

  
  /**
   * Returns the internal list itself, so anything done to it is seen by writeTo and b().
   */
  private java.util.List<Link> getLinks() {
    return links;
  }
  

  // optional string date = 7;
  
  private Document setDate(String value) {
    hasDate = true;
    date = value;
    return this;
  }

  
  private boolean hasDate() {
    return hasDate;
  }

  
  private String getDate() {
    return date;
  }
  

  // optional string summary = 8;
  
  private Document setSummary(String value) {
    hasSummary = true;
    summary = value;
    return this;
  }

  
  private boolean hasSummary() {
    return hasSummary;
  }

  
  private String getSummary() {
    return summary;
  }
  

  // optional DeviceStats details = 9;
  
  private Document setDetails(DeviceStats value) {
    // Null is refused so that a true hasDetails always comes with a real message for writeTo and
    // b().
    if (value == null) {
      throw new NullPointerException();
    }
    hasDetails = true;
    details = value;
    return this;
  }

  
  private boolean hasDetails() {
    return hasDetails;
  }

  
  private DeviceStats getDetails() {
    return details;
  }
  

  // optional Marker2 image = 10;
  
  private Document setImage(Marker2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasImage = true;
    image = value;
    return this;
  }

  
  private boolean hasImage() {
    return hasImage;
  }

  
  private Marker2 getImage() {
    return image;
  }
  

  // Returns the cached serialized size, computing it on first use.
  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro _input) {
    return readFields(_input);
  }
  
  
  /**
   * Reads tags until the stream yields 0 or an unknown field is refused, merging into the current
   * state. Strings and the two nested messages are overwritten by each later occurrence, so the
   * last one wins, while every field-6 occurrence appends one more Link. Each tag is (field number
   * << 3) | wire type: 10 is field 1 with wire type 2 (length-delimited), and 66 is (8 << 3) | 2.
   */
  private Document readFields(CodedInputStreamMicro _input) {
    for (int _tag = _input.a();; _tag = _input.a()) {
      switch (_tag) {
        // A tag of 0 ends the loop and returns the message as filled so far.
        case 0:
          return this;
        // Any tag not listed goes to parseUnknownField, and a false result stops reading. The
        // default label sits first, but Java still matches the numbered cases before falling back
        // to it.
        default: {
          if (!parseUnknownField(_input, _tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setTitle(_input.i());
          break;
        }
        case 18: {
          setUrl(_input.i());
          break;
        }
        case 26: {
          setSnippet(_input.i());
          break;
        }
        case 34: {
          setAuthor(_input.i());
          break;
        }
        case 42: {
          setSource(_input.i());
          break;
        }
        // 50 is (6 << 3) | 2. A fresh Link is filled from the stream and then appended, so
        // repeated occurrences keep their input order.
        case 50: {
          Link value = new Link();
          _input.readMessage(value);
          addLink(value);
          break;
        }
        case 58: {
          setDate(_input.i());
          break;
        }
        case 66: {
          setSummary(_input.i());
          break;
        }
        // 74 is (9 << 3) | 2. A new DeviceStats is built for each occurrence and replaces any
        // earlier one instead of merging into it.
        case 74: {
          DeviceStats value = new DeviceStats();
          _input.readMessage(value);
          setDetails(value);
          break;
        }
        // 82 is (10 << 3) | 2, and it follows the same replace-on-repeat rule as field 9.
        case 82: {
          Marker2 value = new Marker2();
          _input.readMessage(value);
          setImage(value);
          break;
        }
      }
    }
  }
  
  
  @Override
  public final void writeTo(CodedOutputStreamMicro _output)
      throws java.io.IOException {
    // Present fields are written in ascending field-number order. The list's elements go out one
    // by one in list order, and an empty list writes nothing.
    if (hasTitle()) {
      _output.writeString(1, getTitle());
    }
    if (hasUrl()) {
      _output.writeString(2, getUrl());
    }
    if (hasSnippet()) {
      _output.writeString(3, getSnippet());
    }
    if (hasAuthor()) {
      _output.writeString(4, getAuthor());
    }
    if (hasSource()) {
      _output.writeString(5, getSource());
    }
    for (Link element : getLinks()) {
      _output.b(6, element);
    }
    if (hasDate()) {
      _output.writeString(7, getDate());
    }
    if (hasSummary()) {
      _output.writeString(8, getSummary());
    }
    if (hasDetails()) {
      _output.b(9, getDetails());
    }
    if (hasImage()) {
      _output.b(10, getImage());
    }
  }
  
  // Computes the serialized size and caches it.
  @Override
  public final int b() {
    // Must count exactly the fields writeTo writes, under the same has checks, or the cached size
    // would disagree with the bytes written. Example: with only title set to "ab", the total is
    // computeStringSize(1, "ab") = 1 tag byte + 1 length byte + 2 = 4.
    int _size = 0;
    if (hasTitle()) {
      _size += CodedOutputStreamMicro.computeStringSize(1, getTitle());
    }
    if (hasUrl()) {
      _size += CodedOutputStreamMicro.computeStringSize(2, getUrl());
    }
    if (hasSnippet()) {
      _size += CodedOutputStreamMicro.computeStringSize(3, getSnippet());
    }
    if (hasAuthor()) {
      _size += CodedOutputStreamMicro.computeStringSize(4, getAuthor());
    }
    if (hasSource()) {
      _size += CodedOutputStreamMicro.computeStringSize(5, getSource());
    }
    for (Link element : getLinks()) {
      _size += CodedOutputStreamMicro.d(6, element);
    }
    if (hasDate()) {
      _size += CodedOutputStreamMicro.computeStringSize(7, getDate());
    }
    if (hasSummary()) {
      _size += CodedOutputStreamMicro.computeStringSize(8, getSummary());
    }
    if (hasDetails()) {
      _size += CodedOutputStreamMicro.d(9, getDetails());
    }
    if (hasImage()) {
      _size += CodedOutputStreamMicro.d(10, getImage());
    }
    cachedSize = _size;
    return _size;
  }
  
}

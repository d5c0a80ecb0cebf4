/*
 * Holds a summary message with a string name, a double score and a nested PageIndex, serialized in
 * the protobuf micro wire format as fields 1 to 3. Every accessor is private, so only mergeFields
 * fills an instance and only writeTo and getSerializedSize read it, each checking the has-flag
 * before touching a field. PageResponse holds these as its repeated field 1.
 */
package com.google.h.d.telemetry;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PageSummary extends com.google.protobuf.micro.MessageMicro {
  private boolean hasName;
  /**
   * Defaults to the empty string. writeTo emits field 1 whenever hasName is set, even if the
   * parsed name was empty.
   */
  private String name = "";
  private boolean hasScore;
  private double score = 0.0D;
  private boolean hasDetail;
  private PageIndex detail = null;
  private int cachedSize = -1;

  private PageSummary setName(String value) {
    hasName = true;
    name = value;
    return this;
  }

  private String getName() {
    return name;
  }
  private boolean hasName() {
    return hasName;
  }

  private PageSummary setScore(double value) {
    hasScore = true;
    score = value;
    return this;
  }

  private double getScore() {
    return score;
  }
  private boolean hasScore() {
    return hasScore;
  }

  private PageSummary setDetail(PageIndex value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasDetail = true;
    detail = value;
    return this;
  }

  private PageIndex getDetail() {
    return detail;
  }
  private boolean hasDetail() {
    return hasDetail;
  }


  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    return mergeFields(input);
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Fields are written in number order 1 to 3, matching getSerializedSize.
    if(hasName()){output.writeString(1,getName());}
    if(hasScore()){output.writeDouble(2,getScore());}
    if(hasDetail()){output.writeMessage(3,getDetail());}
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if(hasName()){size=size+CodedOutputStreamMicro.computeStringSize(1,getName());}
    if(hasScore()){size=size+CodedOutputStreamMicro.computeDoubleSize(2,getScore());}
    if(hasDetail()){size=size+CodedOutputStreamMicro.computeMessageSize(3,getDetail());}
    cachedSize = size;
    return size;
  }

  private PageSummary mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
            return this;
        // Tag 10 is field 1 length-delimited (1 * 8 + 2) and carries the name string.
        case 10:
          setName(input.readString());
        continue;
        // Tag 17 is field 2 with wire type 1, a 64-bit value (2 * 8 + 1), which is why it is read
        // with readDouble.
        case 17:
          setScore(input.readDouble());
        continue;
        // Tag 26 is field 3 length-delimited. If it repeats, a newly parsed PageIndex replaces the
        // previous detail.
        case 26:
          PageIndex detailValue = new PageIndex();
          input.readMessage(detailValue);
          setDetail(detailValue);
        continue;
        default:
          // Unknown fields are skipped until parseUnknownField reports the end
          if (!parseUnknownField(input, tag)) {
            return this;
          }
        continue;
      }
    }
  }
}

/*
 * Holds a response message in the protobuf micro wire format. It has two repeated lists
 * (PageSummary items, and FloatSeries elements kept in tags), two long fields, three ScaleMessage
 * slots, FilterSettings metadata, a float and a flag. Every accessor is private, so only
 * mergeFields fills an instance and only writeTo and getSerializedSize read it. Fields are emitted
 * in field-number order 1 to 10, so footer goes last as field 10 even though it is declared next
 * to header and body. Both lists start as a shared empty list and switch to an ArrayList on the
 * first add.
 */
package com.google.h.d.telemetry;

import com.google.cache.page.FloatSeries;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.proto.metrics.ScaleMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageResponse extends com.google.protobuf.micro.MessageMicro {
  /**
   * Both repeated fields keep the immutable empty list until their first add, so an instance that
   * never parsed field 1 or field 6 writes neither.
   */
  private List items = Collections.emptyList();;
  private boolean hasTimestamp;
  private long timestamp = 0L;
  private boolean hasTtl;
  private long ttl = 0L;
  private boolean hasHeader;
  private ScaleMessage header = null;
  private boolean hasBody;
  private ScaleMessage body = null;
  private boolean hasFooter;
  private ScaleMessage footer = null;
  private List tags = Collections.emptyList();;
  private boolean hasMeta;
  private FilterSettings meta = null;
  private boolean hasRatio;
  private float ratio = 0.0F;
  private boolean hasEnabled;
  private boolean enabled = false;
  private int cachedSize = -1;

  /**
   * The first add swaps the immutable empty list for an ArrayList, and elements keep their parse
   * order.
   */
  private PageResponse addItem(PageSummary value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (items.isEmpty()) {
      items = new ArrayList();
    }
    items.add(value);
    return this;
  }

  private List getItems() {
    return items;
  }

  private PageResponse setTimestamp(long value) {
    hasTimestamp = true;
    timestamp = value;
    return this;
  }

  private long getTimestamp() {
    return timestamp;
  }
  private boolean hasTimestamp() {
    return hasTimestamp;
  }

  private PageResponse setTtl(long value) {
    hasTtl = true;
    ttl = value;
    return this;
  }

  private long getTtl() {
    return ttl;
  }
  private boolean hasTtl() {
    return hasTtl;
  }

  /**
   * header, body and footer share the ScaleMessage type. Each setter rejects null because the
   * has-flag alone decides whether the stored message is serialized.
   */
  private PageResponse setHeader(ScaleMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasHeader = true;
    header = value;
    return this;
  }

  private ScaleMessage getHeader() {
    return header;
  }
  private boolean hasHeader() {
    return hasHeader;
  }

  private PageResponse setBody(ScaleMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasBody = true;
    body = value;
    return this;
  }

  private ScaleMessage getBody() {
    return body;
  }
  private boolean hasBody() {
    return hasBody;
  }

  private PageResponse setFooter(ScaleMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasFooter = true;
    footer = value;
    return this;
  }

  private ScaleMessage getFooter() {
    return footer;
  }
  private boolean hasFooter() {
    return hasFooter;
  }

  /**
   * Each FloatSeries added here is written under field 6 as its own tagged message.
   */
  private PageResponse addTag(FloatSeries value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (tags.isEmpty()) {
      tags = new ArrayList();
    }
    tags.add(value);
    return this;
  }

  private List getTags() {
    return tags;
  }

  private PageResponse setMeta(FilterSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasMeta = true;
    meta = value;
    return this;
  }

  private FilterSettings getMeta() {
    return meta;
  }
  private boolean hasMeta() {
    return hasMeta;
  }

  private PageResponse setRatio(float value) {
    hasRatio = true;
    ratio = value;
    return this;
  }

  private float getRatio() {
    return ratio;
  }
  private boolean hasRatio() {
    return hasRatio;
  }

  private PageResponse setEnabled(boolean value) {
    hasEnabled = true;
    enabled = value;
    return this;
  }

  private boolean isEnabled() {
    return enabled;
  }
  private boolean hasEnabled() {
    return hasEnabled;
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
    // Repeated fields are written element by element, so three summaries produce three field-1
    // entries. footer comes after enabled because it is field 10.
    for(PageSummary item : (List<PageSummary>) getItems()){output.writeMessage(1,item);}
    if(hasTimestamp()){output.b(2,getTimestamp());}
    if(hasTtl()){output.b(3,getTtl());}
    if(hasHeader()){output.writeMessage(4,getHeader());}
    if(hasBody()){output.writeMessage(5,getBody());}
    for(FloatSeries series : (List<FloatSeries>) getTags()){output.writeMessage(6,series);}
    if(hasMeta()){output.writeMessage(7,getMeta());}
    if(hasRatio()){output.writeFloat(8,getRatio());}
    if(hasEnabled()){output.writeBool(9,isEnabled());}
    if(hasFooter()){output.writeMessage(10,getFooter());}
  }

  @Override
  public final int getSerializedSize() {
    // Must stay in step with writeTo: a field added there also needs its size counted here, or
    // getCachedSize will not match the bytes written.
    int size = 0;
    for(PageSummary item : (List<PageSummary>) getItems()){size=size+CodedOutputStreamMicro.computeMessageSize(1,item);}
    if(hasTimestamp()){size=size+CodedOutputStreamMicro.e(2,getTimestamp());}
    if(hasTtl()){size=size+CodedOutputStreamMicro.e(3,getTtl());}
    if(hasHeader()){size=size+CodedOutputStreamMicro.computeMessageSize(4,getHeader());}
    if(hasBody()){size=size+CodedOutputStreamMicro.computeMessageSize(5,getBody());}
    for(FloatSeries series : (List<FloatSeries>) getTags()){size=size+CodedOutputStreamMicro.computeMessageSize(6,series);}
    if(hasMeta()){size=size+CodedOutputStreamMicro.computeMessageSize(7,getMeta());}
    if(hasRatio()){size=size+CodedOutputStreamMicro.computeFloatSize(8,getRatio());}
    if(hasEnabled()){size=size+CodedOutputStreamMicro.computeBoolSize(9,isEnabled());}
    if(hasFooter()){size=size+CodedOutputStreamMicro.computeMessageSize(10,getFooter());}
    cachedSize = size;
    return size;
  }

  private PageResponse mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
            return this;
        // Tag 10 is field 1 length-delimited (1 * 8 + 2), and each occurrence appends one
        // PageSummary.
        case 10:
          PageSummary item = new PageSummary();
          input.readMessage(item);
          addItem(item);
        continue;
        // Tags 16 and 24 are fields 2 and 3 as varints.
        case 16:
          setTimestamp(input.e());
        continue;
        case 24:
          setTtl(input.e());
        continue;
        case 34:
          ScaleMessage headerValue = new ScaleMessage();
          input.readMessage(headerValue);
          setHeader(headerValue);
        continue;
        case 42:
          ScaleMessage bodyValue = new ScaleMessage();
          input.readMessage(bodyValue);
          setBody(bodyValue);
        continue;
        // Tag 50 is field 6 length-delimited (6 * 8 + 2). It appends to the FloatSeries list
        // instead of replacing it.
        case 50:
          FloatSeries series = new FloatSeries();
          input.readMessage(series);
          addTag(series);
        continue;
        case 58:
          FilterSettings metaValue = new FilterSettings();
          input.readMessage(metaValue);
          setMeta(metaValue);
        continue;
        // Tag 69 is field 8 as a 32-bit value (8 * 8 + 5), which fits readFloat; tag 72 is field 9
        // as a varint.
        case 69:
          setRatio(input.readFloat());
        continue;
        case 72:
          setEnabled(input.readBool());
        continue;
        // Tag 82 is field 10 length-delimited (10 * 8 + 2), and a later footer replaces an earlier
        // one.
        case 82:
          ScaleMessage footerValue = new ScaleMessage();
          input.readMessage(footerValue);
          setFooter(footerValue);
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

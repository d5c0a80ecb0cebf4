/*
 * Carries three optional scalars plus a repeated list of nested CounterSample messages, and
 * converts them to and from the protobuf micro wire form. readFrom fills the scalars through
 * private setters that raise presence flags, and it appends each nested sample through addPoint.
 * The writer a(output) and the size pass b() handle the set scalars in field order, then every
 * list entry as field 4. a() returns the size b() cached in serializedSize.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class HistogramSeries extends com.google.protobuf.micro.MessageMicro {
  private boolean idSet;
  private int id = 0;
  private boolean enabledSet;
  private boolean enabled = false;
  private boolean bucketCountSet;
  private int bucketCount = 0;
  /**
   * Starts as the shared empty list from the constructor and becomes an ArrayList on the first
   * addPoint. Entries keep the order in which they were read.
   */
  private List points;
  private int serializedSize = -1;
  public HistogramSeries() {
    this.points = Collections.emptyList();
  }

  private HistogramSeries setId(int value) {
    this.idSet = true;
    this.id = value;
    return this;
  }

  private HistogramSeries addPoint(CounterSample value) {
    // A null sample throws NullPointerException before the list is touched, and addPoint is the
    // only method that adds, so the list never holds null.
    if(value == null) {
      throw new NullPointerException();
    } else {
      // The shared empty list is immutable; replace it on first add.
      if(this.points.isEmpty()) {
        this.points = new ArrayList();
      }

      this.points.add(value);
      return this;
    }
  }
  private HistogramSeries setEnabled(boolean value) {
    this.enabledSet = true;
    this.enabled = value;
    return this;
  }
  private HistogramSeries setBucketCount(int value) {
    this.bucketCountSet = true;
    this.bucketCount = value;
    return this;
  }
  @Override
  public final int a() {
    if(this.serializedSize < 0) {
      this.b();
    }

    return this.serializedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro a(com.google.protobuf.micro.CodedInputStreamMicro input) {
    return this.readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if(this.hasId()) {
      output.a(1, this.getId());
    }

    if(this.hasEnabled()) {
      output.a(2, this.isEnabled());
    }

    if(this.hasBucketCount()) {
      output.a(3, this.getBucketCount());
    }

    Iterator iterator = this.getPointsList().iterator();

    while(iterator.hasNext()) {
      CounterSample point = (CounterSample)iterator.next();
      output.b(4, point);
    }

  }

  @Override
  public final int b() {
    int size = 0;
    if(this.hasId()) {
      size = 0 + CodedOutputStreamMicro.d(1, this.getId());
    }

    if(this.hasEnabled()) {
      size += CodedOutputStreamMicro.b(2, this.isEnabled());
    }

    if(this.hasBucketCount()) {
      size += CodedOutputStreamMicro.d(3, this.getBucketCount());
    }

    CounterSample point;
    // The update clause adds each point's contribution after the body fetches it. With an empty
    // list the body never runs and only the scalars are counted.
    for(Iterator iterator = this.getPointsList().iterator(); iterator.hasNext(); size += CodedOutputStreamMicro.d(4, point)) {
      point = (CounterSample)iterator.next();
    }

    this.serializedSize = size;
    return size;
  }
  private int getId() {
    return this.id;
  }
  private boolean hasId() {
    return this.idSet;
  }
  private boolean isEnabled() {
    return this.enabled;
  }
  private boolean hasEnabled() {
    return this.enabledSet;
  }
  private int getBucketCount() {
    return this.bucketCount;
  }
  private boolean hasBucketCount() {
    return this.bucketCountSet;
  }
  private List getPointsList() {
    return this.points;
  }
  private HistogramSeries readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      case 8:
        this.setId(input.f());
          continue;
      case 16:
        this.setEnabled(input.h());
          continue;
      case 24:
        this.setBucketCount(input.f());
          continue;
      // Tag 34 is field 4 with wire type 2 (4*8 + 2), a length-delimited nested message. Each
      // occurrence parses into a fresh CounterSample and is appended, so repeated tags build the
      // list rather than overwrite it.
      case 34:
        CounterSample point = new CounterSample();
        input.a(point);
        this.addPoint(point);
          continue;
      default:
        if(!this.a(input, tag)) {
          return this;
        }
      }
    }
  }
}

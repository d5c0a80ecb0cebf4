/*
 * Carries up to fifteen optional fields of a protobuf micro message, mixing scalars, a string and
 * nested messages such as TimeRange, HistogramSeries, DoubleMetric, SeverityLevel and Labels, and
 * converts them to and from the wire form. readFrom is the only caller of the private setters.
 * Each setter raises its field's presence flag, and the setters for nested messages reject null
 * with NullPointerException. The writer a(output) emits, and the size pass b() counts, exactly the
 * flagged fields in ascending field order 1 to 15, and a() returns the count b() cached in
 * serializedSize.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class TraceEvent extends com.google.protobuf.micro.MessageMicro {
  private boolean timestampSet;
  /**
   * The timestamp is the only 64-bit integer field, and it travels as field 1.
   */
  private long timestampNanos = 0L;
  private boolean sequenceSet;
  private int sequence = 0;
  private boolean labelSet;
  private String label = "";
  private boolean rangeSet;
  /**
   * Nested-message fields start null and stay so until readFrom sets them. The writer and b() test
   * the matching flag first, so a null here is never passed on.
   */
  private TimeRange range = null;
  private boolean countSet;
  private int count = 0;
  private boolean seriesSet;
  private HistogramSeries series = null;
  private boolean spanSet;
  /**
   * span, annotation and attribute use the message types Version, Tally and Document2 and travel
   * as fields 7, 8 and 9.
   */
  private Version span = null;
  private boolean annotationSet;
  private Tally annotation = null;
  private boolean attributeSet;
  private Document2 attribute = null;
  private boolean kindSet;
  /**
   * Defaults to 1 rather than 0, but the default alone is never written, because the writer checks
   * kindSet rather than the value. version and priority below work the same way.
   */
  private int kind = 1;
  private boolean versionSet;
  private int version = 1;
  private boolean metricSet;
  private DoubleMetric metric = null;
  private boolean prioritySet;
  private int priority = 1;
  private boolean levelSet;
  private SeverityLevel level = null;
  private boolean labelsSet;
  private Labels labels = null;
  /**
   * a() reuses this once b() has stored it, and the setters leave it unchanged.
   */
  private int serializedSize = -1;
  private TraceEvent setSequence(int value) {
    this.sequenceSet = true;
    this.sequence = value;
    return this;
  }
  private TraceEvent setTimestampNanos(long value) {
    this.timestampSet = true;
    this.timestampNanos = value;
    return this;
  }
  /**
   * Rejects null before touching attributeSet, so the flag and the field are set together or not
   * at all. The other message setters follow the same pattern.
   */
  private TraceEvent setAttribute(Document2 value) {
    if(value == null) {
      throw new NullPointerException();
    } else {
      this.attributeSet = true;
      this.attribute = value;
      return this;
    }
  }
  private TraceEvent setSpan(Version value) {
    if(value == null) {
      throw new NullPointerException();
    } else {
      this.spanSet = true;
      this.span = value;
      return this;
    }
  }
  private TraceEvent setAnnotation(Tally value) {
    if(value == null) {
      throw new NullPointerException();
    } else {
      this.annotationSet = true;
      this.annotation = value;
      return this;
    }
  }
  private TraceEvent setMetric(DoubleMetric value) {
    if(value == null) {
      throw new NullPointerException();
    } else {
      this.metricSet = true;
      this.metric = value;
      return this;
    }
  }
  private TraceEvent setSeries(HistogramSeries value) {
    if(value == null) {
      throw new NullPointerException();
    } else {
      this.seriesSet = true;
      this.series = value;
      return this;
    }
  }
  private TraceEvent setLabels(Labels value) {
    if(value == null) {
      throw new NullPointerException();
    } else {
      this.labelsSet = true;
      this.labels = value;
      return this;
    }
  }
  private TraceEvent setRange(TimeRange value) {
    if(value == null) {
      throw new NullPointerException();
    } else {
      this.rangeSet = true;
      this.range = value;
      return this;
    }
  }
  private TraceEvent setLevel(SeverityLevel value) {
    if(value == null) {
      throw new NullPointerException();
    } else {
      this.levelSet = true;
      this.level = value;
      return this;
    }
  }
  // Returns the cached size, computing it on first use.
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
    if(this.hasTimestamp()) {
      output.a(1, this.getTimestampNanos());
    }

    if(this.hasSequence()) {
      output.a(2, this.getSequence());
    }

    if(this.hasLabel()) {
      output.a(3, this.getLabel());
    }

    if(this.hasRange()) {
      // Fields 4, 6, 7, 8, 9, 12, 14 and 15 hold nested messages and go through output.b; the rest
      // go through output.a.
      output.b(4, this.getRange());
    }

    if(this.hasCount()) {
      output.a(5, this.getCount());
    }

    if(this.hasSeries()) {
      output.b(6, this.getSeries());
    }

    if(this.hasSpan()) {
      output.b(7, this.getSpan());
    }

    if(this.hasAnnotation()) {
      output.b(8, this.getAnnotation());
    }

    if(this.hasAttribute()) {
      output.b(9, this.getAttribute());
    }

    if(this.hasKind()) {
      output.a(10, this.getKind());
    }

    if(this.hasVersion()) {
      output.a(11, this.getVersion());
    }

    if(this.hasMetric()) {
      output.b(12, this.getMetric());
    }

    if(this.hasPriority()) {
      output.a(13, this.getPriority());
    }

    if(this.hasLevel()) {
      output.b(14, this.getLevel());
    }

    if(this.hasLabels()) {
      output.b(15, this.getLabels());
    }

  }

  @Override
  public final int b() {
    int size = 0;
    // size starts at zero, so a message with no flags set has size 0 and the writer emits nothing.
    if(this.hasTimestamp()) {
      size = 0 + CodedOutputStreamMicro.d(1, this.getTimestampNanos());
    }

    if(this.hasSequence()) {
      size += CodedOutputStreamMicro.d(2, this.getSequence());
    }

    if(this.hasLabel()) {
      size += CodedOutputStreamMicro.b(3, this.getLabel());
    }

    if(this.hasRange()) {
      size += CodedOutputStreamMicro.d(4, this.getRange());
    }

    if(this.hasCount()) {
      size += CodedOutputStreamMicro.d(5, this.getCount());
    }

    if(this.hasSeries()) {
      size += CodedOutputStreamMicro.d(6, this.getSeries());
    }

    if(this.hasSpan()) {
      size += CodedOutputStreamMicro.d(7, this.getSpan());
    }

    if(this.hasAnnotation()) {
      size += CodedOutputStreamMicro.d(8, this.getAnnotation());
    }

    if(this.hasAttribute()) {
      size += CodedOutputStreamMicro.d(9, this.getAttribute());
    }

    if(this.hasKind()) {
      size += CodedOutputStreamMicro.d(10, this.getKind());
    }

    if(this.hasVersion()) {
      size += CodedOutputStreamMicro.d(11, this.getVersion());
    }

    if(this.hasMetric()) {
      size += CodedOutputStreamMicro.d(12, this.getMetric());
    }

    if(this.hasPriority()) {
      size += CodedOutputStreamMicro.d(13, this.getPriority());
    }

    if(this.hasLevel()) {
      size += CodedOutputStreamMicro.d(14, this.getLevel());
    }

    if(this.hasLabels()) {
      size += CodedOutputStreamMicro.d(15, this.getLabels());
    }

    this.serializedSize = size;
    return size;
  }
  /**
   * Scalar setters accept any value, including 0, and still mark the field present. An explicit
   * zero is therefore written, while an unset field is not.
   */
  private TraceEvent setKind(int value) {
    this.kindSet = true;
    this.kind = value;
    return this;
  }
  private TraceEvent setVersion(int value) {
    this.versionSet = true;
    this.version = value;
    return this;
  }
  private TraceEvent setCount(int value) {
    this.countSet = true;
    this.count = value;
    return this;
  }
  private TraceEvent setPriority(int value) {
    this.prioritySet = true;
    this.priority = value;
    return this;
  }
  private TraceEvent setLabel(String value) {
    this.labelSet = true;
    this.label = value;
    return this;
  }
  private boolean hasLevel() {
    return this.levelSet;
  }
  private SeverityLevel getLevel() {
    return this.level;
  }
  private boolean hasLabels() {
    return this.labelsSet;
  }
  private boolean hasPriority() {
    return this.prioritySet;
  }
  private boolean hasTimestamp() {
    return this.timestampSet;
  }
  private boolean hasSequence() {
    return this.sequenceSet;
  }
  private int getSequence() {
    return this.sequence;
  }
  private boolean hasLabel() {
    return this.labelSet;
  }
  private String getLabel() {
    return this.label;
  }
  private boolean hasRange() {
    return this.rangeSet;
  }
  private TimeRange getRange() {
    return this.range;
  }
  private boolean hasCount() {
    return this.countSet;
  }
  private int getCount() {
    return this.count;
  }
  private boolean hasSeries() {
    return this.seriesSet;
  }
  private HistogramSeries getSeries() {
    return this.series;
  }
  private boolean hasSpan() {
    return this.spanSet;
  }
  private Version getSpan() {
    return this.span;
  }
  private boolean hasAnnotation() {
    return this.annotationSet;
  }
  private Tally getAnnotation() {
    return this.annotation;
  }
  private boolean hasAttribute() {
    return this.attributeSet;
  }
  private Document2 getAttribute() {
    return this.attribute;
  }
  /**
   * Loops one tag at a time until it reaches tag 0 or a tag that the inherited a(input, tag)
   * refuses. Either way it returns this, with every field read so far kept.
   */
  private TraceEvent readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while(true) {
      // A tag is the field number times 8 plus the wire type. Tags 8, 16, 40, 80, 88 and 104 are
      // fields 1, 2, 5, 10, 11 and 13 with wire type 0. The rest use wire type 2; for example, 122
      // = 15*8 + 2 for the labels message.
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      case 8:
        this.setTimestampNanos(input.d());
          continue;
      case 16:
        this.setSequence(input.f());
          continue;
      case 26:
        this.setLabel(input.i());
          continue;
      case 34:
        // Each nested tag parses into a fresh object. If the same field appears twice, the second
        // message replaces the first instead of merging into it.
        TimeRange timeRange = new TimeRange();
        input.a(timeRange);
        this.setRange(timeRange);
          continue;
      case 40:
        this.setCount(input.f());
          continue;
      case 50:
        HistogramSeries histogramSeries = new HistogramSeries();
        input.a(histogramSeries);
        this.setSeries(histogramSeries);
          continue;
      case 58:
        Version spanValue = new Version();
        input.a(spanValue);
        this.setSpan(spanValue);
          continue;
      case 66:
        Tally tally = new Tally();
        input.a(tally);
        this.setAnnotation(tally);
          continue;
      case 74:
        Document2 document = new Document2();
        input.a(document);
        this.setAttribute(document);
          continue;
      case 80:
        this.setKind(input.f());
          continue;
      case 88:
        this.setVersion(input.f());
          continue;
      case 98:
        DoubleMetric doubleMetric = new DoubleMetric();
        input.a(doubleMetric);
        this.setMetric(doubleMetric);
          continue;
      case 104:
        this.setPriority(input.f());
          continue;
      case 114:
        SeverityLevel severityLevel = new SeverityLevel();
        input.a(severityLevel);
        this.setLevel(severityLevel);
          continue;
      case 122:
        // Labels is the last field. A new field would take a tag of 16*8 plus its wire type and
        // would need a case here, a write step and a size step.
        Labels labelsValue = new Labels();
        input.a(labelsValue);
        this.setLabels(labelsValue);
          continue;
      default:
        // Unknown fields are skipped; stop when they cannot be parsed.
        if(!this.a(input, tag)) {
          return this;
        }
      }
    }
  }
  /**
   * The writer and b() read this only after hasTimestamp is checked, and the getters below follow
   * the same rule.
   */
  private long getTimestampNanos() {
    return this.timestampNanos;
  }
  private boolean hasKind() {
    return this.kindSet;
  }
  private int getKind() {
    return this.kind;
  }
  private boolean hasVersion() {
    return this.versionSet;
  }
  private int getVersion() {
    return this.version;
  }
  private boolean hasMetric() {
    return this.metricSet;
  }
  private DoubleMetric getMetric() {
    return this.metric;
  }
  private int getPriority() {
    return this.priority;
  }
  private Labels getLabels() {
    return this.labels;
  }
}

/*
 * Holds optional numeric and string fields plus a repeated list of longs, and converts them to and
 * from the protobuf wire format through the micro runtime. Each singular field pairs a value with
 * a has-flag that only its setter raises; b() and writeTo size or emit only flagged fields, and
 * the sample list once per element. b() stores its sum in cachedSize, which a() reuses. mergeFrom
 * hands the stream to readFields, which dispatches on each tag to the same setters, so decoding
 * into an existing object overwrites singular fields and appends samples.
 */
package com.google.proto.metrics;

public final class SampleMessage extends com.google.protobuf.micro.MessageMicro {
  /**
   * Each has-flag starts false and nothing lowers it once its setter raises it, so b() and writeTo
   * encode a field explicitly set to 0 but skip one never set.
   */
  private boolean hasTimestamp;
  /**
   * Stays 0 until set, and getTimestamp returns this default even while hasTimestamp is false, so
   * only the flag tells absence from a stored 0.
   */
  private long timestamp_ = 0L;
  private boolean hasTimestamp() { return hasTimestamp; }
  private long getTimestamp() { return timestamp_; }
  /**
   * Returns this so calls can be chained; readFields calls it for every matching tag, so a later
   * timestamp in the stream replaces an earlier one.
   */
  private SampleMessage setTimestamp(long value) {
    hasTimestamp = true;
    timestamp_ = value;
    return this;
  }
  
  private boolean hasDuration;
  private long duration_ = 0L;
  private boolean hasDuration() { return hasDuration; }
  private long getDuration() { return duration_; }
  private SampleMessage setDuration(long value) {
    hasDuration = true;
    duration_ = value;
    return this;
  }
  
  private boolean hasMinValue;
  private float minValue_ = 0.0f;
  private boolean hasMinValue() { return hasMinValue; }
  private float getMinValue() { return minValue_; }
  private SampleMessage setMinValue(float value) {
    hasMinValue = true;
    minValue_ = value;
    return this;
  }
  
  private boolean hasMaxValue;
  private float maxValue_ = 0.0f;
  private boolean hasMaxValue() { return hasMaxValue; }
  private float getMaxValue() { return maxValue_; }
  private SampleMessage setMaxValue(float value) {
    hasMaxValue = true;
    maxValue_ = value;
    return this;
  }
  
  private boolean hasDeviation;
  private float deviation_ = 0.0f;
  private boolean hasDeviation() { return hasDeviation; }
  private float getDeviation() { return deviation_; }
  private SampleMessage setDeviation(float value) {
    hasDeviation = true;
    deviation_ = value;
    return this;
  }
  
  private boolean hasCount;
  private long count_ = 0L;
  private boolean hasCount() { return hasCount; }
  private long getCount() { return count_; }
  private SampleMessage setCount(long value) {
    hasCount = true;
    count_ = value;
    return this;
  }
  
  private boolean hasTotal;
  private long total_ = 0L;
  private boolean hasTotal() { return hasTotal; }
  private long getTotal() { return total_; }
  private SampleMessage setTotal(long value) {
    hasTotal = true;
    total_ = value;
    return this;
  }
  
  private boolean hasUnit;
  /**
   * Starts as the empty string, which getUnit returns while hasUnit is false.
   */
  private String unit_ = "";
  private boolean hasUnit() { return hasUnit; }
  private String getUnit() { return unit_; }
  private SampleMessage setUnit(String value) {
    hasUnit = true;
    unit_ = value;
    return this;
  }
  
  private boolean hasSource;
  private String source_ = "";
  private boolean hasSource() { return hasSource; }
  private String getSource() { return source_; }
  private SampleMessage setSource(String value) {
    hasSource = true;
    source_ = value;
    return this;
  }
  
  /**
   * Starts as the shared immutable Collections.emptyList(), so no list is allocated for messages
   * without samples; samples carry no has-flag and count as present exactly when the list is
   * non-empty.
   */
  private java.util.List<Long> samples_ = java.util.Collections.emptyList();
  private java.util.List<Long> getSamples() { return samples_; }
  private SampleMessage addSample(long value) {
    // The initial empty list rejects add, so the first sample swaps in a fresh ArrayList; later
    // calls find it non-empty and append to it.
    if (samples_.isEmpty()) {
      samples_ = new java.util.ArrayList<Long>();
    }
    samples_.add(value);
    return this;
  }
  
  private boolean hasScore;
  private float score_ = 0.0f;
  private boolean hasScore() { return hasScore; }
  private float getScore() { return score_; }
  private SampleMessage setScore(float value) {
    hasScore = true;
    score_ = value;
    return this;
  }

  /**
   * -1 marks that b() has not run; b() overwrites it with each computed size and setters leave it
   * untouched, so a() can return a size from before later setter calls.
   */
  private int cachedSize = -1;
  /**
   * Recomputes the encoded size from scratch on every call, adding each flagged field's
   * contribution in field-number order, then caches the total for a().
   */
  @Override
  public final int b() {
    int size = 0;
    if (hasTimestamp()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.e(6, getTimestamp());
    }
    if (hasDuration()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.e(7, getDuration());
    }
    if (hasMinValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeFloatSize(8, getMinValue());
    }
    if (hasMaxValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeFloatSize(9, getMaxValue());
    }
    if (hasDeviation()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeFloatSize(10, getDeviation());
    }
    if (hasCount()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.e(11, getCount());
    }
    if (hasTotal()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.e(12, getTotal());
    }
    if (hasUnit()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(13, getUnit());
    }
    if (hasSource()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(14, getSource());
    }
    int samplesSize = 0;
    // Each sample is sized by passing only its value, with no field number, so tag bytes have to
    // be counted separately just below.
    for (Long element : getSamples()) {
      samplesSize += com.google.protobuf.micro.CodedOutputStreamMicro.a(element.longValue());
    }
    // Field 15 with wire type 0 gives tag 15<<3|0 = 120, under 128, so it fits one varint byte;
    // three samples add 3 tag bytes below.
    size += samplesSize;
    // one tag byte per repeated element
    size += 1 * getSamples().size();
    if (hasScore()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeFloatSize(16, getScore());
    }
    cachedSize = size;
    return size;
  }

  /**
   * Emits flagged fields in ascending field number, 6 through 16, the same order b() sums them; it
   * does not read cachedSize, so it works whether or not b() ran.
   */
  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output) throws java.io.IOException {
    if (hasTimestamp()) {
      output.b(6, getTimestamp());
    }
    if (hasDuration()) {
      output.b(7, getDuration());
    }
    if (hasMinValue()) {
      output.writeFloat(8, getMinValue());
    }
    if (hasMaxValue()) {
      output.writeFloat(9, getMaxValue());
    }
    if (hasDeviation()) {
      output.writeFloat(10, getDeviation());
    }
    if (hasCount()) {
      output.b(11, getCount());
    }
    if (hasTotal()) {
      output.b(12, getTotal());
    }
    if (hasUnit()) {
      output.writeString(13, getUnit());
    }
    if (hasSource()) {
      output.writeString(14, getSource());
    }
    // Writes one entry per sample under field 15, in list order, so the tag count matches the
    // per-element tag byte b() adds.
    for (Long element : getSamples()) {
      output.b(15, element.longValue());
    }
    if (hasScore()) {
      output.writeFloat(16, getScore());
    }
  }

  /**
   * Returns the cached size, calling b() only while cachedSize is still -1.
   */
  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  /**
   * Merges into this object rather than a new one: singular fields read from the stream overwrite
   * current values, samples append to the existing list, and this is returned.
   */
  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFields(input);
  }

  // Reads fields until the end tag or an unknown field that cannot be parsed.
  private SampleMessage readFields(com.google.protobuf.micro.CodedInputStreamMicro input) {
    // Each case tag is field number << 3 | wire type, e.g. 48 = 6<<3|0 for timestamp, 69 = 8<<3|5
    // for minValue, 106 = 13<<3|2 for unit, matching the field numbers b() and writeTo use.
    while (true) {
      int tag = input.a();
      switch (tag) {
        // A tag of 0 ends parsing and returns this message with whatever fields were read so far.
        case 0:
          return this;
        // Java tries every case label before default whatever their order; any other tag goes to
        // parseUnknownField, and a false result stops parsing.
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 48: {
          setTimestamp(input.e());
          break;
        }
        case 56: {
          setDuration(input.e());
          break;
        }
        case 69: {
          setMinValue(input.c());
          break;
        }
        case 77: {
          setMaxValue(input.c());
          break;
        }
        case 85: {
          setDeviation(input.c());
          break;
        }
        case 88: {
          setCount(input.e());
          break;
        }
        case 96: {
          setTotal(input.e());
          break;
        }
        case 106: {
          setUnit(input.i());
          break;
        }
        case 114: {
          setSource(input.i());
          break;
        }
        // Tag 120 = 15<<3|0; each occurrence appends one sample, so the repeated field is read one
        // element per tag.
        case 120: {
          addSample(input.e());
          break;
        }
        // Tag 133 = 16<<3|5 is the only case here above 127, so its tag takes two varint bytes on
        // the wire.
        case 133: {
          setScore(input.c());
          break;
        }
      }
    }
  }
}

/*
 * Holds two optional strings, four optional floats and an optional boolean, and encodes and
 * decodes them in protocol buffer wire format. Each field pairs a value with a set flag that its
 * private setter raises. writeTo and b() include only flagged fields, in field-number order.
 * mergeFields feeds decoded values to those setters, so a field that occurs more than once keeps
 * the last value. b() stores its total in memoizedSize, which a() returns for as long as it is
 * non-negative.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Metric extends MessageMicro {

  // Begin MessageMicro definitions.
  
  
	  @Override
	  public final int a() {
	    // Recomputes only while memoizedSize is still negative; otherwise it returns the total
	    // from the last b() call.
	    if (memoizedSize < 0) b();
	    return memoizedSize;
	  }

	  /**
	   * Reads tags until 0 or until parseUnknownField returns false, setting the matching field
	   * for each recognized tag.
	   */
	  private Metric mergeFields(CodedInputStreamMicro input) {
	    while (true) {
	      int tag = input.a();
	      switch (tag) {
	        case 0:
	          return this;
	        default: {
	          if (!parseUnknownField(input, tag)) return this;
	          break;
	        }
	        // Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited).
	        case 10: {
	          setName(input.i());
	          break;
	        }
	        case 18: {
	          setUnit(input.i());
	          break;
	        }
	        // Tags 29, 37, 45 and 53 use wire type 5, the fixed 32-bit encoding of floats: 3 << 3
	        // | 5 = 29, and each next field adds 8.
	        case 29: {
	          setMinimum(input.c());
	          break;
	        }
	        case 37: {
	          setMaximum(input.c());
	          break;
	        }
	        case 45: {
	          setAverage(input.c());
	          break;
	        }
	        case 53: {
	          setDeviation(input.c());
	          break;
	        }
	        // Tag 56 is field 7 with wire type 0 (varint): 7 << 3 = 56.
	        case 56: {
	          setActive(input.h());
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
	    // Emits only flagged fields, so a float explicitly set to 0 is written while an unset one
	    // is not.
	    if (isNameSet()) output.writeString(1, getName());
	    if (isUnitSet()) output.writeString(2, getUnit());
	    if (isMinimumSet()) output.writeFloat(3, getMinimum());
	    if (isMaximumSet()) output.writeFloat(4, getMaximum());
	    if (isAverageSet()) output.writeFloat(5, getAverage());
	    if (isDeviationSet()) output.writeFloat(6, getDeviation());
	    if (isActiveSet()) output.writeBool(7, isActive());
	  }

	  @Override
	  public final int b() {
	    int size = 0;
	    if (isNameSet()) {
	      // For a name of "abc" this adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
	      size += CodedOutputStreamMicro.computeStringSize(1, getName());
	    }
	    if (isUnitSet()) {
	      size += CodedOutputStreamMicro.computeStringSize(2, getUnit());
	    }
	    if (isMinimumSet()) {
	      // Each float field costs 1 tag byte plus 4 fixed bytes, so the four floats add 20 bytes
	      // when all are set.
	      size += CodedOutputStreamMicro.computeFloatSize(3, getMinimum());
	    }
	    if (isMaximumSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(4, getMaximum());
	    }
	    if (isAverageSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(5, getAverage());
	    }
	    if (isDeviationSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(6, getDeviation());
	    }
	    if (isActiveSet()) {
	      // A bool costs 1 tag byte plus 1 value byte, 2 in total.
	      size += CodedOutputStreamMicro.computeBoolSize(7, isActive());
	    }
	    // Storing the total is what lets a() skip the sum on later calls.
	    memoizedSize = size;
	    return size;
	  }
  // End MessageMicro definitions.
	  
  public Metric() {}

  // optional string name = 1;
  private boolean nameSet;
  private String name = "";

/**
 * <code>optional string name = 1;</code>
 */
 private boolean isNameSet() {
    return nameSet;
  }

/**
 * <code>optional string name = 1;</code>
 */
 private String getName() {
    return name;
  }

/**
 * <code>optional string name = 1;</code>
 */
 private Metric setName(String value) {
    nameSet = true;
    this.name = value;
    return this;
  }

  // optional string unit = 2;
  private boolean unitSet;
  private String unit = "";

/**
 * <code>optional string unit = 2;</code>
 */
 private boolean isUnitSet() {
    return unitSet;
  }

/**
 * <code>optional string unit = 2;</code>
 */
 private String getUnit() {
    return unit;
  }

/**
 * <code>optional string unit = 2;</code>
 */
 private Metric setUnit(String value) {
    unitSet = true;
    this.unit = value;
    return this;
  }

  // optional float minimum = 3;
  private boolean minimumSet;
  /**
   * Zero is the unset default, and minimumSet tells it apart from an explicit zero.
   */
  private float minimum = 0;

/**
 * <code>optional float minimum = 3;</code>
 */
 private boolean isMinimumSet() {
    return minimumSet;
  }

/**
 * <code>optional float minimum = 3;</code>
 */
 private float getMinimum() {
    return minimum;
  }

/**
 * <code>optional float minimum = 3;</code>
 */
 private Metric setMinimum(float value) {
    minimumSet = true;
    this.minimum = value;
    return this;
  }

  // optional float maximum = 4;
  private boolean maximumSet;
  private float maximum = 0;

/**
 * <code>optional float maximum = 4;</code>
 */
 private boolean isMaximumSet() {
    return maximumSet;
  }

/**
 * <code>optional float maximum = 4;</code>
 */
 private float getMaximum() {
    return maximum;
  }

/**
 * <code>optional float maximum = 4;</code>
 */
 private Metric setMaximum(float value) {
    maximumSet = true;
    this.maximum = value;
    return this;
  }

  // optional float average = 5;
  private boolean averageSet;
  private float average = 0;

/**
 * <code>optional float average = 5;</code>
 */
 private boolean isAverageSet() {
    return averageSet;
  }

/**
 * <code>optional float average = 5;</code>
 */
 private float getAverage() {
    return average;
  }

/**
 * <code>optional float average = 5;</code>
 */
 private Metric setAverage(float value) {
    averageSet = true;
    this.average = value;
    return this;
  }

  // optional float deviation = 6;
  private boolean deviationSet;
  private float deviation = 0;

/**
 * <code>optional float deviation = 6;</code>
 */
 private boolean isDeviationSet() {
    return deviationSet;
  }

/**
 * <code>optional float deviation = 6;</code>
 */
 private float getDeviation() {
    return deviation;
  }

/**
 * <code>optional float deviation = 6;</code>
 */
 private Metric setDeviation(float value) {
    deviationSet = true;
    this.deviation = value;
    return this;
  }

  // optional bool active = 7;
  private boolean activeSet;
  /**
   * False is the default, and activeSet decides whether writeTo emits it.
   */
  private boolean active = false;

/**
 * <code>optional bool active = 7;</code>
 */
 private boolean isActiveSet() {
    return activeSet;
  }

/**
 * <code>optional bool active = 7;</code>
 */
 private boolean isActive() {
    return active;
  }

/**
 * <code>optional bool active = 7;</code>
 */
 private Metric setActive(boolean value) {
    activeSet = true;
    this.active = value;
    return this;
  }

  /**
   * -1 marks that no size has been computed yet.
   */
  private int memoizedSize = -1;
}

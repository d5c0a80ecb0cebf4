/*
 * Holds up to thirteen optional float values, numbered 1 to 13, and encodes and decodes them in
 * protocol buffer wire format through the micro runtime. Each value is paired with a set flag that
 * its private setter raises. mergeFields fills values from decoded tags, and writeTo and b() visit
 * fields 1 through 13 in ascending order, acting only on flagged ones. The fields are declared
 * from thirteenth down to first, but wire order follows the field numbers. b() caches its total in
 * memoizedSize for a() to reuse.
 */
package com.google.cache.page;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A sequence of floating point values.
 * 
 */
public final class FloatSeries extends MessageMicro {

  // Begin MessageMicro definitions.
  
  
	  @Override
	  public final int a() {
	    // Calls b() only while memoizedSize is negative; once b() has run, the stored total is
	    // returned as is.
	    if (memoizedSize < 0) b();
	    return memoizedSize;
	  }

	  /**
	   * Loops over tags until 0 or until parseUnknownField returns false. Every recognized tag has
	   * wire type 5, the fixed 32-bit float encoding.
	   */
	  private FloatSeries mergeFields(CodedInputStreamMicro input) {
	    while (true) {
	      int tag = input.a();
	      switch (tag) {
	        case 0:
	          return this;
	        // Matched only by tags that no case lists, whatever its position in the switch.
	        default: {
	          if (!parseUnknownField(input, tag)) return this;
	          break;
	        }
	        // Tag 13 is field 1 with wire type 5: 1 << 3 | 5 = 13. Each following field adds 8, up
	        // to 13 << 3 | 5 = 109 for the thirteenth.
	        case 13: {
	          setFirst(input.c());
	          break;
	        }
	        case 21: {
	          setSecond(input.c());
	          break;
	        }
	        case 29: {
	          setThird(input.c());
	          break;
	        }
	        case 37: {
	          setFourth(input.c());
	          break;
	        }
	        case 45: {
	          setFifth(input.c());
	          break;
	        }
	        case 53: {
	          setSixth(input.c());
	          break;
	        }
	        case 61: {
	          setSeventh(input.c());
	          break;
	        }
	        case 69: {
	          setEighth(input.c());
	          break;
	        }
	        // Tag 77 is 9 << 3 | 5, so field 9. If it occurs again, the later value overwrites the
	        // earlier one.
	        case 77: {
	          setNinth(input.c());
	          break;
	        }
	        case 85: {
	          setTenth(input.c());
	          break;
	        }
	        case 93: {
	          setEleventh(input.c());
	          break;
	        }
	        case 101: {
	          setTwelfth(input.c());
	          break;
	        }
	        case 109: {
	          setThirteenth(input.c());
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
	    // Writes fields in ascending number and skips any whose flag is false; an explicit 0.0f is
	    // still written.
	    if (isFirstSet()) output.writeFloat(1, getFirst());
	    if (isSecondSet()) output.writeFloat(2, getSecond());
	    if (isThirdSet()) output.writeFloat(3, getThird());
	    if (isFourthSet()) output.writeFloat(4, getFourth());
	    if (isFifthSet()) output.writeFloat(5, getFifth());
	    if (isSixthSet()) output.writeFloat(6, getSixth());
	    if (isSeventhSet()) output.writeFloat(7, getSeventh());
	    if (isEighthSet()) output.writeFloat(8, getEighth());
	    if (isNinthSet()) output.writeFloat(9, getNinth());
	    if (isTenthSet()) output.writeFloat(10, getTenth());
	    if (isEleventhSet()) output.writeFloat(11, getEleventh());
	    if (isTwelfthSet()) output.writeFloat(12, getTwelfth());
	    // Thirteenth is written last, although it is declared first among the fields.
	    if (isThirteenthSet()) output.writeFloat(13, getThirteenth());
	  }

	  @Override
	  public final int b() {
	    // Each set field costs 5 bytes: one tag byte, since every tag here is below 128, and four
	    // fixed float bytes.
	    int size = 0;
	    if (isFirstSet()) {
	      // For example, with only first, fifth and thirteenth set, the total is 3 × 5 = 15 bytes;
	      // with all thirteen set it is 65.
	      size += CodedOutputStreamMicro.computeFloatSize(1, getFirst());
	    }
	    if (isSecondSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(2, getSecond());
	    }
	    if (isThirdSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(3, getThird());
	    }
	    if (isFourthSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(4, getFourth());
	    }
	    if (isFifthSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(5, getFifth());
	    }
	    if (isSixthSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(6, getSixth());
	    }
	    if (isSeventhSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(7, getSeventh());
	    }
	    if (isEighthSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(8, getEighth());
	    }
	    if (isNinthSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(9, getNinth());
	    }
	    if (isTenthSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(10, getTenth());
	    }
	    if (isEleventhSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(11, getEleventh());
	    }
	    if (isTwelfthSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(12, getTwelfth());
	    }
	    if (isThirteenthSet()) {
	      size += CodedOutputStreamMicro.computeFloatSize(13, getThirteenth());
	    }
	    // Stores the total so a() can return it without summing again.
	    memoizedSize = size;
	    return size;
	  }

  
// optional thirteen
  private boolean thirteenthSet;
  /**
   * Zero is the default, and thirteenthSet decides whether it is written.
   */
  private float thirteenth = 0;


/**
 * <code>optional float thirteen = 13;</code>
 */
 private boolean isThirteenthSet() {
    return thirteenthSet;
  }
/**
 * <code>optional float thirteen = 13;</code>
 */
 private float getThirteenth() {
    return thirteenth;
  }

/**
 * <code>optional float thirteen = 13;</code>
 */
 private FloatSeries setThirteenth(float value) {
    // Raising the flag makes the field count in writeTo and b() even when value is 0.
    thirteenthSet = true;
    this.thirteenth = value;
    return this;
  }
  // optional twelfth
  private boolean twelfthSet;
  /**
   * Twelfth follows the same flag-and-value pattern and decodes from tag 12 << 3 | 5 = 101.
   */
  private float twelfth = 0;
  
/**
 * <code>optional float twelfth = 12;</code>
 */
private boolean isTwelfthSet() {
   return twelfthSet;
 }
/**
* <code>optional float twelfth = 12;</code>
*/
private float getTwelfth() {
   return twelfth;
 }

/**
* <code>optional float twelfth = 12;</code>
*/
private FloatSeries setTwelfth(float value) {
   twelfthSet = true;
   this.twelfth = value;
   return this;
 }
// <code>optional float eleventh = 11;</code>
  private boolean eleventhSet;
  /**
   * Eleventh decodes from tag 93, which is 11 << 3 | 5.
   */
  private float eleventh = 0;


/**
 * <code>optional float eleventh = 11;</code>
 */
 private boolean isEleventhSet() {
    return eleventhSet;
  }

/**
 * <code>optional float eleventh = 11;</code>
 */
 private float getEleventh() {
    return eleventh;
  }

/**
 * <code>optional float eleventh = 11;</code>
 */
 private FloatSeries setEleventh(float value) {
    eleventhSet = true;
    this.eleventh = value;
    return this;
  }

  /**
   * Fields ten down to one repeat the same flag-plus-value pattern with a zero default.
   */
  private boolean tenthSet;
  private float tenth = 0;

/**
 * <code>optional float tenth = 10;</code>
 */
 private boolean isTenthSet() {
    return tenthSet;
  }

/**
 * <code>optional float tenth = 10;</code>
 */
 private float getTenth() {
    return tenth;
  }

/**
 * <code>optional float tenth = 10;</code>
 */
 private FloatSeries setTenth(float value) {
    tenthSet = true;
    this.tenth = value;
    return this;
  }

  private boolean ninthSet;
  private float ninth = 0;

/**
 * <code>optional float ninth = 9;</code>
 */
 private boolean isNinthSet() {
    return ninthSet;
  }

/**
 * <code>optional float ninth = 9;</code>
 */
 private float getNinth() {
    return ninth;
  }

/**
 * <code>optional float ninth = 9;</code>
 */
 private FloatSeries setNinth(float value) {
    ninthSet = true;
    this.ninth = value;
    return this;
  }

  private boolean eighthSet;
  private float eighth = 0;

/**
 * <code>optional float eighth = 8;</code>
 */
 private boolean isEighthSet() {
    return eighthSet;
  }

/**
 * <code>optional float eighth = 8;</code>
 */
 private float getEighth() {
    return eighth;
  }

/**
 * <code>optional float eighth = 8;</code>
 */
 private FloatSeries setEighth(float value) {
    eighthSet = true;
    this.eighth = value;
    return this;
  }

  private boolean seventhSet;
  private float seventh = 0;

/**
 * <code>optional float seventh = 7;</code>
 */
 private boolean isSeventhSet() {
    return seventhSet;
  }

/**
 * <code>optional float seventh = 7;</code>
 */
 private float getSeventh() {
    return seventh;
  }

/**
 * <code>optional float seventh = 7;</code>
 */
 private FloatSeries setSeventh(float value) {
    seventhSet = true;
    this.seventh = value;
    return this;
  }

  private boolean sixthSet;
  private float sixth = 0;

/**
 * <code>optional float sixth = 6;</code>
 */
 private boolean isSixthSet() {
    return sixthSet;
  }

/**
 * <code>optional float sixth = 6;</code>
 */
 private float getSixth() {
    return sixth;
  }

/**
 * <code>optional float sixth = 6;</code>
 */
 private FloatSeries setSixth(float value) {
    sixthSet = true;
    this.sixth = value;
    return this;
  }

  /**
   * Fifth decodes from tag 45 = 5 << 3 | 5.
   */
  private boolean fifthSet;
  private float fifth = 0;

/**
 * <code>optional float fifth = 5;</code>
 */
 private boolean isFifthSet() {
    return fifthSet;
  }

/**
 * <code>optional float fifth = 5;</code>
 */
 private float getFifth() {
    return fifth;
  }

/**
 * <code>optional float fifth = 5;</code>
 */
 private FloatSeries setFifth(float value) {
    fifthSet = true;
    this.fifth = value;
    return this;
  }

  private boolean fourthSet;
  private float fourth = 0;

/**
 * <code>optional float fourth = 4;</code>
 */
 private boolean isFourthSet() {
    return fourthSet;
  }

/**
 * <code>optional float fourth = 4;</code>
 */
 private float getFourth() {
    return fourth;
  }

/**
 * <code>optional float fourth = 4;</code>
 */
 private FloatSeries setFourth(float value) {
    fourthSet = true;
    this.fourth = value;
    return this;
  }

  private boolean thirdSet;
  private float third = 0;

/**
 * <code>optional float third = 3;</code>
 */
 private boolean isThirdSet() {
    return thirdSet;
  }

/**
 * <code>optional float third = 3;</code>
 */
 private float getThird() {
    return third;
  }

/**
 * <code>optional float third = 3;</code>
 */
 private FloatSeries setThird(float value) {
    thirdSet = true;
    this.third = value;
    return this;
  }

  private boolean secondSet;
  private float second = 0;

/**
 * <code>optional float second = 2;</code>
 */
 private boolean isSecondSet() {
    return secondSet;
  }

/**
 * <code>optional float second = 2;</code>
 */
 private float getSecond() {
    return second;
  }

/**
 * <code>optional float second = 2;</code>
 */
 private FloatSeries setSecond(float value) {
    secondSet = true;
    this.second = value;
    return this;
  }

  /**
   * writeTo and b() check firstSet first, although it is declared last.
   */
  private boolean firstSet;
  private float first = 0;

/**
 * <code>optional float first = 1;</code>
 */
 private boolean isFirstSet() {
    return firstSet;
  }

/**
 * <code>optional float first = 1;</code>
 */
 private float getFirst() {
    return first;
  }

/**
 * <code>optional float first = 1;</code>
 */
 private FloatSeries setFirst(float value) {
    firstSet = true;
    this.first = value;
    return this;
  }

  /**
   * -1 until b() first runs; a() uses the sign of this value to decide whether to compute.
   */
  private int memoizedSize = -1;
}

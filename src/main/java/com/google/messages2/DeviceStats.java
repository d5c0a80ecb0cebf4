/*
 * Holds six float fields and thirteen string fields, each paired with a presence flag that its
 * private setter raises. Parsing loops over wire tags and sends each known tag to the matching
 * setter, so a field that appears twice keeps its last value. Writing and sizing walk the fields
 * in field-number order, 1 to 19, and skip any field whose flag is clear. A field set to 0.0F or
 * the empty string is still emitted, while an untouched one is not. The computed size is cached in
 * memoizedSize, which the no-argument a() fills through b() on first use.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b_2;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class DeviceStats extends c {
  /**
   * A field counts as set once its setter has run, whether or not the stored value equals the
   * default. Writing and sizing test these flags, not the values.
   */
  private boolean hasRatioA;
  private boolean hasRatioB;
  private boolean hasRatioC;
  private boolean hasTextOne;
  private boolean hasRatioD;
  private boolean hasTextTwo;
  private boolean hasRatioE;
  private boolean hasTextThree;
  private boolean hasRatioF;
  private boolean hasTextFour;
  private boolean hasTextFive;
  private boolean hasTextSix;
  private boolean hasTextSeven;
  private boolean hasTextEight;
  private boolean hasTextNine;
  private boolean hasTextTen;
  private boolean hasTextEleven;
  private boolean hasTextTwelve;
  private boolean hasTextThirteen;
  /**
   * The getters return these defaults until a parsed or set value replaces them. Presence is
   * tracked only by the flags above, so a default here never means "absent" by itself.
   */
  private float ratioA = 0.0F;
  private float ratioB = 0.0F;
  private float ratioC = 0.0F;
  private String textOne = "";
  private float ratioD = 0.0F;
  private String textTwo = "";

  private float ratioE = 0.0F;
  private String textThree = "";
  private float ratioF = 0.0F;
  private String textFour = "";

  private String textFive = "";
  private String textSix = "";

  private String textSeven = "";
  private String textEight = "";
  private String textNine = "";
  private String textTen = "";
  private String textEleven = "";
  private String textTwelve = "";
  private String textThirteen = "";

  /**
   * Each setter stores the value, raises the matching flag and returns this so calls can chain.
   * The string setters store whatever reference they receive, with no check on the value.
   */
  private DeviceStats setRatioA(float value)
  {
    this.hasRatioA = true;
    this.ratioA = value;
    return this;
  }
  private DeviceStats setRatioB(float value) {
    this.hasRatioB = true;
    this.ratioB = value;
    return this;
  }
  private DeviceStats setRatioC(float value) {
    this.hasRatioC = true;
    this.ratioC = value;
    return this;
  }
  private DeviceStats setTextOne(String value) {
    this.hasTextOne = true;
    this.textOne = value;
    return this;
  }
  private DeviceStats setRatioD(float value) {
    this.hasRatioD = true;
    this.ratioD = value;
    return this;
  }
  private DeviceStats setTextTwo(String value) {
    this.hasTextTwo = true;
    this.textTwo = value;
    return this;
  }
  private DeviceStats setRatioE(float value) {
    this.hasRatioE = true;
    this.ratioE = value;
    return this;
  }
  private DeviceStats setTextThree(String value) {
    this.hasTextThree = true;
    this.textThree = value;
    return this;
  }
  private DeviceStats setRatioF(float value) {
    this.hasRatioF = true;
    this.ratioF = value;
    return this;
  }
  private DeviceStats setTextFour(String value) {
    this.hasTextFour = true;
    this.textFour = value;
    return this;
  }
  private DeviceStats setTextFive(String value) {
    this.hasTextFive = true;
    this.textFive = value;
    return this;
  }
  private DeviceStats setTextSix(String value) {
    this.hasTextSix = true;
    this.textSix = value;
    return this;
  }

  private DeviceStats setTextSeven(String value) {
    this.hasTextSeven = true;
    this.textSeven = value;
    return this;
  }

  private DeviceStats setTextEight(String value) {
    this.hasTextEight = true;
    this.textEight = value;
    return this;
  }

  private DeviceStats setTextNine(String value) {
    this.hasTextNine = true;
    this.textNine = value;
    return this;
  }

  private DeviceStats setTextTen(String value) {
    this.hasTextTen = true;
    this.textTen = value;
    return this;
  }

  private DeviceStats setTextEleven(String value) {
    this.hasTextEleven = true;
    this.textEleven = value;
    return this;
  }

  private DeviceStats setTextTwelve(String value) {
    this.hasTextTwelve = true;
    this.textTwelve = value;
    return this;
  }

  private DeviceStats setTextThirteen(String value) {
    this.hasTextThirteen = true;
    this.textThirteen = value;
    return this;
  }

  // Reads tags until the end of input or a field that cannot be skipped.
  private DeviceStats mergeFields(b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // A tag of 0 returns the message with whatever has been merged so far.
        case 0:
          return this;
        // Tags follow (field number << 3) | wire type. For example, 13 = (1 << 3) | 5 is a 32-bit
        // fixed value for field 1, the encoding every ratio field uses. 34 = (4 << 3) | 2 is a
        // length-delimited value, used by every text field.
        case 13:
          setRatioA(input.c());
          break;
        case 21:
          setRatioB(input.c());
          break;
        case 29:
          setRatioC(input.c());
          break;
        case 34:
          setTextOne(input.i());
          break;
        case 45:
          setRatioD(input.c());
          break;
        case 50:
          setTextTwo(input.i());
          break;
        case 61:
          setRatioE(input.c());
          break;
        case 66:
          setTextThree(input.i());
          break;
        case 77:
          setRatioF(input.c());
          break;
        case 82:
          setTextFour(input.i());
          break;
        case 90:
          setTextFive(input.i());
          break;
        case 98:
          setTextSix(input.i());
          break;

        case 106:
          setTextSeven(input.i());
          break;

        case 114:
          setTextEight(input.i());
          break;

        case 122:
          setTextNine(input.i());
          break;

        // From field 16 on, the tags exceed 127: 130 = (16 << 3) | 2 and 154 = (19 << 3) | 2. Such
        // a tag takes two varint bytes on the wire.
        case 130:
          setTextTen(input.i());
          break;

        case 138:
          setTextEleven(input.i());
          break;

        case 146:
          setTextTwelve(input.i());
          break;

        case 154:
          setTextThirteen(input.i());
          break;

        // Any other tag goes to the inherited a(input, tag). This includes a known field number
        // with another wire type, such as 8 = (1 << 3) | 0 for field 1. A true result continues
        // the loop; a false one ends parsing and returns this without an error.
        default:
          if (a(input, tag))
            continue;
          return this;
      }
    }
  }
  /**
   * Getters return the stored value whether or not the flag is set, so an unset ratio reads as
   * 0.0F and an unset text as "". Pair each getter with its has-method to tell the two apart.
   */
  private float getRatioA() {
    return this.ratioA; }
  private boolean hasRatioA()
  {
    return this.hasRatioA; }
  private float getRatioB() {
    return this.ratioB; }
  private boolean hasRatioB()
  {
    return this.hasRatioB; }
  private float getRatioC() {
    return this.ratioC; }
  private boolean hasRatioC()
  {
    return this.hasRatioC; }
  private String getTextOne() {
    return this.textOne; }
  private boolean hasTextOne()
  {
    return this.hasTextOne; }
  private float getRatioD() {
    return this.ratioD; }
  private boolean hasRatioD()
  {
    return this.hasRatioD; }
  private String getTextTwo() {
    return this.textTwo; }
  private boolean hasTextTwo()
  {
    return this.hasTextTwo; }
  private float getRatioE() {
    return this.ratioE; }
  private boolean hasRatioE()
  {
    return this.hasRatioE; }
  private String getTextThree() {
    return this.textThree; }
  private boolean hasTextThree()
  {
    return this.hasTextThree; }
  private float getRatioF() {
    return this.ratioF; }
  private boolean hasRatioF()
  {
    return this.hasRatioF; }
  private String getTextFour() {
    return this.textFour; }
  private boolean hasTextFour()
  {
    return this.hasTextFour; }
  private String getTextFive() {
    return this.textFive; }
  private boolean hasTextFive()
  {
    return this.hasTextFive; }
  private String getTextSix() {
    return this.textSix; }
  private boolean hasTextSix()
  {
    return this.hasTextSix;
  }

  private String getTextSeven() {
    return this.textSeven; }
  private boolean hasTextSeven()
  {
    return this.hasTextSeven; }

  private String getTextEight() {
    return this.textEight; }

  private boolean hasTextEight()
  {
    return this.hasTextEight;
  }

  private String getTextNine() {
    return this.textNine; }

  private boolean hasTextNine()
  {
    return this.hasTextNine;
  }

  private String getTextTen() {
    return this.textTen; }

  private boolean hasTextTen()
  {
    return this.hasTextTen;
  }

  private String getTextEleven() {
    return this.textEleven; }

  private boolean hasTextEleven()
  {
    return this.hasTextEleven;
  }

  private String getTextTwelve() {
    return this.textTwelve; }

  private boolean hasTextTwelve()
    {
      return this.hasTextTwelve;
    }

  private String getTextThirteen() {
    return this.textThirteen; }

  private boolean hasTextThirteen()
  {
    return this.hasTextThirteen;
  }

  /**
   * -1 marks the size as not yet computed. Only b() overwrites it, and no setter or merge in this
   * class resets it.
   */
  private int memoizedSize = -1;

  /**
   * Calls b() only while memoizedSize is still negative, then returns the cached value. Once
   * cached, later setter calls or merges are not reflected until b() runs again.
   */
  @Override
  public final int a() {
    if (this.memoizedSize < 0) {
      b();
    }
    return this.memoizedSize;
  }

  /**
   * Delegates to mergeFields, which fills this same instance in place and returns it.
   */
  @Override
  public final c a(b_2 input)
  {
    return mergeFields(input);
  }
  /**
   * Passes each set field's number and value to the output, in ascending field number, the same
   * order b() sums them. Unset fields produce no call.
   */
  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasRatioA()) {
      output.a(1, getRatioA());
    }
    if (hasRatioB()) {
      output.a(2, getRatioB());
    }
    if (hasRatioC()) {
      output.a(3, getRatioC());
    }
    if (hasTextOne()) {
      output.a(4, getTextOne());
    }
    if (hasRatioD()) {
      output.a(5, getRatioD());
    }
    if (hasTextTwo()) {
      output.a(6, getTextTwo());
    }
    if (hasRatioE()) {
      output.a(7, getRatioE());
    }
    if (hasTextThree()) {
      output.a(8, getTextThree());
    }
    if (hasRatioF()) {
      output.a(9, getRatioF());
    }
    if (hasTextFour()) {
      output.a(10, getTextFour());
    }
    if (hasTextFive()) {
      output.a(11, getTextFive());
    }
    if (hasTextSix()) {
      output.a(12, getTextSix());
    }

    if (hasTextSeven()) {
      output.a(13, getTextSeven());
    }

    if (hasTextEight()) {
      output.a(14, getTextEight());
    }

    if (hasTextNine()) {
      output.a(15, getTextNine());
    }

    if (hasTextTen()) {
      output.a(16, getTextTen());
    }

    if (hasTextEleven()) {
      output.a(17, getTextEleven());
    }

    if (hasTextTwelve()) {
      output.a(18, getTextTwelve());
    }

    if (hasTextThirteen()) {
      output.a(19, getTextThirteen());
    }
  }

  /**
   * Recomputes the size on every call by adding the value from CodedOutputStreamMicro.b for each
   * set field. A message with no flags set sizes to 0.
   */
  @Override
  public final int b() {
    int size = 0;
    if (hasRatioA()) {
      size += CodedOutputStreamMicro.b(1, getRatioA());
    }
    if (hasRatioB()) {
      size += CodedOutputStreamMicro.b(2, getRatioB());
    }
    if (hasRatioC()) {
      size += CodedOutputStreamMicro.b(3, getRatioC());
    }
    if (hasTextOne()) {
      size += CodedOutputStreamMicro.b(4, getTextOne());
    }
    if (hasRatioD()) {
      size += CodedOutputStreamMicro.b(5, getRatioD());
    }
    if (hasTextTwo()) {
      size += CodedOutputStreamMicro.b(6, getTextTwo());
    }
    if (hasRatioE()) {
      size += CodedOutputStreamMicro.b(7, getRatioE());
    }
    if (hasTextThree()) {
      size += CodedOutputStreamMicro.b(8, getTextThree());
    }
    if (hasRatioF()) {
      size += CodedOutputStreamMicro.b(9, getRatioF());
    }
    if (hasTextFour()) {
      size += CodedOutputStreamMicro.b(10, getTextFour());
    }
    if (hasTextFive()) {
      size += CodedOutputStreamMicro.b(11, getTextFive());
    }
    if (hasTextSix()) {
      size += CodedOutputStreamMicro.b(12, getTextSix());
    }

    if (hasTextSeven()) {
      size += CodedOutputStreamMicro.b(13, getTextSeven());
    }

    if (hasTextEight()) {
      size += CodedOutputStreamMicro.b(14, getTextEight());
    }

    if (hasTextNine()) {
      size += CodedOutputStreamMicro.b(15, getTextNine());
    }

    if (hasTextTen()) {
      size += CodedOutputStreamMicro.b(16, getTextTen());
    }

    if (hasTextEleven()) {
      size += CodedOutputStreamMicro.b(17, getTextEleven());
    }

    if (hasTextTwelve()) {
      size += CodedOutputStreamMicro.b(18, getTextTwelve());
    }

    if (hasTextThirteen()) {
      size += CodedOutputStreamMicro.b(19, getTextThirteen());
    }

    // Storing the result here lets a() skip the recomputation on later calls.
    this.memoizedSize = size;
    return size;
  }
}

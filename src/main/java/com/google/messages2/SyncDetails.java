/*
 * Holds eight optional strings on field numbers 1 to 8 and reads, sizes and writes them as
 * length-delimited fields. The field number a member uses does not follow its name: fifthText and
 * sixthText sit on fields 3 and 4, thirdText and fourthText on fields 5 and 6, and the other four
 * match their names. readFrom, b and the output method all apply that same mapping, so a value
 * read under a field number is sized and written back under the same number.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class SyncDetails extends com.google.protobuf.micro.c {
  /**
   * Each string pairs with an IsSet flag that its setter raises; since every setter is private and
   * only readFrom calls them, only parsing can mark a field present.
   */
  private boolean firstTextIsSet;
  private String firstText = "";

  private SyncDetails setFirstText(String value) {
    firstTextIsSet = true;
    firstText = value;
    return this;
  }

  private boolean hasFirstText() {
    return firstTextIsSet;
  }

  private String getFirstText() {
    return firstText;
  }

  private boolean secondTextIsSet;
  private String secondText = "";

  private SyncDetails setSecondText(String value) {
    secondTextIsSet = true;
    secondText = value;
    return this;
  }

  private boolean hasSecondText() {
    return secondTextIsSet;
  }

  private String getSecondText() {
    return secondText;
  }

  private boolean thirdTextIsSet;
  private String thirdText = "";

  private SyncDetails setThirdText(String value) {
    thirdTextIsSet = true;
    thirdText = value;
    return this;
  }

  private boolean hasThirdText() {
    return thirdTextIsSet;
  }

  private String getThirdText() {
    return thirdText;
  }

  private boolean fourthTextIsSet;
  private String fourthText = "";

  private SyncDetails setFourthText(String value) {
    fourthTextIsSet = true;
    fourthText = value;
    return this;
  }

  private boolean hasFourthText() {
    return fourthTextIsSet;
  }

  private String getFourthText() {
    return fourthText;
  }

  private boolean fifthTextIsSet;
  private String fifthText = "";

  private SyncDetails setFifthText(String value) {
    fifthTextIsSet = true;
    fifthText = value;
    return this;
  }

  private boolean hasFifthText() {
    return fifthTextIsSet;
  }

  private String getFifthText() {
    return fifthText;
  }

  private boolean sixthTextIsSet;
  private String sixthText = "";

  private SyncDetails setSixthText(String value) {
    sixthTextIsSet = true;
    sixthText = value;
    return this;
  }

  private boolean hasSixthText() {
    return sixthTextIsSet;
  }

  private String getSixthText() {
    return sixthText;
  }

  private boolean seventhTextIsSet;
  private String seventhText = "";

  private SyncDetails setSeventhText(String value) {
    seventhTextIsSet = true;
    seventhText = value;
    return this;
  }

  private boolean hasSeventhText() {
    return seventhTextIsSet;
  }

  private String getSeventhText() {
    return seventhText;
  }

  private boolean eighthTextIsSet;
  private String eighthText = "";

  private SyncDetails setEighthText(String value) {
    eighthTextIsSet = true;
    eighthText = value;
    return this;
  }

  private boolean hasEighthText() {
    return eighthTextIsSet;
  }

  private String getEighthText() {
    return eighthText;
  }

  /**
   * -1 until b first runs; b overwrites it on every call, while a only calls b when it is still
   * negative.
   */
  private int memoizedSize = -1;

  @Override
  public final int a() {
    if (memoizedSize < 0) {
      // Compute the size.
      b();
    }
    return memoizedSize;
  }

  @Override
  public final int b() {
    int size = 0;

    // Sizes are summed in field-number order 1 to 8, the same order the output method writes,
    // which is why the getters appear out of name order here.
    if (hasFirstText()) {
      size += CodedOutputStreamMicro.b(1, getFirstText());
    }
    
    if (hasSecondText()) {
        size += CodedOutputStreamMicro.b(2, getSecondText());
    }

    // Field 3 takes fifthText; changing this number without also changing tag 26 in readFrom and
    // the write call would move the value to a different field on a round trip.
    if (hasFifthText()) {
        size += CodedOutputStreamMicro.b(3, getFifthText());
    }

    if (hasSixthText()) {
        size += CodedOutputStreamMicro.b(4, getSixthText());
    }

    // Field 5 takes thirdText, matching tag 42 in readFrom and the field-5 write.
    if (hasThirdText()) {
        size += CodedOutputStreamMicro.b(5, getThirdText());
      }

    if (hasFourthText()) {
        size += CodedOutputStreamMicro.b(6, getFourthText());
    }
 
    if (hasSeventhText()) {
        size += CodedOutputStreamMicro.b(7, getSeventhText());
    }
 
    if (hasEighthText()) {
        size += CodedOutputStreamMicro.b(8, getEighthText());
    }
 
    memoizedSize = size;
    return size;
  }

  @Override
  public final com.google.protobuf.micro.c a(
      com.google.protobuf.micro.b_2 input) {
    return readFrom(input);
  }

  private SyncDetails readFrom(
      com.google.protobuf.micro.b_2 input) {
    // Each pass reads one tag; a length-delimited tag is the field number << 3 | 2, so 10, 18, 26
    // through 66 map to fields 1 through 8, for example 42 = 5 << 3 | 2 is field 5, stored in
    // thirdText.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped; stop when they cannot be.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // A field that appears twice keeps the last string read, since each setter simply
        // overwrites.
        case 10: {
          setFirstText(input.i());
          break;
        } 
        case 18: {
          setSecondText(input.i());
          break;
        }
        // Tag 26 is field 3 (3 << 3 | 2) and fills fifthText, the same member b and the write
        // method use for field 3.
        case 26: {
            setFifthText(input.i());
            break;
        }
        case 34: {
            setSixthText(input.i());
            break;
        }
        case 42: {
            setThirdText(input.i());
            break;
        }
        case 50: {
            setFourthText(input.i());
            break;
        }
        case 58: {
            setSeventhText(input.i());
            break;
        }
        case 66: {
            setEighthText(input.i());
            break;
        }
      }
    }
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException {
    // Checks the same flags as b in the same order, so the fields written are exactly the fields
    // counted.
    if (hasFirstText()) {
      output.a(1, getFirstText());
    }
    
    if (hasSecondText()) {
      output.a(2, getSecondText());
    }
    
    // Field 3 is written from fifthText, as in b and readFrom.
    if (hasFifthText()) {
        output.a(3, getFifthText());
    }

    if (hasSixthText()) {
        output.a(4, getSixthText());
    }

    if (hasThirdText()) {
        output.a(5, getThirdText());
    }
    
    if (hasFourthText()) {
        output.a(6, getFourthText());
    }
    if (hasSeventhText()) {
        output.a(7, getSeventhText());
    }
    if (hasEighthText()) {
        output.a(8, getEighthText());
    }
  }
}

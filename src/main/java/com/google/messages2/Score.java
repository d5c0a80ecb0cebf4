/*
 * Models a protobuf-micro message pairing an optional name string (field 1) with an optional float
 * score (field 2). readFrom sets each from its tag, and writeTo emits only flagged fields. b()
 * sums their sizes and stores the total that a() returns.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Score extends MessageMicro {
  public Score() {}
  private boolean hasName;
  private String name = "";

  private Score setName(String value) {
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

  private boolean hasScore;
  /**
   * The has-flag separates an explicit 0.0f from an unset score; only a set score is written.
   */
  private float score = 0.0f;

  private Score setScore(float value) {
    hasScore = true;
    score = value;
    return this;
  }

  private float getScore() {
    return score;
  }

  private boolean hasScore() {
    return hasScore;
  }

  @Override
  public final int a() {
    if (serializedSize < 0) {
      // Compute if absent.
      b();
    }
    return serializedSize;
  }

  private int serializedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    return readFrom(input);
  }

  private Score readFrom(CodedInputStreamMicro input) {
    while (true) {
      // Tag 21 is field 2 with wire type 5, the 32-bit fixed type used for floats, which must
      // match writeFloat(2, ...) in writeTo.
      int tag = input.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        case 10: {
          setName(input.i());
          break;
        }
        case 21: {
          setScore(input.c());
          break;
        }

        default: {
          // A false result from parseUnknownField stops parsing and returns this message.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasName()) {
      output.writeString(1, getName());
    }
    if (hasScore()) {
      output.writeFloat(2, getScore());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getName());
    }
    if (hasScore()) {
      size += CodedOutputStreamMicro.computeFloatSize(2, getScore());
    }
    return serializedSize = size;
  }
}

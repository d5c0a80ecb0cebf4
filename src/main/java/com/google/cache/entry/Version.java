/*
 * Holds four optional ints and two optional strings in fields 1 to 6, each paired with a has-flag
 * that its setter raises. a(CodedInputStreamMicro) maps tags 8, 16, 24 and 32 to the int setters
 * and tags 42 and 50 to the string setters. a(CodedOutputStreamMicro) writes the flagged fields in
 * order from 1 to 6, and b() sums their sizes into cachedSize for a().
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Version extends MessageMicro {
  // field 1
  private boolean hasMajor;
  private int major = 0;

  // field 2
  private boolean hasMinor;
  /**
   * Defaults to 1, not 0, so getMinor() returns 1 for an unset field. a(output) still skips it
   * until setMinor or parsing field 2 raises hasMinor.
   */
  private int minor = 1;

  // field 3
  private boolean hasPatch;
  private int patch = 0;

  // field 4
  private boolean hasFlags;
  private int flags = 0;

  // field 5
  private boolean hasTitle;
  private String title = "";

  // field 6
  private boolean hasComment;
  private String comment = "";

  /**
   * -1 until b() runs; a() triggers b() only while it is still negative.
   */
  private int cachedSize = -1;

  private Version setMajor(int value) {
    hasMajor = true;
    major = value;
    return this;
  }

  private Version setTitle(String value) {
    hasTitle = true;
    title = value;
    return this;
  }

  private Version setMinor(int value) {
    hasMinor = true;
    minor = value;
    return this;
  }

  private Version setComment(String value) {
    hasComment = true;
    comment = value;
    return this;
  }

  private Version setPatch(int value) {
    hasPatch = true;
    patch = value;
    return this;
  }

  private Version setFlags(int value) {
    hasFlags = true;
    flags = value;
    return this;
  }

  private int getMajor() {
    return major;
  }

  private boolean hasMajor() {
    return hasMajor;
  }

  private int getMinor() {
    return minor;
  }

  private boolean hasMinor() {
    return hasMinor;
  }

  private int getPatch() {
    return patch;
  }

  private boolean hasPatch() {
    return hasPatch;
  }

  private int getFlags() {
    return flags;
  }

  private boolean hasFlags() {
    return hasFlags;
  }

  private String getTitle() {
    return title;
  }

  private boolean hasTitle() {
    return hasTitle;
  }

  private String getComment() {
    return comment;
  }

  private boolean hasComment() {
    return hasComment;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  /**
   * Writes only the flagged fields, in field order: the ints 1 to 4 first, then the two strings.
   */
  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasMajor()) {
      output.a(1, getMajor());
    }
    if (hasMinor()) {
      output.a(2, getMinor());
    }
    if (hasPatch()) {
      output.a(3, getPatch());
    }
    if (hasFlags()) {
      output.a(4, getFlags());
    }
    if (hasTitle()) {
      output.a(5, getTitle());
    }
    if (hasComment()) {
      output.a(6, getComment());
    }
  }

  /**
   * Mirrors a(output) term by term: d(...) for the four ints and b(...) for the two strings. The
   * total is kept in cachedSize.
   */
  @Override
  public final int b() {
    int size = 0;
    if (hasMajor()) {
      size += CodedOutputStreamMicro.d(1, getMajor());
    }
    if (hasMinor()) {
      size += CodedOutputStreamMicro.d(2, getMinor());
    }
    if (hasPatch()) {
      size += CodedOutputStreamMicro.d(3, getPatch());
    }
    if (hasFlags()) {
      size += CodedOutputStreamMicro.d(4, getFlags());
    }
    if (hasTitle()) {
      size += CodedOutputStreamMicro.b(5, getTitle());
    }
    if (hasComment()) {
      size += CodedOutputStreamMicro.b(6, getComment());
    }
    cachedSize = size;
    return size;
  }

  /**
   * The cases appear out of field order, but Java matches by value, so each tag reaches its setter
   * whatever its position. For example, 42 = 5 << 3 | 2 sets title and 50 = 6 << 3 | 2 sets
   * comment.
   */
  @Override
  public final MessageMicro a(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        case 16: {
          setMinor(input.f());
          break;
        }
        case 8: {
          setMajor(input.f());
          break;
        }
        case 42: {
          setTitle(input.i());
          break;
        }
        case 50: {
          setComment(input.i());
          break;
        }
        case 24: {
          setPatch(input.f());
          break;
        }
        case 32: {
          // The last case; its missing break only ends the switch before the next tag is read.
          setFlags(input.f());
        }
      }
    }
  }

}

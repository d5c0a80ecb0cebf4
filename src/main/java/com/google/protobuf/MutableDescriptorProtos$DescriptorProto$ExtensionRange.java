/*
 * Holds a mutable message with two optional int fields, start (field 1) and end (field 2), whose
 * presence is tracked in bits 0 and 1 of bitField0_. Setters and clearers call assertMutable and
 * then update the value and its bit together, and serialization, merging and the has-checks all
 * read those bits, so a field set to 0 still counts as present. mergePartialFrom fills the fields
 * from wire tags. getSerializedSize caches a size that writeToWithCachedSizes later checks, so it
 * must run after the last change and before writing. The default instance, PARSER, and the values
 * that getDescriptor and the accessor table use come from static state, partly the g and h fields
 * of MutableDescriptorProtos.
 */
package com.google.protobuf;

import java.io.IOException;

public final class MutableDescriptorProtos$DescriptorProto$ExtensionRange extends GeneratedMutableMessage
  implements gl
{
  public static final int END_FIELD_NUMBER = 2;
  public static final int START_FIELD_NUMBER = 1;
  /**
   * Shared instance built in the static block with no fields set and then made immutable;
   * mergeFrom compares against it by identity.
   */
  private static final MutableDescriptorProtos$DescriptorProto$ExtensionRange defaultInstance;
  /**
   * Filled on the first call to internalImmutableDefault; volatile so a value written by one
   * thread is visible to others.
   */
  private static volatile fq immutableDefault = null;
  private static final long serialVersionUID = 0L;
  public static gn PARSER;
  /**
   * Bit 0 (0x1) marks start as present and bit 1 (0x2) marks end; the int fields alone cannot tell
   * an unset field from one set to 0.
   */
  private int bitField0_;
  private int end_;
  private int start_;

  private MutableDescriptorProtos$DescriptorProto$ExtensionRange()
  {
    initFields();
  }

  /**
   * Skips initFields; only the static block uses it, and that block calls initFields itself before
   * making the instance immutable.
   */
  private MutableDescriptorProtos$DescriptorProto$ExtensionRange(boolean noInit)
  {
  }

  public static MutableDescriptorProtos$DescriptorProto$ExtensionRange getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final cu getDescriptor()
  {
    return MutableDescriptorProtos.g;
  }

  private void initFields()
  {
  }

  public static MutableDescriptorProtos$DescriptorProto$ExtensionRange newMessage()
  {
    return new MutableDescriptorProtos$DescriptorProto$ExtensionRange();
  }

  public final MutableDescriptorProtos$DescriptorProto$ExtensionRange clear()
  {
    assertMutable();
    super.clear();
    this.start_ = 0;
    // -2 is ~0x1, so this clears only the start bit; -3 (~0x2) below clears only the end bit, e.g.
    // bitField0_ 3 becomes 2, then 0.
    this.bitField0_ &= -2;
    this.end_ = 0;
    this.bitField0_ &= -3;
    return this;
  }

  public final MutableDescriptorProtos$DescriptorProto$ExtensionRange clearEnd()
  {
    assertMutable();
    this.bitField0_ &= -3;
    this.end_ = 0;
    return this;
  }

  public final MutableDescriptorProtos$DescriptorProto$ExtensionRange clearStart()
  {
    assertMutable();
    this.bitField0_ &= -2;
    this.start_ = 0;
    return this;
  }

  public final MutableDescriptorProtos$DescriptorProto$ExtensionRange clone()
  {
    // Copies into a fresh mutable instance through mergeFrom, so only the present fields and the
    // unknown fields carry over.
    return newMessageForType().mergeFrom(this);
  }

  public final MutableDescriptorProtos$DescriptorProto$ExtensionRange getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final int getEnd()
  {
    return this.end_;
  }

  public final gn getParserForType()
  {
    return PARSER;
  }

  public final int getSerializedSize()
  {
    int i = 0;
    // Only present fields add to the size, so a field explicitly set to 0 is still counted.
    if ((this.bitField0_ & 0x1) == 1)
      i = i + CodedOutputStream.f(1, this.start_);
    if ((this.bitField0_ & 0x2) == 2)
      i += CodedOutputStream.f(2, this.end_);
    int j = i + getUnknownFields().getSerializedSize();
    // Stored so that writeToWithCachedSizes can compare what it actually writes against it.
    this.cachedSize = j;
    return j;
  }

  public final int getStart()
  {
    return this.start_;
  }

  public final boolean hasEnd()
  {
    // After setEnd(0) this is true and after clearEnd it is false, though getEnd returns 0 in both
    // cases.
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasStart()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  protected final et internalGetFieldAccessorTable()
  {
    return MutableDescriptorProtos.h.a(MutableDescriptorProtos$DescriptorProto$ExtensionRange.class);
  }

  protected final fq internalImmutableDefault()
  {
    // Computed on the first call and reused from the static field afterwards.
    if (immutableDefault == null)
      immutableDefault = internalImmutableDefault("com.google.protobuf.DescriptorProtos$DescriptorProto$ExtensionRange");
    return immutableDefault;
  }

  public final boolean isInitialized()
  {
    return true;
  }

  public final MutableDescriptorProtos$DescriptorProto$ExtensionRange mergeFrom(MutableDescriptorProtos$DescriptorProto$ExtensionRange other)
  {
    assertMutable();
    // Merging the default instance by identity is skipped entirely.
    if (other != getDefaultInstance())
    {
      // Only present fields of other overwrite this one: this start=5, end=10 merged with other
      // holding only end=20 gives start=5, end=20, with both bits set.
      if (other.hasStart())
        setStart(other.getStart());
      if (other.hasEnd())
        setEnd(other.getEnd());
      mergeUnknownFields(other.getUnknownFields());
    }
    return this;
  }

  public final MutableDescriptorProtos$DescriptorProto$ExtensionRange mergeFrom(gl other)
  {
    assertMutable();
    // The same type goes through the typed overload; any other message falls back to the
    // superclass merge.
    if ((other instanceof MutableDescriptorProtos$DescriptorProto$ExtensionRange))
      return mergeFrom((MutableDescriptorProtos$DescriptorProto$ExtensionRange)other);
    return (MutableDescriptorProtos$DescriptorProto$ExtensionRange)super.mergeFrom(other);
  }

  public final boolean mergePartialFrom(n input, dm extensionRegistry)
  {
    boolean success = true;
    assertMutable();
    try
    {
      // keeps the IOException handler valid for the compiler
      if (false)
        throw (IOException)null;
      // Unknown fields are gathered into a copy of the current set and are stored back only if the
      // loop finishes without an IOException.
      hq unknownFields = ho.a(getUnknownFields());
      boolean done = false;
      while (!done)
      {
        // Tags are (field number << 3) | wire type, so 8 is field 1 and 16 is field 2, both wire
        // type 0 (varint), and 0 ends the loop.
        int tag = input.a();
        switch (tag)
        {
        default:
          // Unrecognized tags go to parseUnknownField, and a false result from it stops the loop.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
            done = true;
          break;
        case 8:
          this.bitField0_ |= 1;
          this.start_ = input.g();
          break;
        case 16:
          this.bitField0_ |= 2;
          this.end_ = input.g();
          break;
        case 0:
          done = true;
        }
      }
      setUnknownFields(unknownFields.a());
    }
    catch (IOException e)
    {
      // Fields read before the failure stay set, but the unknown fields gathered so far are
      // dropped because setUnknownFields is skipped.
      success = false;
    }
    return success;
  }

  public final MutableDescriptorProtos$DescriptorProto$ExtensionRange newMessageForType()
  {
    return new MutableDescriptorProtos$DescriptorProto$ExtensionRange();
  }

  public final MutableDescriptorProtos$DescriptorProto$ExtensionRange setEnd(int value)
  {
    assertMutable();
    this.bitField0_ |= 2;
    this.end_ = value;
    return this;
  }

  public final MutableDescriptorProtos$DescriptorProto$ExtensionRange setStart(int value)
  {
    assertMutable();
    this.bitField0_ |= 1;
    this.start_ = value;
    return this;
  }

  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public final void writeToWithCachedSizes(CodedOutputStream output)
    throws IOException
  {
    // Value of output.c() before writing; its change across the writes below is compared with
    // getCachedSize().
    int i = output.c();
    if ((0x1 & this.bitField0_) == 1)
      output.a(1, this.start_);
    if ((0x2 & this.bitField0_) == 2)
      output.a(2, this.end_);
    getUnknownFields().writeTo(output);
    int j = output.c() - i;
    // Fails when getSerializedSize was not called for the current contents, e.g. after a setter
    // ran.
    if (getCachedSize() != j)
      throw new RuntimeException("Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
  }

  static
  {
    // Built with the no-init constructor, then initialized and made immutable before PARSER is
    // created from it.
    defaultInstance = new MutableDescriptorProtos$DescriptorProto$ExtensionRange(true);
    defaultInstance.initFields();
    defaultInstance.makeImmutable();
    PARSER = g.internalNewParserForType(defaultInstance);
  }
}

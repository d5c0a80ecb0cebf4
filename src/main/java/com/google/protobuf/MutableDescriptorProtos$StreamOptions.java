/*
 * A mutable message for stream options: eight optional scalar fields, each tracked by one bit of
 * bitField0_, plus a repeated list of uninterpreted options and any extensions. Values come in
 * through the setters, the add methods, mergeFrom, or mergePartialFrom, which reads tags from a
 * CodedInputStream. Every write path calls assertMutable first and sets the matching has-bit,
 * while clear and the clearX methods drop the bit and restore the field's default. Output takes
 * two calls in order: getSerializedSize sums the present fields and stores cachedSize, then
 * writeToWithCachedSizes writes the same fields in the same order and checks the byte count
 * against that cache. The static block builds a shared default instance and the PARSER once.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.Arrays;

/**
 * A has-bit in bitField0_ is separate from the stored value, so a field can hold its default and
 * still count as present; only present fields are written or merged.
 */
public final class MutableDescriptorProtos$StreamOptions extends
    GeneratedMutableMessage.ExtendableMutableMessage
        implements gl {
  /**
   * Public instances come from newMessage, newMessageForType or clone; this constructor applies
   * the two enum defaults again through initFields.
   */
  private MutableDescriptorProtos$StreamOptions() {
    initFields();
  }
  /**
   * Creates the backing list on first need; null stands for an empty list, so every path that adds
   * elements calls this first, while readers treat null as zero elements.
   */
  private void ensureUninterpretedOptionInitialized() {
    if (uninterpretedOption_ == null) {
      uninterpretedOption_ = new java.util.ArrayList<
        MutableDescriptorProtos$UninterpretedOption>();
    }
  }
  /**
   * Used only by the static block to build the default instance; field initializers still run, and
   * the static block calls initFields itself before freezing it.
   */
  private MutableDescriptorProtos$StreamOptions(boolean noInit) {}
  
  private static final MutableDescriptorProtos$StreamOptions defaultInstance;
  public static MutableDescriptorProtos$StreamOptions getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final cu
      getDescriptor() {
    return MutableDescriptorProtos.K;
  }
  
  /**
   * The value is -1 until set, and -1 can also be set on purpose, so only hasClientInitialTokens
   * says whether the field was given.
   */
  private long clientInitialTokens_ = -1L;
  public long getClientInitialTokens() { return clientInitialTokens_; }
  
  private long serverInitialTokens_ = -1L;
  public long getServerInitialTokens() { return serverInitialTokens_; }
  
  private MutableDescriptorProtos$StreamOptions$TokenUnit tokenUnit_ =
      MutableDescriptorProtos$StreamOptions$TokenUnit.MESSAGE;
  public MutableDescriptorProtos$StreamOptions$TokenUnit getTokenUnit() { return tokenUnit_; }
  
  private MutableDescriptorProtos$MethodOptions$SecurityLevel securityLevel_ =
      MutableDescriptorProtos$MethodOptions$SecurityLevel.NONE;
  public MutableDescriptorProtos$MethodOptions$SecurityLevel getSecurityLevel() { return securityLevel_; }
  
  // Holds either a String or its UTF-8 bytes; converted lazily on access.
  private Object securityLabel_ = fd.a;
  /**
   * When stored bytes fail the check, they stay in place and every later call decodes them again.
   */
  public String getSecurityLabel() {
    Object ref = securityLabel_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bs = (byte[]) ref;
      String s = fd.b(bs);
      // Only cache the decoded string when the bytes are valid UTF-8.
      if (fd.a(bs)) {
        securityLabel_ = s;
      }
      return s; 
    }
  }

  /**
   * Replaces a stored String with its bytes, so a later getSecurityLabel decodes again; the array
   * returned is the stored one, so writing into it changes the message.
   */
  public byte[] getSecurityLabelAsBytes() {
    Object ref = securityLabel_;
    if (ref instanceof String) {
      byte[] b = fd.a((String)ref);
      securityLabel_ = b;
      return b;
    } else {
      return (byte[]) ref;
    }
  }
  
  /**
   * 256 is the default that clear and clearClientLogging restore; presence comes from bit 0x20,
   * not from this value.
   */
  private int clientLogging_ = 256;
  public int getClientLogging() { return clientLogging_; }
  
  private int serverLogging_ = 256;
  public int getServerLogging() { return serverLogging_; }
  
  private boolean deprecated_;
  public boolean getDeprecated() { return deprecated_; }
  
  /**
   * Null until the first add or mutable access; clear and clearUninterpretedOption set it back to
   * null rather than emptying it.
   */
  private java.util.List<MutableDescriptorProtos$UninterpretedOption> uninterpretedOption_ = null;
  
  public int getUninterpretedOptionCount() {
    return uninterpretedOption_ == null ? 0 : uninterpretedOption_.size();
  }
  /**
   * The view is read-only but live, so elements added later through this message appear in a view
   * obtained earlier.
   */
  public java.util.List<MutableDescriptorProtos$UninterpretedOption> getUninterpretedOptionList() {
    return uninterpretedOption_ == null ? java.util.Collections
        .<MutableDescriptorProtos$UninterpretedOption>emptyList() : java.util.Collections.unmodifiableList(uninterpretedOption_);
  }
  /**
   * With no elements the list is still null, and this throws NullPointerException rather than
   * IndexOutOfBoundsException; loops guard it with getUninterpretedOptionCount.
   */
  public MutableDescriptorProtos$UninterpretedOption getUninterpretedOption(int index) {
    return uninterpretedOption_.get(index);
  }
  /**
   * Returns the backing list itself, creating it if needed, so anything added through it is
   * serialized just like an addUninterpretedOption call.
   */
  public java.util.List<MutableDescriptorProtos$UninterpretedOption> getMutableUninterpretedOptionList() {
    assertMutable();
    ensureUninterpretedOptionInitialized();
    return uninterpretedOption_;
  }
  public MutableDescriptorProtos$UninterpretedOption getMutableUninterpretedOption(int index) {
    return uninterpretedOption_.get(index);
  }
  
  /**
   * Each field owns one bit, from 0x01 for client initial tokens up to 0x80 for deprecated. For
   * example, bitField0_ = 0x14 makes hasTokenUnit and hasSecurityLabel true and the rest false.
   * The repeated list has no bit.
   */
  public boolean hasClientInitialTokens() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public boolean hasServerInitialTokens() { return (bitField0_ & 0x00000002) == 0x00000002; }
  public boolean hasTokenUnit() { return (bitField0_ & 0x00000004) == 0x00000004; }
  public boolean hasSecurityLevel() { return (bitField0_ & 0x00000008) == 0x00000008; }
  public boolean hasSecurityLabel() { return (bitField0_ & 0x00000010) == 0x00000010; }
  public boolean hasClientLogging() { return (bitField0_ & 0x00000020) == 0x00000020; }
  public boolean hasServerLogging() { return (bitField0_ & 0x00000040) == 0x00000040; }
  public boolean hasDeprecated() { return (bitField0_ & 0x00000080) == 0x00000080; }
  
  /**
   * Sets only the two enum fields; the scalar defaults come from the field initializers.
   */
  private void initFields() {
    tokenUnit_ = MutableDescriptorProtos$StreamOptions$TokenUnit.MESSAGE;
    securityLevel_ = MutableDescriptorProtos$MethodOptions$SecurityLevel.NONE;
  }
  
  /**
   * Initialization depends only on every uninterpreted option being initialized and the extension
   * check passing; the eight scalar fields impose no requirement here.
   */
  @Override
  public boolean isInitialized() {
    for (int i = 0; i < getUninterpretedOptionCount(); i++) {
      if (!getUninterpretedOption(i).isInitialized()) return false;
    }
    if (!extensionsAreInitialized()) {
      return false;
    }
    return true;
  }
  
  @Override
  public void writeToWithCachedSizes(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Records the stream position so the bytes this call writes can be measured at the end.
    int bytesBefore = output.c();
    es extensionWriter = newExtensionWriter();
    // Fields are written only when their has-bit is set, in ascending field number: 1 to 7, then
    // 33, then 999. This order must stay in step with getSerializedSize.
    if (hasClientInitialTokens()) {
      output.b(1, getClientInitialTokens());
    }
    if (hasServerInitialTokens()) {
      output.b(2, getServerInitialTokens());
    }
    if (hasTokenUnit()) {
      output.d(3, getTokenUnit().getNumber());
    }
    if (hasSecurityLevel()) {
      output.d(4, getSecurityLevel().getNumber());
    }
    if (hasSecurityLabel()) {
      // Goes through the bytes getter, which may swap a stored String for its bytes, the same form
      // getSerializedSize measured.
      output.a(5, getSecurityLabelAsBytes());
    }
    if (hasClientLogging()) {
      output.a(6, getClientLogging());
    }
    if (hasServerLogging()) {
      output.a(7, getServerLogging());
    }
    if (hasDeprecated()) {
      output.a(33, getDeprecated());
    }
    if (uninterpretedOption_ != null) {
      for (int i = 0; i < uninterpretedOption_.size(); i++) {
        output.a(999, (gm) uninterpretedOption_.get(i));
      }
    }
    // Extensions follow the uninterpreted options, and unknown fields come last.
    extensionWriter.a(536870912, output);
    
    getUnknownFields().writeTo(output);
    // The written byte count must equal the size computed by getSerializedSize().
    int bytesAfter = output.c();
    // Catches a skipped getSerializedSize call or a change made after it. For example, setting
    // deprecated after sizing adds bytes the cached size lacks, which lands here.
    if (getCachedSize() != bytesAfter - bytesBefore) {
      throw new RuntimeException("Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
    }
  }
  
  @Override
  public int getSerializedSize() {
    // Each term mirrors one write in writeToWithCachedSizes under the same has-bit, so the sum
    // equals the bytes that method emits.
    int size = 0;
    if (hasClientInitialTokens()) {
      size += CodedOutputStream
        .e(1, getClientInitialTokens());
    }
    if (hasServerInitialTokens()) {
      size += CodedOutputStream
        .e(2, getServerInitialTokens());
    }
    if (hasTokenUnit()) {
      size += CodedOutputStream
        .i(3, getTokenUnit().getNumber());
    }
    if (hasSecurityLevel()) {
      size += CodedOutputStream
        .i(4, getSecurityLevel().getNumber());
    }
    if (hasSecurityLabel()) {
      size += CodedOutputStream
        .b(5, getSecurityLabelAsBytes());
    }
    if (hasClientLogging()) {
      size += CodedOutputStream
        .f(6, getClientLogging());
    }
    if (hasServerLogging()) {
      size += CodedOutputStream
        .f(7, getServerLogging());
    }
    if (hasDeprecated()) {
      size += CodedOutputStream
        .b(33, getDeprecated());
    }
    // The null check keeps an absent list at zero bytes; the loop walks the read-only view.
    if (uninterpretedOption_ != null) {
      for (MutableDescriptorProtos$UninterpretedOption element : getUninterpretedOptionList()) {
        size += CodedOutputStream
          .e(999, (fs) element);
      }
    }
    size += extensionsSerializedSize();
    size += getUnknownFields().getSerializedSize();
    // Stored for writeToWithCachedSizes to compare against the bytes it actually writes; it is
    // recomputed on every call, not reused.
    cachedSize = size;
    return size;
  }
  
  /**
   * These match the numbers written and the tags decoded in mergePartialFrom, where tag = number *
   * 8 + wire type.
   */
  public static final int CLIENT_INITIAL_TOKENS_FIELD_NUMBER = 1;
  public static final int SERVER_INITIAL_TOKENS_FIELD_NUMBER = 2;
  public static final int TOKEN_UNIT_FIELD_NUMBER = 3;
  public static final int SECURITY_LEVEL_FIELD_NUMBER = 4;
  public static final int SECURITY_LABEL_FIELD_NUMBER = 5;
  public static final int CLIENT_LOGGING_FIELD_NUMBER = 6;
  public static final int SERVER_LOGGING_FIELD_NUMBER = 7;
  public static final int DEPRECATED_FIELD_NUMBER = 33;
  public static final int UNINTERPRETED_OPTION_FIELD_NUMBER = 999;
  
  @Override
  public MutableDescriptorProtos$StreamOptions clone() {
    // Copies through mergeFrom into a fresh message, so only fields whose has-bit is set carry
    // over; a stored label byte array is copied rather than shared.
    return newMessageForType().mergeFrom(this);
  }
  
  public static MutableDescriptorProtos$StreamOptions newMessage() {
    return new MutableDescriptorProtos$StreamOptions();
  }
  
  /**
   * Fields present in other overwrite this message's values, fields absent in other are left
   * alone, and other's uninterpreted options are appended after the existing ones.
   */
  public MutableDescriptorProtos$StreamOptions mergeFrom(MutableDescriptorProtos$StreamOptions other) {
    assertMutable();
    // The default instance has no has-bits set and no list, so the merge returns at once; this is
    // a reference check, and a separate empty message still goes through every step.
    if (other == getDefaultInstance()) return this;
    if (other.hasClientInitialTokens()) {
      setClientInitialTokens(other.getClientInitialTokens());
    }
    if (other.hasServerInitialTokens()) {
      setServerInitialTokens(other.getServerInitialTokens());
    }
    if (other.hasTokenUnit()) {
      setTokenUnit(other.getTokenUnit());
    }
    if (other.hasSecurityLevel()) {
      setSecurityLevel(other.getSecurityLevel());
    }
    if (other.hasSecurityLabel()) {
      // Sets the bit directly instead of calling a setter, so the stored form, String or bytes, is
      // kept as it is.
      bitField0_ |= 0x00000010;
      if (other.securityLabel_ instanceof String) {
        securityLabel_ = other.securityLabel_;
      } else {
        byte[] otherBytes = (byte[]) other.securityLabel_;
        // A String is immutable and can be shared, but the byte array is copied so later writes
        // into one message's array do not reach the other.
        securityLabel_ = Arrays.copyOf(otherBytes, otherBytes.length);
      }
    }
    if (other.hasClientLogging()) {
      setClientLogging(other.getClientLogging());
    }
    if (other.hasServerLogging()) {
      setServerLogging(other.getServerLogging());
    }
    if (other.hasDeprecated()) {
      setDeprecated(other.getDeprecated());
    }
    // Skipping a null or empty source leaves this message's list null if it had none; the target
    // list is created first so there is somewhere to add into.
    if (other.uninterpretedOption_ != null && !other.uninterpretedOption_.isEmpty()) {
      ensureUninterpretedOptionInitialized();
      g.addAll(other.uninterpretedOption_, uninterpretedOption_);
    }
    this.mergeExtensionFields(other);
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  @Override
  public MutableDescriptorProtos$StreamOptions mergeFrom(gl other) {
    assertMutable();
    if (other instanceof MutableDescriptorProtos$StreamOptions) {
      return mergeFrom((MutableDescriptorProtos$StreamOptions) other);
    } else {
      return (MutableDescriptorProtos$StreamOptions) super.mergeFrom(other);
    }
  }
  
  @Override
  public MutableDescriptorProtos$StreamOptions newMessageForType() {
    return new MutableDescriptorProtos$StreamOptions();
  }
  
  @Override
  public boolean mergePartialFrom(
      CodedInputStream input,
      dm extensionRegistry) {
    assertMutable();
    try {
    hq unknownFields =
      ho.a(this.getUnknownFields());
    boolean done = false;
    while (!done) {
      // Each tag packs field number and wire type as number * 8 + type. So 8 is field 1 and 16 is
      // field 2 as varints, 42 is field 5 length-delimited (5 * 8 + 2), 264 is field 33 (33 * 8),
      // and 7994 is field 999 (999 * 8 + 2). A tag of 0 ends the loop.
      int tag = input.a();
      switch (tag) {
        case 0:
            done = true;
            break;
        case 8: {
          bitField0_ |= 0x00000001;
          clientInitialTokens_ = input.f();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          serverInitialTokens_ = input.f();
          break;
        }
        // An enum number with no matching constant leaves tokenUnit_ and its bit untouched; the
        // raw number goes to unknownFields under field 3 instead, so it is not lost.
        case 24: {
          int rawValue = input.o();
          MutableDescriptorProtos$StreamOptions$TokenUnit value = MutableDescriptorProtos$StreamOptions$TokenUnit
              .valueOf(rawValue);
          if (value == null) {
            unknownFields.a(3, rawValue);
          } else {
            bitField0_ |= 0x00000004;
            tokenUnit_ = value;
          }
          break;
        }
        // Same handling as field 3, with an unmatched number passed on under field 4.
        case 32: {
          int rawValue = input.o();
          MutableDescriptorProtos$MethodOptions$SecurityLevel value = MutableDescriptorProtos$MethodOptions$SecurityLevel
              .valueOf(rawValue);
          if (value == null) {
            unknownFields.a(4, rawValue);
          } else {
            bitField0_ |= 0x00000008;
            securityLevel_ = value;
          }
          break;
        }
        case 42: {
          bitField0_ |= 0x00000010;
          securityLabel_ = input.m();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          clientLogging_ = input.g();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          serverLogging_ = input.g();
          break;
        }
        case 264: {
          bitField0_ |= 0x00000080;
          deprecated_ = input.j();
          break;
        }
        // Appends a fresh option for each occurrence of field 999 and passes it to the stream with
        // the extension registry.
        case 7994: {
          input.a(addUninterpretedOption(), extensionRegistry);
          break;
        }
        default: {
          // A false result ends the loop just as tag 0 does; other unrecognized tags are passed on
          // with unknownFields and the extension registry.
          if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    this.setUnknownFields(unknownFields.a());
    } catch (IOException e) {
      return false;
    }
    return true;
  }
  
  /**
   * Resets the superclass state first. Each field then gets the same default its clearX method
   * uses and loses its bit, and the uninterpreted list goes back to null.
   */
  public MutableDescriptorProtos$StreamOptions clear() {
    assertMutable();
    super.clear();
    clientInitialTokens_ = -1L;
    bitField0_ = (bitField0_ & ~0x00000001);
    serverInitialTokens_ = -1L;
    bitField0_ = (bitField0_ & ~0x00000002);
    tokenUnit_ = MutableDescriptorProtos$StreamOptions$TokenUnit.MESSAGE;
    bitField0_ = (bitField0_ & ~0x00000004);
    securityLevel_ = MutableDescriptorProtos$MethodOptions$SecurityLevel.NONE;
    bitField0_ = (bitField0_ & ~0x00000008);
    securityLabel_ = fd.a;
    bitField0_ = (bitField0_ & ~0x00000010);
    clientLogging_ = 256;
    bitField0_ = (bitField0_ & ~0x00000020);
    serverLogging_ = 256;
    bitField0_ = (bitField0_ & ~0x00000040);
    deprecated_ = false;
    bitField0_ = (bitField0_ & ~0x00000080);
    uninterpretedOption_ = null;
    return this;
  }
  
  @Override
  public MutableDescriptorProtos$StreamOptions getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  @Override
  public Parser getParserForType() {
    return PARSER;
  }
  
  @Override
  protected et internalGetFieldAccessorTable() {
    return MutableDescriptorProtos.L
        .a(MutableDescriptorProtos$StreamOptions.class);
  }
  
  /**
   * Each setter follows one pattern: assertMutable, set the field's bit, store the value. The
   * matching clear drops the bit and restores the initializer default.
   */
  public MutableDescriptorProtos$StreamOptions setClientInitialTokens(long value) {
    assertMutable();
    bitField0_ |= 0x00000001;
    clientInitialTokens_ = value;
    return this;
  }
  public MutableDescriptorProtos$StreamOptions clearClientInitialTokens() {
    assertMutable();
    bitField0_ = (bitField0_ & ~0x00000001);
    clientInitialTokens_ = -1L;
    return this;
  }
  
  public MutableDescriptorProtos$StreamOptions setServerInitialTokens(long value) {
    assertMutable();
    bitField0_ |= 0x00000002;
    serverInitialTokens_ = value;
    return this;
  }
  public MutableDescriptorProtos$StreamOptions clearServerInitialTokens() {
    assertMutable();
    bitField0_ = (bitField0_ & ~0x00000002);
    serverInitialTokens_ = -1L;
    return this;
  }
  
  /**
   * Null is rejected with NullPointerException before the bit is touched, so a failed call leaves
   * presence unchanged.
   */
  public MutableDescriptorProtos$StreamOptions setTokenUnit(MutableDescriptorProtos$StreamOptions$TokenUnit value) {
    assertMutable();
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    tokenUnit_ = value;
    return this;
  }
  public MutableDescriptorProtos$StreamOptions clearTokenUnit() {
    assertMutable();
    bitField0_ = (bitField0_ & ~0x00000004);
    tokenUnit_ = MutableDescriptorProtos$StreamOptions$TokenUnit.MESSAGE;
    return this;
  }
  
  public MutableDescriptorProtos$StreamOptions setSecurityLevel(MutableDescriptorProtos$MethodOptions$SecurityLevel value) {
    assertMutable();
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    securityLevel_ = value;
    return this;
  }
  public MutableDescriptorProtos$StreamOptions clearSecurityLevel() {
    assertMutable();
    bitField0_ = (bitField0_ & ~0x00000008);
    securityLevel_ = MutableDescriptorProtos$MethodOptions$SecurityLevel.NONE;
    return this;
  }
  
  public MutableDescriptorProtos$StreamOptions setSecurityLabel(String value) {
    assertMutable();
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    securityLabel_ = value;
    return this;
  }

  /**
   * Stores the caller's array itself without copying, so later writes into that array change this
   * message's label.
   */
  public MutableDescriptorProtos$StreamOptions setSecurityLabelAsBytes(byte[] value) {
    assertMutable();
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    securityLabel_ = value;
    return this;
  }

  public MutableDescriptorProtos$StreamOptions clearSecurityLabel() {
    assertMutable();
    bitField0_ = (bitField0_ & ~0x00000010);
    securityLabel_ = fd.a;
    return this;
  }
  
  public MutableDescriptorProtos$StreamOptions setClientLogging(int value) {
    assertMutable();
    bitField0_ |= 0x00000020;
    clientLogging_ = value;
    return this;
  }
  public MutableDescriptorProtos$StreamOptions clearClientLogging() {
    assertMutable();
    bitField0_ = (bitField0_ & ~0x00000020);
    clientLogging_ = 256;
    return this;
  }
  
  public MutableDescriptorProtos$StreamOptions setServerLogging(int value) {
    assertMutable();
    bitField0_ |= 0x00000040;
    serverLogging_ = value;
    return this;
  }
  public MutableDescriptorProtos$StreamOptions clearServerLogging() {
    assertMutable();
    bitField0_ = (bitField0_ & ~0x00000040);
    serverLogging_ = 256;
    return this;
  }
  
  public MutableDescriptorProtos$StreamOptions setDeprecated(boolean value) {
    assertMutable();
    bitField0_ |= 0x00000080;
    deprecated_ = value;
    return this;
  }
  public MutableDescriptorProtos$StreamOptions clearDeprecated() {
    assertMutable();
    bitField0_ = (bitField0_ & ~0x00000080);
    deprecated_ = false;
    return this;
  }
  
  /**
   * Appends the given option itself; the null check runs before the list is created.
   */
  public MutableDescriptorProtos$StreamOptions addUninterpretedOption(
      MutableDescriptorProtos$UninterpretedOption value) {
    assertMutable();
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUninterpretedOptionInitialized();
    uninterpretedOption_.add(value);
    return this;
  }
  /**
   * Returns the appended, empty option so the caller can fill it in place; mergePartialFrom relies
   * on this.
   */
  public MutableDescriptorProtos$UninterpretedOption addUninterpretedOption() {
    assertMutable();
    ensureUninterpretedOptionInitialized();
    MutableDescriptorProtos$UninterpretedOption newMessage = MutableDescriptorProtos$UninterpretedOption.newMessage();
    uninterpretedOption_.add(newMessage);
    return newMessage;
  }
  public MutableDescriptorProtos$StreamOptions addAllUninterpretedOption(
      Iterable<? extends MutableDescriptorProtos$UninterpretedOption> values) {
    assertMutable();
    ensureUninterpretedOptionInitialized();
    g.addAll(values, uninterpretedOption_);
    return this;
  }
  /**
   * Creating the list here does not make an index valid: set on a new, empty list still throws
   * IndexOutOfBoundsException.
   */
  public MutableDescriptorProtos$StreamOptions setUninterpretedOption(
      int index, MutableDescriptorProtos$UninterpretedOption value) {
    assertMutable();
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUninterpretedOptionInitialized();
    uninterpretedOption_.set(index, value);
    return this;
  }
  /**
   * Drops the list entirely instead of emptying it, so any list handed out earlier by
   * getMutableUninterpretedOptionList is no longer attached to this message.
   */
  public MutableDescriptorProtos$StreamOptions clearUninterpretedOption() {
    assertMutable();
    uninterpretedOption_ = null;
    return this;
  }
  
  private static final long serialVersionUID = 0L;
  private static volatile fq immutableDefault = null;
  public static Parser PARSER;
  private int bitField0_;
  
  protected Object writeReplace() {
    return super.writeReplace();
  }
  
  /**
   * Computed on the first call and reused after that; the field is volatile so a reference stored
   * by one thread is visible to the others.
   */
  @Override
  protected fq internalImmutableDefault() {
    if (immutableDefault == null) {
      immutableDefault = internalImmutableDefault("com.google.protobuf.DescriptorProtos$StreamOptions");
    }
    return immutableDefault;
  }
  
  static {
    // Order matters: the instance is built without the public constructor, given its enum
    // defaults, then frozen, and only then is PARSER created from it.
    defaultInstance = new MutableDescriptorProtos$StreamOptions(true);
    defaultInstance.initFields();
    defaultInstance.makeImmutable();
    PARSER = g.internalNewParserForType(defaultInstance);
  }
}

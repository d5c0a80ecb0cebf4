/*
 * Holds the mutable form of a file-options message: 25 optional scalar, enum and string fields
 * plus a repeated list of uninterpreted options, with extensions and unknown fields handled
 * through superclass methods. Each optional field pairs a value with one bit in bitField0_.
 * Setters, the parser and mergeFrom set that bit, the clear methods restore the default value and
 * drop the bit, and the has-methods test it. getSerializedSize and writeToWithCachedSizes emit
 * only fields whose bit is set, and the write checks its byte count against the size cached by the
 * last getSerializedSize call, so that call must come first with no change in between. Every set,
 * clear, add and merge method calls assertMutable before changing anything, and a shared default
 * instance is prepared once when the class loads.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each optional field is exposed through a has/get/set/clear group of methods. mergeFrom(gl)
 * accepts any message and dispatches on its runtime type.
 */
public final class MutableDescriptorProtos$FileOptions extends GeneratedMutableMessage.ExtendableMutableMessage
  implements gl
{
  /**
   * Built with the constructor that skips initFields. getDefaultInstance and
   * getDefaultInstanceForType both return this one object, and mergeFrom compares against it by
   * identity to skip merging entirely.
   */
  private static final MutableDescriptorProtos$FileOptions defaultInstance = new MutableDescriptorProtos$FileOptions(true);
  /**
   * Field numbers used on the wire. getSerializedSize, writeToWithCachedSizes and mergePartialFrom
   * repeat these numbers as literals, so editing a constant here alone changes none of the
   * encoding or parsing.
   */
  public static final int CC_API_COMPATIBILITY_FIELD_NUMBER = 15;
  public static final int CC_API_VERSION_FIELD_NUMBER = 2;
  public static final int CC_GENERIC_SERVICES_FIELD_NUMBER = 16;
  public static final int CC_PROTO1_TEXT_FORMAT_FIELD_NUMBER = 25;
  public static final int CC_PROTO_ARRAY_COMPATIBLE_FIELD_NUMBER = 22;
  public static final int CC_UTF8_VERIFICATION_FIELD_NUMBER = 24;
  public static final int DEPRECATED_FIELD_NUMBER = 23;
  public static final int GO_PACKAGE_FIELD_NUMBER = 11;
  public static final int JAVASCRIPT_PACKAGE_FIELD_NUMBER = 12;
  public static final int JAVA_ALT_API_PACKAGE_FIELD_NUMBER = 19;
  public static final int JAVA_API_VERSION_FIELD_NUMBER = 5;
  public static final int JAVA_DUAL_GENERATE_MUTABLE_API_FIELD_NUMBER = 26;
  public static final int JAVA_GENERATE_EQUALS_AND_HASH_FIELD_NUMBER = 20;
  public static final int JAVA_GENERATE_RPC_BASEIMPL_FIELD_NUMBER = 13;
  public static final int JAVA_GENERIC_SERVICES_FIELD_NUMBER = 17;
  public static final int JAVA_JAVA5_ENUMS_FIELD_NUMBER = 7;
  public static final int JAVA_MULTIPLE_FILES_FIELD_NUMBER = 10;
  public static final int JAVA_OUTER_CLASSNAME_FIELD_NUMBER = 8;
  public static final int JAVA_PACKAGE_FIELD_NUMBER = 1;
  public static final int JAVA_USE_JAVAPROTO2_FIELD_NUMBER = 6;
  public static final int JAVA_USE_JAVASTRINGS_FIELD_NUMBER = 21;
  public static final int OPTIMIZE_FOR_FIELD_NUMBER = 9;
  public static final int PY_API_VERSION_FIELD_NUMBER = 4;
  public static final int PY_GENERIC_SERVICES_FIELD_NUMBER = 18;
  public static final int SZL_API_VERSION_FIELD_NUMBER = 14;
  /**
   * Field number of the repeated uninterpreted options. On the wire its tag is 7994, which is 999
   * << 3 | 2 for a length-delimited entry, the value matched in mergePartialFrom.
   */
  public static final int UNINTERPRETED_OPTION_FIELD_NUMBER = 999;
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits, one per optional field, assigned in the order clear() walks them rather than by
   * field number: 0x1 ccApiVersion, 0x2 ccApiCompatibility, 0x4 ccProtoArrayCompatible, 0x8
   * ccUtf8Verification, 0x10 ccProto1TextFormat, 0x20 javaPackage, and so on up to 0x1000000
   * deprecated. A set bit means the value was given explicitly, even if it equals the default, and
   * it alone decides whether the field is serialized.
   */
  private int bitField0_;
  /**
   * These initial values are also what getters return while a bit is clear. clear() and each
   * single-field clear method reset to the same values, for example 2 here and in
   * clearCcApiVersion, so a change to a default must be made in all three places.
   */
  private int ccApiVersion_ = 2;
  private MutableDescriptorProtos$FileOptions$CompatibilityLevel ccApiCompatibility_ = MutableDescriptorProtos$FileOptions$CompatibilityLevel.NO_COMPATIBILITY;
  private boolean ccProtoArrayCompatible_ = true;
  private boolean ccUtf8Verification_ = true;
  /**
   * The string-valued fields are typed Object because each holds either a String or a byte array.
   * The plain getters and the AsBytes getters replace one form with the other, and the setters
   * store whichever form the caller passed.
   */
  private Object javaPackage_ = fd.a;
  private int pyApiVersion_ = 2;
  private int javaApiVersion_ = 2;
  private boolean javaUseJavaproto2_ = true;
  private boolean javaJava5Enums_ = true;
  private Object javaAltApiPackage_ = fd.a;
  private boolean javaDualGenerateMutableApi_ = true;
  private Object javaOuterClassname_ = fd.a;
  private MutableDescriptorProtos$FileOptions$OptimizeMode optimizeFor_ = MutableDescriptorProtos$FileOptions$OptimizeMode.SPEED;
  private Object goPackage_ = fd.a;
  private Object javascriptPackage_ = fd.a;
  private int szlApiVersion_ = 1;
  private boolean ccGenericServices_;
  private boolean javaGenericServices_;
  private boolean pyGenericServices_;
  private boolean deprecated_;
  private boolean ccProto1TextFormat_;
  private boolean javaUseJavastrings_;
  private boolean javaGenerateRpcBaseimpl_;
  private boolean javaMultipleFiles_;
  private boolean javaGenerateEqualsAndHash_;
  /**
   * Stays null until an option is added or the mutable list is requested. The count, list, size
   * and write methods treat null as empty, and clear() and clearUninterpretedOption set it back to
   * null rather than emptying it.
   */
  private List uninterpretedOption_ = null;
  /**
   * Filled lazily by internalImmutableDefault and shared by all instances. Because it is volatile,
   * a value stored by one thread is visible to others.
   */
  private static volatile fq immutableDefault = null;
  /**
   * Assigned once in the static block and returned by getParserForType.
   */
  public static gn PARSER;

  /**
   * Order matters here: the default instance gets initFields and then makeImmutable before the
   * parser is created from it, so PARSER is built from the finished default.
   */
  static
  {
    defaultInstance.initFields();
    defaultInstance.makeImmutable();
    PARSER = g.internalNewParserForType(defaultInstance);
  }

  /**
   * Both constructors run the field initializers above, so every instance starts with all defaults
   * in place and bitField0_ at zero. This one also calls initFields, which assigns the two enum
   * fields the same values they already hold.
   */
  private MutableDescriptorProtos$FileOptions()
  {
    initFields();
  }

  /**
   * Called only for the shared default instance, since the constructor is private and its one use
   * is the defaultInstance initializer. The parameter is not read.
   */
  private MutableDescriptorProtos$FileOptions(boolean noInit)
  {
  }

  /**
   * Creates the backing list on demand. Every method that writes into uninterpretedOption_ calls
   * this first, so none of them ever adds to a null list.
   */
  private void ensureUninterpretedOptionInitialized()
  {
    if (this.uninterpretedOption_ == null)
      this.uninterpretedOption_ = new ArrayList();
  }

  public static MutableDescriptorProtos$FileOptions getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final cu getDescriptor()
  {
    return MutableDescriptorProtos.u;
  }

  /**
   * Assigns the initializer defaults to the two enum fields without touching their presence bits.
   */
  private void initFields()
  {
    this.ccApiCompatibility_ = MutableDescriptorProtos$FileOptions$CompatibilityLevel.NO_COMPATIBILITY;
    this.optimizeFor_ = MutableDescriptorProtos$FileOptions$OptimizeMode.SPEED;
  }

  /**
   * Each call returns a fresh, separate instance with all bits clear, unlike getDefaultInstance,
   * which always returns the one shared object.
   */
  public static MutableDescriptorProtos$FileOptions newMessage()
  {
    return new MutableDescriptorProtos$FileOptions();
  }

  /**
   * Passes values and the list to g.addAll after making sure the list exists. Existing options are
   * not removed first.
   */
  public final MutableDescriptorProtos$FileOptions addAllUninterpretedOption(Iterable values)
  {
    assertMutable();
    ensureUninterpretedOptionInitialized();
    g.addAll(values, this.uninterpretedOption_);
    return this;
  }

  /**
   * A null option is rejected before the list is touched, so a failed call leaves the list
   * unchanged, and still null if it was.
   */
  public final MutableDescriptorProtos$FileOptions addUninterpretedOption(MutableDescriptorProtos$UninterpretedOption option)
  {
    assertMutable();
    if (option == null)
      throw new NullPointerException();
    ensureUninterpretedOptionInitialized();
    this.uninterpretedOption_.add(option);
    return this;
  }

  /**
   * Creates an empty option, appends it and returns that same object so the caller fills it in
   * place. mergePartialFrom uses this to parse each repeated entry straight into the list.
   */
  public final MutableDescriptorProtos$UninterpretedOption addUninterpretedOption()
  {
    assertMutable();
    ensureUninterpretedOptionInitialized();
    MutableDescriptorProtos$UninterpretedOption option = MutableDescriptorProtos$UninterpretedOption.newMessage();
    this.uninterpretedOption_.add(option);
    return option;
  }

  /**
   * super.clear() runs first; then each optional field is reset to its initializer value and has
   * its bit dropped, and finally the options list is dropped. Each mask is the complement of one
   * bit: -3 is ~0x2, so bitField0_ & -3 turns off only the ccApiCompatibility bit. With all 25
   * masks applied and no other bit ever set, bitField0_ ends at zero.
   */
  public final MutableDescriptorProtos$FileOptions clear()
  {
    assertMutable();
    super.clear();
    this.ccApiVersion_ = 2;
    this.bitField0_ &= -2;
    this.ccApiCompatibility_ = MutableDescriptorProtos$FileOptions$CompatibilityLevel.NO_COMPATIBILITY;
    this.bitField0_ &= -3;
    this.ccProtoArrayCompatible_ = true;
    this.bitField0_ &= -5;
    this.ccUtf8Verification_ = true;
    this.bitField0_ &= -9;
    this.ccProto1TextFormat_ = false;
    this.bitField0_ &= -17;
    this.javaPackage_ = fd.a;
    this.bitField0_ &= -33;
    this.pyApiVersion_ = 2;
    this.bitField0_ &= -65;
    this.javaApiVersion_ = 2;
    this.bitField0_ &= -129;
    this.javaUseJavaproto2_ = true;
    this.bitField0_ &= -257;
    this.javaJava5Enums_ = true;
    this.bitField0_ &= -513;
    this.javaGenerateRpcBaseimpl_ = false;
    this.bitField0_ &= -1025;
    this.javaUseJavastrings_ = false;
    this.bitField0_ &= -2049;
    this.javaAltApiPackage_ = fd.a;
    this.bitField0_ &= -4097;
    this.javaDualGenerateMutableApi_ = true;
    this.bitField0_ &= -8193;
    this.javaOuterClassname_ = fd.a;
    this.bitField0_ &= -16385;
    this.javaMultipleFiles_ = false;
    this.bitField0_ &= -32769;
    this.javaGenerateEqualsAndHash_ = false;
    this.bitField0_ &= -65537;
    this.optimizeFor_ = MutableDescriptorProtos$FileOptions$OptimizeMode.SPEED;
    this.bitField0_ &= -131073;
    this.goPackage_ = fd.a;
    this.bitField0_ &= -262145;
    this.javascriptPackage_ = fd.a;
    this.bitField0_ &= -524289;
    this.szlApiVersion_ = 1;
    this.bitField0_ &= -1048577;
    this.ccGenericServices_ = false;
    this.bitField0_ &= -2097153;
    this.javaGenericServices_ = false;
    this.bitField0_ &= -4194305;
    this.pyGenericServices_ = false;
    this.bitField0_ &= -8388609;
    this.deprecated_ = false;
    this.bitField0_ &= -16777217;
    this.uninterpretedOption_ = null;
    return this;
  }

  /**
   * Like every single-field clear method, this drops only its own bit and restores the initializer
   * value, here NO_COMPATIBILITY. Afterwards hasCcApiCompatibility is false while
   * getCcApiCompatibility still returns that default.
   */
  public final MutableDescriptorProtos$FileOptions clearCcApiCompatibility()
  {
    assertMutable();
    this.bitField0_ &= -3;
    this.ccApiCompatibility_ = MutableDescriptorProtos$FileOptions$CompatibilityLevel.NO_COMPATIBILITY;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearCcApiVersion()
  {
    assertMutable();
    this.bitField0_ &= -2;
    this.ccApiVersion_ = 2;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearCcGenericServices()
  {
    assertMutable();
    this.bitField0_ &= -2097153;
    this.ccGenericServices_ = false;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearCcProto1TextFormat()
  {
    assertMutable();
    this.bitField0_ &= -17;
    this.ccProto1TextFormat_ = false;
    return this;
  }

  /**
   * Clearing restores true, not false, because this flag defaults to true. A cleared field
   * therefore reads true while hasCcProtoArrayCompatible is false; the same holds for the other
   * true-default flags.
   */
  public final MutableDescriptorProtos$FileOptions clearCcProtoArrayCompatible()
  {
    assertMutable();
    this.bitField0_ &= -5;
    this.ccProtoArrayCompatible_ = true;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearCcUtf8Verification()
  {
    assertMutable();
    this.bitField0_ &= -9;
    this.ccUtf8Verification_ = true;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearDeprecated()
  {
    assertMutable();
    this.bitField0_ &= -16777217;
    this.deprecated_ = false;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearGoPackage()
  {
    assertMutable();
    this.bitField0_ &= -262145;
    this.goPackage_ = fd.a;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaAltApiPackage()
  {
    assertMutable();
    this.bitField0_ &= -4097;
    this.javaAltApiPackage_ = fd.a;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaApiVersion()
  {
    assertMutable();
    this.bitField0_ &= -129;
    this.javaApiVersion_ = 2;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaDualGenerateMutableApi()
  {
    assertMutable();
    this.bitField0_ &= -8193;
    this.javaDualGenerateMutableApi_ = true;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaGenerateEqualsAndHash()
  {
    assertMutable();
    this.bitField0_ &= -65537;
    this.javaGenerateEqualsAndHash_ = false;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaGenerateRpcBaseimpl()
  {
    assertMutable();
    this.bitField0_ &= -1025;
    this.javaGenerateRpcBaseimpl_ = false;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaGenericServices()
  {
    assertMutable();
    this.bitField0_ &= -4194305;
    this.javaGenericServices_ = false;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaJava5Enums()
  {
    assertMutable();
    this.bitField0_ &= -513;
    this.javaJava5Enums_ = true;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaMultipleFiles()
  {
    assertMutable();
    this.bitField0_ &= -32769;
    this.javaMultipleFiles_ = false;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaOuterClassname()
  {
    assertMutable();
    this.bitField0_ &= -16385;
    this.javaOuterClassname_ = fd.a;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaPackage()
  {
    assertMutable();
    this.bitField0_ &= -33;
    this.javaPackage_ = fd.a;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaUseJavaproto2()
  {
    assertMutable();
    this.bitField0_ &= -257;
    this.javaUseJavaproto2_ = true;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavaUseJavastrings()
  {
    assertMutable();
    this.bitField0_ &= -2049;
    this.javaUseJavastrings_ = false;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearJavascriptPackage()
  {
    assertMutable();
    this.bitField0_ &= -524289;
    this.javascriptPackage_ = fd.a;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearOptimizeFor()
  {
    assertMutable();
    this.bitField0_ &= -131073;
    this.optimizeFor_ = MutableDescriptorProtos$FileOptions$OptimizeMode.SPEED;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearPyApiVersion()
  {
    assertMutable();
    this.bitField0_ &= -65;
    this.pyApiVersion_ = 2;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions clearPyGenericServices()
  {
    assertMutable();
    this.bitField0_ &= -8388609;
    this.pyGenericServices_ = false;
    return this;
  }

  /**
   * The default here is 1, unlike the other version fields, which default to 2.
   */
  public final MutableDescriptorProtos$FileOptions clearSzlApiVersion()
  {
    assertMutable();
    this.bitField0_ &= -1048577;
    this.szlApiVersion_ = 1;
    return this;
  }

  /**
   * Sets the list to null rather than emptying it. A list obtained earlier from
   * getMutableUninterpretedOptionList is therefore detached, and later edits through it no longer
   * affect this message.
   */
  public final MutableDescriptorProtos$FileOptions clearUninterpretedOption()
  {
    assertMutable();
    this.uninterpretedOption_ = null;
    return this;
  }

  /**
   * Builds a fresh instance and merges this one into it, so only fields whose bit is set are
   * carried over, together with their bits. String values are shared by reference, while stored
   * byte arrays are duplicated by mergeFrom.
   */
  public final MutableDescriptorProtos$FileOptions clone()
  {
    return newMessageForType().mergeFrom(this);
  }

  /**
   * Scalar and enum getters return the stored value whether or not the bit is set, so an unset
   * field reads as its initializer default. Use the matching has-method to tell an explicit
   * default from an absent field.
   */
  public final MutableDescriptorProtos$FileOptions$CompatibilityLevel getCcApiCompatibility()
  {
    return this.ccApiCompatibility_;
  }

  public final int getCcApiVersion()
  {
    return this.ccApiVersion_;
  }

  public final boolean getCcGenericServices()
  {
    return this.ccGenericServices_;
  }

  public final boolean getCcProto1TextFormat()
  {
    return this.ccProto1TextFormat_;
  }

  public final boolean getCcProtoArrayCompatible()
  {
    return this.ccProtoArrayCompatible_;
  }

  public final boolean getCcUtf8Verification()
  {
    return this.ccUtf8Verification_;
  }

  public final MutableDescriptorProtos$FileOptions getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final boolean getDeprecated()
  {
    return this.deprecated_;
  }

  /**
   * A stored String is returned directly. A stored byte array is converted with fd.b, and the
   * String replaces the array only when fd.a(bytes) returns true; otherwise the array stays and
   * every later call converts it again.
   */
  public final String getGoPackage()
  {
    Object ref = this.goPackage_;
    if ((ref instanceof String))
      return (String)ref;
    byte[] bytes = (byte[])ref;
    String str = fd.b(bytes);
    if (fd.a(bytes))
      this.goPackage_ = str;
    return str;
  }

  /**
   * A stored String is converted once with fd.a and the result replaces it, so after this call the
   * field holds the array. The array returned is the stored one, not a copy, and the next
   * getGoPackage call works from it.
   */
  public final byte[] getGoPackageAsBytes()
  {
    Object ref = this.goPackage_;
    if ((ref instanceof String))
      this.goPackage_ = fd.a((String)ref);
    return (byte[])this.goPackage_;
  }

  /**
   * Same String/byte-array handling as getGoPackage, applied to javaAltApiPackage_. A String is
   * only replaced when the fd.a check on the bytes passes.
   */
  public final String getJavaAltApiPackage()
  {
    Object ref = this.javaAltApiPackage_;
    if ((ref instanceof String))
      return (String)ref;
    byte[] bytes = (byte[])ref;
    String str = fd.b(bytes);
    if (fd.a(bytes))
      this.javaAltApiPackage_ = str;
    return str;
  }

  public final byte[] getJavaAltApiPackageAsBytes()
  {
    Object ref = this.javaAltApiPackage_;
    if ((ref instanceof String))
      this.javaAltApiPackage_ = fd.a((String)ref);
    return (byte[])this.javaAltApiPackage_;
  }

  public final int getJavaApiVersion()
  {
    return this.javaApiVersion_;
  }

  public final boolean getJavaDualGenerateMutableApi()
  {
    return this.javaDualGenerateMutableApi_;
  }

  public final boolean getJavaGenerateEqualsAndHash()
  {
    return this.javaGenerateEqualsAndHash_;
  }

  public final boolean getJavaGenerateRpcBaseimpl()
  {
    return this.javaGenerateRpcBaseimpl_;
  }

  public final boolean getJavaGenericServices()
  {
    return this.javaGenericServices_;
  }

  public final boolean getJavaJava5Enums()
  {
    return this.javaJava5Enums_;
  }

  public final boolean getJavaMultipleFiles()
  {
    return this.javaMultipleFiles_;
  }

  /**
   * Same conversion path as the other string getters. Because serialization calls
   * getJavaOuterClassnameAsBytes, this field is often in byte form after a message has been sized
   * or written.
   */
  public final String getJavaOuterClassname()
  {
    Object ref = this.javaOuterClassname_;
    if ((ref instanceof String))
      return (String)ref;
    byte[] bytes = (byte[])ref;
    String str = fd.b(bytes);
    if (fd.a(bytes))
      this.javaOuterClassname_ = str;
    return str;
  }

  public final byte[] getJavaOuterClassnameAsBytes()
  {
    Object ref = this.javaOuterClassname_;
    if ((ref instanceof String))
      this.javaOuterClassname_ = fd.a((String)ref);
    return (byte[])this.javaOuterClassname_;
  }

  /**
   * Returns a String even when the field was set through setJavaPackageAsBytes or filled by the
   * parser, converting the stored bytes on each call until the fd.a check lets the String be kept.
   */
  public final String getJavaPackage()
  {
    Object ref = this.javaPackage_;
    if ((ref instanceof String))
      return (String)ref;
    byte[] bytes = (byte[])ref;
    String str = fd.b(bytes);
    if (fd.a(bytes))
      this.javaPackage_ = str;
    return str;
  }

  /**
   * getSerializedSize and writeToWithCachedSizes both call this, so sizing or writing a message
   * leaves javaPackage_ holding a byte array when the field is set.
   */
  public final byte[] getJavaPackageAsBytes()
  {
    Object ref = this.javaPackage_;
    if ((ref instanceof String))
      this.javaPackage_ = fd.a((String)ref);
    return (byte[])this.javaPackage_;
  }

  public final boolean getJavaUseJavaproto2()
  {
    return this.javaUseJavaproto2_;
  }

  public final boolean getJavaUseJavastrings()
  {
    return this.javaUseJavastrings_;
  }

  /**
   * Same handling as the other string getters, for javascriptPackage_.
   */
  public final String getJavascriptPackage()
  {
    Object ref = this.javascriptPackage_;
    if ((ref instanceof String))
      return (String)ref;
    byte[] bytes = (byte[])ref;
    String str = fd.b(bytes);
    if (fd.a(bytes))
      this.javascriptPackage_ = str;
    return str;
  }

  public final byte[] getJavascriptPackageAsBytes()
  {
    Object ref = this.javascriptPackage_;
    if ((ref instanceof String))
      this.javascriptPackage_ = fd.a((String)ref);
    return (byte[])this.javascriptPackage_;
  }

  /**
   * Returns the stored element itself, so edits to it change this message. Unlike
   * getMutableUninterpretedOptionList it does not create the list, so an element must already
   * exist at index.
   */
  public final MutableDescriptorProtos$UninterpretedOption getMutableUninterpretedOption(int index)
  {
    return (MutableDescriptorProtos$UninterpretedOption)this.uninterpretedOption_.get(index);
  }

  /**
   * Returns the live backing list, creating it if needed, so additions and removals through it
   * change this message directly. assertMutable runs first because handing out the list allows
   * writes.
   */
  public final List getMutableUninterpretedOptionList()
  {
    assertMutable();
    ensureUninterpretedOptionInitialized();
    return this.uninterpretedOption_;
  }

  public final MutableDescriptorProtos$FileOptions$OptimizeMode getOptimizeFor()
  {
    return this.optimizeFor_;
  }

  public final gn getParserForType()
  {
    return PARSER;
  }

  public final int getPyApiVersion()
  {
    return this.pyApiVersion_;
  }

  public final boolean getPyGenericServices()
  {
    return this.pyGenericServices_;
  }

  /**
   * Sums the encoded size of each field whose bit is set, each option in the list, the extensions
   * and the unknown fields, then stores the total in cachedSize for writeToWithCachedSizes to
   * check against. Fields are visited in bit order rather than field-number order, which does not
   * affect a sum. Each test is (bit & bitField0_) == bit; for example, (0x20 & bitField0_) == 32
   * holds exactly when javaPackage is set.
   */
  public final int getSerializedSize()
  {
    int i = 0;
    if ((0x1 & this.bitField0_) == 1)
      i += CodedOutputStream.f(2, this.ccApiVersion_);
    // Enums are sized by their getNumber value, the same number that is written out and later
    // mapped back through valueOf in mergePartialFrom.
    if ((0x2 & this.bitField0_) == 2)
      i += CodedOutputStream.i(15, this.ccApiCompatibility_.getNumber());
    if ((0x4 & this.bitField0_) == 4)
      i += CodedOutputStream.b(22, this.ccProtoArrayCompatible_);
    if ((0x8 & this.bitField0_) == 8)
      i += CodedOutputStream.b(24, this.ccUtf8Verification_);
    if ((0x10 & this.bitField0_) == 16)
      i += CodedOutputStream.b(25, this.ccProto1TextFormat_);
    // String fields are sized through their AsBytes getters, which turn a stored String into a
    // stored byte array as a side effect.
    if ((0x20 & this.bitField0_) == 32)
      i += CodedOutputStream.b(1, getJavaPackageAsBytes());
    if ((0x40 & this.bitField0_) == 64)
      i += CodedOutputStream.f(4, this.pyApiVersion_);
    if ((0x80 & this.bitField0_) == 128)
      i += CodedOutputStream.f(5, this.javaApiVersion_);
    if ((0x100 & this.bitField0_) == 256)
      i += CodedOutputStream.b(6, this.javaUseJavaproto2_);
    if ((0x200 & this.bitField0_) == 512)
      i += CodedOutputStream.b(7, this.javaJava5Enums_);
    if ((0x400 & this.bitField0_) == 1024)
      i += CodedOutputStream.b(13, this.javaGenerateRpcBaseimpl_);
    if ((0x800 & this.bitField0_) == 2048)
      i += CodedOutputStream.b(21, this.javaUseJavastrings_);
    if ((0x1000 & this.bitField0_) == 4096)
      i += CodedOutputStream.b(19, getJavaAltApiPackageAsBytes());
    if ((0x2000 & this.bitField0_) == 8192)
      i += CodedOutputStream.b(26, this.javaDualGenerateMutableApi_);
    if ((0x4000 & this.bitField0_) == 16384)
      i += CodedOutputStream.b(8, getJavaOuterClassnameAsBytes());
    if ((0x8000 & this.bitField0_) == 32768)
      i += CodedOutputStream.b(10, this.javaMultipleFiles_);
    if ((0x10000 & this.bitField0_) == 65536)
      i += CodedOutputStream.b(20, this.javaGenerateEqualsAndHash_);
    if ((0x20000 & this.bitField0_) == 131072)
      i += CodedOutputStream.i(9, this.optimizeFor_.getNumber());
    if ((0x40000 & this.bitField0_) == 262144)
      i += CodedOutputStream.b(11, getGoPackageAsBytes());
    if ((0x80000 & this.bitField0_) == 524288)
      i += CodedOutputStream.b(12, getJavascriptPackageAsBytes());
    if ((0x100000 & this.bitField0_) == 1048576)
      i += CodedOutputStream.f(14, this.szlApiVersion_);
    if ((0x200000 & this.bitField0_) == 2097152)
      i += CodedOutputStream.b(16, this.ccGenericServices_);
    if ((0x400000 & this.bitField0_) == 4194304)
      i += CodedOutputStream.b(17, this.javaGenericServices_);
    if ((0x800000 & this.bitField0_) == 8388608)
      i += CodedOutputStream.b(18, this.pyGenericServices_);
    if ((0x1000000 & this.bitField0_) == 16777216)
      i += CodedOutputStream.b(23, this.deprecated_);
    // No bit guards the repeated field. A null list adds nothing, and each element adds its own
    // size under field number 999.
    if (this.uninterpretedOption_ != null)
      for (int j = 0; j < this.uninterpretedOption_.size(); j++)
        i += CodedOutputStream.e(999, (fs)this.uninterpretedOption_.get(j));
    // The total is recomputed on every call rather than read from cachedSize, and the new value
    // overwrites the cached one.
    int k = i + extensionsSerializedSize() + getUnknownFields().getSerializedSize();
    this.cachedSize = k;
    return k;
  }

  public final int getSzlApiVersion()
  {
    return this.szlApiVersion_;
  }

  /**
   * Reads the backing list directly without creating it, so an element must exist at index. Use
   * getUninterpretedOptionCount to bound the index.
   */
  public final MutableDescriptorProtos$UninterpretedOption getUninterpretedOption(int index)
  {
    return (MutableDescriptorProtos$UninterpretedOption)this.uninterpretedOption_.get(index);
  }

  /**
   * A null list counts as zero options, so isInitialized's loop then goes straight to the
   * extension check.
   */
  public final int getUninterpretedOptionCount()
  {
    if (this.uninterpretedOption_ == null)
      return 0;
    return this.uninterpretedOption_.size();
  }

  /**
   * Returns a read-only view. Collections.unmodifiableList wraps the live list, so later additions
   * show through it, while writes through it throw UnsupportedOperationException. A message with
   * no list gets the shared empty list.
   */
  public final List getUninterpretedOptionList()
  {
    if (this.uninterpretedOption_ == null)
      return Collections.emptyList();
    return Collections.unmodifiableList(this.uninterpretedOption_);
  }

  /**
   * Each has-method masks its own bit and compares the result with that same bit. It is therefore
   * true exactly when a setter, mergeFrom or the parser has set the field since the last clear,
   * whatever the value.
   */
  public final boolean hasCcApiCompatibility()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasCcApiVersion()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean hasCcGenericServices()
  {
    return (0x200000 & this.bitField0_) == 2097152;
  }

  public final boolean hasCcProto1TextFormat()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final boolean hasCcProtoArrayCompatible()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasCcUtf8Verification()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasDeprecated()
  {
    return (0x1000000 & this.bitField0_) == 16777216;
  }

  public final boolean hasGoPackage()
  {
    return (0x40000 & this.bitField0_) == 262144;
  }

  public final boolean hasJavaAltApiPackage()
  {
    return (0x1000 & this.bitField0_) == 4096;
  }

  public final boolean hasJavaApiVersion()
  {
    return (0x80 & this.bitField0_) == 128;
  }

  public final boolean hasJavaDualGenerateMutableApi()
  {
    return (0x2000 & this.bitField0_) == 8192;
  }

  public final boolean hasJavaGenerateEqualsAndHash()
  {
    return (0x10000 & this.bitField0_) == 65536;
  }

  public final boolean hasJavaGenerateRpcBaseimpl()
  {
    return (0x400 & this.bitField0_) == 1024;
  }

  public final boolean hasJavaGenericServices()
  {
    return (0x400000 & this.bitField0_) == 4194304;
  }

  public final boolean hasJavaJava5Enums()
  {
    return (0x200 & this.bitField0_) == 512;
  }

  public final boolean hasJavaMultipleFiles()
  {
    return (0x8000 & this.bitField0_) == 32768;
  }

  public final boolean hasJavaOuterClassname()
  {
    return (0x4000 & this.bitField0_) == 16384;
  }

  public final boolean hasJavaPackage()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  public final boolean hasJavaUseJavaproto2()
  {
    return (0x100 & this.bitField0_) == 256;
  }

  public final boolean hasJavaUseJavastrings()
  {
    return (0x800 & this.bitField0_) == 2048;
  }

  public final boolean hasJavascriptPackage()
  {
    return (0x80000 & this.bitField0_) == 524288;
  }

  public final boolean hasOptimizeFor()
  {
    return (0x20000 & this.bitField0_) == 131072;
  }

  public final boolean hasPyApiVersion()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  public final boolean hasPyGenericServices()
  {
    return (0x800000 & this.bitField0_) == 8388608;
  }

  public final boolean hasSzlApiVersion()
  {
    return (0x100000 & this.bitField0_) == 1048576;
  }

  protected final et internalGetFieldAccessorTable()
  {
    return MutableDescriptorProtos.v.a(MutableDescriptorProtos$FileOptions.class);
  }

  /**
   * The first call that finds the cache null passes a fixed class-name string to the overload and
   * stores what it returns; later calls from any instance reuse the stored value.
   */
  protected final fq internalImmutableDefault()
  {
    if (immutableDefault == null)
      immutableDefault = internalImmutableDefault("com.google.protobuf.DescriptorProtos$FileOptions");
    return immutableDefault;
  }

  /**
   * Returns false at the first uninterpreted option that is not initialized, and otherwise defers
   * to the extension check. None of the 25 optional fields enters the result.
   */
  public final boolean isInitialized()
  {
    for (int i = 0; i < getUninterpretedOptionCount(); i++)
      if (!getUninterpretedOption(i).isInitialized())
        return false;
    return extensionsAreInitialized();
  }

  /**
   * Copies each field that other has set into this message, overwriting the current value, and
   * leaves fields unset in other untouched. For example, if this javaPackage is set to "a" and
   * other's is unset, "a" remains. Returns at once when other is the shared default instance.
   */
  public final MutableDescriptorProtos$FileOptions mergeFrom(MutableDescriptorProtos$FileOptions other)
  {
    assertMutable();
    if (other != getDefaultInstance())
    {
      // String fields bypass the setters: the bit is set directly, a String is shared, and a byte
      // array is duplicated with Arrays.copyOf, so later changes to other's array cannot reach
      // this message.
      if (other.hasJavaPackage())
      {
        this.bitField0_ = (0x20 | this.bitField0_);
        if ((other.javaPackage_ instanceof String))
        {
          this.javaPackage_ = other.javaPackage_;
        }
        else
        {
          byte[] bytes = (byte[])other.javaPackage_;
          this.javaPackage_ = Arrays.copyOf(bytes, bytes.length);
        }
      }
      // Scalar and enum fields go through the setters, which set the bit along with the value.
      if (other.hasCcApiVersion())
        setCcApiVersion(other.getCcApiVersion());
      if (other.hasPyApiVersion())
        setPyApiVersion(other.getPyApiVersion());
      if (other.hasJavaApiVersion())
        setJavaApiVersion(other.getJavaApiVersion());
      if (other.hasJavaUseJavaproto2())
        setJavaUseJavaproto2(other.getJavaUseJavaproto2());
      if (other.hasJavaJava5Enums())
        setJavaJava5Enums(other.getJavaJava5Enums());
      if (other.hasJavaOuterClassname())
      {
        this.bitField0_ = (0x4000 | this.bitField0_);
        if ((other.javaOuterClassname_ instanceof String))
        {
          this.javaOuterClassname_ = other.javaOuterClassname_;
        }
        else
        {
          byte[] bytes = (byte[])other.javaOuterClassname_;
          this.javaOuterClassname_ = Arrays.copyOf(bytes, bytes.length);
        }
      }
      if (other.hasOptimizeFor())
        setOptimizeFor(other.getOptimizeFor());
      if (other.hasJavaMultipleFiles())
        setJavaMultipleFiles(other.getJavaMultipleFiles());
      if (other.hasGoPackage())
      {
        this.bitField0_ = (0x40000 | this.bitField0_);
        if ((other.goPackage_ instanceof String))
        {
          this.goPackage_ = other.goPackage_;
        }
        else
        {
          byte[] bytes = (byte[])other.goPackage_;
          this.goPackage_ = Arrays.copyOf(bytes, bytes.length);
        }
      }
      if (other.hasJavascriptPackage())
      {
        this.bitField0_ = (0x80000 | this.bitField0_);
        if ((other.javascriptPackage_ instanceof String))
        {
          this.javascriptPackage_ = other.javascriptPackage_;
        }
        else
        {
          byte[] bytes = (byte[])other.javascriptPackage_;
          this.javascriptPackage_ = Arrays.copyOf(bytes, bytes.length);
        }
      }
      if (other.hasJavaGenerateRpcBaseimpl())
        setJavaGenerateRpcBaseimpl(other.getJavaGenerateRpcBaseimpl());
      if (other.hasSzlApiVersion())
        setSzlApiVersion(other.getSzlApiVersion());
      if (other.hasCcApiCompatibility())
        setCcApiCompatibility(other.getCcApiCompatibility());
      if (other.hasCcGenericServices())
        setCcGenericServices(other.getCcGenericServices());
      if (other.hasJavaGenericServices())
        setJavaGenericServices(other.getJavaGenericServices());
      if (other.hasPyGenericServices())
        setPyGenericServices(other.getPyGenericServices());
      if (other.hasJavaAltApiPackage())
      {
        this.bitField0_ = (0x1000 | this.bitField0_);
        if ((other.javaAltApiPackage_ instanceof String))
        {
          this.javaAltApiPackage_ = other.javaAltApiPackage_;
        }
        else
        {
          byte[] bytes = (byte[])other.javaAltApiPackage_;
          this.javaAltApiPackage_ = Arrays.copyOf(bytes, bytes.length);
        }
      }
      if (other.hasJavaGenerateEqualsAndHash())
        setJavaGenerateEqualsAndHash(other.getJavaGenerateEqualsAndHash());
      if (other.hasJavaUseJavastrings())
        setJavaUseJavastrings(other.getJavaUseJavastrings());
      if (other.hasCcProtoArrayCompatible())
        setCcProtoArrayCompatible(other.getCcProtoArrayCompatible());
      if (other.hasDeprecated())
        setDeprecated(other.getDeprecated());
      if (other.hasCcUtf8Verification())
        setCcUtf8Verification(other.getCcUtf8Verification());
      if (other.hasCcProto1TextFormat())
        setCcProto1TextFormat(other.getCcProto1TextFormat());
      if (other.hasJavaDualGenerateMutableApi())
        setJavaDualGenerateMutableApi(other.getJavaDualGenerateMutableApi());
      // Other's options are passed to g.addAll with this list as the target, and this message's
      // existing options are kept. The list is created only when other has at least one option, so
      // a null list stays null otherwise.
      if ((other.uninterpretedOption_ != null) && (!other.uninterpretedOption_.isEmpty()))
      {
        ensureUninterpretedOptionInitialized();
        g.addAll(other.uninterpretedOption_, this.uninterpretedOption_);
      }
      // Extensions and unknown fields are merged last, through superclass methods, after every
      // declared field.
      mergeExtensionFields(other);
      mergeUnknownFields(other.getUnknownFields());
    }
    return this;
  }

  /**
   * Dispatches on the runtime type: a message of this class takes the field-by-field path above,
   * and any other message goes to the superclass merge.
   */
  public final MutableDescriptorProtos$FileOptions mergeFrom(gl other)
  {
    assertMutable();
    if ((other instanceof MutableDescriptorProtos$FileOptions))
      return mergeFrom((MutableDescriptorProtos$FileOptions)other);
    return (MutableDescriptorProtos$FileOptions)super.mergeFrom(other);
  }

  /**
   * Loops on tag = input.a(), storing each recognized field and setting its bit, until tag 0 or
   * until parseUnknownField returns false. Each case value is a wire tag, the field number shifted
   * left by three plus the wire type: 10 is 1 << 3 | 2 for the length-delimited javaPackage, and
   * 16 is 2 << 3 | 0 for the varint ccApiVersion. A repeated scalar tag overwrites the earlier
   * value, while each option tag appends a new entry. Returns false if an IOException is thrown,
   * and true otherwise.
   */
  public final boolean mergePartialFrom(n input, dm extensionRegistry)
  {
    boolean result = true;
    assertMutable();
    try
    {
      // unknownFields is derived from getUnknownFields() and collects what the switch does not
      // store. It is written back by setUnknownFields only after the loop ends normally, so a
      // thrown IOException leaves the message's unknown fields as they were, while declared fields
      // already read stay set.
      hq unknownFields = ho.a(getUnknownFields());
      int i = 0;
      while (i == 0)
      {
        int tag = input.a();
        switch (tag)
        {
        // Tag 0 ends the loop.
        case 0:
          i = 1;
          break;
        case 10:
          this.bitField0_ = (0x20 | this.bitField0_);
          this.javaPackage_ = input.m();
          break;
        case 16:
          this.bitField0_ = (0x1 | this.bitField0_);
          this.ccApiVersion_ = input.g();
          break;
        case 32:
          this.bitField0_ = (0x40 | this.bitField0_);
          this.pyApiVersion_ = input.g();
          break;
        case 40:
          this.bitField0_ = (0x80 | this.bitField0_);
          this.javaApiVersion_ = input.g();
          break;
        case 48:
          this.bitField0_ = (0x100 | this.bitField0_);
          this.javaUseJavaproto2_ = input.j();
          break;
        case 56:
          this.bitField0_ = (0x200 | this.bitField0_);
          this.javaJava5Enums_ = input.j();
          break;
        case 66:
          this.bitField0_ = (0x4000 | this.bitField0_);
          this.javaOuterClassname_ = input.m();
          break;
        // Field 9 (72 is 9 << 3): the bit and the value change only if valueOf recognizes the
        // number.
        case 72:
        {
          int value = input.o();
          MutableDescriptorProtos$FileOptions$OptimizeMode mode = MutableDescriptorProtos$FileOptions$OptimizeMode.valueOf(value);
          // Unrecognized enum numbers are kept as unknown fields.
          if (mode == null)
          {
            unknownFields.a(9, value);
            break;
          }
          this.bitField0_ = (0x20000 | this.bitField0_);
          this.optimizeFor_ = mode;
          break;
        }
        case 80:
          this.bitField0_ = (0x8000 | this.bitField0_);
          this.javaMultipleFiles_ = input.j();
          break;
        case 90:
          this.bitField0_ = (0x40000 | this.bitField0_);
          this.goPackage_ = input.m();
          break;
        case 98:
          this.bitField0_ = (0x80000 | this.bitField0_);
          this.javascriptPackage_ = input.m();
          break;
        case 104:
          this.bitField0_ = (0x400 | this.bitField0_);
          this.javaGenerateRpcBaseimpl_ = input.j();
          break;
        case 112:
          this.bitField0_ = (0x100000 | this.bitField0_);
          this.szlApiVersion_ = input.g();
          break;
        // Field 15 (120 is 15 << 3) follows the same pattern. An unrecognized number goes into
        // unknownFields under 15, and both ccApiCompatibility_ and its bit keep their previous
        // state.
        case 120:
        {
          int value = input.o();
          MutableDescriptorProtos$FileOptions$CompatibilityLevel level = MutableDescriptorProtos$FileOptions$CompatibilityLevel.valueOf(value);
          if (level == null)
          {
            unknownFields.a(15, value);
            break;
          }
          this.bitField0_ = (0x2 | this.bitField0_);
          this.ccApiCompatibility_ = level;
          break;
        }
        case 128:
          this.bitField0_ = (0x200000 | this.bitField0_);
          this.ccGenericServices_ = input.j();
          break;
        case 136:
          this.bitField0_ = (0x400000 | this.bitField0_);
          this.javaGenericServices_ = input.j();
          break;
        case 144:
          this.bitField0_ = (0x800000 | this.bitField0_);
          this.pyGenericServices_ = input.j();
          break;
        case 154:
          this.bitField0_ = (0x1000 | this.bitField0_);
          this.javaAltApiPackage_ = input.m();
          break;
        case 160:
          this.bitField0_ = (0x10000 | this.bitField0_);
          this.javaGenerateEqualsAndHash_ = input.j();
          break;
        case 168:
          this.bitField0_ = (0x800 | this.bitField0_);
          this.javaUseJavastrings_ = input.j();
          break;
        case 176:
          this.bitField0_ = (0x4 | this.bitField0_);
          this.ccProtoArrayCompatible_ = input.j();
          break;
        case 184:
          this.bitField0_ = (0x1000000 | this.bitField0_);
          this.deprecated_ = input.j();
          break;
        case 192:
          this.bitField0_ = (0x8 | this.bitField0_);
          this.ccUtf8Verification_ = input.j();
          break;
        case 200:
          this.bitField0_ = (0x10 | this.bitField0_);
          this.ccProto1TextFormat_ = input.j();
          break;
        case 208:
          this.bitField0_ = (0x2000 | this.bitField0_);
          this.javaDualGenerateMutableApi_ = input.j();
          break;
        // 7994 is 999 << 3 | 2. Each occurrence creates a new option through
        // addUninterpretedOption() and passes it to input.a together with extensionRegistry, so
        // options keep their input order.
        case 7994:
          input.a(addUninterpretedOption(), extensionRegistry);
          break;
        // A false result from parseUnknownField stops the loop just as tag 0 does.
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
            i = 1;
          break;
        }
      }
      // Reached only when the loop finishes without an exception.
      setUnknownFields(unknownFields.a());
    }
    catch (IOException e)
    {
      result = false;
    }
    return result;
  }

  /**
   * Returns a fresh instance with all bits clear; clone merges into it.
   */
  public final MutableDescriptorProtos$FileOptions newMessageForType()
  {
    return new MutableDescriptorProtos$FileOptions();
  }

  /**
   * Null is rejected before the bit is set, so a failed call changes nothing. The other enum and
   * string setters check in the same order.
   */
  public final MutableDescriptorProtos$FileOptions setCcApiCompatibility(MutableDescriptorProtos$FileOptions$CompatibilityLevel level)
  {
    assertMutable();
    if (level == null)
      throw new NullPointerException();
    this.bitField0_ = (0x2 | this.bitField0_);
    this.ccApiCompatibility_ = level;
    return this;
  }

  /**
   * Any int is accepted, including the default 2. Storing the default still sets the bit, so the
   * field is then serialized and reported by hasCcApiVersion.
   */
  public final MutableDescriptorProtos$FileOptions setCcApiVersion(int value)
  {
    assertMutable();
    this.bitField0_ = (0x1 | this.bitField0_);
    this.ccApiVersion_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setCcGenericServices(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x200000 | this.bitField0_);
    this.ccGenericServices_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setCcProto1TextFormat(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x10 | this.bitField0_);
    this.ccProto1TextFormat_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setCcProtoArrayCompatible(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x4 | this.bitField0_);
    this.ccProtoArrayCompatible_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setCcUtf8Verification(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x8 | this.bitField0_);
    this.ccUtf8Verification_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setDeprecated(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x1000000 | this.bitField0_);
    this.deprecated_ = value;
    return this;
  }

  /**
   * Stores the String as given. The byte form is produced only when getGoPackageAsBytes or
   * serialization asks for it.
   */
  public final MutableDescriptorProtos$FileOptions setGoPackage(String value)
  {
    assertMutable();
    if (value == null)
      throw new NullPointerException();
    this.bitField0_ = (0x40000 | this.bitField0_);
    this.goPackage_ = value;
    return this;
  }

  /**
   * Stores the caller's array itself, not a copy, so later changes to that array change the field.
   * The bytes are not converted or checked here.
   */
  public final MutableDescriptorProtos$FileOptions setGoPackageAsBytes(byte[] value)
  {
    assertMutable();
    if (value == null)
      throw new NullPointerException();
    this.bitField0_ = (0x40000 | this.bitField0_);
    this.goPackage_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaAltApiPackage(String value)
  {
    assertMutable();
    if (value == null)
      throw new NullPointerException();
    this.bitField0_ = (0x1000 | this.bitField0_);
    this.javaAltApiPackage_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaAltApiPackageAsBytes(byte[] value)
  {
    assertMutable();
    if (value == null)
      throw new NullPointerException();
    this.bitField0_ = (0x1000 | this.bitField0_);
    this.javaAltApiPackage_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaApiVersion(int value)
  {
    assertMutable();
    this.bitField0_ = (0x80 | this.bitField0_);
    this.javaApiVersion_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaDualGenerateMutableApi(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x2000 | this.bitField0_);
    this.javaDualGenerateMutableApi_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaGenerateEqualsAndHash(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x10000 | this.bitField0_);
    this.javaGenerateEqualsAndHash_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaGenerateRpcBaseimpl(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x400 | this.bitField0_);
    this.javaGenerateRpcBaseimpl_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaGenericServices(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x400000 | this.bitField0_);
    this.javaGenericServices_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaJava5Enums(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x200 | this.bitField0_);
    this.javaJava5Enums_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaMultipleFiles(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x8000 | this.bitField0_);
    this.javaMultipleFiles_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaOuterClassname(String value)
  {
    assertMutable();
    if (value == null)
      throw new NullPointerException();
    this.bitField0_ = (0x4000 | this.bitField0_);
    this.javaOuterClassname_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaOuterClassnameAsBytes(byte[] value)
  {
    assertMutable();
    if (value == null)
      throw new NullPointerException();
    this.bitField0_ = (0x4000 | this.bitField0_);
    this.javaOuterClassname_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaPackage(String value)
  {
    assertMutable();
    if (value == null)
      throw new NullPointerException();
    this.bitField0_ = (0x20 | this.bitField0_);
    this.javaPackage_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaPackageAsBytes(byte[] value)
  {
    assertMutable();
    if (value == null)
      throw new NullPointerException();
    this.bitField0_ = (0x20 | this.bitField0_);
    this.javaPackage_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaUseJavaproto2(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x100 | this.bitField0_);
    this.javaUseJavaproto2_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavaUseJavastrings(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x800 | this.bitField0_);
    this.javaUseJavastrings_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavascriptPackage(String value)
  {
    assertMutable();
    if (value == null)
      throw new NullPointerException();
    this.bitField0_ = (0x80000 | this.bitField0_);
    this.javascriptPackage_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setJavascriptPackageAsBytes(byte[] value)
  {
    assertMutable();
    if (value == null)
      throw new NullPointerException();
    this.bitField0_ = (0x80000 | this.bitField0_);
    this.javascriptPackage_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setOptimizeFor(MutableDescriptorProtos$FileOptions$OptimizeMode mode)
  {
    assertMutable();
    if (mode == null)
      throw new NullPointerException();
    this.bitField0_ = (0x20000 | this.bitField0_);
    this.optimizeFor_ = mode;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setPyApiVersion(int value)
  {
    assertMutable();
    this.bitField0_ = (0x40 | this.bitField0_);
    this.pyApiVersion_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setPyGenericServices(boolean value)
  {
    assertMutable();
    this.bitField0_ = (0x800000 | this.bitField0_);
    this.pyGenericServices_ = value;
    return this;
  }

  public final MutableDescriptorProtos$FileOptions setSzlApiVersion(int value)
  {
    assertMutable();
    this.bitField0_ = (0x100000 | this.bitField0_);
    this.szlApiVersion_ = value;
    return this;
  }

  /**
   * Replaces the element at index. The list is created if absent, but ArrayList.set still requires
   * 0 <= index < size, so on an empty list every index throws IndexOutOfBoundsException.
   */
  public final MutableDescriptorProtos$FileOptions setUninterpretedOption(int index, MutableDescriptorProtos$UninterpretedOption option)
  {
    assertMutable();
    if (option == null)
      throw new NullPointerException();
    ensureUninterpretedOptionInitialized();
    this.uninterpretedOption_.set(index, option);
    return this;
  }

  /**
   * Delegates to the superclass, so Java serialization writes whatever object that method supplies
   * in place of this one.
   */
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  /**
   * Writes each field whose bit is set in ascending field-number order (1, 2, then 4 through 26),
   * then the options under 999, then extensions, then unknown fields. The difference between
   * output.c() before and after must equal getCachedSize(). Because only getSerializedSize sets
   * the cached value, it must run after the last change and before this method, or the exception
   * at the end is thrown.
   */
  public final void writeToWithCachedSizes(CodedOutputStream output)
    throws IOException
  {
    int i = output.c();
    // Created before any field is written and used once, after the declared fields and options, so
    // extensions follow them in the output.
    es extensionWriter = newExtensionWriter();
    if ((0x20 & this.bitField0_) == 32)
      output.a(1, getJavaPackageAsBytes());
    if ((0x1 & this.bitField0_) == 1)
      output.a(2, this.ccApiVersion_);
    if ((0x40 & this.bitField0_) == 64)
      output.a(4, this.pyApiVersion_);
    if ((0x80 & this.bitField0_) == 128)
      output.a(5, this.javaApiVersion_);
    if ((0x100 & this.bitField0_) == 256)
      output.a(6, this.javaUseJavaproto2_);
    if ((0x200 & this.bitField0_) == 512)
      output.a(7, this.javaJava5Enums_);
    if ((0x4000 & this.bitField0_) == 16384)
      output.a(8, getJavaOuterClassnameAsBytes());
    // Enums are written as their getNumber value; mergePartialFrom maps the number back through
    // valueOf when reading.
    if ((0x20000 & this.bitField0_) == 131072)
      output.d(9, this.optimizeFor_.getNumber());
    if ((0x8000 & this.bitField0_) == 32768)
      output.a(10, this.javaMultipleFiles_);
    if ((0x40000 & this.bitField0_) == 262144)
      output.a(11, getGoPackageAsBytes());
    if ((0x80000 & this.bitField0_) == 524288)
      output.a(12, getJavascriptPackageAsBytes());
    if ((0x400 & this.bitField0_) == 1024)
      output.a(13, this.javaGenerateRpcBaseimpl_);
    if ((0x100000 & this.bitField0_) == 1048576)
      output.a(14, this.szlApiVersion_);
    if ((0x2 & this.bitField0_) == 2)
      output.d(15, this.ccApiCompatibility_.getNumber());
    if ((0x200000 & this.bitField0_) == 2097152)
      output.a(16, this.ccGenericServices_);
    if ((0x400000 & this.bitField0_) == 4194304)
      output.a(17, this.javaGenericServices_);
    if ((0x800000 & this.bitField0_) == 8388608)
      output.a(18, this.pyGenericServices_);
    if ((0x1000 & this.bitField0_) == 4096)
      output.a(19, getJavaAltApiPackageAsBytes());
    if ((0x10000 & this.bitField0_) == 65536)
      output.a(20, this.javaGenerateEqualsAndHash_);
    if ((0x800 & this.bitField0_) == 2048)
      output.a(21, this.javaUseJavastrings_);
    if ((0x4 & this.bitField0_) == 4)
      output.a(22, this.ccProtoArrayCompatible_);
    if ((0x1000000 & this.bitField0_) == 16777216)
      output.a(23, this.deprecated_);
    if ((0x8 & this.bitField0_) == 8)
      output.a(24, this.ccUtf8Verification_);
    if ((0x10 & this.bitField0_) == 16)
      output.a(25, this.ccProto1TextFormat_);
    if ((0x2000 & this.bitField0_) == 8192)
      output.a(26, this.javaDualGenerateMutableApi_);
    // Each option is written as a separate field 999 entry in list order, matching how
    // mergePartialFrom appends one option per 7994 tag.
    if (this.uninterpretedOption_ != null)
      for (int j = 0; j < this.uninterpretedOption_.size(); j++)
        output.a(999, (gm)this.uninterpretedOption_.get(j));
    extensionWriter.a(536870912, output);
    getUnknownFields().writeTo(output);
    int k = output.c();
    // A mismatch means the size was not computed first, or the message changed after it was
    // computed, for example by another thread. Either way the bytes already written do not match
    // the cached length.
    if (getCachedSize() != k - i)
      throw new RuntimeException("Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
  }
}

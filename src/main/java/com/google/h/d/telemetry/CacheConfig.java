/*
 * Holds an eleven-field cache settings message that serializes itself in the protobuf micro wire
 * format. Each field pairs a value with a has-flag: setters raise the flag, and writeTo and
 * getSerializedSize emit or measure only flagged fields, in field-number order 1 to 11.
 * mergeFields reads tags from a stream and sends each one to the matching setter, so parsed
 * instances and hand-built ones share the same state. Outside code can set only limit, enabled,
 * debug, options and strict. The other fields are filled only by parsing, and every getter is
 * private to the serialization methods.
 */
package com.google.h.d.telemetry;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.proto.micro.IntTripleMessage;

import java.io.IOException;

public final class CacheConfig extends com.google.protobuf.micro.MessageMicro {
  private int limit = 0;
  private boolean hasLimit;
  /**
   * Default returned by getRatio when field 2 was never set; writeTo skips it unless setRatio has
   * raised hasRatio.
   */
  private float ratio = 8000.0F;
  private boolean hasRatio;
  /**
   * enabled and strict both default to true, so setEnabled(true) still changes the output: it
   * raises the flag, and field 3 is then written even though the value equals the default.
   */
  private boolean enabled = true;
  private boolean hasEnabled;
  private boolean debug = false;
  private boolean hasDebug;
  private IntTripleMessage options = null;
  private boolean hasOptions;
  private int mode = 0;
  private boolean hasMode;
  private boolean strict = true;
  private boolean hasStrict;
  private int retries = 0;
  private boolean hasRetries;
  private float weight = 0.0F;
  private boolean hasWeight;
  private int level = 1;
  private boolean hasLevel;
  private boolean dryRun = false;
  private boolean hasDryRun;
  /**
   * -1 marks the size as not yet computed; getSerializedSize stores its total here.
   */
  private int cachedSize = -1;

  public final CacheConfig setLimit(int value) {
    hasLimit = true;
    limit = value;
    return this;
  }

  private int getLimit() {
    return limit;
  }
  private boolean hasLimit() {
    return hasLimit;
  }

  private CacheConfig setRatio(float value) {
    hasRatio = true;
    ratio = value;
    return this;
  }

  private float getRatio() {
    return ratio;
  }
  private boolean hasRatio() {
    return hasRatio;
  }

  public final CacheConfig setEnabled(boolean value) {
    hasEnabled = true;
    enabled = value;
    return this;
  }

  private boolean isEnabled() {
    return enabled;
  }
  private boolean hasEnabled() {
    return hasEnabled;
  }

  public final CacheConfig setDebug(boolean value) {
    hasDebug = true;
    debug = value;
    return this;
  }

  private boolean isDebug() {
    return debug;
  }
  private boolean hasDebug() {
    return hasDebug;
  }

  /**
   * Null is rejected so that writeTo and getSerializedSize can pass the stored message on without
   * a check whenever hasOptions is set.
   */
  public final CacheConfig setOptions(IntTripleMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasOptions = true;
    options = value;
    return this;
  }

  private IntTripleMessage getOptions() {
    return options;
  }
  private boolean hasOptions() {
    return hasOptions;
  }

  private CacheConfig setMode(int value) {
    hasMode = true;
    mode = value;
    return this;
  }

  private int getMode() {
    return mode;
  }
  private boolean hasMode() {
    return hasMode;
  }

  public final CacheConfig setStrict(boolean value) {
    hasStrict = true;
    strict = value;
    return this;
  }

  private boolean isStrict() {
    return strict;
  }
  private boolean hasStrict() {
    return hasStrict;
  }

  private CacheConfig setRetries(int value) {
    hasRetries = true;
    retries = value;
    return this;
  }

  private int getRetries() {
    return retries;
  }
  private boolean hasRetries() {
    return hasRetries;
  }

  private CacheConfig setWeight(float value) {
    hasWeight = true;
    weight = value;
    return this;
  }

  private float getWeight() {
    return weight;
  }
  private boolean hasWeight() {
    return hasWeight;
  }

  private CacheConfig setLevel(int value) {
    hasLevel = true;
    level = value;
    return this;
  }

  private int getLevel() {
    return level;
  }
  private boolean hasLevel() {
    return hasLevel;
  }

  private CacheConfig setDryRun(boolean value) {
    hasDryRun = true;
    dryRun = value;
    return this;
  }

  private boolean isDryRun() {
    return dryRun;
  }
  private boolean hasDryRun() {
    return hasDryRun;
  }


  @Override
  public final int getCachedSize() {
    // The size is computed only on first use. Setters leave cachedSize unchanged, so after a field
    // changes this returns the size from the last getSerializedSize call until that method runs
    // again.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  /**
   * Delegates to mergeFields, so fields missing from the input keep their current values.
   */
  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    return mergeFields(input);
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Field numbers and kinds here must match getSerializedSize and the tags in mergeFields. An
    // unset field is skipped even if its value differs from the default, and a set field is
    // written even if it equals the default.
    if(hasLimit()){output.a(1,getLimit());}
    if(hasRatio()){output.writeFloat(2,getRatio());}
    if(hasEnabled()){output.writeBool(3,isEnabled());}
    if(hasDebug()){output.writeBool(4,isDebug());}
    if(hasOptions()){output.writeMessage(5,getOptions());}
    if(hasMode()){output.a(6,getMode());}
    if(hasStrict()){output.writeBool(7,isStrict());}
    if(hasRetries()){output.a(8,getRetries());}
    if(hasWeight()){output.writeFloat(9,getWeight());}
    if(hasLevel()){output.a(10,getLevel());}
    if(hasDryRun()){output.writeBool(11,isDryRun());}
  }

  @Override
  public final int getSerializedSize() {
    // Adds up the encoded length of each flagged field, tag included, in the same order as
    // writeTo, then caches the total for getCachedSize.
    int size = 0;
    if(hasLimit()){size=size+CodedOutputStreamMicro.d(1,getLimit());}
    if(hasRatio()){size=size+CodedOutputStreamMicro.computeFloatSize(2,getRatio());}
    if(hasEnabled()){size=size+CodedOutputStreamMicro.computeBoolSize(3,isEnabled());}
    if(hasDebug()){size=size+CodedOutputStreamMicro.computeBoolSize(4,isDebug());}
    if(hasOptions()){size=size+CodedOutputStreamMicro.computeMessageSize(5,getOptions());}
    if(hasMode()){size=size+CodedOutputStreamMicro.d(6,getMode());}
    if(hasStrict()){size=size+CodedOutputStreamMicro.computeBoolSize(7,isStrict());}
    if(hasRetries()){size=size+CodedOutputStreamMicro.d(8,getRetries());}
    if(hasWeight()){size=size+CodedOutputStreamMicro.computeFloatSize(9,getWeight());}
    if(hasLevel()){size=size+CodedOutputStreamMicro.d(10,getLevel());}
    if(hasDryRun()){size=size+CodedOutputStreamMicro.computeBoolSize(11,isDryRun());}
    cachedSize = size;
    return size;
  }

  private CacheConfig mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      // Each tag packs field number and wire type as number * 8 + type. For example, 8 is field 1
      // as a varint, 21 is field 2 as a 32-bit value (2 * 8 + 5) and 42 is field 5
      // length-delimited (5 * 8 + 2).
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 ends the loop and returns the message built so far.
        case 0:
            return this;
        // If a scalar tag repeats, the later value overwrites the earlier one, so the last
        // occurrence wins.
        case 8:
          setLimit(input.f());
        continue;
        case 21:
          setRatio(input.readFloat());
        continue;
        case 24:
          setEnabled(input.readBool());
        continue;
        case 32:
          setDebug(input.readBool());
        continue;
        case 42:
          // A fresh message is built for each occurrence and replaces any earlier options instead
          // of being merged into them.
          IntTripleMessage optionsValue = new IntTripleMessage();
          input.readMessage(optionsValue);
          setOptions(optionsValue);
        continue;
        case 48:
          setMode(input.f());
        continue;
        case 56:
          setStrict(input.readBool());
        continue;
        case 64:
          setRetries(input.f());
        continue;
        case 77:
          setWeight(input.readFloat());
        continue;
        case 80:
          setLevel(input.f());
        continue;
        case 88:
          setDryRun(input.readBool());
        continue;
        default:
          // Unknown fields are skipped until parseUnknownField reports the end
          if (!parseUnknownField(input, tag)) {
            return this;
          }
        continue;
      }
    }
  }
}

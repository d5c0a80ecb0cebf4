/*
 * Holds a protocol buffer message made of optional float and bool settings plus one repeated float
 * list and twelve repeated bool lists, and sizes, writes and parses it through the protobuf micro
 * runtime. Every setter and adder is private and is called only from readFrom, which mergeFrom
 * delegates to, so parsing is the only shown way to fill an instance. writeTo emits each scalar
 * only when its has-flag is set and each list element as its own tagged entry. getSerializedSize
 * mirrors writeTo field for field and stores its total in cachedSize for getCachedSize, so a field
 * added or renumbered in one of writeTo, getSerializedSize or readFrom must be changed in all
 * three.
 */
package com.google.h.d.telemetry;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FilterSettings extends MessageMicro {
  /**
   * Each has-flag records that its field was set or read, so writeTo and getSerializedSize include
   * the field even when its value equals the 0.0F or false default.
   */
  private boolean hasCeiling;
  private boolean hasOffset;
  private boolean hasTail;
  private boolean hasSmoothing;
  private boolean hasDecay;
  private boolean hasAttack;
  private boolean hasRelease;
  private boolean hasRatio;
  private boolean hasGainDb;
  private boolean hasCutoff;
  private boolean hasPeak;
  private boolean hasFloor;
  private boolean hasWeight;
  private boolean hasBias;
  private boolean hasThreshold;
  private boolean hasEnabled;
  private float weight = 0.0F;
  private float bias = 0.0F;
  /**
   * Starts as the shared immutable empty list; addSample replaces it with an ArrayList on first
   * use, so an instance that never receives samples allocates nothing.
   */
  private List<Float> samples = Collections.emptyList();
  private float threshold = 0.0F;
  private boolean enabled = false;
  private float smoothing = 0.0F;
  private float decay = 0.0F;
  private float attack = 0.0F;
  private float release = 0.0F;
  private float ratio = 0.0F;
  private float gainDb = 0.0F;
  private float cutoff = 0.0F;
  private float peak = 0.0F;
  private float floor = 0.0F;
  private float ceiling = 0.0F;
  private float offset = 0.0F;
  private float tail = 0.0F;
  /**
   * Like samples, each flag list starts as the immutable empty list and is swapped for an
   * ArrayList by its adder on the first element.
   */
  private List<Boolean> gateFlags = Collections.emptyList();
  private List<Boolean> muteFlags = Collections.emptyList();
  private List<Boolean> loopFlags = Collections.emptyList();
  private List<Boolean> pauseFlags = Collections.emptyList();
  private List<Boolean> resetFlags = Collections.emptyList();
  private List<Boolean> holdFlags = Collections.emptyList();
  private List<Boolean> soloFlags = Collections.emptyList();
  private List<Boolean> bypassFlags = Collections.emptyList();
  private List<Boolean> invertFlags = Collections.emptyList();
  private List<Boolean> latchFlags = Collections.emptyList();
  private List<Boolean> skipFlags = Collections.emptyList();
  private List<Boolean> lockFlags = Collections.emptyList();
  /**
   * -1 means no size has been computed yet; each getSerializedSize run overwrites it.
   */
  private int cachedSize = -1;

  private float getPeak() {
    return this.peak;
  }

  private boolean hasPeak() {
    return this.hasPeak;
  }

  private float getFloor() {
    return this.floor;
  }

  private boolean hasFloor() {
    return this.hasFloor;
  }

  private float getCeiling() {
    return this.ceiling;
  }

  private boolean hasCeiling() {
    return this.hasCeiling;
  }

  private float getOffset() {
    return this.offset;
  }

  private boolean hasOffset() {
    return this.hasOffset;
  }

  private float getTail() {
    return this.tail;
  }

  private boolean hasTail() {
    return this.hasTail;
  }

  private List<Boolean> getGateFlags() {
    return this.gateFlags;
  }

  private List<Boolean> getMuteFlags() {
    return this.muteFlags;
  }

  private List<Boolean> getLoopFlags() {
    return this.loopFlags;
  }

  private List<Boolean> getPauseFlags() {
    return this.pauseFlags;
  }

  private List<Boolean> getResetFlags() {
    return this.resetFlags;
  }

  private List<Boolean> getHoldFlags() {
    return this.holdFlags;
  }

  private List<Boolean> getSoloFlags() {
    return this.soloFlags;
  }

  private List<Boolean> getBypassFlags() {
    return this.bypassFlags;
  }

  private List<Boolean> getInvertFlags() {
    return this.invertFlags;
  }

  private List<Boolean> getLatchFlags() {
    return this.latchFlags;
  }

  private List<Boolean> getSkipFlags() {
    return this.skipFlags;
  }

  private List<Boolean> getLockFlags() {
    return this.lockFlags;
  }

  /**
   * Setting the has-flag means setWeight(0.0F) still puts field 1 on the wire, unlike a weight
   * that was never set.
   */
  private FilterSettings setWeight(float value) {
    this.hasWeight = true;
    this.weight = value;
    return this;
  }

  private FilterSettings setEnabled(boolean value) {
    this.hasEnabled = true;
    this.enabled = value;
    return this;
  }

  private FilterSettings setBias(float value) {
    this.hasBias = true;
    this.bias = value;
    return this;
  }

  /**
   * Collections.emptyList() throws UnsupportedOperationException on add, so the first add swaps in
   * an ArrayList; later adds find a non-empty list and append in call order, keeping duplicates.
   */
  private FilterSettings addGateFlag(boolean value) {
    if (this.gateFlags.isEmpty()) {
      this.gateFlags = new ArrayList();
    }
    this.gateFlags.add(Boolean.valueOf(value));
    return this;
  }

  /**
   * Same swap-then-append rule as the flag adders: the first sample replaces the immutable empty
   * list, later ones append in order.
   */
  private FilterSettings addSample(float value) {
    if (this.samples.isEmpty()) {
      this.samples = new ArrayList();
    }
    this.samples.add(Float.valueOf(value));
    return this;
  }

  private FilterSettings addMuteFlag(boolean value) {
    if (this.muteFlags.isEmpty()) {
      this.muteFlags = new ArrayList();
    }
    this.muteFlags.add(Boolean.valueOf(value));
    return this;
  }

  private float getWeight() {
    return this.weight;
  }

  private FilterSettings addLoopFlag(boolean value) {
    if (this.loopFlags.isEmpty()) {
      this.loopFlags = new ArrayList();
    }
    this.loopFlags.add(Boolean.valueOf(value));
    return this;
  }

  private FilterSettings setThreshold(float value) {
    this.hasThreshold = true;
    this.threshold = value;
    return this;
  }

  private boolean hasWeight() {
    return this.hasWeight;
  }

  private FilterSettings addPauseFlag(boolean value) {
    if (this.pauseFlags.isEmpty()) {
      this.pauseFlags = new ArrayList();
    }
    this.pauseFlags.add(Boolean.valueOf(value));
    return this;
  }

  private FilterSettings setSmoothing(float value) {
    this.hasSmoothing = true;
    this.smoothing = value;
    return this;
  }

  private float getBias() {
    return this.bias;
  }

  private FilterSettings addResetFlag(boolean value) {
    if (this.resetFlags.isEmpty()) {
      this.resetFlags = new ArrayList();
    }
    this.resetFlags.add(Boolean.valueOf(value));
    return this;
  }

  private FilterSettings setDecay(float value) {
    this.hasDecay = true;
    this.decay = value;
    return this;
  }

  private boolean hasBias() {
    return this.hasBias;
  }

  private FilterSettings addHoldFlag(boolean value) {
    if (this.holdFlags.isEmpty()) {
      this.holdFlags = new ArrayList();
    }
    this.holdFlags.add(Boolean.valueOf(value));
    return this;
  }

  private FilterSettings setAttack(float value) {
    this.hasAttack = true;
    this.attack = value;
    return this;
  }

  private List<Float> getSamples() {
    return this.samples;
  }

  private FilterSettings addSoloFlag(boolean value) {
    if (this.soloFlags.isEmpty()) {
      this.soloFlags = new ArrayList();
    }
    this.soloFlags.add(Boolean.valueOf(value));
    return this;
  }

  private FilterSettings setRelease(float value) {
    this.hasRelease = true;
    this.release = value;
    return this;
  }

  private float getThreshold() {
    return this.threshold;
  }

  private FilterSettings addBypassFlag(boolean value) {
    if (this.bypassFlags.isEmpty()) {
      this.bypassFlags = new ArrayList();
    }
    this.bypassFlags.add(Boolean.valueOf(value));
    return this;
  }

  private FilterSettings setRatio(float value) {
    this.hasRatio = true;
    this.ratio = value;
    return this;
  }

  private boolean hasThreshold() {
    return this.hasThreshold;
  }

  private FilterSettings addInvertFlag(boolean value) {
    if (this.invertFlags.isEmpty()) {
      this.invertFlags = new ArrayList();
    }
    this.invertFlags.add(Boolean.valueOf(value));
    return this;
  }

  private FilterSettings setGainDb(float value) {
    this.hasGainDb = true;
    this.gainDb = value;
    return this;
  }

  private boolean isEnabled() {
    return this.enabled;
  }

  private FilterSettings addLatchFlag(boolean value) {
    if (this.latchFlags.isEmpty()) {
      this.latchFlags = new ArrayList();
    }
    this.latchFlags.add(Boolean.valueOf(value));
    return this;
  }

  private FilterSettings setCutoff(float value) {
    this.hasCutoff = true;
    this.cutoff = value;
    return this;
  }

  private boolean hasEnabled() {
    return this.hasEnabled;
  }

  private FilterSettings addSkipFlag(boolean value) {
    if (this.skipFlags.isEmpty()) {
      this.skipFlags = new ArrayList();
    }
    this.skipFlags.add(Boolean.valueOf(value));
    return this;
  }

  private FilterSettings setPeak(float value) {
    this.hasPeak = true;
    this.peak = value;
    return this;
  }

  private float getSmoothing() {
    return this.smoothing;
  }

  private FilterSettings addLockFlag(boolean value) {
    if (this.lockFlags.isEmpty()) {
      this.lockFlags = new ArrayList();
    }
    this.lockFlags.add(Boolean.valueOf(value));
    return this;
  }

  private FilterSettings setFloor(float value) {
    this.hasFloor = true;
    this.floor = value;
    return this;
  }

  private boolean hasSmoothing() {
    return this.hasSmoothing;
  }

  private FilterSettings setCeiling(float value) {
    this.hasCeiling = true;
    this.ceiling = value;
    return this;
  }

  private float getDecay() {
    return this.decay;
  }

  private FilterSettings setOffset(float value) {
    this.hasOffset = true;
    this.offset = value;
    return this;
  }

  private FilterSettings setTail(float value) {
    this.hasTail = true;
    this.tail = value;
    return this;
  }

  private boolean hasDecay() {
    return this.hasDecay;
  }

  private float getAttack() {
    return this.attack;
  }

  private boolean hasAttack() {
    return this.hasAttack;
  }

  private float getRelease() {
    return this.release;
  }

  private boolean hasRelease() {
    return this.hasRelease;
  }

  private float getRatio() {
    return this.ratio;
  }

  private boolean hasRatio() {
    return this.hasRatio;
  }

  private float getGainDb() {
    return this.gainDb;
  }

  private boolean hasGainDb() {
    return this.hasGainDb;
  }

  private float getCutoff() {
    return this.cutoff;
  }

  private boolean hasCutoff() {
    return this.hasCutoff;
  }

  /**
   * Computes the size only if none is stored yet; otherwise returns whatever the latest
   * getSerializedSize call stored.
   */
  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  /**
   * Parses into this instance rather than a new one: scalars read again are overwritten, while
   * list fields keep growing across calls.
   */
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Field numbers rise from 1 to 31 through this method; 5 and 7 are never written and readFrom
    // has no case for them either.
    if (hasWeight()) {
      output.writeFloat(1, getWeight());
    }
    if (hasBias()) {
      output.writeFloat(2, getBias());
    }
    // Samples go out unpacked, one field-3 float entry per element in list order, which matches
    // the unpacked tag 29 that readFrom accepts.
    Iterator<Float> sampleIterator = getSamples().iterator();
    while (sampleIterator.hasNext()) {
      float element = ((Float)sampleIterator.next()).floatValue();
      output.writeFloat(3, element);
    }
    if (hasThreshold()) {
      output.writeFloat(4, getThreshold());
    }
    if (hasEnabled()) {
      output.writeBool(6, isEnabled());
    }
    if (hasSmoothing()) {
      output.writeFloat(8, getSmoothing());
    }
    if (hasDecay()) {
      output.writeFloat(9, getDecay());
    }
    if (hasAttack()) {
      output.writeFloat(10, getAttack());
    }
    if (hasRelease()) {
      output.writeFloat(11, getRelease());
    }
    if (hasRatio()) {
      output.writeFloat(12, getRatio());
    }
    if (hasGainDb()) {
      output.writeFloat(13, getGainDb());
    }
    if (hasCutoff()) {
      output.writeFloat(14, getCutoff());
    }
    if (hasPeak()) {
      output.writeFloat(15, getPeak());
    }
    if (hasFloor()) {
      output.writeFloat(16, getFloor());
    }
    if (hasCeiling()) {
      output.writeFloat(17, getCeiling());
    }
    if (hasOffset())
    {
      output.writeFloat(18, getOffset());
    }

    // One Object variable is reused for every boolean list iterator, hence the casts; each list
    // writes one entry per element, so a list of n flags yields n entries under its field number.
    Object flagIterator = getSoloFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(19, element);
    }
    flagIterator = getBypassFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(20, element);
    }
    flagIterator = getInvertFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(21, element);
    }
    flagIterator = getLatchFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(22, element);
    }
    // Tail is field 23, so it is written between the latch flags (22) and the skip flags (24) to
    // keep the field numbers ascending.
    if (hasTail()) {
      output.writeFloat(23, getTail());
    }
    flagIterator = getSkipFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(24, element);
    }
    flagIterator = getLockFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(25, element);
    }
    flagIterator = getGateFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(26, element);
    }
    flagIterator = getMuteFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(27, element);
    }
    flagIterator = getLoopFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(28, element);
    }
    flagIterator = getPauseFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(29, element);
    }
    flagIterator = getResetFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(30, element);
    }
    flagIterator = getHoldFlags().iterator();
    while (((Iterator)flagIterator).hasNext()) {
      boolean element = ((Boolean)((Iterator)flagIterator).next()).booleanValue();
      output.writeBool(31, element);
    }
  }

  /**
   * Must agree with writeTo byte for byte, since the stored total is what getCachedSize hands out;
   * a present float costs its tag bytes plus 4, so weight on field 1 adds 1 + 4 = 5.
   */
  @Override
  public final int getSerializedSize()
  {
    int size = 0;
    if (hasWeight()) {
      size += CodedOutputStreamMicro.computeFloatSize(1, getWeight());
    }
    if (hasBias()) {
      size += CodedOutputStreamMicro.computeFloatSize(2, getBias());
    }
    // Samples are charged a fixed cost instead of per-element calls: 4 bytes of float plus 1 for
    // tag 29, which fits in one varint byte, so three samples add 15.
    size += 4 * getSamples().size();
    size += 1 * getSamples().size();
    if (hasThreshold()) {
      size += CodedOutputStreamMicro.computeFloatSize(4, getThreshold());
    }
    if (hasEnabled()) {
      size += CodedOutputStreamMicro.computeBoolSize(6, isEnabled());
    }
    if (hasSmoothing()) {
      size += CodedOutputStreamMicro.computeFloatSize(8, getSmoothing());
    }
    if (hasDecay()) {
      size += CodedOutputStreamMicro.computeFloatSize(9, getDecay());
    }
    if (hasAttack()) {
      size += CodedOutputStreamMicro.computeFloatSize(10, getAttack());
    }
    if (hasRelease()) {
      size += CodedOutputStreamMicro.computeFloatSize(11, getRelease());
    }
    if (hasRatio()) {
      size += CodedOutputStreamMicro.computeFloatSize(12, getRatio());
    }
    if (hasGainDb()) {
      size += CodedOutputStreamMicro.computeFloatSize(13, getGainDb());
    }
    if (hasCutoff()) {
      size += CodedOutputStreamMicro.computeFloatSize(14, getCutoff());
    }
    if (hasPeak()) {
      size += CodedOutputStreamMicro.computeFloatSize(15, getPeak());
    }
    if (hasFloor()) {
      size += CodedOutputStreamMicro.computeFloatSize(16, getFloor());
    }
    if (hasCeiling()) {
      size += CodedOutputStreamMicro.computeFloatSize(17, getCeiling());
    }
    if (hasOffset()) {
      size += CodedOutputStreamMicro.computeFloatSize(18, getOffset());
    }
    // Fields 19 to 31 have tags of 152 or more, which take two varint bytes, and the bool value
    // takes one, so the paired lines charge 3 bytes per flag; two solo flags add 2 + 4 = 6.
    size += 1 * getSoloFlags().size();
    size += 2 * getSoloFlags().size();

    size += 1 * getBypassFlags().size();
    size += 2 * getBypassFlags().size();

    size += 1 * getInvertFlags().size();
    size += 2 * getInvertFlags().size();

    size += 1 * getLatchFlags().size();
    size += 2 * getLatchFlags().size();
    // Tail sits on field 23, whose tag needs two bytes, so a present tail costs 2 + 4 = 6 bytes.
    if (hasTail()) {
      size += CodedOutputStreamMicro.computeFloatSize(23, getTail());
    }
    size += 1 * getSkipFlags().size();
    size += 2 * getSkipFlags().size();

    size += 1 * getLockFlags().size();
    size += 2 * getLockFlags().size();

    size += 1 * getGateFlags().size();
    size += 2 * getGateFlags().size();

    size += 1 * getMuteFlags().size();
    size += 2 * getMuteFlags().size();

    size += 1 * getLoopFlags().size();
    size += 2 * getLoopFlags().size();

    size += 1 * getPauseFlags().size();
    size += 2 * getPauseFlags().size();

    size += 1 * getResetFlags().size();
    size += 2 * getResetFlags().size();

    size += 1 * getHoldFlags().size();
    size += 2 * getHoldFlags().size();
    // Cached only after every field has been counted, so getCachedSize never sees a partial sum.
    this.cachedSize = size;
    return size;
  }

  /**
   * Loops until the value returned into tag is 0; each case value is field number times 8 plus
   * wire type, e.g. 13 = 1*8 + 5 (32-bit float, weight) and 48 = 6*8 + 0 (varint, enabled).
   */
  private FilterSettings readFrom(CodedInputStreamMicro input) {
    int tag;
    while ((tag = input.a()) != 0)
    {
      switch (tag) {
      case 0:
        break;
      case 13:
        setWeight(input.readFloat());
        break;
      case 21:
        setBias(input.readFloat());
        break;
      case 29:
        // Each field-3 occurrence appends one sample, so wire order becomes list order, whereas a
        // repeated scalar tag such as 13 simply overwrites the earlier value.
        addSample(input.readFloat());
        break;
      case 37:
        setThreshold(input.readFloat());
        break;
      case 48:
        setEnabled(input.h());
        break;
      case 69:
        setSmoothing(input.readFloat());
        break;
      case 77:
        setDecay(input.readFloat());
        break;
      case 85:
        setAttack(input.readFloat());
        break;
      case 93:
        setRelease(input.readFloat());
        break;
      case 101:
        setRatio(input.readFloat());
        break;
      case 109:
        setGainDb(input.readFloat());
        break;
      case 117:
        setCutoff(input.readFloat());
        break;
      case 125:
        setPeak(input.readFloat());
        break;
      case 133:
        setFloor(input.readFloat());
        break;
      case 141:
        setCeiling(input.readFloat());
        break;
      case 149:
        setOffset(input.readFloat());
        break;
      // 152 = 19*8 + 0, the varint tag for the solo flags; every flag field from here on uses wire
      // type 0 and a two-byte tag.
      case 152:
        addSoloFlag(input.h());
        break;
      case 160:
        addBypassFlag(input.h());
        break;
      case 168:
        addInvertFlag(input.h());
        break;
      case 176:
        addLatchFlag(input.h());
        break;
      // 189 = 23*8 + 5, tail's float tag, which is why it appears between the latch and skip
      // cases.
      case 189:
        setTail(input.readFloat());
        break;
      case 192:
        addSkipFlag(input.h());
        break;
      case 200:
        addLockFlag(input.h());
        break;
      case 208:
        addGateFlag(input.h());
        break;
      case 216:
        addMuteFlag(input.h());
        break;
      case 224:
        addLoopFlag(input.h());
        break;
      case 232:
        addPauseFlag(input.h());
        break;
      case 240:
        addResetFlag(input.h());
        break;
      case 248:
        addHoldFlag(input.h());
        break;
      // Any other tag goes to parseUnknownField, including fields 5 and 7 or a known field
      // arriving with another wire type, such as samples sent packed under tag 26; a false result
      // ends parsing and returns the partly filled message.
      default:
        if (!parseUnknownField(input, tag))
          return this;
      }
    }
    return this;
  }
}

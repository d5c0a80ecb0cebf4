/*
 * Holds four optional doubles, six optional strings and one optional FlaggedValue message, and
 * converts them to and from the protobuf wire format. Field numbers do not follow declaration
 * order: name is 3, source 4, target 5, label 6, tag 7, ratio 8, weight 9, payload 10 and detail
 * 11. writeTo and b() walk the fields in the same field-number order and test the same has-flags,
 * so the total b() stores in cachedSize matches the bytes writeTo produces. mergeFrom is the only
 * shown caller of the private setters.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Measurement extends com.google.protobuf.micro.MessageMicro {
    private boolean hasTimestamp;
    private double timestamp = 0.0D;
    private boolean hasDuration;
    private double duration = 0.0D;
    private boolean hasRatio;
    private double ratio = 0.0D;
    private boolean hasWeight;
    private double weight = 0.0D;
    private boolean hasName;
    private String name = "";
    private boolean hasLabel;
    private String label = "";
    private boolean hasSource;
    private String source = "";
    private boolean hasTarget;
    private String target = "";
    private boolean hasDetail;
    private String detail = "";
    private boolean hasTag;
    private String tag = "";
    private boolean hasPayload;
    /**
     * Stays null until setPayload runs. hasPayload guards both reads in writeTo and b(), so
     * getPayload is used only after a non-null value has been stored.
     */
    private FlaggedValue payload = null;
    /**
     * -1 means not yet computed. a() computes the size once and then returns the cached total,
     * even if a setter runs later.
     */
    private int cachedSize = -1;

    private Measurement setTimestamp(double value) {
	hasTimestamp = true;
	timestamp = value;
	return this;
    }

    private boolean hasTimestamp() {
	return hasTimestamp;
    }

    private double getTimestamp() {
	return timestamp;
    }

    private Measurement setDuration(double value) {
	hasDuration = true;
	duration = value;
	return this;
    }

    private boolean hasDuration() {
	return hasDuration;
    }

    private double getDuration() {
	return duration;
    }

    private Measurement setRatio(double value) {
	hasRatio = true;
	ratio = value;
	return this;
    }

    private boolean hasRatio() {
	return hasRatio;
    }

    private double getRatio() {
	return ratio;
    }

    private Measurement setWeight(double value) {
	hasWeight = true;
	weight = value;
	return this;
    }

    private boolean hasWeight() {
	return hasWeight;
    }

    private double getWeight() {
	return weight;
    }

    private Measurement setName(String value) {
	hasName = true;
	name = value;
	return this;
    }

    private boolean hasName() {
	return hasName;
    }

    private String getName() {
	return name;
    }

    private Measurement setLabel(String value) {
	hasLabel = true;
	label = value;
	return this;
    }

    private boolean hasLabel() {
	return hasLabel;
    }

    private String getLabel() {
	return label;
    }

    private Measurement setSource(String value) {
	hasSource = true;
	source = value;
	return this;
    }

    private boolean hasSource() {
	return hasSource;
    }

    private String getSource() {
	return source;
    }

    private Measurement setTarget(String value) {
	hasTarget = true;
	target = value;
	return this;
    }

    private boolean hasTarget() {
	return hasTarget;
    }

    private String getTarget() {
	return target;
    }

    private Measurement setDetail(String value) {
	hasDetail = true;
	detail = value;
	return this;
    }

    private boolean hasDetail() {
	return hasDetail;
    }

    private String getDetail() {
	return detail;
    }

    private Measurement setTag(String value) {
	hasTag = true;
	tag = value;
	return this;
    }

    private boolean hasTag() {
	return hasTag;
    }

    private String getTag() {
	return tag;
    }

    /**
     * Rejects null with NullPointerException, unlike the string setters, which store whatever they
     * are given.
     */
    private Measurement setPayload(FlaggedValue value) {
	if (value == null) {
	    throw new NullPointerException();
	}
	hasPayload = true;
	payload = value;
	return this;
    }

    private boolean hasPayload() {
	return hasPayload;
    }

    private FlaggedValue getPayload() {
	return payload;
    }

    /**
     * Returns the stored size, calling b() only while cachedSize is still negative.
     */
    @Override
    public final int a() {
	if (cachedSize < 0) {
	    b();
	}
	return cachedSize;
    }

    /**
     * Emits fields in ascending field number, 1 through 11, and skips any whose has-flag is false.
     * A double or string equal to its default is still written if its flag is set.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output)
	    throws IOException {
	if (hasTimestamp()) {
	    output.writeDouble(1, getTimestamp());
	}
	if (hasDuration()) {
	    output.writeDouble(2, getDuration());
	}
	if (hasName()) {
	    output.writeString(3, getName());
	}
	if (hasSource()) {
	    output.writeString(4, getSource());
	}
	if (hasTarget()) {
	    output.writeString(5, getTarget());
	}
	if (hasLabel()) {
	    output.writeString(6, getLabel());
	}
	if (hasTag()) {
	    output.writeString(7, getTag());
	}
	if (hasRatio()) {
	    output.writeDouble(8, getRatio());
	}
	if (hasWeight()) {
	    output.writeDouble(9, getWeight());
	}
	if (hasPayload()) {
	    output.b(10, getPayload());
	}
	if (hasDetail()) {
	    output.writeString(11, getDetail());
	}
    }

    /**
     * Must test the same flags as writeTo. Leaving a field out here would make the cached size
     * smaller than what writeTo emits.
     */
    @Override
    public final int b() {
	int serializedSize = 0;
	if (hasTimestamp()) {
	    serializedSize += CodedOutputStreamMicro
		    .computeDoubleSize(1, getTimestamp());
	}
	if (hasDuration()) {
	    serializedSize += CodedOutputStreamMicro
		    .computeDoubleSize(2, getDuration());
	}
	if (hasName()) {
	    serializedSize += CodedOutputStreamMicro.computeStringSize(3,
		    getName());
	}
	if (hasSource()) {
	    serializedSize += CodedOutputStreamMicro
		    .computeStringSize(4, getSource());
	}
	if (hasTarget()) {
	    serializedSize += CodedOutputStreamMicro
		    .computeStringSize(5, getTarget());
	}
	if (hasLabel()) {
	    serializedSize += CodedOutputStreamMicro
		    .computeStringSize(6, getLabel());
	}
	if (hasTag()) {
	    serializedSize += CodedOutputStreamMicro.computeStringSize(7,
		    getTag());
	}
	if (hasRatio()) {
	    serializedSize += CodedOutputStreamMicro
		    .computeDoubleSize(8, getRatio());
	}
	if (hasWeight()) {
	    serializedSize += CodedOutputStreamMicro
		    .computeDoubleSize(9, getWeight());
	}
	if (hasPayload()) {
	    serializedSize += CodedOutputStreamMicro.d(10,
		    getPayload());
	}
	if (hasDetail()) {
	    serializedSize += CodedOutputStreamMicro
		    .computeStringSize(11, getDetail());
	}
	cachedSize = serializedSize;
	return serializedSize;
    }

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(
	    com.google.protobuf.micro.CodedInputStreamMicro input) {
	while (true) {
	    int tag = input.a();
	    switch (tag) {
	    // A tag of 0 ends the loop. Any tag not listed goes to parseUnknownField, and a false
	    // result from it also stops parsing.
	    case 0:
		return this;
	    default:
		if (!parseUnknownField(
			input, tag)) {
		    return this;
		}
		break;
	    // Doubles use wire type 1 (64-bit): 9 is 1 << 3 | 1 and 17 is 2 << 3 | 1. Tags 65 and 73
	    // below are fields 8 and 9, built the same way.
	    case 9:
		setTimestamp(input.readDouble());
		break;
	    case 17:
		setDuration(input.readDouble());
		break;
	    // Strings use wire type 2: 26 is 3 << 3 | 2, continuing up through 58 for field 7 and 90
	    // for field 11.
	    case 26:
		setName(input.readString());
		break;
	    case 34:
		setSource(input.readString());
		break;
	    case 42:
		setTarget(input.readString());
		break;
	    case 50:
		setLabel(input.readString());
		break;
	    case 58:
		setTag(input.readString());
		break;
	    case 65:
		setRatio(input.readDouble());
		break;
	    case 73:
		setWeight(input.readDouble());
		break;
	    // 82 is field 10 with wire type 2. Each occurrence parses a fresh FlaggedValue and
	    // replaces any earlier payload rather than merging into it.
	    case 82:
		FlaggedValue value = new FlaggedValue();
		input
			.readMessage(value);
		setPayload(value);
		break;
	    case 90:
		setDetail(input.readString());
	    }
	}
    }
}

/*
 * Holds two optional Measurement messages (fields 1 and 2), an optional int index (field 3) and an
 * optional label string (field 4) in protobuf form. mergeFrom parses nested Measurements into
 * fresh objects and stores them through setters that reject null. writeTo emits each set field in
 * field order, and b() adds up the same fields and caches the sum that a() returns.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Pair extends com.google.protobuf.micro.MessageMicro {
    private boolean hasFirst;
    private Measurement first = null;
    private boolean hasSecond;
    private Measurement second = null;
    private boolean hasIndex;
    private int index = 0;
    private boolean hasLabel;
    private String label = "";
    /**
     * -1 is the not-yet-computed marker that a() checks. No setter clears it after a size has been
     * cached.
     */
    private int cachedSize = -1;

    /**
     * Throws NullPointerException on null, so hasFirst being true always comes with a non-null
     * first for writeTo and b().
     */
    private Pair setFirst(Measurement value) {
	if (value == null) {
	    throw new NullPointerException();
	}
	hasFirst = true;
	first = value;
	return this;
    }

    private boolean hasFirst() {
	return hasFirst;
    }

    private Measurement getFirst() {
	return first;
    }

    private Pair setSecond(Measurement value) {
	if (value == null) {
	    throw new NullPointerException();
	}
	hasSecond = true;
	second = value;
	return this;
    }

    private boolean hasSecond() {
	return hasSecond;
    }

    private Measurement getSecond() {
	return second;
    }

    private Pair setIndex(int value) {
	hasIndex = true;
	index = value;
	return this;
    }

    private boolean hasIndex() {
	return hasIndex;
    }

    private int getIndex() {
	return index;
    }

    private Pair setLabel(String value) {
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

    @Override
    public final int a() {
	if (cachedSize < 0) {
	    b();
	}
	return cachedSize;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
	    throws IOException {
	if (hasFirst()) {
	    output.b(1, getFirst());
	}
	if (hasSecond()) {
	    output.b(2, getSecond());
	}
	if (hasIndex()) {
	    output.a(3, getIndex());
	}
	if (hasLabel()) {
	    output.writeString(4, getLabel());
	}
    }

    /**
     * Sums the field sizes under the same has-flags that writeTo checks, then stores the total so
     * later a() calls skip this work.
     */
    @Override
    public final int b() {
	int serializedSize = 0;
	if (hasFirst()) {
	    serializedSize += CodedOutputStreamMicro.d(1,
		    getFirst());
	}
	if (hasSecond()) {
	    serializedSize += CodedOutputStreamMicro.d(2,
		    getSecond());
	}
	if (hasIndex()) {
	    serializedSize += CodedOutputStreamMicro.d(3,
		    getIndex());
	}
	if (hasLabel()) {
	    serializedSize += CodedOutputStreamMicro.computeStringSize(4,
		    getLabel());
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
	    case 0:
		return this;
	    default:
		if (!parseUnknownField(input,
			tag)) {
		    return this;
		}
		break;
	    // 10 and 18 are fields 1 and 2 with wire type 2 (1 << 3 | 2 and 2 << 3 | 2). Each parses a
	    // new Measurement that replaces the earlier one.
	    case 10:
		Measurement value = new Measurement();
		input.readMessage(value);
		setFirst(value);
		break;
	    case 18:
		Measurement value1 = new Measurement();
		input.readMessage(value1);
		setSecond(value1);
		break;
	    // 24 is field 3 with wire type 0 (3 << 3 | 0), the varint form used here for the int.
	    case 24:
		setIndex(input.f());
		break;
	    case 34:
		setLabel(input.readString());
	    }
	}
    }
}

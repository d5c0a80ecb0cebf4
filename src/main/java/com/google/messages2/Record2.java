/*
 * Holds five optional scalars under fields 1 to 5 (two strings, a boolean, an int and a double)
 * and converts them to and from protobuf wire form. Every field pairs a value with a has-flag that
 * only its private setter sets. A field left at its default (empty string, false, 0 or 0.0) is
 * therefore omitted by writeTo and b() unless mergeFrom read it. b() caches its total in
 * cachedSize for a(), which recomputes only while that value is negative.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Record2 extends com.google.protobuf.micro.MessageMicro {
    private boolean hasName;
    private String name = "";
    private boolean hasKind;
    private String kind = "";
    private boolean hasFlag;
    private boolean flag = false;
    private boolean hasCount;
    private int count = 0;
    private boolean hasScore;
    private double score = 0.0D;
    /**
     * Starts at -1 so the first a() call triggers b(). Setters leave it untouched.
     */
    private int cachedSize = -1;

    private Record2 setName(String value) {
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

    private Record2 setKind(String value) {
	hasKind = true;
	kind = value;
	return this;
    }

    private boolean hasKind() {
	return hasKind;
    }

    private String getKind() {
	return kind;
    }

    private Record2 setFlag(boolean value) {
	hasFlag = true;
	flag = value;
	return this;
    }

    private boolean hasFlag() {
	return hasFlag;
    }

    private boolean getFlag() {
	return flag;
    }

    private Record2 setCount(int value) {
	hasCount = true;
	count = value;
	return this;
    }

    private boolean hasCount() {
	return hasCount;
    }

    private int getCount() {
	return count;
    }

    private Record2 setScore(double value) {
	hasScore = true;
	score = value;
	return this;
    }

    private boolean hasScore() {
	return hasScore;
    }

    private double getScore() {
	return score;
    }

    @Override
    public final int a() {
	if (cachedSize < 0) {
	    b();
	}
	return cachedSize;
    }

    /**
     * Writes fields in ascending number, 1 to 5. The checks match those in b(), so the two agree
     * on which fields are present.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output)
	    throws IOException {
	if (hasName()) {
	    output.writeString(1, getName());
	}
	if (hasKind()) {
	    output.writeString(2, getKind());
	}
	if (hasFlag()) {
	    output.writeBool(3, getFlag());
	}
	if (hasCount()) {
	    output.a(4, getCount());
	}
	if (hasScore()) {
	    output.writeDouble(5, getScore());
	}
    }

    @Override
    public final int b() {
	int serializedSize = 0;
	if (hasName()) {
	    serializedSize += CodedOutputStreamMicro.computeStringSize(1,
		    getName());
	}
	if (hasKind()) {
	    serializedSize += CodedOutputStreamMicro.computeStringSize(2,
		    getKind());
	}
	if (hasFlag()) {
	    serializedSize += CodedOutputStreamMicro.computeBoolSize(3,
		    getFlag());
	}
	if (hasCount()) {
	    serializedSize += CodedOutputStreamMicro.d(4,
		    getCount());
	}
	if (hasScore()) {
	    serializedSize += CodedOutputStreamMicro
		    .computeDoubleSize(5, getScore());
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
		if (!parseUnknownField(
			input, tag)) {
		    return this;
		}
		break;
	    // 10 and 18 are fields 1 and 2 with wire type 2. A repeated tag overwrites the earlier
	    // value.
	    case 10:
		setName(input.readString());
		break;
	    case 18:
		setKind(input.readString());
		break;
	    // Wire types come from the tag's low three bits. 24 = 3 << 3 | 0 and 32 = 4 << 3 | 0 are
	    // varints for the boolean and the int, and 41 = 5 << 3 | 1 is the 64-bit double.
	    case 24:
		setFlag(input.readBool());
		break;
	    case 32:
		setCount(input.f());
		break;
	    case 41:
		setScore(input.readDouble());
	    }
	}
    }
}

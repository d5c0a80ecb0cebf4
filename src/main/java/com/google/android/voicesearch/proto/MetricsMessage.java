/*
 * Carries four optional ints, numbered 1 to 4, in a protobuf-micro message. mergeFromStream maps
 * each varint tag to a setter that stores the value and marks it present. A later occurrence of
 * the same field overwrites the earlier value. The output method and b() test the same four flags
 * in field order, and b() caches the total that a() returns.
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MetricsMessage extends MessageMicro {

	private boolean hasFirstValue;
	private int firstValue = 0;
	private boolean hasSecondValue;
	private int secondValue = 0;
	private boolean hasThirdValue;
	private int thirdValue = 0;
	private boolean hasFourthValue;
	private int fourthValue = 0;
	/**
	 * -1 marks the total as not yet computed. The setters never touch it.
	 */
	private int cachedSize = -1;

	private MetricsMessage setFirstValue(int value) {
		hasFirstValue = true;
		this.firstValue = value;
		return this;
	}

	private MetricsMessage setSecondValue(int value) {
		hasSecondValue = true;
		this.secondValue = value;
		return this;
	}

	private MetricsMessage setThirdValue(int value) {
		hasThirdValue = true;
		this.thirdValue = value;
		return this;
	}

	private MetricsMessage setFourthValue(int value) {
		hasFourthValue = true;
		this.fourthValue = value;
		return this;
	}

	// Reads fields until the end of input or a field that cannot be skipped.
	private MetricsMessage mergeFromStream(
			CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			case 0:
				return this;

			// The tags are the field number times eight with varint wire type 0, so 8, 16, 24 and
			// 32 select fields 1, 2, 3 and 4.
			case 8:
				setFirstValue(input.f());
				break;

			case 16:
				setSecondValue(input.f());
				break;

			case 24:
				setThirdValue(input.f());
				break;

			case 32:
				setFourthValue(input.f());
				break;

			default:
				if (!a(input, i))
					return this;
				break;

			}
		}
	}

	private int getFirstValue() {
		return firstValue;
	}

	private int getSecondValue() {
		return secondValue;
	}

	private int getThirdValue() {
		return thirdValue;
	}

	private int getFourthValue() {
		return fourthValue;
	}

	private boolean hasFirstValue() {
		return hasFirstValue;
	}

	private boolean hasSecondValue() {
		return hasSecondValue;
	}

	private boolean hasThirdValue() {
		return hasThirdValue;
	}

	private boolean hasFourthValue() {
		return hasFourthValue;
	}

	@Override
	public final int a() {
		int i = cachedSize;
		if (i < 0)
			i = b();
		return i;
	}

	@Override
	public final MessageMicro a(
			CodedInputStreamMicro input) {
		return mergeFromStream(input);
	}

	@Override
	public final void a(
			CodedOutputStreamMicro output) throws IOException {
		// A field set to 0 is still passed on once its flag is true, because only the flag is
		// tested, never the value.
		if (hasFirstValue()) {
			output.a(1, getFirstValue());
		}
		if (hasSecondValue()) {
			output.a(2, getSecondValue());
		}
		if (hasThirdValue()) {
			output.a(3, getThirdValue());
		}
		if (hasFourthValue()) {
			output.a(4, getFourthValue());
		}
	}

	@Override
	public final int b() {
		// Adds one term per present field, using the same field numbers as the output method. With
		// no flag set the total is 0.
		int i = 0;
		if (hasFirstValue()) {
			i += CodedOutputStreamMicro.d(1, getFirstValue());
		}
		if (hasSecondValue()) {
			i += CodedOutputStreamMicro.d(2, getSecondValue());
		}
		if (hasThirdValue()) {
			i += CodedOutputStreamMicro.d(3, getThirdValue());
		}
		if (hasFourthValue()) {
			i += CodedOutputStreamMicro.d(4, getFourthValue());
		}
		cachedSize = i;
		return i;
	}
}

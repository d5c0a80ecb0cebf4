/*
 * Holds a message with two optional Measurement sub-messages, at fields 1 and 2. mergeFrom parses
 * each into a new Measurement and stores it through its setter, which also raises the matching has
 * flag. writeTo and b() consult those flags, so a field is written and counted only once it has
 * been set.
 */
package com.google.messages2;

import java.io.IOException;

public final class PairMessage extends com.google.protobuf.micro.MessageMicro {
	private boolean hasFirst;
	private boolean hasSecond;
	private Measurement first = null;
	private Measurement second = null;
	/**
	 * -1 means no size has been computed yet; a() calls b() to fill it, after which it holds the
	 * last computed total.
	 */
	private int cachedSize = -1;

	/**
	 * Null is rejected before the flag is raised, so hasFirst being true always comes with a
	 * non-null first.
	 */
	private PairMessage setFirst(Measurement first) {
		if (first == null) {
			throw new NullPointerException();
		}
		hasFirst = true;
		this.first = first;
		return this;
	}

	private PairMessage setSecond(Measurement second) {
		if (second == null) {
			throw new NullPointerException();
		}
		hasSecond = true;
		this.second = second;
		return this;
	}

	private PairMessage mergeFromStream(com.google.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				// Tag 10 is field 1 with wire type 2 (1*8+2), a length-delimited sub-message; each
				// occurrence replaces the previous first value.
				case 10:
					Measurement measurement = new Measurement();
					input.readMessage(measurement);
					this.setFirst(measurement);
					continue;
				case 18:
					Measurement second = new Measurement();
					input.readMessage(second);
					this.setSecond(second);
					continue;
				default:
					if (!this.parseUnknownField(input, tag)) {
						return this;
					}
			}
		}
	}

	private boolean hasFirstValue() {
		return hasFirst;
	}

	private Measurement getFirst() {
		return first;
	}

	private boolean hasSecondValue() {
		return hasSecond;
	}

	private Measurement getSecond() {
		return second;
	}

	@Override
	public final int a() {
		if (cachedSize < 0) {
			this.b();
		}

		return cachedSize;
	}

	@Override
	public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
		return this.mergeFromStream(input);
	}

	@Override
	public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output) throws IOException {
		if (this.hasFirstValue()) {
			output.b(1, this.getFirst());
		}
		if (this.hasSecondValue()) {
			output.b(2, this.getSecond());
		}
	}

	@Override
	public final int b() {
		int size = 0;
		if (this.hasFirstValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(1, this.getFirst());
		}
		if (this.hasSecondValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(2, this.getSecond());
		}
		this.cachedSize = size;
		return size;
	}
}

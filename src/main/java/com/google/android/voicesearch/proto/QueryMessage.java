/*
 * Parses and emits a protobuf-micro message with ints in fields 1, 2, 3 and 5, a string in field 4
 * and a boolean in field 6. mergeFromStream dispatches each tag to a private setter that stores
 * the value and raises its presence flag. Later occurrences overwrite earlier ones. The output
 * method and b() check those flags in ascending field order, and b() stores its result in
 * cachedSize for a().
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class QueryMessage extends MessageMicro {
	private boolean hasMode;
	private boolean hasCount;
	private boolean hasOffset;
	private boolean hasLabel;
	private boolean hasEnabled;
	private boolean hasLimit;

	/**
	 * mode defaults to 1 rather than 0. While hasMode is false it is neither emitted nor counted.
	 */
	private int mode = 1;
	private int count = 0;
	private int offset = 0;
	private String label = "";
	private boolean enabled = false;
	private int limit = 0;
	/**
	 * Stays -1 until b() runs. Setters and merges leave it unchanged afterwards.
	 */
	private int cachedSize = -1;

	private QueryMessage setMode(int value) {
		hasMode = true;
		mode = value;
		return this;
	}

	private QueryMessage setCount(int value) {
		hasCount = true;
		count = value;
		return this;
	}

	private QueryMessage setOffset(int value) {
		hasOffset = true;
		offset = value;
		return this;
	}

	private QueryMessage setLabel(String value) {
		hasLabel = true;
		label = value;
		return this;
	}

	private QueryMessage setLimit(int value) {
		hasLimit = true;
		limit = value;
		return this;
	}

	private QueryMessage setEnabled(boolean value) {
		hasEnabled = true;
		enabled = value;
		return this;
	}

	// Reads fields until the end of input or a field that cannot be skipped.
	private QueryMessage mergeFromStream(CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			case 0:
				return this;

			case 8:
				setMode(input.f());
				break;

			case 16:
				setCount(input.f());
				break;

			case 24:
				setOffset(input.f());
				break;

			// Tag 34 is field 4 length-delimited (4*8+2). The other cases are varints at n*8: 8,
			// 16, 24, 40 and 48 select fields 1, 2, 3, 5 and 6.
			case 34:
				setLabel(input.i());
				break;

			case 40:
				setLimit(input.f());
				break;

			case 48:
				setEnabled(input.h());
				break;

			default:
				if (!a(input, i))
					return this;
				break;
			}
		}
	}

	private boolean hasMode() {
		return hasMode;
	}

	private int getMode() {
		return mode;
	}

	private int getCount() {
		return count;
	}

	private boolean hasCount() {
		return hasCount;
	}

	private int getOffset() {
		return offset;
	}

	private boolean hasOffset() {
		return hasOffset;
	}

	private String getLabel() {
		return label;
	}

	private boolean hasLabel() {
		return hasLabel;
	}

	private boolean getEnabled() {
		return enabled;
	}

	private boolean hasEnabled() {
		return hasEnabled;
	}

	private int getLimit() {
		return limit;
	}

	private boolean hasLimit() {
		return hasLimit;
	}

	@Override
	public final int a() {
		int i = cachedSize;
		if (i < 0)
			i = b();
		return i;
	}

	@Override
	public final MessageMicro a(CodedInputStreamMicro input) {
		return mergeFromStream(input);
	}

	@Override
	public final void a(CodedOutputStreamMicro output)
			throws IOException {
		// Fields go out in order 1 to 6, each under the same flag that b() checks, so the cached
		// total and the emitted fields stay in step.
		if (hasMode()) {
			output.a(1, getMode());
		}
		if (hasCount()) {
			output.a(2, getCount());
		}
		if (hasOffset()) {
			output.a(3, getOffset());
		}
		if (hasLabel()) {
			output.a(4, getLabel());
		}
		if (hasLimit()) {
			output.a(5, getLimit());
		}
		if (hasEnabled()) {
			output.a(6, getEnabled());
		}
	}

	@Override
	public final int b() {
		int i = 0;
		if (hasMode()) {
			i += CodedOutputStreamMicro.d(1, getMode());
		}
		if (hasCount()) {
			i += CodedOutputStreamMicro.d(2, getCount());
		}
		if (hasOffset()) {
			i += CodedOutputStreamMicro.d(3, getOffset());
		}
		if (hasLabel()) {
			i += CodedOutputStreamMicro.b(4, getLabel());
		}
		if (hasLimit()) {
			i += CodedOutputStreamMicro.d(5, getLimit());
		}
		if (hasEnabled()) {
			i += CodedOutputStreamMicro.b(6, getEnabled());
		}
		cachedSize = i;
		return i;
	}
}

/*
 * Keeps a repeated int as field 1 of a protobuf-micro message. It adds one list entry per field-1
 * occurrence and passes each entry back as its own field-1 record, in list order. b() caches its
 * total for a().
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PackedIntMessage extends MessageMicro {
	/**
	 * Shared immutable empty list until the first addNumber replaces it with an ArrayList.
	 */
	private List<Integer> numbers = Collections.emptyList();
	private int cachedSize = -1;

	private PackedIntMessage addNumber(int value) {
		if (numbers.isEmpty())
			numbers = new ArrayList();
		numbers.add(Integer.valueOf(value));
		return this;
	}

	// Reads fields until the end of input or a field that cannot be skipped.
	private PackedIntMessage mergeFromStream(CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			case 0:
				return this;

			case 8:
				addNumber(input.f());
				break;

			default:
				if (!a(input, i))
					return this;
				break;
			}
		}
	}

	private List<Integer> getNumbers() {
		return numbers;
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
		Iterator iterator = getNumbers().iterator();
		while (iterator.hasNext()) {
			Integer value = (Integer) iterator.next();
			output.a(1, value.intValue());
		}
	}

	@Override
	public final int b() {
		Iterator iterator = getNumbers().iterator();
		int i = 0;
		while (iterator.hasNext()) {
			Integer value = (Integer) iterator.next();
			i += CodedOutputStreamMicro.a(value.intValue());
		}
		// The 1 per element covers that element's own tag: tag 8 for field 1 fits in one varint
		// byte, so three elements add 3 on top of their value sizes.
		int j = i + (1 * getNumbers().size());
		cachedSize = j;
		return j;
	}
}

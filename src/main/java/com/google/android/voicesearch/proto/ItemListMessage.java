/*
 * Holds a protobuf-micro message with an optional string in field 1 and a repeated list of
 * EnvelopeMessage entries in field 2. mergeFromStream appends one parsed EnvelopeMessage per
 * field-2 occurrence, keeping wire order. The output method and b() walk the list in that same
 * order.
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

public final class ItemListMessage extends MessageMicro {
	private boolean hasName;

	private String name = "";
	/**
	 * Starts as the shared immutable empty list. addItem swaps in an ArrayList before the first
	 * add, because the empty list rejects additions.
	 */
	private List<EnvelopeMessage> items = Collections.emptyList();
	private int cachedSize = -1;

	private ItemListMessage setName(String value) {
		hasName = true;
		name = value;
		return this;
	}

	private ItemListMessage addItem(EnvelopeMessage item) {
		if (item == null) {
			throw new NullPointerException();
		}
		if (items.isEmpty())
			items = new ArrayList();
		items.add(item);
		return this;
	}

	// Reads fields until the end of input or a field that cannot be skipped.
	private ItemListMessage mergeFromStream(CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			case 0:
				return this;

			// Tag 10 is field 1 length-delimited (1*8+2). Tag 18 is field 2 length-delimited
			// (2*8+2).
			case 10:
				setName(input.i());
				break;

			case 18:
				EnvelopeMessage item = new EnvelopeMessage();
				input.a(item);
				addItem(item);
				break;

			default:
				if (!a(input, i))
					return this;
				break;
			}
		}
	}

	private String getName() {
		return name;
	}

	private boolean hasName() {
		return hasName;
	}

	private List<EnvelopeMessage> getItems() {
		return items;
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
		if (hasName()) {
			output.a(1, getName());
		}
		// Each item goes out as its own field-2 record, so three items give three records. An
		// empty list adds nothing after the name.
		Iterator iterator = getItems().iterator();
		while (iterator.hasNext()) {
			EnvelopeMessage item = (EnvelopeMessage) iterator.next();
			output.b(2, item);
		}
	}

	@Override
	public final int b() {
		int i = 0;
		if (hasName()) {
			i = 0 + CodedOutputStreamMicro.b(1, getName());
		}
		Iterator iterator = getItems().iterator();
		while (iterator.hasNext()) {
			EnvelopeMessage item = (EnvelopeMessage) iterator.next();
			i += CodedOutputStreamMicro.d(2, item);
		}
		cachedSize = i;
		return i;
	}
}

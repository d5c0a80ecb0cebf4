/*
 * Holds a message with a repeated list of Place entries at field 1 and an optional FlaggedValue
 * header at field 2. mergeFrom dispatches each tag to addEntry or setHeader, keeping entries in
 * the order they arrive. writeTo and b() walk the same fields in the same order, so the size b()
 * caches in cachedSize matches what writeTo emits.
 */
package com.google.messages2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Envelope extends com.google.protobuf.micro.MessageMicro {
	private boolean hasHeader;
	/**
	 * Begins as the immutable empty list; addEntry replaces it with an ArrayList before the first
	 * add.
	 */
	private List entries = Collections.emptyList();
	private FlaggedValue header = null;
	private int cachedSize = -1;

	private Envelope setHeader(FlaggedValue header) {
		if (header == null) {
			throw new NullPointerException();
		}
		hasHeader = true;
		this.header = header;
		return this;
	}

	private Envelope addEntry(Place entry) {
		if (entry == null) {
			throw new NullPointerException();
		}
		if (entries.isEmpty()) {
			entries = new ArrayList();
		}
		entries.add(entry);
		return this;
	}

	private Envelope mergeFromStream(com.google.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 10:
					Place entry = new Place();
					input.readMessage(entry);
					this.addEntry(entry);
					continue;
				// Tag 18 is field 2 with wire type 2 (2*8+2); a second header in the stream
				// replaces the first.
				case 18:
					FlaggedValue header = new FlaggedValue();
					input.readMessage(header);
					this.setHeader(header);
					continue;
				default:
					// Unknown tags are skipped through parseUnknownField; when it returns false,
					// parsing stops and the fields read so far are kept.
					if (!this.parseUnknownField(input, tag)) {
						return this;
					}
			}
		}
	}

	private List getEntries() {
		return entries;
	}

	private boolean hasHeaderValue() {
		return hasHeader;
	}

	private FlaggedValue getHeader() {
		return header;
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
		Iterator i = this.getEntries().iterator();
		while (i.hasNext()) {
			Place j = (Place) i.next();
			output.b(1, j);
		}
		if (this.hasHeaderValue()) {
			output.b(2, this.getHeader());
		}
	}

	@Override
	public final int b() {
		int size = 0;
		Iterator i = this.getEntries().iterator();
		while (i.hasNext()) {
			Place j = (Place) i.next();
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(1, j);
		}
		if (this.hasHeaderValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(2, this.getHeader());
		}
		this.cachedSize = size;
		return size;
	}
}

/*
 * Holds a message with an optional Settings2 head at field 1 and a repeated list of Record items
 * at field 2. Parsing in mergeFrom feeds setHead and addItem. writeTo writes the head before the
 * items, and b() adds up the same fields, caching the total so a() can reuse it until b() runs
 * again.
 */
package com.google.messages2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Group extends com.google.protobuf.micro.MessageMicro {
	private boolean hasHead;
	private Settings2 head = null;
	/**
	 * Shared immutable empty list until addItem installs an ArrayList; item order follows the
	 * order of tag 18 occurrences in the input.
	 */
	private List items = Collections.emptyList();
	private int cachedSize = -1;

	/**
	 * Rejects null, so writeTo and b() never meet a null element in items.
	 */
	private Group addItem(Record item) {
		if (item == null) {
			throw new NullPointerException();
		}
		if (items.isEmpty()) {
			items = new ArrayList();
		}
		items.add(item);
		return this;
	}

	private Group setHead(Settings2 head) {
		if (head == null) {
			throw new NullPointerException();
		}
		hasHead = true;
		this.head = head;
		return this;
	}

	private Group mergeFromStream(com.google.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 10:
					Settings2 head = new Settings2();
					input.readMessage(head);
					this.setHead(head);
					continue;
				case 18:
					Record item = new Record();
					input.readMessage(item);
					this.addItem(item);
					continue;
				default:
					if (!this.parseUnknownField(input, tag)) {
						return this;
					}
			}
		}
	}

	private boolean hasHeadValue() {
		return hasHead;
	}

	private Settings2 getHead() {
		return head;
	}

	private List getItems() {
		return items;
	}

	@Override
	public final int a() {
		// Lazily computes the size on first call; because setters leave cachedSize alone, changes
		// made after that are not reflected until b() is called.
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
		if (this.hasHeadValue()) {
			output.b(1, this.getHead());
		}
		Iterator i = this.getItems().iterator();
		while (i.hasNext()) {
			Record j = (Record) i.next();
			output.b(2, j);
		}
	}

	@Override
	public final int b() {
		int size = 0;
		if (this.hasHeadValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(1, this.getHead());
		}
		Iterator i = this.getItems().iterator();
		while (i.hasNext()) {
			Record j = (Record) i.next();
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(2, j);
		}
		this.cachedSize = size;
		return size;
	}
}

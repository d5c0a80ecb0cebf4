/*
 * Holds a protobuf-micro message with two optional Settings2 sub-messages at fields 1 and 2 and a
 * repeated list of Group messages at field 3. mergeFrom reads tags in a loop and routes each known
 * tag to a setter or to addGroup. b() sums the encoded size of every present field and caches it,
 * and a() returns that cache, computing it on first use. writeTo emits the fields in field-number
 * order, and the has flags decide which singular fields are written and counted.
 */
package com.google.messages2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Bundle2 extends com.google.protobuf.micro.MessageMicro {
	private boolean hasFirst;
	private boolean hasSecond;
	private Settings2 first = null;
	private Settings2 second = null;
	/**
	 * Starts as the shared immutable empty list; addGroup swaps in an ArrayList on the first add,
	 * since adding to the empty list would throw.
	 */
	private List groups = Collections.emptyList();
	/**
	 * -1 marks the size as not yet computed; setters do not reset it, so after later changes a()
	 * returns the size from the last b() call.
	 */
	private int cachedSize = -1;

	private Bundle2 addGroup(Group group) {
		if (group == null) {
			throw new NullPointerException();
		}
		if (groups.isEmpty()) {
			groups = new ArrayList();
		}
		groups.add(group);
		return this;
	}

	private Bundle2 setFirst(Settings2 first) {
		if (first == null) {
			throw new NullPointerException();
		}
		hasFirst = true;
		this.first = first;
		return this;
	}

	private Bundle2 setSecond(Settings2 second) {
		if (second == null) {
			throw new NullPointerException();
		}
		hasSecond = true;
		this.second = second;
		return this;
	}

	private Bundle2 mergeFromStream(com.google.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				// Tag 10 is field 1 with wire type 2 (1*8+2); a repeated occurrence replaces the
				// earlier Settings2 rather than merging into it.
				case 10:
					Settings2 first = new Settings2();
					input.readMessage(first);
					this.setFirst(first);
					continue;
				case 18:
					Settings2 second = new Settings2();
					input.readMessage(second);
					this.setSecond(second);
					continue;
				case 26:
					Group group = new Group();
					input.readMessage(group);
					this.addGroup(group);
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

	private Settings2 getFirst() {
		return first;
	}

	private boolean hasSecondValue() {
		return hasSecond;
	}

	private Settings2 getSecond() {
		return second;
	}

	private List getGroups() {
		return groups;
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
		Iterator i = this.getGroups().iterator();
		while (i.hasNext()) {
			Group j = (Group) i.next();
			output.b(3, j);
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
		Iterator i = this.getGroups().iterator();
		while (i.hasNext()) {
			Group j = (Group) i.next();
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(3, j);
		}
		this.cachedSize = size;
		return size;
	}
}

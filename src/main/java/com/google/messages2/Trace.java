/*
 * Holds an optional head Measurement (field 1), an optional int count (field 2) and a repeated
 * list of Envelope messages (field 3) in protobuf form. mergeFrom fills them from the input.
 * writeTo emits head, then count, then each list element in insertion order. b() sizes the same
 * fields and stores the result in cachedSize for a().
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Trace extends com.google.protobuf.micro.MessageMicro {
    private boolean hasHead;
    private Measurement head = null;
    /**
     * Begins as the immutable empty list. addItem installs an ArrayList on the first Envelope,
     * because the empty list throws on add.
     */
    private List items = Collections.emptyList();
    private boolean hasCount;
    private int count = 0;
    /**
     * -1 marks an uncomputed size. After b() runs, later setHead, addItem or setCount calls do not
     * clear it.
     */
    private int cachedSize = -1;

    private Trace setHead(Measurement value) {
	if (value == null) {
	    throw new NullPointerException();
	}
	hasHead = true;
	head = value;
	return this;
    }

    private boolean hasHead() {
	return hasHead;
    }

    private Measurement getHead() {
	return head;
    }

    private Trace addItem(Envelope value) {
	if (value == null) {
	    throw new NullPointerException();
	}
	if (items.isEmpty()) {
	    items = new ArrayList();
	}
	items.add(value);
	return this;
    }

    private List getItems() {
	return items;
    }

    private Trace setCount(int value) {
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
	if (hasHead()) {
	    output.b(1, getHead());
	}
	if (hasCount()) {
	    output.a(2, getCount());
	}
	Iterator i = getItems().iterator();
	while (i.hasNext()) {
	    Envelope element = (Envelope) i.next();
	    output.b(3, element);
	}
    }

    @Override
    public final int b() {
	int serializedSize = 0;
	if (hasHead()) {
	    serializedSize += CodedOutputStreamMicro.d(1,
		    getHead());
	}
	if (hasCount()) {
	    serializedSize += CodedOutputStreamMicro.d(2,
		    getCount());
	}
	Iterator i = getItems().iterator();
	while (i.hasNext()) {
	    Envelope element = (Envelope) i.next();
	    serializedSize += CodedOutputStreamMicro.d(3,
		    element);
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
	    // Tag 10 is field 1 with wire type 2 and replaces any earlier head. Tag 16 is field 2 with
	    // varint wire type (2 << 3 | 0). Tag 26 is field 3 with wire type 2 and appends one
	    // Envelope per occurrence.
	    case 10:
		Measurement value = new Measurement();
		input.readMessage(value);
		setHead(value);
		break;
	    case 16:
		setCount(input.f());
		break;
	    case 26:
		Envelope value1 = new Envelope();
		input.readMessage(value1);
		addItem(value1);
	    }
	}
    }
}

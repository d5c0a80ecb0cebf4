/*
 * Wraps a repeated list of Document4 messages stored under field 2, with no other fields.
 * mergeFrom appends one Document4 per tag 18, and writeTo emits the list in insertion order. b()
 * sums the encoded sizes into cachedSize, which a() reuses while it is not negative.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Container extends MessageMicro {
    private List items;
    private int cachedSize;

    public Container() {
	// The immutable empty list is replaced by an ArrayList on the first addItem. A cachedSize of
	// -1 tells a() that b() has not run yet.
	items = Collections.emptyList();
	cachedSize = -1;
    }

    private Container addItem(Document4 item) {
	if (item == null) {
	    throw new NullPointerException();
	}
	if (items.isEmpty()) {
	    items = new ArrayList();
	}
	items.add(item);
	return this;
    }

    private List getItems() {
	return items;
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
	Iterator i = getItems().iterator();
	while (i.hasNext()) {
	    Document4 element = (Document4) i.next();
	    output.b(2, element);
	}
    }

    @Override
    public final int b() {
	int serializedSize = 0;
	Iterator i = this.getItems().iterator();
	while (i.hasNext()) {
	    Document4 element = (Document4) i.next();
	    serializedSize += CodedOutputStreamMicro.d(2,
		    element);
	}
	this.cachedSize = serializedSize;
	return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
	while (true) {
	    int tag = input.a();
	    switch (tag) {
	    case 0:
		return this;
	    default:
		if (!this
			.parseUnknownField(input, tag)) {
		    return this;
		}
		break;
	    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), which matches the field number writeTo
	    // uses. An unknown tag that parseUnknownField rejects ends the parse.
	    case 18:
		Document4 value = new Document4();
		input.readMessage(value);
		addItem(value);
	    }
	}
    }
}

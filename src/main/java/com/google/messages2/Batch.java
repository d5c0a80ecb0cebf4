/*
 * Holds a repeated list of Measurement messages and an optional name string, and converts them to
 * and from the protobuf wire format. mergeFrom fills the fields from a CodedInputStreamMicro. b()
 * sums the encoded size and stores it in cachedSize, and a() returns that stored size. writeTo
 * emits every list element as field 1 and then the name as field 2.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Batch extends com.google.protobuf.micro.MessageMicro {
    /**
     * Starts as the shared immutable empty list. addItem swaps in an ArrayList on the first add,
     * because adding to the empty list would throw UnsupportedOperationException.
     */
    private List items = Collections.emptyList();
    private boolean hasName;
    private String name = "";
    /**
     * -1 means the size has not been computed yet. After b() has run, a() keeps returning that
     * total even after later addItem or setName calls, since neither resets it.
     */
    private int cachedSize = -1;

    private Batch addItem(Measurement value) {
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

    private Batch setName(String value) {
	hasName = true;
	name = value;
	return this;
    }

    private boolean hasName() {
	return hasName;
    }

    private String getName() {
	return name;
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
	    Measurement element = (Measurement) i
		    .next();
	    output.b(1, element);
	}
	if (hasName()) {
	    output.writeString(2, getName());
	}
    }

    @Override
    public final int b() {
	int serializedSize = 0;
	Iterator i = getItems().iterator();
	while (i.hasNext()) {
	    Measurement element = (Measurement) i.next();
	    serializedSize += CodedOutputStreamMicro.d(1,
		    element);
	}
	if (hasName()) {
	    serializedSize += CodedOutputStreamMicro.computeStringSize(2,
		    getName());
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
		if (!parseUnknownField(
			input, tag)) {
		    return this;
		}
		break;
	    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), so each occurrence appends one more
	    // Measurement. Tag 18 below is field 2, and the last name read wins.
	    case 10:
		Measurement value = new Measurement();
		input
			.readMessage(value);
		addItem(value);
		break;
	    case 18:
		setName(input.readString());
	    }
	}
    }
}

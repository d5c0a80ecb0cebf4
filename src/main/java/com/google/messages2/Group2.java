/*
 * Holds two optional strings, key (field 1) and value (field 2), plus a repeated list of Record2
 * entries (field 3), and maps them to the protobuf wire format. Each has-flag is set only by its
 * setter. writeTo and b() include a field only when its flag is set, so a key set to the empty
 * string is still written. b() stores its total in cachedSize, and a() returns it without
 * recomputing once it is zero or more.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Group2 extends com.google.protobuf.micro.MessageMicro {
    private boolean hasKey;
    private String key = "";
    private boolean hasValue;
    private String value = "";
    private List entries;
    private int cachedSize;

    public Group2() {
	entries = Collections.emptyList();
	cachedSize = -1;
    }

    private Group2 setKey(String text) {
	hasKey = true;
	key = text;
	return this;
    }

    private boolean hasKey() {
	return hasKey;
    }

    private String getKey() {
	return key;
    }

    private Group2 setValue(String text) {
	hasValue = true;
	value = text;
	return this;
    }

    private boolean hasValue() {
	return hasValue;
    }

    private String getValue() {
	return value;
    }

    private Group2 addEntry(Record2 entry) {
	if (entry == null) {
	    throw new NullPointerException();
	}
	// Replaces the immutable empty list installed by the constructor on the first entry, since add
	// on that list would throw.
	if (entries.isEmpty()) {
	    entries = new ArrayList();
	}
	entries.add(entry);
	return this;
    }

    private List getEntries() {
	return entries;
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
	if (hasKey()) {
	    output.writeString(1, getKey());
	}
	if (hasValue()) {
	    output.writeString(2, getValue());
	}
	Iterator i = getEntries().iterator();
	while (i.hasNext()) {
	    Record2 element = ((Record2) i.next());
	    output.b(3, element);
	}
    }

    @Override
    public final int b() {
	int serializedSize = 0;
	if (hasKey()) {
	    serializedSize += CodedOutputStreamMicro.computeStringSize(1,
		    getKey());
	}
	if (hasValue()) {
	    serializedSize += CodedOutputStreamMicro.computeStringSize(2,
		    getValue());
	}
	Iterator i = getEntries().iterator();
	while (i.hasNext()) {
	    Record2 element = ((Record2) i.next());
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
		if (!parseUnknownField(
			input, tag)) {
		    return this;
		}
		break;
	    // Tags are field << 3 | wire type: 10, 18 and 26 are fields 1, 2 and 3, all
	    // length-delimited. Repeated key or value tags overwrite the earlier value, while each tag
	    // 26 appends a new Record2.
	    case 10:
		this.setKey(input.readString());
		break;
	    case 18:
		this.setValue(input.readString());
		break;
	    case 26:
		Record2 value = new Record2();
		input.readMessage(value);
		this.addEntry(value);
	    }
	}
    }
}

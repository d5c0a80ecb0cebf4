/*
 * Holds an id, a type, a repeated list of string tags, a repeated list of int codes, a value
 * string and an enabled flag, encoded as protobuf fields 1, 2, 4, 5, 6 and 7. mergeFields
 * dispatches each incoming tag to a setter or an add method. Repeated fields grow in arrival
 * order, while singular ones keep the last value seen. writeTo emits each set singular field and
 * every list element. b() totals the same fields in the same order and stores the total in
 * cachedSize for a().
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LayoutSummary extends MessageMicro {
	private String getId() {
		return this.id;
	}

	private boolean hasId() {
		return this.hasId;
	}

	private String getType() {
		return this.type;
	}

	private boolean hasType() {
		return this.hasType;
	}

	private List getTags() {
		return this.tags;
	}

	private List getCodes() {
		return this.codes;
	}

	private String getValue() {
		return this.value;
	}

	private boolean hasValue() {
		return this.hasValue;
	}

	private boolean getEnabled() {
		return this.enabled;
	}

	private boolean hasEnabled() {
		return this.hasEnabled;
	}

	private LayoutSummary addCode(int code) {
		if (this.codes.isEmpty()) {
			this.codes = new ArrayList();
		}
		this.codes.add(Integer.valueOf(code));
		return this;
	}

	/**
	 * hasEnabled becomes true even for false, so setEnabled(false) still causes writeTo to emit
	 * field 7.
	 */
	private LayoutSummary setEnabled(boolean enabled) {
		this.hasEnabled = true;
		this.enabled = enabled;
		return this;
	}

	private LayoutSummary setId(String id) {
		this.hasId = true;
		this.id = id;
		return this;
	}

	private LayoutSummary setValue(String value) {
		this.hasValue = true;
		this.value = value;
		return this;
	}

	// Reads fields until tag 0 or a field that cannot be skipped.
	private LayoutSummary mergeFields(CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			// Wire types differ by case. 10, 18, 34 and 50 are length-delimited (field*8 + 2),
			// while 40 = 5*8 + 0 and 56 = 7*8 + 0 are varint tags whose values go to addCode and
			// setEnabled.
			case 10:
				setId(input.i());
				break;
			case 18:
				setType(input.i());
				break;
			case 34:
				addTag(input.i());
				break;
			case 40:
				addCode(input.f());
				break;
			case 50:
				setValue(input.i());
				break;
			case 56:
				setEnabled(input.h());
				break;
			default:
				if (!parseUnknownField(input, tag)) {
					return this;
				}
				break;
			}
		}
	}

	@Override
	public final int a() {
		if (this.cachedSize < 0) {
			b();
		}
		return this.cachedSize;
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
		return mergeFields(input);
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (hasId()) {
			output.writeString(1, getId());
		}
		if (hasType()) {
			output.writeString(2, getType());
		}
		// Each tag string is written as its own field-4 entry rather than as one combined field,
		// which is why b() adds one tag byte per element.
		Iterator tagIterator = getTags().iterator();
		while (tagIterator.hasNext()) {
			String tag = (String) tagIterator.next();
			output.writeString(4, tag);
		}
		Iterator codeIterator = getCodes().iterator();
		while (codeIterator.hasNext()) {
			Integer code = (Integer) codeIterator.next();
			output.a(5, code.intValue());
		}
		if (hasValue()) {
			output.writeString(6, getValue());
		}
		if (hasEnabled()) {
			output.writeBool(7, getEnabled());
		}
	}

	@Override
	public final int b() {
		int size = 0;
		if (hasId()) {
			size = 0 + CodedOutputStreamMicro.computeStringSize(1, getId());
		}
		if (hasType()) {
			size += CodedOutputStreamMicro.computeStringSize(2, getType());
		}
		// dataSize sums only the string bodies with their length prefixes; the field tags are
		// added after the loop. For example, tags "ab" and "c" give 3 + 2 = 5 data bytes, plus 2
		// tag bytes, for 7 in total.
		int dataSize = 0;
		Iterator tagIterator = getTags().iterator();
		while (tagIterator.hasNext()) {
			String tag = (String) tagIterator.next();
			dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(tag);
		}
		// One tag byte per repeated element.
		size = (size + dataSize) + (getTags().size() * 1);
		dataSize = 0;
		Iterator codeIterator = getCodes().iterator();
		while (codeIterator.hasNext()) {
			Integer code = (Integer) codeIterator.next();
			dataSize += CodedOutputStreamMicro.a(code.intValue());
		}
		// Codes are counted the same way: the sum of CodedOutputStreamMicro.a over the values,
		// plus one byte for each tag 40, which is below 128 and so fits in one byte.
		size = (size + dataSize) + (getCodes().size() * 1);
		if (hasValue()) {
			size += CodedOutputStreamMicro.computeStringSize(6, getValue());
		}
		if (hasEnabled()) {
			size += CodedOutputStreamMicro.computeBoolSize(7, getEnabled());
		}
		this.cachedSize = size;
		return size;
	}

	private boolean hasId = false;
	private String id = "";
	private boolean hasType = false;
	private String type = "";
	private List tags;
	private List codes;
	private boolean hasValue = false;
	private String value = "";
	private boolean hasEnabled = false;
	private boolean enabled = false;
	private int cachedSize;

	/**
	 * cachedSize -1 means not yet computed, so the first a() call runs b().
	 */
	public LayoutSummary() {
		this.tags = Collections.emptyList();
		this.codes = Collections.emptyList();
		this.cachedSize = -1;
	}

	private LayoutSummary setType(String type) {
		this.hasType = true;
		this.type = type;
		return this;
	}

	/**
	 * Rejects null, unlike addCode, which takes a primitive. isEmpty() is true only while tags
	 * still holds the immutable empty list set in the constructor.
	 */
	private LayoutSummary addTag(String tag) {
		if (tag == null) {
			throw new NullPointerException();
		}
		if (this.tags.isEmpty()) {
			this.tags = new ArrayList();
		}
		this.tags.add(tag);
		return this;
	}
}

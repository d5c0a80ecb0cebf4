/*
 * Holds a message with twelve fields. The singular ints are type, flags, count and offset; the
 * singular strings are name and label; the singular sub-messages are extra (CounterRecord) and
 * detail (Step); and the repeated fields are names (strings), codes and values (ints) and steps
 * (Text). mergeFromStream routes each tag to a setter or adder, writeTo emits the fields in
 * field-number order, and b() computes the matching encoded size and caches it for a(). Only
 * singular fields whose has flag is raised, and only the elements actually in each list, are
 * written or counted.
 */
package com.google.messages2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Record extends com.google.protobuf.micro.MessageMicro {
	/**
	 * Each has flag is raised only by its setter and decides whether the field is written and
	 * sized; a default value is not written unless its setter was called.
	 */
	private boolean hasType;
	private boolean hasFlags;
	private boolean hasLabel;
	private boolean hasDetail;
	private boolean hasName;
	private boolean hasExtra;
	private boolean hasCount;
	private boolean hasOffset;
	private int type = 0;
	private int flags = 0;
	/**
	 * Each list starts as the shared immutable empty list and is replaced by an ArrayList on its
	 * first add; codes and values hold boxed Integers.
	 */
	private List names = Collections.emptyList();
	private List codes = Collections.emptyList();
	private List steps = Collections.emptyList();
	/**
	 * Strings default to empty and ints to 0, which is what the getters return while the matching
	 * has flag is false.
	 */
	private String label = "";
	private List values = Collections.emptyList();
	private Step detail = null;
	private String name = "";
	private CounterRecord extra = null;
	private int count = 0;
	private int offset = 0;
	/**
	 * -1 until b() runs; setters do not reset it.
	 */
	private int cachedSize = -1;

	private Record setType(int type) {
		hasType = true;
		this.type = type;
		return this;
	}

	private Record setDetail(Step detail) {
		if (detail == null) {
			throw new NullPointerException();
		}
		hasDetail = true;
		this.detail = detail;
		return this;
	}

	private Record addStep(Text step) {
		if (step == null) {
			throw new NullPointerException();
		}
		if (steps.isEmpty()) {
			steps = new ArrayList();
		}
		steps.add(step);
		return this;
	}

	private Record setExtra(CounterRecord extra) {
		if (extra == null) {
			throw new NullPointerException();
		}
		hasExtra = true;
		this.extra = extra;
		return this;
	}

	private Record addName(String name) {
		if (name == null) {
			throw new NullPointerException();
		}
		if (names.isEmpty()) {
			names = new ArrayList();
		}
		names.add(name);
		return this;
	}

	private Record setFlags(int flags) {
		hasFlags = true;
		this.flags = flags;
		return this;
	}

	private Record addCode(int code) {
		if (codes.isEmpty()) {
			codes = new ArrayList();
		}
		codes.add(Integer.valueOf(code));
		return this;
	}

	private Record setName(String name) {
		hasName = true;
		this.name = name;
		return this;
	}

	private int getType() {
		return type;
	}

	private Record addValue(int value) {
		if (values.isEmpty()) {
			values = new ArrayList();
		}
		values.add(Integer.valueOf(value));
		return this;
	}

	private Record setCount(int count) {
		hasCount = true;
		this.count = count;
		return this;
	}

	private boolean hasTypeValue() {
		return hasType;
	}

	private int getFlags() {
		return flags;
	}

	private Record setOffset(int offset) {
		hasOffset = true;
		this.offset = offset;
		return this;
	}

	private boolean hasFlagsValue() {
		return hasFlags;
	}

	private List getNames() {
		return names;
	}

	private List getCodes() {
		return codes;
	}

	private List getSteps() {
		return steps;
	}

	private String getLabel() {
		return label;
	}

	private boolean hasLabelValue() {
		return hasLabel;
	}

	private List getValues() {
		return values;
	}

	private boolean hasDetailValue() {
		return hasDetail;
	}

	private Step getDetail() {
		return detail;
	}

	private String getName() {
		return name;
	}

	private boolean hasNameValue() {
		return hasName;
	}

	private boolean hasExtraValue() {
		return hasExtra;
	}

	private CounterRecord getExtra() {
		return extra;
	}

	private int getCount() {
		return count;
	}

	private boolean hasCountValue() {
		return hasCount;
	}

	private int getOffset() {
		return offset;
	}

	private boolean hasOffsetValue() {
		return hasOffset;
	}

	private Record mergeFromStream(com.google.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				// Varint tags are field*8 + 0, so 8, 16, 32, 48, 72 and 80 are fields 1, 2, 4, 6,
				// 9 and 10. Length-delimited tags are field*8 + 2, so 26, 58, 66, 90, 98 and 106
				// are fields 3, 7, 8, 11, 12 and 13.
				case 8:
					this.setType(input.f());
					continue;
				case 16:
					this.setFlags(input.f());
					continue;
				case 26:
					this.addName(input.i());
					continue;
				case 32:
					// Each tag-32 occurrence appends one code, so codes keep their input order.
					this.addCode(input.f());
					continue;
				case 48:
					this.addValue(input.f());
					continue;
				case 58:
					this.setName(input.i());
					continue;
				case 66:
					CounterRecord extra = new CounterRecord();
					input.readMessage(extra);
					this.setExtra(extra);
					continue;
				case 72:
					this.setCount(input.f());
					continue;
				case 80:
					this.setOffset(input.f());
					continue;
				case 90:
					Step detail = new Step();
					input.readMessage(detail);
					this.setDetail(detail);
					continue;
				case 98:
					Text step = new Text();
					input.readMessage(step);
					this.addStep(step);
					continue;
				case 106:
					this.setLabel(input.i());
					continue;
				default:
					// Tags not listed, including any for field 5, go to parseUnknownField; a false
					// result ends parsing with the fields read so far kept.
					if (!this.parseUnknownField(input, tag)) {
						return this;
					}
			}
		}
	}

	/**
	 * Reached from tag 106 in mergeFromStream; it raises hasLabel so writeTo emits field 13.
	 */
	private Record setLabel(String label) {
		hasLabel = true;
		this.label = label;
		return this;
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
		// Fields are written in ascending field-number order, and repeated fields once per
		// element, so the output matches the layout b() measures.
		if (this.hasTypeValue()) {
			output.a(1, this.getType());
		}
		if (this.hasFlagsValue()) {
			output.a(2, this.getFlags());
		}
		Iterator nameIterator = this.getNames().iterator();
		while (nameIterator.hasNext()) {
			String j = (String) nameIterator.next();
			output.writeString(3, j);
		}
		Iterator codeIterator = this.getCodes().iterator();
		while (codeIterator.hasNext()) {
			Integer j = (Integer) codeIterator.next();
			output.a(4, j.intValue());
		}
		Iterator valueIterator = this.getValues().iterator();
		while (valueIterator.hasNext()) {
			Integer j = (Integer) valueIterator.next();
			output.a(6, j.intValue());
		}
		if (this.hasNameValue()) {
			output.writeString(7, this.getName());
		}
		if (this.hasExtraValue()) {
			output.b(8, this.getExtra());
		}
		if (this.hasCountValue()) {
			output.a(9, this.getCount());
		}
		if (this.hasOffsetValue()) {
			output.a(10, this.getOffset());
		}
		if (this.hasDetailValue()) {
			output.b(11, this.getDetail());
		}
		Iterator stepIterator = this.getSteps().iterator();
		while (stepIterator.hasNext()) {
			Text j = (Text) stepIterator.next();
			output.b(12, j);
		}
		if (this.hasLabelValue()) {
			output.writeString(13, this.getLabel());
		}
	}

	@Override
	public final int b() {
		int size = 0;
		if (this.hasTypeValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(1, this.getType());
		}
		if (this.hasFlagsValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(2, this.getFlags());
		}
		// Repeated strings are sized without tags here, and one byte per element is added
		// afterwards for the tags, because field 3 with wire type 2 gives tag 26, which fits in
		// one varint byte. Two ASCII names of 3 and 5 characters give (1+3)+(1+5) plus 2, that is
		// 12 bytes.
		int nameSize = 0;
		Iterator nameIterator = this.getNames().iterator();
		while (nameIterator.hasNext()) {
			String name = (String) nameIterator.next();
			nameSize += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSizeNoTag(name);
		}
		size += nameSize;
		size += this.getNames().size() * 1;
		// Codes and values get the same treatment: the per-element size from
		// CodedOutputStreamMicro.a plus one tag byte each, since tags 32 and 48 are both below
		// 128.
		int codeSize = 0;
		Iterator codeIterator = this.getCodes().iterator();
		while (codeIterator.hasNext()) {
			Integer code = (Integer) codeIterator.next();
			codeSize += com.google.protobuf.micro.CodedOutputStreamMicro.a(code.intValue());
		}
		size += codeSize;
		size += this.getCodes().size() * 1;
		int valueSize = 0;
		Iterator valueIterator = this.getValues().iterator();
		while (valueIterator.hasNext()) {
			Integer value = (Integer) valueIterator.next();
			valueSize += com.google.protobuf.micro.CodedOutputStreamMicro.a(value.intValue());
		}
		size += valueSize;
		size += this.getValues().size() * 1;
		if (this.hasNameValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(7, this.getName());
		}
		if (this.hasExtraValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(8, this.getExtra());
		}
		if (this.hasCountValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(9, this.getCount());
		}
		if (this.hasOffsetValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(10, this.getOffset());
		}
		if (this.hasDetailValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(11, this.getDetail());
		}
		Iterator stepIterator = this.getSteps().iterator();
		while (stepIterator.hasNext()) {
			Text j = (Text) stepIterator.next();
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(12, j);
		}
		if (this.hasLabelValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(13, this.getLabel());
		}
		// Stores the total so a() can return it without recomputing; the value stays until b()
		// runs again.
		this.cachedSize = size;
		return size;
	}
}

/*
 * Holds a message of two optional strings, value at field 1 and detail at field 2. mergeFromStream
 * stores each through its setter, which raises the matching has flag. writeTo and b() include a
 * string only when its flag is set, so an explicitly set empty string is still written while an
 * unset one is not.
 */
package com.google.messages2;

import java.io.IOException;

public final class Text extends com.google.protobuf.micro.MessageMicro {
	private boolean hasValue;
	private boolean hasDetail;
	private String value = "";
	private String detail = "";
	private int cachedSize = -1;

	private Text setValue(String value) {
		hasValue = true;
		this.value = value;
		return this;
	}

	private Text setDetail(String detail) {
		hasDetail = true;
		this.detail = detail;
		return this;
	}

	private Text mergeFromStream(com.google.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				// Tags 10 and 18 are fields 1 and 2 with wire type 2 (field*8+2); a repeated tag
				// overwrites the earlier string.
				case 10:
					this.setValue(input.i());
					continue;
				case 18:
					this.setDetail(input.i());
					continue;
				default:
					if (!this.parseUnknownField(input, tag)) {
						return this;
					}
			}
		}
	}

	private String getValue() {
		return value;
	}

	private boolean hasValueValue() {
		return hasValue;
	}

	private String getDetail() {
		return detail;
	}

	private boolean hasDetailValue() {
		return hasDetail;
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
		if (this.hasValueValue()) {
			output.writeString(1, this.getValue());
		}
		if (this.hasDetailValue()) {
			output.writeString(2, this.getDetail());
		}
	}

	@Override
	public final int b() {
		int size = 0;
		if (this.hasValueValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, this.getValue());
		}
		if (this.hasDetailValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, this.getDetail());
		}
		// Caches the sum so a() can return it without walking the fields again.
		this.cachedSize = size;
		return size;
	}
}

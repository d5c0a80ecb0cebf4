/*
 * Defines a protobuf-micro message with no fields: mergeFrom hands every tag to parseUnknownField
 * until the tag is 0 or that call returns false, writeTo emits nothing, and b() always reports,
 * and caches, a size of 0.
 */
package com.google.messages2;

public final class EmptyMessage extends com.google.protobuf.micro.MessageMicro {
	private int cachedSize = -1;

	private EmptyMessage mergeFromStream(com.google.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				default:
					if (!this.parseUnknownField(input, tag)) {
						return this;
					}
			}
		}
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
	public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output) {
	}

	@Override
	public final int b() {
		int size = 0;
		this.cachedSize = size;
		return 0;
	}
}

/*
 * Parses and emits a protobuf-micro message with a long in field 1 and nested Settings2,
 * QueryMessage and NamedGroup messages in fields 2 to 4. mergeFromStream builds a new child object
 * for each nested occurrence and stores it through a setter that also raises the matching presence
 * flag. The output method and b() check the same flags in the same field order. b() caches its
 * total in cachedSize for a().
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EnvelopeMessage extends MessageMicro {
	private boolean hasTimestamp;
	private boolean hasHeader;
	private boolean hasPayload;
	private boolean hasExtra;

	private long timestamp = 0L;
	private Settings2 header = null;
	private QueryMessage payload = null;
	private NamedGroup extra = null;
	/**
	 * Starts at -1 so that the first a() call runs b(). Nothing resets it after a merge.
	 */
	private int cachedSize = -1;

	private EnvelopeMessage setTimestamp(long value) {
		hasTimestamp = true;
		timestamp = value;
		return this;
	}

	/**
	 * Null children are refused here, so a raised presence flag always points at a non-null
	 * message.
	 */
	private EnvelopeMessage setHeader(Settings2 value) {
		if (value == null) {
			throw new NullPointerException();
		}
		hasHeader = true;
		header = value;
		return this;
	}

	private EnvelopeMessage setPayload(QueryMessage value) {
		if (value == null) {
			throw new NullPointerException();
		}
		hasPayload = true;
		payload = value;
		return this;
	}

	private EnvelopeMessage setExtra(NamedGroup value) {
		if (value == null) {
			throw new NullPointerException();
		}
		hasExtra = true;
		extra = value;
		return this;
	}

	// Reads fields until the end of input or a field that cannot be skipped.
	private EnvelopeMessage mergeFromStream(CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			case 0:
				return this;

			// Tag 8 is field 1 with varint wire type (1*8+0). Tags 18, 26 and 34 are fields 2, 3
			// and 4 with length-delimited wire type (n*8+2).
			case 8:
				setTimestamp(input.e());
				break;

			case 18:
				// Each occurrence parses into a new Settings2, so when field 2 appears twice the
				// second replaces the first.
				Settings2 headerMessage = new Settings2();
				input.a(headerMessage);
				setHeader(headerMessage);
				break;

			case 26:
				QueryMessage payloadMessage = new QueryMessage();
				input.a(payloadMessage);
				setPayload(payloadMessage);
				break;

			case 34:
				NamedGroup extraMessage = new NamedGroup();
				input.a(extraMessage);
				setExtra(extraMessage);
				break;

			default:
				if (!a(input, i))
					return this;
				break;
			}
		}
	}

	private long getTimestamp() {
		return timestamp;
	}

	private boolean hasTimestamp() {
		return hasTimestamp;
	}

	private boolean hasHeader() {
		return hasHeader;
	}

	private Settings2 getHeader() {
		return header;
	}

	private boolean hasPayload() {
		return hasPayload;
	}

	private QueryMessage getPayload() {
		return payload;
	}

	private boolean hasExtra() {
		return hasExtra;
	}

	private NamedGroup getExtra() {
		return extra;
	}

	@Override
	public final int a() {
		int i = cachedSize;
		if (i < 0)
			i = b();
		return i;
	}

	@Override
	public final MessageMicro a(CodedInputStreamMicro input) {
		return mergeFromStream(input);
	}

	@Override
	public final void a(CodedOutputStreamMicro output)
			throws IOException {
		// Absent fields are skipped, so a message whose setters were never called passes nothing
		// to the output.
		if (hasTimestamp()) {
			output.b(1, getTimestamp());
		}
		if (hasHeader()) {
			output.b(2, getHeader());
		}
		if (hasPayload()) {
			output.b(3, getPayload());
		}
		if (hasExtra())
			output.b(4, getExtra());
	}

	@Override
	public final int b() {
		int i = 0;
		if (hasTimestamp()) {
			i += CodedOutputStreamMicro.e(1, getTimestamp());
		}
		if (hasHeader()) {
			i += CodedOutputStreamMicro.d(2, getHeader());
		}
		if (hasPayload()) {
			i += CodedOutputStreamMicro.d(3, getPayload());
		}
		if (hasExtra()) {
			i += CodedOutputStreamMicro.d(4, getExtra());
		}
		cachedSize = i;
		return i;
	}
}

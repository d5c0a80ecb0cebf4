/*
 * Parses and emits a protobuf-micro message with an int in field 1, nested LocalizedText,
 * BytesRecord and Location2 messages in fields 2 to 4, a string in field 16 and a boolean in field
 * 17. Each field has a presence flag. Parsing goes from a(CodedInputStreamMicro) into
 * mergeFromStream, which hands each value to a private setter that stores it and raises its flag.
 * The output method and b() test the same flags in ascending field order. b() keeps its total in
 * cachedSize, and a() reuses that total.
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ConfigMessage extends MessageMicro {
	/**
	 * A has-flag turns true only inside its setter, and only the flag decides whether the field is
	 * emitted. A field holding its default value is still emitted once its flag is set.
	 */
	private boolean hasType;
	private boolean hasPrimary;
	private boolean hasSecondary;
	private boolean hasTertiary;
	private boolean hasLabel;
	private boolean hasEnabled;

	private int type = 0;
	private LocalizedText primary = null;
	private BytesRecord secondary = null;
	private Location2 tertiary = null;
	private String label = "";
	private boolean enabled = false;
	/**
	 * -1 means b() has not run yet. No setter resets it, so after a later merge a() still returns
	 * the earlier total.
	 */
	private int cachedSize = -1;

	private ConfigMessage setType(int value) {
		hasType = true;
		type = value;
		return this;
	}

	/**
	 * The nested-message setters reject null with NullPointerException. setLabel has no such
	 * check.
	 */
	private ConfigMessage setPrimary(LocalizedText value) {
		if (value == null) {
			throw new NullPointerException();
		}
		hasPrimary = true;
		primary = value;
		return this;
	}

	private ConfigMessage setSecondary(BytesRecord value) {
		if (value == null) {
			throw new NullPointerException();
		}
		hasSecondary = true;
		secondary = value;
		return this;
	}

	private ConfigMessage setTertiary(Location2 value) {
		if (value == null) {
			throw new NullPointerException();
		}
		hasTertiary = true;
		tertiary = value;
		return this;
	}

	private ConfigMessage setLabel(String value) {
		hasLabel = true;
		label = value;
		return this;
	}

	private ConfigMessage setEnabled(boolean value) {
		hasEnabled = true;
		enabled = value;
		return this;
	}

	// Reads fields until the end of input or a field that cannot be skipped.
	private ConfigMessage mergeFromStream(CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			case 0:
				return this;

			// The case labels follow the protobuf tag layout of field number times eight plus wire
			// type. 8 is field 1 as a varint; 18, 26 and 34 are fields 2 to 4 length-delimited;
			// 130 is 16*8+2; 136 is 17*8+0.
			case 8:
				setType(input.f());
				break;

			case 18:
				// Each occurrence parses into a fresh LocalizedText, so a second field 2 replaces
				// the first rather than merging into it.
				LocalizedText primaryMessage = new LocalizedText();
				input.a(primaryMessage);
				setPrimary(primaryMessage);
				break;

			case 26:
				BytesRecord secondaryMessage = new BytesRecord();
				input.a(secondaryMessage);
				setSecondary(secondaryMessage);
				break;

			case 34:
				Location2 tertiaryMessage = new Location2();
				input.a(tertiaryMessage);
				setTertiary(tertiaryMessage);
				break;

			case 130:
				setLabel(input.i());
				break;

			case 136:
				setEnabled(input.h());
				break;

			default:
				if (!a(input, i))
					return this;
				break;
			}
		}
	}

	private int getType() {
		return type;
	}

	private boolean hasType() {
		return hasType;
	}

	private boolean hasPrimary() {
		return hasPrimary;
	}

	private LocalizedText getPrimary() {
		return primary;
	}

	private boolean hasSecondary() {
		return hasSecondary;
	}

	private BytesRecord getSecondary() {
		return secondary;
	}

	private boolean hasTertiary() {
		return hasTertiary;
	}

	private Location2 getTertiary() {
		return tertiary;
	}

	private String getLabel() {
		return label;
	}

	private boolean hasLabel() {
		return hasLabel;
	}

	private boolean getEnabled() {
		return enabled;
	}

	private boolean hasEnabled() {
		return hasEnabled;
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
		// The order and the conditions here match b(), so the total cached there covers exactly
		// the fields passed on here.
		if (hasType()) {
			output.a(1, getType());
		}
		if (hasPrimary()) {
			output.b(2, getPrimary());
		}
		if (hasSecondary()) {
			output.b(3, getSecondary());
		}
		if (hasTertiary()) {
			output.b(4, getTertiary());
		}
		if (hasLabel()) {
			output.a(16, getLabel());
		}
		if (hasEnabled())
			output.a(17, getEnabled());
	}

	@Override
	public final int b() {
		int i = 0;
		if (hasType()) {
			i += CodedOutputStreamMicro.d(1, getType());
		}
		if (hasPrimary()) {
			i += CodedOutputStreamMicro.d(2, getPrimary());
		}
		if (hasSecondary()) {
			i += CodedOutputStreamMicro.d(3, getSecondary());
		}
		if (hasTertiary()) {
			i += CodedOutputStreamMicro.d(4, getTertiary());
		}
		if (hasLabel()) {
			i += CodedOutputStreamMicro.b(16, getLabel());
		}
		if (hasEnabled()) {
			i += CodedOutputStreamMicro.b(17, getEnabled());
		}
		cachedSize = i;
		return i;
	}
}

/*
 * Holds one optional string and three optional nested messages, each paired with a has-flag, and
 * encodes them as protobuf fields 1 to 4. mergeFields maps tags 10, 18, 26 and 34 to those fields.
 * writeTo and b() emit or count a field only when its flag is set, in the same order. a() caches
 * the size from b() in cachedSize.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LayoutItem extends MessageMicro {
	private String getText() {
		return this.text;
	}

	private boolean hasText() {
		return this.hasText;
	}

	private boolean hasLabel() {
		return this.hasLabel;
	}

	private Config getLabel() {
		return this.label;
	}

	private boolean hasIcon() {
		return this.hasIcon;
	}

	private CacheEntry getIcon() {
		return this.icon;
	}

	private boolean hasLogo() {
		return this.hasLogo;
	}

	private Endpoints getLogo() {
		return this.logo;
	}

	private LayoutItem setIcon(CacheEntry value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasIcon = true;
		this.icon = value;
		return this;
	}

	private LayoutItem setLabel(Config value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasLabel = true;
		this.label = value;
		return this;
	}

	private LayoutItem setLogo(Endpoints value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasLogo = true;
		this.logo = value;
		return this;
	}

	/**
	 * Unlike the message setters, this one has no null check; it raises hasText for any argument.
	 */
	private LayoutItem setText(String value) {
		this.hasText = true;
		this.text = value;
		return this;
	}

	// Reads fields until tag 0 or a field that cannot be skipped.
	private LayoutItem mergeFields(CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			// A repeated occurrence of a singular field replaces the earlier value rather than
			// merging into it. For example, a second tag 18 builds a fresh Config, and setLabel
			// overwrites the first one.
			case 10:
				setText(input.i());
				break;
			case 18:
				Config label = new Config();
				input.readMessage(label);
				setLabel(label);
				break;
			case 26:
				CacheEntry icon = new CacheEntry();
				input.readMessage(icon);
				setIcon(icon);
				break;
			case 34:
				Endpoints logo = new Endpoints();
				input.readMessage(logo);
				setLogo(logo);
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
		// Presence comes from the flags, not the values. After setText(""), hasText is true, so
		// field 1 is still written as an empty string.
		if (hasText()) {
			output.writeString(1, getText());
		}
		if (hasLabel()) {
			output.b(2, getLabel());
		}
		if (hasIcon()) {
			output.b(3, getIcon());
		}
		if (hasLogo()) {
			output.b(4, getLogo());
		}
	}

	@Override
	public final int b() {
		int size = 0;
		// b() must test the same flags as writeTo. If the two drift apart, a() reports a size that
		// differs from the bytes writeTo emits.
		if (hasText()) {
			size = 0 + CodedOutputStreamMicro.computeStringSize(1, getText());
		}
		if (hasLabel()) {
			size += CodedOutputStreamMicro.d(2, getLabel());
		}
		if (hasIcon()) {
			size += CodedOutputStreamMicro.d(3, getIcon());
		}
		if (hasLogo()) {
			size += CodedOutputStreamMicro.d(4, getLogo());
		}
		this.cachedSize = size;
		return size;
	}

	private boolean hasText = false;
	private String text = "";
	private boolean hasLabel;
	private Config label;
	private boolean hasIcon;
	private CacheEntry icon;
	private boolean hasLogo;
	private Endpoints logo;
	private int cachedSize;

	/**
	 * cachedSize -1 marks the size as not yet computed, which is what sends the first a() call
	 * into b().
	 */
	public LayoutItem() {
		this.label = null;
		this.icon = null;
		this.logo = null;
		this.cachedSize = -1;
	}
}

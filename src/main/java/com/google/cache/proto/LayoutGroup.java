/*
 * Holds two repeated lists of LayoutItem messages, which PageLayout stores as its field 17, and
 * converts them to and from the protobuf wire format through the MessageMicro hooks. mergeFrom
 * hands the input to mergeFields, which builds a fresh LayoutItem for each tag 66 or 74 and
 * appends it to the primary or secondary list. writeTo and b() walk the same two lists in the same
 * order, using field numbers 8 and 9. a() returns the encoded size from cachedSize and fills it
 * through b() on first use.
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

public final class LayoutGroup extends MessageMicro {
	private List getPrimaryItems() {
		return this.primaryItems;
	}

	private List getSecondaryItems() {
		return this.secondaryItems;
	}

	private LayoutGroup addPrimaryItem(LayoutItem item) {
		if (item == null) {
			throw new NullPointerException();
		}
		// isEmpty() is true only while the field still holds the immutable
		// Collections.emptyList(), because each ArrayList made here gets an element at once.
		// Swapping in an ArrayList avoids an UnsupportedOperationException on add.
		if (this.primaryItems.isEmpty()) {
			this.primaryItems = new ArrayList();
		}
		this.primaryItems.add(item);
		return this;
	}

	private LayoutGroup addSecondaryItem(LayoutItem item) {
		if (item == null) {
			throw new NullPointerException();
		}
		if (this.secondaryItems.isEmpty()) {
			this.secondaryItems = new ArrayList();
		}
		this.secondaryItems.add(item);
		return this;
	}

	// Reads fields until tag 0 or a field that cannot be skipped.
	private LayoutGroup mergeFields(CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			// Each case value is the field number times 8 plus wire type 2: 66 = 8*8 + 2 and 74 =
			// 9*8 + 2. These match the field numbers 8 and 9 used in writeTo and b().
			case 66:
				LayoutItem primaryItem = new LayoutItem();
				input.readMessage(primaryItem);
				addPrimaryItem(primaryItem);
				break;
			case 74:
				LayoutItem secondaryItem = new LayoutItem();
				input.readMessage(secondaryItem);
				addSecondaryItem(secondaryItem);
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
		Iterator primaryIterator = getPrimaryItems().iterator();
		while (primaryIterator.hasNext()) {
			LayoutItem item = (LayoutItem) primaryIterator.next();
			output.b(8, item);
		}
		// All primary items go out before any secondary item. Input that interleaved tags 66 and
		// 74 is therefore written back grouped, with order kept only within each list.
		Iterator secondaryIterator = getSecondaryItems().iterator();
		while (secondaryIterator.hasNext()) {
			LayoutItem item = (LayoutItem) secondaryIterator.next();
			output.b(9, item);
		}
	}

	@Override
	public final int b() {
		int size = 0;
		Iterator primaryIterator = getPrimaryItems().iterator();
		while (primaryIterator.hasNext()) {
			LayoutItem item = (LayoutItem) primaryIterator.next();
			size += CodedOutputStreamMicro.d(8, item);
		}
		Iterator secondaryIterator = getSecondaryItems().iterator();
		while (secondaryIterator.hasNext()) {
			LayoutItem item = (LayoutItem) secondaryIterator.next();
			size += CodedOutputStreamMicro.d(9, item);
		}
		this.cachedSize = size;
		return size;
	}

	private List primaryItems = Collections.emptyList();
	private List secondaryItems = Collections.emptyList();
	private int cachedSize;

	public LayoutGroup() {
		this.cachedSize = -1;
	}
}

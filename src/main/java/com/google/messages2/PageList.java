/*
 * Holds an optional title and a repeated list of nested Tags messages, converting them to and from
 * the protobuf micro wire format. readFrom appends each field-2 entry as a new Tags. The write
 * method emits the title and then each item in list order. b() totals both into cachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PageList extends com.google.protobuf.micro.c {
	private boolean hasTitle;
	private String title = "";
	/**
	 * Starts as the shared immutable empty list; addItem replaces it with an ArrayList on the
	 * first add, since the empty list rejects add.
	 */
	private List<Tags> items = Collections.emptyList();
	private int cachedSize = -1;

	private PageList addItem(Tags tags) {
		if (tags == null) {
			throw new NullPointerException();
		} else {
			if (this.items.isEmpty()) {
				this.items = new ArrayList();
			}

			this.items.add(tags);
			return this;
		}
	}

	private PageList setTitle(String string) {
		this.hasTitle = true;
		this.title = string;
		return this;
	}

	private String getTitle() {
		return this.title;
	}

	private boolean hasTitle() {
		return this.hasTitle;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	private List<Tags> getItemList() {
		return this.items;
	}

	@Override
	public final int a() {
		if (this.cachedSize < 0) {
			this.b();
		}

		return this.cachedSize;
	}

	@Override
	public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 input) {
		return this.readFrom(input);
	}

	@Override
	public final void a(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
		if (this.hasTitle()) {
			codedoutputstreammicro.a(1, this.getTitle());
		}

		Iterator iterator = this.getItemList().iterator();

		while (iterator.hasNext()) {
			Tags tags = (Tags) iterator.next();
			codedoutputstreammicro.b(2, tags);
		}

	}

	@Override
	public final int b() {
		int total = 0;
		if (this.hasTitle()) {
			total = 0 + CodedOutputStreamMicro.b(1, this.getTitle());
		}

		Iterator iterator = this.getItemList().iterator();

		while (iterator.hasNext()) {
			Tags tags = (Tags) iterator.next();
			total += CodedOutputStreamMicro.d(2, tags);
		}

		this.cachedSize = total;
		return total;
	}

	private PageList readFrom(com.google.protobuf.micro.b_2 input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 10:
					this.setTitle(input.i());
					break;
				// 18 is (2 << 3) | 2, field 2 length-delimited: a fresh Tags is passed to input.a
				// and then appended, so repeated entries accumulate instead of overwriting each
				// other.
				case 18:
					Tags tags = new Tags();
					input.a(tags);
					this.addItem(tags);
					break;
				default:
					if (!a(input, tag)) {
						return this;
					}
			}
		}
	}
}

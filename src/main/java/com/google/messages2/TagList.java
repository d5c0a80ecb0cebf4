/*
 * Holds a repeated list of strings and converts it to and from the protobuf micro wire format.
 * readFrom appends each field-1 entry, the write method emits every string as field 1 in list
 * order, and b() sums them into cachedSize for a().
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TagList extends com.google.protobuf.micro.c {
	private List<String> tags = Collections.emptyList();
	private int cachedSize = -1;

	private TagList addTag(String string) {
		// Null is rejected before the list is swapped from the immutable empty list to an
		// ArrayList on the first add.
		if (string == null) {
			throw new NullPointerException();
		} else {
			if (this.tags.isEmpty()) {
				this.tags = new ArrayList();
			}

			this.tags.add(string);
			return this;
		}
	}

	private List<String> getTagList() {
		return this.tags;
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
		Iterator iterator = this.getTagList().iterator();

		while (iterator.hasNext()) {
			String string = (String) iterator.next();
			codedoutputstreammicro.a(1, string);
		}

	}

	@Override
	public final int b() {
		int tagsSize = 0;

		String string;
		// Each string goes through the static one-argument a() with no tag counted; tag bytes are
		// added after the loop, so two strings add 2 on top of tagsSize, since tag 10 fits in one
		// byte.
		for (Iterator iterator = this.getTagList().iterator(); iterator.hasNext(); tagsSize += CodedOutputStreamMicro.a(string)) {
			string = (String) iterator.next();
		}

		// every repeated string also carries a one-byte tag
		int total = 0 + tagsSize + 1 * this.getTagList().size();
		this.cachedSize = total;
		return total;
	}

	private TagList readFrom(com.google.protobuf.micro.b_2 input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 10:
					this.addTag(input.i());
					break;
				default:
					if (!a(input, tag)) {
						return this;
					}
			}
		}
	}
}

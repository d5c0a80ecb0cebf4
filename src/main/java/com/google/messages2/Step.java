/*
 * Holds a message with an optional label string at field 1, a repeated list of Text sub-steps at
 * field 2 and an optional int order at field 3. mergeFromStream sends each tag to the matching
 * setter or to addSubStep. writeTo emits label, then sub-steps, then order, and b() sums the same
 * fields and caches the result for a().
 */
package com.google.messages2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Step extends com.google.protobuf.micro.MessageMicro {
	private boolean hasLabel;
	private boolean hasOrder;
	private String label = "";
	/**
	 * Shared immutable empty list until addSubStep installs an ArrayList on the first add; element
	 * order follows the input.
	 */
	private List subSteps = Collections.emptyList();
	private int order = 0;
	private int cachedSize = -1;

	private Step setOrder(int order) {
		hasOrder = true;
		this.order = order;
		return this;
	}

	private Step addSubStep(Text subStep) {
		if (subStep == null) {
			throw new NullPointerException();
		}
		if (subSteps.isEmpty()) {
			subSteps = new ArrayList();
		}
		subSteps.add(subStep);
		return this;
	}

	private Step setLabel(String label) {
		hasLabel = true;
		this.label = label;
		return this;
	}

	private Step mergeFromStream(com.google.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				// Tag 10 is field 1, length-delimited (1*8+2); tag 18 is field 2 (2*8+2); tag 24
				// is field 3 as a varint (3*8+0).
				case 10:
					this.setLabel(input.i());
					continue;
				case 18:
					Text subStep = new Text();
					input.readMessage(subStep);
					this.addSubStep(subStep);
					continue;
				case 24:
					this.setOrder(input.f());
					continue;
				default:
					if (!this.parseUnknownField(input, tag)) {
						return this;
					}
			}
		}
	}

	private String getLabel() {
		return label;
	}

	private boolean hasLabelValue() {
		return hasLabel;
	}

	private List getSubSteps() {
		return subSteps;
	}

	private boolean hasOrderValue() {
		return hasOrder;
	}

	private int getOrder() {
		return order;
	}

	@Override
	public final int a() {
		// Sizes are computed lazily; setters leave cachedSize alone, so later changes show up only
		// after b() runs again.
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
		if (this.hasLabelValue()) {
			output.writeString(1, this.getLabel());
		}
		Iterator i = this.getSubSteps().iterator();
		while (i.hasNext()) {
			Text j = (Text) i.next();
			output.b(2, j);
		}
		if (this.hasOrderValue()) {
			output.a(3, this.getOrder());
		}
	}

	@Override
	public final int b() {
		int size = 0;
		if (this.hasLabelValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, this.getLabel());
		}
		Iterator i = this.getSubSteps().iterator();
		while (i.hasNext()) {
			Text j = (Text) i.next();
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(2, j);
		}
		// order is counted only when set, so a set order of 0 still adds its tag and value bytes,
		// while an unset one adds nothing.
		if (this.hasOrderValue()) {
			size += com.google.protobuf.micro.CodedOutputStreamMicro.d(3, this.getOrder());
		}
		this.cachedSize = size;
		return size;
	}
}

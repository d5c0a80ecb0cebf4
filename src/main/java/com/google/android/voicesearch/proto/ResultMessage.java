/*
 * Parses and emits a protobuf-micro result record. It holds strings in fields 1 to 7, ints and
 * booleans in fields 8 to 15, a repeated int in field 16 and a string in field 17. mergeFromStream
 * sends each tag to a setter that stores the value and raises a presence flag, except field 16,
 * whose values are appended to a list. The output method emits present fields in ascending field
 * number, with every list entry placed between fields 15 and 17. b() follows the same order to
 * compute the total it caches for a(). No case handles field 12, so that tag reaches the default
 * branch like any other unknown tag.
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ResultMessage extends MessageMicro {
	private boolean hasTitle;
	private boolean hasSubtitle;
	private boolean hasDescription;
	private boolean hasUrl;
	private boolean hasIconUrl;
	private boolean hasAltText;
	private boolean hasCategory;
	private boolean hasRank;
	private boolean hasFlagOne;
	private boolean hasFlagTwo;
	private boolean hasScore;
	private boolean hasWeight;
	private boolean hasFlagThree;
	private boolean hasFlagFour;
	private boolean hasExtra;

	private String title = "";
	private String subtitle = "";
	private String description = "";
	private String url = "";
	private String iconUrl = "";
	private String altText = "";
	/**
	 * Shared immutable empty list until addTags swaps in an ArrayList. It has no presence flag: an
	 * empty list is what keeps field 16 out.
	 */
	private List<Integer> tags = Collections.emptyList();
	private String category = "";
	private int rank = 0;
	private boolean flagOne = false;
	private boolean flagTwo = false;
	/**
	 * score starts at -1, but it is emitted and counted only after setScore raises hasScore, so
	 * the -1 never goes out on its own.
	 */
	private int score = -1;
	private int weight = 0;
	private boolean flagThree = false;
	private boolean flagFour = false;
	private String extra = "";
	/**
	 * -1 means b() has not run. Setters and merges leave it unchanged afterwards.
	 */
	private int cachedSize = -1;

	private ResultMessage setTitle(String value) {
		hasTitle = true;
		title = value;
		return this;
	}

	private ResultMessage setSubtitle(String value) {
		hasSubtitle = true;
		subtitle = value;
		return this;
	}

	private ResultMessage setDescription(String value) {
		hasDescription = true;
		description = value;
		return this;
	}

	private ResultMessage setUrl(String value) {
		hasUrl = true;
		url = value;
		return this;
	}

	private ResultMessage setIconUrl(String value) {
		hasIconUrl = true;
		iconUrl = value;
		return this;
	}

	private ResultMessage setAltText(String value) {
		hasAltText = true;
		altText = value;
		return this;
	}

	private ResultMessage addTags(int value) {
		if (tags.isEmpty())
			tags = new ArrayList();
		tags.add(Integer.valueOf(value));
		return this;
	}

	private ResultMessage setCategory(String value) {
		hasCategory = true;
		category = value;
		return this;
	}

	private ResultMessage setRank(int value) {
		hasRank = true;
		rank = value;
		return this;
	}

	private ResultMessage setFlagOne(boolean value) {
		hasFlagOne = true;
		flagOne = value;
		return this;
	}

	private ResultMessage setFlagTwo(boolean value) {
		hasFlagTwo = true;
		flagTwo = value;
		return this;
	}

	private ResultMessage setScore(int value) {
		hasScore = true;
		score = value;
		return this;
	}

	private ResultMessage setWeight(int value) {
		hasWeight = true;
		weight = value;
		return this;
	}

	private ResultMessage setFlagThree(boolean value) {
		hasFlagThree = true;
		flagThree = value;
		return this;
	}

	private ResultMessage setFlagFour(boolean value) {
		hasFlagFour = true;
		flagFour = value;
		return this;
	}

	private ResultMessage setExtra(String value) {
		hasExtra = true;
		extra = value;
		return this;
	}

	// Reads fields until the end of input or a field that cannot be skipped.
	private ResultMessage mergeFromStream(CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			case 0:
				return this;

			// String fields 1 to 7 use length-delimited tags n*8+2, so 10, 18, 26, 34, 42, 50 and
			// 58 map in turn to title through category.
			case 10:
				setTitle(input.i());
				break;

			case 18:
				setSubtitle(input.i());
				break;

			case 26:
				setDescription(input.i());
				break;

			case 34:
				setUrl(input.i());
				break;

			case 42:
				setIconUrl(input.i());
				break;

			case 50:
				setAltText(input.i());
				break;

			case 58:
				setCategory(input.i());
				break;

			// Varint fields use n*8: 64, 72, 80 and 88 are fields 8 to 11, and 104, 112 and 120
			// are fields 13, 14 and 15.
			case 64:
				setRank(input.f());
				break;

			case 72:
				setFlagOne(input.h());
				break;

			case 80:
				setFlagTwo(input.h());
				break;

			case 88:
				setScore(input.f());
				break;

			case 104:
				setFlagThree(input.h());
				break;

			case 112:
				setFlagFour(input.h());
				break;

			case 120:
				setWeight(input.f());
				break;

			// Tag 128 is field 16 as a varint (16*8+0). Each occurrence appends to the list, so
			// values keep wire order and duplicates are kept.
			case 128:
				addTags(input.f());
				break;

			// 138 is 17*8+2, so field 17 is length-delimited.
			case 138:
				setExtra(input.i());
				break;

			default:
				if (!a(input, i))
					return this;
				break;
			}
		}
	}

	private String getTitle() {
		return title;
	}

	private boolean hasTitle() {
		return hasTitle;
	}

	private String getSubtitle() {
		return subtitle;
	}

	private boolean hasSubtitle() {
		return hasSubtitle;
	}

	private String getDescription() {
		return description;
	}

	private boolean hasDescription() {
		return hasDescription;
	}

	private String getUrl() {
		return url;
	}

	private boolean hasUrl() {
		return hasUrl;
	}

	private String getIconUrl() {
		return iconUrl;
	}

	private boolean hasIconUrl() {
		return hasIconUrl;
	}

	private String getAltText() {
		return altText;
	}

	private boolean hasAltText() {
		return hasAltText;
	}

	private List<Integer> getTags() {
		return tags;
	}

	private String getCategory() {
		return category;
	}

	private boolean hasCategory() {
		return hasCategory;
	}

	private boolean hasRank() {
		return hasRank;
	}

	private int getRank() {
		return rank;
	}

	private boolean getFlagOne() {
		return flagOne;
	}

	private boolean hasFlagOne() {
		return hasFlagOne;
	}

	private boolean getFlagTwo() {
		return flagTwo;
	}

	private boolean hasFlagTwo() {
		return hasFlagTwo;
	}

	private int getScore() {
		return score;
	}

	private boolean hasScore() {
		return hasScore;
	}

	private boolean hasWeight() {
		return hasWeight;
	}

	private boolean getFlagThree() {
		return flagThree;
	}

	private boolean hasFlagThree() {
		return hasFlagThree;
	}

	private boolean getFlagFour() {
		return flagFour;
	}

	private boolean hasFlagFour() {
		return hasFlagFour;
	}

	private int getWeight() {
		return weight;
	}

	private String getExtra() {
		return extra;
	}

	private boolean hasExtra() {
		return hasExtra;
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
		if (hasTitle()) {
			output.a(1, getTitle());
		}
		if (hasSubtitle()) {
			output.a(2, getSubtitle());
		}
		if (hasDescription()) {
			output.a(3, getDescription());
		}
		if (hasUrl()) {
			output.a(4, getUrl());
		}
		if (hasIconUrl()) {
			output.a(5, getIconUrl());
		}
		if (hasAltText()) {
			output.a(6, getAltText());
		}
		if (hasCategory()) {
			output.a(7, getCategory());
		}
		// A raised flag forces output even for a default value; for example, a rank of 0 is
		// emitted once hasRank is true.
		if (hasRank()) {
			output.a(8, getRank());
		}
		if (hasFlagOne()) {
			output.a(9, getFlagOne());
		}
		if (hasFlagTwo()) {
			output.a(10, getFlagTwo());
		}
		if (hasScore()) {
			output.a(11, getScore());
		}
		if (hasFlagThree()) {
			output.a(13, getFlagThree());
		}
		if (hasFlagFour()) {
			output.a(14, getFlagFour());
		}
		if (hasWeight()) {
			output.a(15, getWeight());
		}
		// Each list entry becomes its own field-16 record, placed after field 15 and before field
		// 17 to keep ascending order.
		Iterator iterator = getTags().iterator();
		while (iterator.hasNext()) {
			Integer value = (Integer) iterator.next();
			output.a(16,
					value.intValue());
		}
		if (hasExtra())
			output.a(17, getExtra());
	}

	@Override
	public final int b() {
		// Totals every present field in the same order and under the same flags as the output
		// method.
		int i = 0;
		if (hasTitle())
			i += CodedOutputStreamMicro.b(1, getTitle());
		if (hasSubtitle()) {
			i += CodedOutputStreamMicro.b(2, getSubtitle());
		}
		if (hasDescription()) {
			i += CodedOutputStreamMicro.b(3, getDescription());
		}
		if (hasUrl()) {
			i += CodedOutputStreamMicro.b(4, getUrl());
		}
		if (hasIconUrl()) {
			i += CodedOutputStreamMicro.b(5, getIconUrl());
		}
		if (hasAltText()) {
			i += CodedOutputStreamMicro.b(6, getAltText());
		}
		if (hasCategory()) {
			i += CodedOutputStreamMicro.b(7, getCategory());
		}
		if (hasRank()) {
			i += CodedOutputStreamMicro.d(8, getRank());
		}
		if (hasFlagOne()) {
			i += CodedOutputStreamMicro.b(9, getFlagOne());
		}
		if (hasFlagTwo()) {
			i += CodedOutputStreamMicro.b(10, getFlagTwo());
		}
		if (hasScore()) {
			i += CodedOutputStreamMicro.d(11, getScore());
		}
		if (hasFlagThree()) {
			i += CodedOutputStreamMicro.b(13, getFlagThree());
		}
		if (hasFlagFour()) {
			i += CodedOutputStreamMicro.b(14, getFlagFour());
		}
		if (hasWeight()) {
			i += CodedOutputStreamMicro.d(15, getWeight());
		}
		Iterator iterator = getTags().iterator();
		// j collects only the value part of the field-16 entries. Their tags are added below from
		// the list size.
		int j = 0;
		while (iterator.hasNext()) {
			Integer value = (Integer) iterator.next();
			j += CodedOutputStreamMicro.a(value.intValue());
		}
		// Each repeated element of field 16 carries a two-byte tag.
		i = i + j + (getTags().size() * 2);
		// Field 17 is counted last, matching its place after the list in the output method.
		if (hasExtra()) {
			i += CodedOutputStreamMicro.b(17, getExtra());
		}
		cachedSize = i;
		return i;
	}
}

/*
 * Holds nine optional string fields (key, title, author, url, summary, date, category, source and
 * language), each with a has-flag, and converts them to and from the protobuf micro wire format.
 * The private setters are reached only from readFrom, which maps each incoming tag to one field.
 * The write method emits flagged fields in field order 1 to 9. b() sums the same fields into
 * cachedSize, which a() returns after the first computation. An unset field keeps the empty string
 * but is left out of both the output and the size.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PageMeta extends com.google.protobuf.micro.c {
	private boolean hasKey;
	private String key = "";
	private boolean hasTitle;
	private String title = "";
	private boolean hasAuthor;
	private String author = "";
	private boolean hasUrl;
	private String url = "";
	private boolean hasSummary;
	private String summary = "";
	private boolean hasDate;
	private String date = "";
	private boolean hasCategory;
	private String category = "";
	private boolean hasSource;
	private String source = "";
	private boolean hasLanguage;
	private String language = "";
	/**
	 * -1 means the size has not been computed; b() overwrites it and a() reuses it while it is
	 * zero or more, including for a message with no fields set, whose total is 0.
	 */
	private int cachedSize = -1;

	/**
	 * Marks key present even when the string is empty, so an empty key set by readFrom is still
	 * written as field 1.
	 */
	private PageMeta setKey(String string) {
		this.hasKey = true;
		this.key = string;
		return this;
	}

	private String getKey() {
		return this.key;
	}

	private boolean hasKey() {
		return this.hasKey;
	}

	private PageMeta setTitle(String string) {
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

	private PageMeta setAuthor(String string) {
		this.hasAuthor = true;
		this.author = string;
		return this;
	}

	private String getAuthor() {
		return this.author;
	}

	private boolean hasAuthor() {
		return this.hasAuthor;
	}

	private PageMeta setUrl(String string) {
		this.hasUrl = true;
		this.url = string;
		return this;
	}

	private String getUrl() {
		return this.url;
	}

	private boolean hasUrl() {
		return this.hasUrl;
	}

	private PageMeta setSummary(String string) {
		this.hasSummary = true;
		this.summary = string;
		return this;
	}

	private String getSummary() {
		return this.summary;
	}

	private boolean hasSummary() {
		return this.hasSummary;
	}

	private PageMeta setDate(String string) {
		this.hasDate = true;
		this.date = string;
		return this;
	}

	private String getDate() {
		return this.date;
	}

	private boolean hasDate() {
		return this.hasDate;
	}

	private PageMeta setCategory(String string) {
		this.hasCategory = true;
		this.category = string;
		return this;
	}

	private String getCategory() {
		return this.category;
	}

	private boolean hasCategory() {
		return this.hasCategory;
	}

	private PageMeta setSource(String string) {
		this.hasSource = true;
		this.source = string;
		return this;
	}

	private String getSource() {
		return this.source;
	}

	private boolean hasSource() {
		return this.hasSource;
	}

	private PageMeta setLanguage(String string) {
		this.hasLanguage = true;
		this.language = string;
		return this;
	}

	private String getLanguage() {
		return this.language;
	}

	private boolean hasLanguage() {
		return this.hasLanguage;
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
		// Fields are written in ascending field number, matching the order b() adds them and the
		// order of readFrom's cases.
		if (this.hasKey()) {
			codedoutputstreammicro.a(1, this.getKey());
		}

		if (this.hasTitle()) {
			codedoutputstreammicro.a(2, this.getTitle());
		}

		if (this.hasAuthor()) {
			codedoutputstreammicro.a(3, this.getAuthor());
		}

		if (this.hasUrl()) {
			codedoutputstreammicro.a(4, this.getUrl());
		}

		if (this.hasSummary()) {
			codedoutputstreammicro.a(5, this.getSummary());
		}

		if (this.hasDate()) {
			codedoutputstreammicro.a(6, this.getDate());
		}

		if (this.hasCategory()) {
			codedoutputstreammicro.a(7, this.getCategory());
		}

		if (this.hasSource()) {
			codedoutputstreammicro.a(8, this.getSource());
		}

		if (this.hasLanguage()) {
			codedoutputstreammicro.a(9, this.getLanguage());
		}

	}

	@Override
	public final int b() {
		int total = 0;
		if (this.hasKey()) {
			// total is 0 at this point, so this assignment equals adding field 1's size.
			total = 0 + CodedOutputStreamMicro.b(1, this.getKey());
		}

		if (this.hasTitle()) {
			total += CodedOutputStreamMicro.b(2, this.getTitle());
		}

		if (this.hasAuthor()) {
			total += CodedOutputStreamMicro.b(3, this.getAuthor());
		}

		if (this.hasUrl()) {
			total += CodedOutputStreamMicro.b(4, this.getUrl());
		}

		if (this.hasSummary()) {
			total += CodedOutputStreamMicro.b(5, this.getSummary());
		}

		if (this.hasDate()) {
			total += CodedOutputStreamMicro.b(6, this.getDate());
		}

		if (this.hasCategory()) {
			total += CodedOutputStreamMicro.b(7, this.getCategory());
		}

		if (this.hasSource()) {
			total += CodedOutputStreamMicro.b(8, this.getSource());
		}

		if (this.hasLanguage()) {
			total += CodedOutputStreamMicro.b(9, this.getLanguage());
		}

		this.cachedSize = total;
		return total;
	}

	private PageMeta readFrom(com.google.protobuf.micro.b_2 input) {
		while (true) {
			int tag = input.a();
			// Each case tag is (field << 3) | 2 for a length-delimited string: 10 is field 1, 18
			// is field 2, and so on up to 74 for field 9, the language.
			switch (tag) {
				case 0:
					return this;
				case 10:
					// If key appears more than once, the last value wins; the same holds for every
					// string case below.
					this.setKey(input.i());
					break;
				case 18:
					this.setTitle(input.i());
					break;
				case 26:
					this.setAuthor(input.i());
					break;
				case 34:
					this.setUrl(input.i());
					break;
				case 42:
					this.setSummary(input.i());
					break;
				case 50:
					this.setDate(input.i());
					break;
				case 58:
					this.setCategory(input.i());
					break;
				case 66:
					this.setSource(input.i());
					break;
				case 74:
					this.setLanguage(input.i());
					break;
				default:
					// Tags outside 10 to 74 in steps of 8 go to the inherited a(input, tag); a
					// false result ends reading early with whatever was filled.
					if (!a(input, tag)) {
						return this;
					}
			}
		}
	}
}

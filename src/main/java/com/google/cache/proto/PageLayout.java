/*
 * Holds a page description made of one title string, three repeated lists of nested messages and
 * eighteen singular nested messages, encoded as protobuf fields 1, 2 and 4 through 23. mergeFields
 * turns each incoming tag into a fresh nested message or string and hands it to a private setter
 * or add method. writeTo and b() then walk the same fields in the same order, testing each
 * has-flag, and b() stores its total in cachedSize for a(). parseFrom is the entry point for raw
 * bytes. The public getters, setTag and clearLabel let other code read the result and adjust the
 * tag and label fields.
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

public final class PageLayout extends MessageMicro {
	private boolean hasTitle() {
		return this.hasTitle;
	}

	/**
	 * Returns "" when field 1 was never set; hasTitle() is the only way to tell that apart from an
	 * explicitly set empty title.
	 */
	public final String getTitle() {
		return this.title;
	}

	/**
	 * Returns the live list, which stays the immutable empty list until the first addSection.
	 */
	private List getSections() {
		return this.sections;
	}

	private List getLinks() {
		return this.links;
	}

	private boolean hasHeader() {
		return this.hasHeader;
	}

	private Query getHeader() {
		return this.header;
	}

	private List getImages() {
		return this.images;
	}

	private boolean hasFooter() {
		return this.hasFooter;
	}

	/**
	 * Like the other public message getters, this returns null when the field was never set,
	 * because the constructor leaves every message field null.
	 */
	public final CacheStatus getFooter() {
		return this.footer;
	}

	private boolean hasRule() {
		return this.hasRule;
	}

	public final PrefetchConfig getRule() {
		return this.rule;
	}

	private boolean hasCaption() {
		return this.hasCaption;
	}

	public final EventRecord getCaption() {
		return this.caption;
	}

	private boolean hasTag() {
		return this.hasTag;
	}

	public final Wrapper getTag() {
		return this.tag;
	}

	private boolean hasLabel() {
		return this.hasLabel;
	}

	public final Config getLabel() {
		return this.label;
	}

	private boolean hasLogo() {
		return this.hasLogo;
	}

	public final Endpoints getLogo() {
		return this.logo;
	}

	private boolean hasIcon() {
		return this.hasIcon;
	}

	public final CacheEntry getIcon() {
		return this.icon;
	}

	private boolean hasBadge() {
		return this.hasBadge;
	}

	/**
	 * Private getters such as this one are read only by writeTo and b() in this class.
	 */
	private CacheLabel getBadge() {
		return this.badge;
	}

	private boolean hasNote() {
		return this.hasNote;
	}

	private SizeHint getNote() {
		return this.note;
	}

	private boolean hasBanner() {
		return this.hasBanner;
	}

	public final Point getBanner() {
		return this.banner;
	}

	private boolean hasBorder() {
		return this.hasBorder;
	}

	private CounterRecord getBorder() {
		return this.border;
	}

	private boolean hasGroup() {
		return this.hasGroup;
	}

	private LayoutGroup getGroup() {
		return this.group;
	}

	private boolean hasWidget() {
		return this.hasWidget;
	}

	private OffsetRecord getWidget() {
		return this.widget;
	}

	private boolean hasColumn() {
		return this.hasColumn;
	}

	public final Tags getColumn() {
		return this.column;
	}

	private boolean hasShape() {
		return this.hasShape;
	}

	private CacheHint getShape() {
		return this.shape;
	}

	private boolean hasMargin() {
		return this.hasMargin;
	}

	private FlagRecord getMargin() {
		return this.margin;
	}

	private boolean hasTheme() {
		return this.hasTheme;
	}

	private ProfileRecord getTheme() {
		return this.theme;
	}

	/**
	 * Each message setter rejects null before raising its has-flag. A has-flag is therefore true
	 * only alongside a non-null value, until clearLabel resets the label pair.
	 */
	private PageLayout setRule(PrefetchConfig value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasRule = true;
		this.rule = value;
		return this;
	}

	private PageLayout setCaption(EventRecord value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasCaption = true;
		this.caption = value;
		return this;
	}

	private PageLayout setMargin(FlagRecord value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasMargin = true;
		this.margin = value;
		return this;
	}

	private PageLayout setTheme(ProfileRecord value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasTheme = true;
		this.theme = value;
		return this;
	}

	private PageLayout setBorder(CounterRecord value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasBorder = true;
		this.border = value;
		return this;
	}

	private PageLayout setWidget(OffsetRecord value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasWidget = true;
		this.widget = value;
		return this;
	}

	private PageLayout setGroup(LayoutGroup value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasGroup = true;
		this.group = value;
		return this;
	}

	private PageLayout setShape(CacheHint value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasShape = true;
		this.shape = value;
		return this;
	}

	private PageLayout setNote(SizeHint value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasNote = true;
		this.note = value;
		return this;
	}

	private PageLayout setBadge(CacheLabel value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasBadge = true;
		this.badge = value;
		return this;
	}

	private PageLayout setIcon(CacheEntry value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasIcon = true;
		this.icon = value;
		return this;
	}

	private PageLayout setFooter(CacheStatus value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasFooter = true;
		this.footer = value;
		return this;
	}

	/**
	 * isEmpty() holds only while sections is still the immutable Collections.emptyList(). The
	 * first add swaps in an ArrayList so that later adds append to it.
	 */
	private PageLayout addSection(CacheIndex value) {
		if (value == null) {
			throw new NullPointerException();
		}
		if (this.sections.isEmpty()) {
			this.sections = new ArrayList();
		}
		this.sections.add(value);
		return this;
	}

	private PageLayout addImage(CacheQuery value) {
		if (value == null) {
			throw new NullPointerException();
		}
		if (this.images.isEmpty()) {
			this.images = new ArrayList();
		}
		this.images.add(value);
		return this;
	}

	private PageLayout addLink(Bundle2 value) {
		if (value == null) {
			throw new NullPointerException();
		}
		if (this.links.isEmpty()) {
			this.links = new ArrayList();
		}
		this.links.add(value);
		return this;
	}

	private PageLayout setBanner(Point value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasBanner = true;
		this.banner = value;
		return this;
	}

	private PageLayout setLogo(Endpoints value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasLogo = true;
		this.logo = value;
		return this;
	}

	private PageLayout setHeader(Query value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasHeader = true;
		this.header = value;
		return this;
	}

	private PageLayout setColumn(Tags value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasColumn = true;
		this.column = value;
		return this;
	}

	private PageLayout setLabel(Config value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasLabel = true;
		this.label = value;
		return this;
	}

	/**
	 * Unlike the message setters, there is no null check here; hasTitle becomes true for any
	 * argument, including an empty string.
	 */
	private PageLayout setTitle(String value) {
		this.hasTitle = true;
		this.title = value;
		return this;
	}

	// Reads fields until tag 0 or a field that cannot be skipped.
	private PageLayout mergeFields(CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			// Case values are the field number times 8 plus 2 (length-delimited): 10 is field 1,
			// 18 is field 2, 34 is field 4, and so on up to 186 = 23*8 + 2. No case handles 26, so
			// field 3 falls through to parseUnknownField.
			switch (tag) {
			case 0:
				return this;
			case 10:
				setTitle(input.i());
				break;
			// Fields 2, 4 and 6 append a new element for each occurrence. Every other case builds
			// a fresh message whose setter overwrites any earlier one, so the last occurrence
			// wins.
			case 18:
				CacheIndex section = new CacheIndex();
				input.readMessage(section);
				addSection(section);
				break;
			case 34:
				Bundle2 link = new Bundle2();
				input.readMessage(link);
				addLink(link);
				break;
			case 42:
				Query header = new Query();
				input.readMessage(header);
				setHeader(header);
				break;
			case 50:
				CacheQuery image = new CacheQuery();
				input.readMessage(image);
				addImage(image);
				break;
			case 58:
				CacheStatus footer = new CacheStatus();
				input.readMessage(footer);
				setFooter(footer);
				break;
			case 66:
				PrefetchConfig rule = new PrefetchConfig();
				input.readMessage(rule);
				setRule(rule);
				break;
			case 74:
				Config label = new Config();
				input.readMessage(label);
				setLabel(label);
				break;
			case 82:
				CacheLabel badge = new CacheLabel();
				input.readMessage(badge);
				setBadge(badge);
				break;
			case 90:
				SizeHint note = new SizeHint();
				input.readMessage(note);
				setNote(note);
				break;
			case 98:
				Point banner = new Point();
				input.readMessage(banner);
				setBanner(banner);
				break;
			case 106:
				EventRecord caption = new EventRecord();
				input.readMessage(caption);
				setCaption(caption);
				break;
			case 114:
				Wrapper tagValue = new Wrapper();
				input.readMessage(tagValue);
				setTag(tagValue);
				break;
			case 122:
				CounterRecord border = new CounterRecord();
				input.readMessage(border);
				setBorder(border);
				break;
			// From 130 = 16*8 + 2 onward, the tag value is 128 or more and takes two bytes as a
			// varint, unlike the one-byte tags above.
			case 130:
				Endpoints logo = new Endpoints();
				input.readMessage(logo);
				setLogo(logo);
				break;
			case 138:
				LayoutGroup group = new LayoutGroup();
				input.readMessage(group);
				setGroup(group);
				break;
			case 146:
				OffsetRecord widget = new OffsetRecord();
				input.readMessage(widget);
				setWidget(widget);
				break;
			case 154:
				Tags column = new Tags();
				input.readMessage(column);
				setColumn(column);
				break;
			case 162:
				CacheEntry icon = new CacheEntry();
				input.readMessage(icon);
				setIcon(icon);
				break;
			case 170:
				CacheHint shape = new CacheHint();
				input.readMessage(shape);
				setShape(shape);
				break;
			case 178:
				FlagRecord margin = new FlagRecord();
				input.readMessage(margin);
				setMargin(margin);
				break;
			case 186:
				ProfileRecord theme = new ProfileRecord();
				input.readMessage(theme);
				setTheme(theme);
				break;
			default:
				if (!parseUnknownField(input, tag)) {
					return this;
				}
				break;
			}
		}
	}

	/**
	 * Builds a new PageLayout and merges the bytes into it through the inherited
	 * mergeFrom(byte[]). The cast narrows that method's result back to PageLayout.
	 */
	public static PageLayout parseFrom(byte[] data) {
		return (PageLayout) new PageLayout().mergeFrom(data);
	}

	@Override
	public final int a() {
		// The first call finds cachedSize at -1 and runs b(); later calls reuse the stored value.
		// The setters leave cachedSize unchanged, so only a direct b() call refreshes it.
		if (this.cachedSize < 0) {
			b();
		}
		return this.cachedSize;
	}

	/**
	 * Clears both the flag and the reference. Afterwards writeTo and b() skip field 9, and
	 * getLabel() returns null.
	 */
	public final PageLayout clearLabel() {
		this.hasLabel = false;
		this.label = null;
		return this;
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
		return mergeFields(input);
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		// Fields go out in ascending field-number order (1, 2, then 4 to 23). Each repeated
		// element is written as its own entry, and singular messages only when their has-flag is
		// set.
		if (hasTitle()) {
			output.writeString(1, getTitle());
		}
		// Sections, links and images are written list by list. Input that mixed tags 18, 34 and 50
		// therefore comes back grouped by field, with order kept inside each list.
		Iterator sectionIterator = getSections().iterator();
		while (sectionIterator.hasNext()) {
			CacheIndex section = (CacheIndex) sectionIterator.next();
			output.b(2, section);
		}
		Iterator linkIterator = getLinks().iterator();
		while (linkIterator.hasNext()) {
			Bundle2 link = (Bundle2) linkIterator.next();
			output.b(4, link);
		}
		if (hasHeader()) {
			output.b(5, getHeader());
		}
		Iterator imageIterator = getImages().iterator();
		while (imageIterator.hasNext()) {
			CacheQuery image = (CacheQuery) imageIterator.next();
			output.b(6, image);
		}
		if (hasFooter()) {
			output.b(7, getFooter());
		}
		if (hasRule()) {
			output.b(8, getRule());
		}
		if (hasLabel()) {
			output.b(9, getLabel());
		}
		if (hasBadge()) {
			output.b(10, getBadge());
		}
		if (hasNote()) {
			output.b(11, getNote());
		}
		if (hasBanner()) {
			output.b(12, getBanner());
		}
		if (hasCaption()) {
			output.b(13, getCaption());
		}
		if (hasTag()) {
			output.b(14, getTag());
		}
		if (hasBorder()) {
			output.b(15, getBorder());
		}
		if (hasLogo()) {
			output.b(16, getLogo());
		}
		if (hasGroup()) {
			output.b(17, getGroup());
		}
		if (hasWidget()) {
			output.b(18, getWidget());
		}
		if (hasColumn()) {
			output.b(19, getColumn());
		}
		if (hasIcon()) {
			output.b(20, getIcon());
		}
		if (hasShape()) {
			output.b(21, getShape());
		}
		if (hasMargin()) {
			output.b(22, getMargin());
		}
		if (hasTheme()) {
			output.b(23, getTheme());
		}
	}

	@Override
	public final int b() {
		// Must mirror writeTo field for field. Any field that is written but not counted here, or
		// counted but not written, makes a() disagree with the bytes actually produced.
		int size = 0;
		if (hasTitle()) {
			// computeStringSize counts the field-1 tag, the length prefix and the UTF-8 bytes of
			// the title.
			size = 0 + CodedOutputStreamMicro.computeStringSize(1, getTitle());
		}
		// Each repeated element is counted separately under its own field number, just as writeTo
		// emits it.
		Iterator sectionIterator = getSections().iterator();
		while (sectionIterator.hasNext()) {
			CacheIndex section = (CacheIndex) sectionIterator.next();
			size += CodedOutputStreamMicro.d(2, section);
		}
		Iterator linkIterator = getLinks().iterator();
		while (linkIterator.hasNext()) {
			Bundle2 link = (Bundle2) linkIterator.next();
			size += CodedOutputStreamMicro.d(4, link);
		}
		if (hasHeader()) {
			size += CodedOutputStreamMicro.d(5, getHeader());
		}
		Iterator imageIterator = getImages().iterator();
		while (imageIterator.hasNext()) {
			CacheQuery image = (CacheQuery) imageIterator.next();
			size += CodedOutputStreamMicro.d(6, image);
		}
		if (hasFooter()) {
			size += CodedOutputStreamMicro.d(7, getFooter());
		}
		if (hasRule()) {
			size += CodedOutputStreamMicro.d(8, getRule());
		}
		if (hasLabel()) {
			size += CodedOutputStreamMicro.d(9, getLabel());
		}
		if (hasBadge()) {
			size += CodedOutputStreamMicro.d(10, getBadge());
		}
		if (hasNote()) {
			size += CodedOutputStreamMicro.d(11, getNote());
		}
		if (hasBanner()) {
			size += CodedOutputStreamMicro.d(12, getBanner());
		}
		if (hasCaption()) {
			size += CodedOutputStreamMicro.d(13, getCaption());
		}
		if (hasTag()) {
			size += CodedOutputStreamMicro.d(14, getTag());
		}
		if (hasBorder()) {
			size += CodedOutputStreamMicro.d(15, getBorder());
		}
		if (hasLogo()) {
			size += CodedOutputStreamMicro.d(16, getLogo());
		}
		if (hasGroup()) {
			size += CodedOutputStreamMicro.d(17, getGroup());
		}
		if (hasWidget()) {
			size += CodedOutputStreamMicro.d(18, getWidget());
		}
		if (hasColumn()) {
			size += CodedOutputStreamMicro.d(19, getColumn());
		}
		if (hasIcon()) {
			size += CodedOutputStreamMicro.d(20, getIcon());
		}
		if (hasShape()) {
			size += CodedOutputStreamMicro.d(21, getShape());
		}
		if (hasMargin()) {
			size += CodedOutputStreamMicro.d(22, getMargin());
		}
		if (hasTheme()) {
			size += CodedOutputStreamMicro.d(23, getTheme());
		}
		// The total is stored before returning so that a() can reuse it without walking the nested
		// messages again.
		this.cachedSize = size;
		return size;
	}

	/**
	 * Every has-flag starts false, the repeated lists start as the shared immutable empty list,
	 * and title starts as "". A fresh instance therefore writes nothing, and b() returns 0.
	 */
	private boolean hasTitle = false;
	private String title = "";
	private List sections = Collections.emptyList();
	private List links = Collections.emptyList();
	private boolean hasHeader = false;
	private Query header = null;
	private List images = Collections.emptyList();
	private boolean hasFooter = false;
	private CacheStatus footer = null;
	private boolean hasRule;
	private PrefetchConfig rule;
	private boolean hasCaption;
	private EventRecord caption;
	private boolean hasTag;
	private Wrapper tag;
	private boolean hasLabel;
	private Config label;
	private boolean hasLogo;
	private Endpoints logo;
	private boolean hasIcon;
	private CacheEntry icon;
	private boolean hasBadge;
	private CacheLabel badge;
	private boolean hasNote;
	private SizeHint note;
	private boolean hasBanner;
	private Point banner;
	private boolean hasBorder;
	private CounterRecord border;
	private boolean hasGroup;
	private LayoutGroup group;
	private boolean hasWidget;
	private OffsetRecord widget;
	private boolean hasColumn;
	private Tags column;
	private boolean hasShape;
	private CacheHint shape;
	private boolean hasMargin;
	private FlagRecord margin;
	private boolean hasTheme;
	private ProfileRecord theme;
	/**
	 * -1 marks the size as not yet computed; any non-negative value is what b() last returned.
	 */
	private int cachedSize;

	/**
	 * Restates the null and false defaults for the message fields and sets cachedSize to -1, which
	 * makes the first a() call run b().
	 */
	public PageLayout() {
		this.hasRule = false;
		this.rule = null;
		this.hasCaption = false;
		this.caption = null;
		this.hasTag = false;
		this.tag = null;
		this.hasLabel = false;
		this.label = null;
		this.hasLogo = false;
		this.logo = null;
		this.hasIcon = false;
		this.icon = null;
		this.hasBadge = false;
		this.badge = null;
		this.hasNote = false;
		this.note = null;
		this.hasBanner = false;
		this.banner = null;
		this.hasBorder = false;
		this.border = null;
		this.hasGroup = false;
		this.group = null;
		this.hasWidget = false;
		this.widget = null;
		this.hasColumn = false;
		this.column = null;
		this.hasShape = false;
		this.shape = null;
		this.hasMargin = false;
		this.margin = null;
		this.hasTheme = false;
		this.theme = null;
		this.cachedSize = -1;
	}

	/**
	 * Public, unlike the other setters, and also called by mergeFields for tag 114 (field 14).
	 * Like the other setters, it rejects null before raising hasTag.
	 */
	public final PageLayout setTag(Wrapper value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.hasTag = true;
		this.tag = value;
		return this;
	}
}

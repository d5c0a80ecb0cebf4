/*
 * Models a protobuf-micro message with 27 fields: ints, booleans, one long, many strings, two
 * Status submessages, one PageStats submessage and a repeated list of PageRecord. Every setter and
 * getter is private, so values arrive only through mergeFrom, whose parseFrom loop maps each tag
 * to a setter. writeTo emits each field whose has-flag is set. b() adds up the same fields' sizes
 * in the same order and caches the total that a() returns. Field numbers on the wire follow
 * neither the declaration order nor the getter order.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Document2 extends MessageMicro {
    /**
     * Each value field is paired with a has-flag, and writeTo and b() test only the flag, so a
     * field explicitly set to its default is still serialized while one never set is skipped.
     */
    private boolean hasKind;
    private int kind;
    private boolean hasFlag;
    private boolean flag;
    private boolean hasVisible;
    private boolean visible;
    private boolean hasTimestamp;
    private long timestamp;
    private boolean hasTitle;
    private String title;
    private boolean hasCount;
    private int count;
    private boolean hasName;
    private String name;
    private boolean hasSummary;
    private String summary;
    private boolean hasUrl;
    private String url;
    private boolean hasMeta;
    /**
     * meta and extra are both Status but use different field numbers, 21 and 22, so which one a
     * submessage lands in depends only on its tag.
     */
    private Status meta;
    private boolean hasSource;
    private String source;
    private boolean hasPinned;
    private boolean pinned;
    private boolean hasOwner;
    private String owner;
    private boolean hasRegion;
    private String region;
    private boolean hasLocale;
    private String locale;
    private boolean hasExtra;
    private Status extra;
    private boolean hasTag;
    private String tag;
    private boolean hasArchived;
    private boolean archived;
    private boolean hasDigest;
    private String digest;
    private boolean hasMime;
    private String mime;
    private boolean hasPath;
    private String path;
    private boolean hasSignature;
    private String signature;
    private boolean hasToken;
    private String token;
    private boolean hasHost;
    private String host;
    private boolean hasSalt;
    private String salt;
    /**
     * The only repeated field, holding PageRecord entries in arrival order; it is the sole field
     * that grows rather than being replaced when its tag appears again.
     */
    private List entries;
    private boolean hasBlock;
    private PageStats block;
    /**
     * Negative means not computed; a() calls b() on first use, and only b() writes this field, so
     * it holds whatever b() last produced.
     */
    private int sizeCache;

    /**
     * Getters return these defaults until parsing sets a field; the submessage fields start null,
     * so their getters yield null while the matching has-flag is false.
     */
    public Document2() {
        this.kind = 0;
        this.flag = false;
        this.visible = false;
        // timestamp is the only long field; writeTo and b() use separate calls for it than for the
        // int fields kind and count.
        this.timestamp = 0L;
        this.title = "";
        this.count = 0;
        this.name = "";
        this.summary = "";
        this.url = "";
        this.meta = null;
        this.source = "";
        this.pinned = false;
        this.owner = "";
        this.region = "";
        this.locale = "";
        this.extra = null;
        this.tag = "";
        this.archived = false;
        this.digest = "";
        this.mime = "";
        this.path = "";
        this.signature = "";
        this.token = "";
        this.host = "";
        this.salt = "";
        // An immutable shared empty list; addEntry replaces it with an ArrayList before the first
        // add, because adding to this one would throw UnsupportedOperationException.
        this.entries = Collections.emptyList();
        this.block = null;
        this.sizeCache = -1;
    }

    /**
     * The getters and has-checks below are private and are read only by writeTo and b(); the
     * has-check, not the getter's value, decides whether a field is emitted.
     */
    private boolean hasPinned() {
        return this.hasPinned;
    }

    private String getOwner() {
        return this.owner;
    }

    private boolean hasOwner() {
        return this.hasOwner;
    }

    private String getRegion() {
        return this.region;
    }

    private boolean hasRegion() {
        return this.hasRegion;
    }

    private String getLocale() {
        return this.locale;
    }

    private boolean hasLocale() {
        return this.hasLocale;
    }

    private boolean hasExtra() {
        return this.hasExtra;
    }

    private Status getExtra() {
        return this.extra;
    }

    private String getTag() {
        return this.tag;
    }

    private boolean hasTag() {
        return this.hasTag;
    }

    private boolean isArchived() {
        return this.archived;
    }

    private boolean hasArchived() {
        return this.hasArchived;
    }

    private String getDigest() {
        return this.digest;
    }

    private boolean hasDigest() {
        return this.hasDigest;
    }

    private String getMime() {
        return this.mime;
    }

    private boolean hasMime() {
        return this.hasMime;
    }

    private String getPath() {
        return this.path;
    }

    private boolean hasPath() {
        return this.hasPath;
    }

    private String getSignature() {
        return this.signature;
    }

    private boolean hasSignature() {
        return this.hasSignature;
    }

    private String getToken() {
        return this.token;
    }

    private boolean hasToken() {
        return this.hasToken;
    }

    private String getHost() {
        return this.host;
    }

    private boolean hasHost() {
        return this.hasHost;
    }

    private String getSalt() {
        return this.salt;
    }

    private boolean hasSalt() {
        return this.hasSalt;
    }

    private List getEntryList() {
        return this.entries;
    }

    private boolean hasBlock() {
        return this.hasBlock;
    }

    private PageStats getBlock() {
        return this.block;
    }

    private int getKind() {
        return this.kind;
    }

    private boolean hasKind() {
        return this.hasKind;
    }

    private boolean getFlag() {
        return this.flag;
    }

    private boolean hasFlag() {
        return this.hasFlag;
    }

    private boolean getVisible() {
        return this.visible;
    }

    private boolean hasVisible() {
        return this.hasVisible;
    }

    private long getTimestamp() {
        return this.timestamp;
    }

    private boolean hasTimestamp() {
        return this.hasTimestamp;
    }

    private String getTitle() {
        return this.title;
    }

    private boolean hasTitle() {
        return this.hasTitle;
    }

    private int getCount() {
        return this.count;
    }

    private boolean hasCount() {
        return this.hasCount;
    }

    private String getName() {
        return this.name;
    }

    private boolean hasName() {
        return this.hasName;
    }

    private String getSummary() {
        return this.summary;
    }

    private boolean hasSummary() {
        return this.hasSummary;
    }

    private String getUrl() {
        return this.url;
    }

    private boolean hasUrl() {
        return this.hasUrl;
    }

    private boolean hasMeta() {
        return this.hasMeta;
    }

    private Status getMeta() {
        return this.meta;
    }

    private String getSource() {
        return this.source;
    }

    private boolean hasSource() {
        return this.hasSource;
    }

    private boolean isPinned() {
        return this.pinned;
    }

    /**
     * Each setter sets the has-flag before storing the value and returns this so calls can chain.
     * Every call overwrites any earlier value for the same field.
     */
    private Document2 setKind(final int value) {
        this.hasKind = true;
        this.kind = value;
        return this;
    }

    private Document2 setFlag(final boolean value) {
        this.hasFlag = true;
        this.flag = value;
        return this;
    }

    private Document2 setTimestamp(final long value) {
        this.hasTimestamp = true;
        this.timestamp = value;
        return this;
    }

    /**
     * Submessage setters reject null with NullPointerException before touching the has-flag, so a
     * failed call leaves the message unchanged.
     */
    private Document2 setBlock(final PageStats value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasBlock = true;
        this.block = value;
        return this;
    }

    private Document2 setMeta(final Status value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasMeta = true;
        this.meta = value;
        return this;
    }

    /**
     * Rejects null before any change. The isEmpty check swaps the immutable default for a mutable
     * ArrayList only while nothing has been added, and afterwards the same list keeps growing.
     */
    private Document2 addEntry(final PageRecord value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.entries.isEmpty()) {
            this.entries = new ArrayList();
        }
        this.entries.add(value);
        return this;
    }

    private Document2 setTitle(final String value) {
        this.hasTitle = true;
        this.title = value;
        return this;
    }

    private Document2 setVisible(final boolean value) {
        this.hasVisible = true;
        this.visible = value;
        return this;
    }

    private Document2 setCount(final int value) {
        this.hasCount = true;
        this.count = value;
        return this;
    }

    private Document2 setExtra(final Status value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasExtra = true;
        this.extra = value;
        return this;
    }

    private Document2 setName(final String value) {
        this.hasName = true;
        this.name = value;
        return this;
    }

    private Document2 setSummary(final String value) {
        this.hasSummary = true;
        this.summary = value;
        return this;
    }

    private Document2 setPinned(final boolean value) {
        this.hasPinned = true;
        this.pinned = value;
        return this;
    }

    private Document2 setUrl(final String value) {
        this.hasUrl = true;
        this.url = value;
        return this;
    }

    private Document2 setArchived(final boolean value) {
        this.hasArchived = true;
        this.archived = value;
        return this;
    }

    private Document2 setSource(final String value) {
        this.hasSource = true;
        this.source = value;
        return this;
    }

    private Document2 setOwner(final String value) {
        this.hasOwner = true;
        this.owner = value;
        return this;
    }

    private Document2 setRegion(final String value) {
        this.hasRegion = true;
        this.region = value;
        return this;
    }

    private Document2 setLocale(final String value) {
        this.hasLocale = true;
        this.locale = value;
        return this;
    }

    private Document2 setTag(final String value) {
        this.hasTag = true;
        this.tag = value;
        return this;
    }

    private Document2 setDigest(final String value) {
        this.hasDigest = true;
        this.digest = value;
        return this;
    }

    private Document2 setMime(final String value) {
        this.hasMime = true;
        this.mime = value;
        return this;
    }

    private Document2 setPath(final String value) {
        this.hasPath = true;
        this.path = value;
        return this;
    }

    private Document2 setSignature(final String value) {
        this.hasSignature = true;
        this.signature = value;
        return this;
    }

    private Document2 setToken(final String value) {
        this.hasToken = true;
        this.token = value;
        return this;
    }

    private Document2 setHost(final String value) {
        this.hasHost = true;
        this.host = value;
        return this;
    }

    private Document2 setSalt(final String value) {
        this.hasSalt = true;
        this.salt = value;
        return this;
    }

    /**
     * Loops over tags until a zero tag, or until parseUnknownField returns false, and returns this
     * either way. Each case value is the field number times eight plus the wire type: 8 is field 1
     * as a varint, 42 is field 5 length-delimited (5×8+2), and 218 is field 27 (27×8+2). Tags from
     * field 16 up exceed 127, so they take two bytes on the wire.
     */
    private Document2 parseFrom(final CodedInputStreamMicro input) {
        while (true) {
            final int wireTag = input.a();
            switch (wireTag) {
                // A zero tag ends the loop and hands back the message built so far.
                case 0: {
                    return this;
                }
                case 8: {
                    this.setKind(input.f());
                    continue;
                }
                case 16: {
                    this.setFlag(input.h());
                    continue;
                }
                case 24: {
                    this.setVisible(input.h());
                    continue;
                }
                case 32: {
                    this.setTimestamp(input.e());
                    continue;
                }
                case 42: {
                    this.setTitle(input.i());
                    continue;
                }
                case 48: {
                    this.setCount(input.f());
                    continue;
                }
                case 58: {
                    this.setName(input.i());
                    continue;
                }
                case 66: {
                    this.setSource(input.i());
                    continue;
                }
                case 72: {
                    this.setPinned(input.h());
                    continue;
                }
                case 82: {
                    this.setOwner(input.i());
                    continue;
                }
                case 90: {
                    this.setTag(input.i());
                    continue;
                }
                case 96: {
                    this.setArchived(input.h());
                    continue;
                }
                case 106: {
                    this.setDigest(input.i());
                    continue;
                }
                case 114: {
                    this.setMime(input.i());
                    continue;
                }
                case 122: {
                    this.setToken(input.i());
                    continue;
                }
                case 130: {
                    this.setHost(input.i());
                    continue;
                }
                // Tag 138 is field 17 (17×8+2). Each occurrence parses a fresh PageRecord from the
                // embedded bytes and appends it, so repeated records keep their stream order.
                case 138: {
                    final PageRecord pageRecord = new PageRecord();
                    input.readMessage(pageRecord);
                    this.addEntry(pageRecord);
                    continue;
                }
                // Field 18 builds a new PageStats each time, so a later field-18 record replaces
                // block instead of merging into the earlier one.
                case 146: {
                    final PageStats pageStats = new PageStats();
                    input.readMessage(pageStats);
                    this.setBlock(pageStats);
                    continue;
                }
                case 154: {
                    // Fields 19 and 20 (tags 154 and 162) are url and locale, although those were
                    // declared far apart; the case order follows tag values, not declarations.
                    this.setUrl(input.i());
                    continue;
                }
                case 162: {
                    this.setLocale(input.i());
                    continue;
                }
                // Fields 21 and 22 both decode into a fresh Status; the tag alone picks meta or
                // extra, and a repeated tag replaces the earlier Status.
                case 170: {
                    final Status status = new Status();
                    input.readMessage(status);
                    this.setMeta(status);
                    continue;
                }
                case 178: {
                    final Status status2 = new Status();
                    input.readMessage(status2);
                    this.setExtra(status2);
                    continue;
                }
                case 186: {
                    this.setRegion(input.i());
                    continue;
                }
                case 194: {
                    this.setSummary(input.i());
                    continue;
                }
                case 202: {
                    this.setPath(input.i());
                    continue;
                }
                case 210: {
                    this.setSignature(input.i());
                    continue;
                }
                case 218: {
                    this.setSalt(input.i());
                    continue;
                }
                // Any tag not listed goes to parseUnknownField; a false result stops parsing and
                // leaves the fields read so far in place.
                default: {
                    if (!this.parseUnknownField(input, wireTag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    /**
     * Returns the cached size and computes it through b() only while sizeCache is still negative.
     * b() is not rerun otherwise, so the cache reflects the fields as they were when b() last ran.
     */
    @Override
    public final int a() {
        if (this.sizeCache < 0) {
            this.b();
        }
        return this.sizeCache;
    }

    /**
     * Delegates to parseFrom, which applies fields onto this instance: scalars and submessages are
     * overwritten and entries are appended.
     */
    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro input) {
        return this.parseFrom(input);
    }

    /**
     * Emits fields in ascending field number, 1 to 27, skipping any whose has-flag is false.
     * Entries at field 17 are written one record per element, between host (16) and block (18).
     * b() must mirror this exact set of fields, or the size it reports will not match the bytes
     * written.
     */
    @Override
    public final void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasKind()) {
            codedOutputStreamMicro.a(1, this.getKind());
        }
        if (this.hasFlag()) {
            codedOutputStreamMicro.writeBool(2, this.getFlag());
        }
        if (this.hasVisible()) {
            codedOutputStreamMicro.writeBool(3, this.getVisible());
        }
        if (this.hasTimestamp()) {
            codedOutputStreamMicro.b(4, this.getTimestamp());
        }
        if (this.hasTitle()) {
            codedOutputStreamMicro.writeString(5, this.getTitle());
        }
        if (this.hasCount()) {
            codedOutputStreamMicro.a(6, this.getCount());
        }
        if (this.hasName()) {
            codedOutputStreamMicro.writeString(7, this.getName());
        }
        if (this.hasSource()) {
            codedOutputStreamMicro.writeString(8, this.getSource());
        }
        if (this.hasPinned()) {
            codedOutputStreamMicro.writeBool(9, this.isPinned());
        }
        if (this.hasOwner()) {
            codedOutputStreamMicro.writeString(10, this.getOwner());
        }
        if (this.hasTag()) {
            codedOutputStreamMicro.writeString(11, this.getTag());
        }
        if (this.hasArchived()) {
            codedOutputStreamMicro.writeBool(12, this.isArchived());
        }
        if (this.hasDigest()) {
            codedOutputStreamMicro.writeString(13, this.getDigest());
        }
        if (this.hasMime()) {
            codedOutputStreamMicro.writeString(14, this.getMime());
        }
        if (this.hasToken()) {
            codedOutputStreamMicro.writeString(15, this.getToken());
        }
        if (this.hasHost()) {
            codedOutputStreamMicro.writeString(16, this.getHost());
        }
        // Each PageRecord is written as its own field-17 record, so an empty list writes nothing
        // and the wire order follows the list.
        for (final PageRecord pageRecord : (List<PageRecord>) this.getEntryList()) {
            codedOutputStreamMicro.b(17, pageRecord);
        }
        if (this.hasBlock()) {
            codedOutputStreamMicro.b(18, this.getBlock());
        }
        if (this.hasUrl()) {
            codedOutputStreamMicro.writeString(19, this.getUrl());
        }
        if (this.hasLocale()) {
            codedOutputStreamMicro.writeString(20, this.getLocale());
        }
        // meta and extra go out as separate fields 21 and 22, after locale and before region.
        if (this.hasMeta()) {
            codedOutputStreamMicro.b(21, this.getMeta());
        }
        if (this.hasExtra()) {
            codedOutputStreamMicro.b(22, this.getExtra());
        }
        if (this.hasRegion()) {
            codedOutputStreamMicro.writeString(23, this.getRegion());
        }
        if (this.hasSummary()) {
            codedOutputStreamMicro.writeString(24, this.getSummary());
        }
        if (this.hasPath()) {
            codedOutputStreamMicro.writeString(25, this.getPath());
        }
        if (this.hasSignature()) {
            codedOutputStreamMicro.writeString(26, this.getSignature());
        }
        if (this.hasSalt()) {
            codedOutputStreamMicro.writeString(27, this.getSalt());
        }
    }

    /**
     * Sums the encoded size of each present field in the same order as writeTo. The locals
     * sizeCache and n alternate as running totals: each step starts from the other and adds a
     * field's size only if its has-flag is set, so an absent field just carries the total forward.
     * With only kind and title set, the kind size passes unchanged through the flag, visible,
     * timestamp steps until title adds its own.
     */
    @Override
    public final int b() {
        int sizeCache = 0;
        if (this.hasKind()) {
            sizeCache = 0 + CodedOutputStreamMicro.d(1, this.getKind());
        }
        int n = sizeCache;
        if (this.hasFlag()) {
            n = sizeCache + CodedOutputStreamMicro.computeBoolSize(2, this.getFlag());
        }
        sizeCache = n;
        if (this.hasVisible()) {
            sizeCache = n + CodedOutputStreamMicro.computeBoolSize(3, this.getVisible());
        }
        n = sizeCache;
        if (this.hasTimestamp()) {
            // Timestamp's size goes through a different call than the int fields, matching the
            // separate writer used for field 4 in writeTo.
            n = sizeCache + CodedOutputStreamMicro.e(4, this.getTimestamp());
        }
        sizeCache = n;
        if (this.hasTitle()) {
            sizeCache = n + CodedOutputStreamMicro.computeStringSize(5, this.getTitle());
        }
        n = sizeCache;
        if (this.hasCount()) {
            n = sizeCache + CodedOutputStreamMicro.d(6, this.getCount());
        }
        sizeCache = n;
        if (this.hasName()) {
            sizeCache = n + CodedOutputStreamMicro.computeStringSize(7, this.getName());
        }
        n = sizeCache;
        if (this.hasSource()) {
            n = sizeCache + CodedOutputStreamMicro.computeStringSize(8, this.getSource());
        }
        sizeCache = n;
        if (this.hasPinned()) {
            sizeCache = n + CodedOutputStreamMicro.computeBoolSize(9, this.isPinned());
        }
        n = sizeCache;
        if (this.hasOwner()) {
            n = sizeCache + CodedOutputStreamMicro.computeStringSize(10, this.getOwner());
        }
        sizeCache = n;
        if (this.hasTag()) {
            sizeCache = n + CodedOutputStreamMicro.computeStringSize(11, this.getTag());
        }
        n = sizeCache;
        if (this.hasArchived()) {
            n = sizeCache + CodedOutputStreamMicro.computeBoolSize(12, this.isArchived());
        }
        sizeCache = n;
        if (this.hasDigest()) {
            sizeCache = n + CodedOutputStreamMicro.computeStringSize(13, this.getDigest());
        }
        n = sizeCache;
        if (this.hasMime()) {
            n = sizeCache + CodedOutputStreamMicro.computeStringSize(14, this.getMime());
        }
        sizeCache = n;
        if (this.hasToken()) {
            sizeCache = n + CodedOutputStreamMicro.computeStringSize(15, this.getToken());
        }
        n = sizeCache;
        if (this.hasHost()) {
            n = sizeCache + CodedOutputStreamMicro.computeStringSize(16, this.getHost());
        }
        // In this loop n2 is set to n before the exit check, so when the iterator runs out n2
        // equals the total including every entry. Starting from n = 10 with entries adding 5 and
        // 7: n2 = 10, n = 15; then n2 = 15, n = 22; then n2 = 22 and the loop breaks.
        final Iterator<PageRecord> iterator = this.getEntryList().iterator();
        int n2;
        while (true) {
            n2 = n;
            if (!iterator.hasNext()) {
                break;
            }
            n += CodedOutputStreamMicro.d(17, iterator.next());
        }
        // From here sizeCache2 and n take over the alternating role for fields 18 to 27, starting
        // from n2.
        int sizeCache2 = n2;
        if (this.hasBlock()) {
            sizeCache2 = n2 + CodedOutputStreamMicro.d(18, this.getBlock());
        }
        n = sizeCache2;
        if (this.hasUrl()) {
            n = sizeCache2 + CodedOutputStreamMicro.computeStringSize(19, this.getUrl());
        }
        sizeCache2 = n;
        if (this.hasLocale()) {
            sizeCache2 = n + CodedOutputStreamMicro.computeStringSize(20, this.getLocale());
        }
        n = sizeCache2;
        if (this.hasMeta()) {
            n = sizeCache2 + CodedOutputStreamMicro.d(21, this.getMeta());
        }
        sizeCache2 = n;
        if (this.hasExtra()) {
            sizeCache2 = n + CodedOutputStreamMicro.d(22, this.getExtra());
        }
        n = sizeCache2;
        if (this.hasRegion()) {
            n = sizeCache2 + CodedOutputStreamMicro.computeStringSize(23, this.getRegion());
        }
        sizeCache2 = n;
        if (this.hasSummary()) {
            sizeCache2 = n + CodedOutputStreamMicro.computeStringSize(24, this.getSummary());
        }
        n = sizeCache2;
        if (this.hasPath()) {
            n = sizeCache2 + CodedOutputStreamMicro.computeStringSize(25, this.getPath());
        }
        sizeCache2 = n;
        if (this.hasSignature()) {
            sizeCache2 = n + CodedOutputStreamMicro.computeStringSize(26, this.getSignature());
        }
        n = sizeCache2;
        // Salt, field 27, is last in both writeTo and b(), so n after this step is the full
        // encoded size.
        if (this.hasSalt()) {
            n = sizeCache2 + CodedOutputStreamMicro.computeStringSize(27, this.getSalt());
        }
        // The local n, not the field, carries the sum here; storing it lets a() skip later
        // recomputation.
        this.sizeCache = n;
        return n;
    }
}

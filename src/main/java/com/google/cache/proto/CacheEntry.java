/*
 * Holds one cache record as a protobuf micro message: a title, repeated tags and aliases, a URL,
 * three integers and a boolean, with a has-flag for each singular field. mergeFrom hands the input
 * to mergeFields. That method loops over the encoded fields and routes each one to a private
 * setter or adder until the input ends or an unknown field stops it. writeTo and b() walk the same
 * fields in field-number order and skip unset singular fields. b() stores its total in cachedSize,
 * and a() reuses that value, so the size is computed only once unless b() is called again.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheEntry extends MessageMicro {
    private List aliases;
    /**
     * Byte size from the last b() call, or -1 until then; a() uses the negative value to decide
     * whether to compute it.
     */
    private int cachedSize;
    private int count;
    private int offset;
    private int size;
    private List tags;
    private String title;
    private String url;
    /**
     * Each has-flag records that its setter ran. writeTo and b() include the field whenever its
     * flag is set, even if the value equals the constructor default, and leave it out otherwise.
     */
    private boolean hasTitle;
    private boolean hasUrl;
    private boolean hasCount;
    private boolean hasSize;
    private boolean hasOffset;
    private boolean enabled;
    private boolean hasEnabled;

    public CacheEntry() {
        title = "";
        // Starts as the shared immutable empty list. addTag and addAlias swap in an ArrayList on
        // the first add, so adding to the list from getTags() before then throws
        // UnsupportedOperationException.
        tags = Collections.emptyList();
        aliases = Collections.emptyList();
        url = "";
        count = 0;
        size = 0;
        offset = 0;
        enabled = false;
        cachedSize = -1;
    }

    private CacheEntry setEnabled(boolean flag) {
        hasEnabled = true;
        enabled = flag;
        return this;
    }

    private CacheEntry mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int i = input.a();
            // Case values follow protobuf tag encoding, which is field number × 8 + wire type. 10
            // = 1×8+2 is field 1 length-delimited, matching writeString(1, …) in writeTo, and 40 =
            // 5×8+0 is field 5 as a varint. A value of 0 ends the loop.
            switch (i) {
                case 0:
                    return this;
                case 10:
                    setTitle(input.i());
                    break;
                // For the repeated fields 18 and 26, each occurrence appends one more string
                // instead of replacing, so the input order is kept.
                case 18:
                    addTag(input.i());
                    break;
                case 26:
                    addAlias(input.i());
                    break;
                case 34:
                    setUrl(input.i());
                    break;
                case 40:
                    setCount(input.f());
                    break;
                case 48:
                    setSize(input.f());
                    break;
                case 56:
                    setOffset(input.f());
                    break;
                case 64:
                    setEnabled(input.h());
                    break;
                default:
                    // Tags without a case go to parseUnknownField; a false return ends the merge
                    // early and keeps the fields already read.
                    if (!parseUnknownField(input, i)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private CacheEntry addTag(String s) {
        // A null tag is rejected before the list is touched, so the list never holds null.
        if (s == null) {
            throw new NullPointerException();
        }
        // An empty list is treated as the immutable default and replaced. An ArrayList that
        // happens to be empty is also replaced, which loses nothing.
        if (tags.isEmpty()) {
            tags = new ArrayList();
        }
        tags.add(s);
        return this;
    }

    private CacheEntry setCount(int i) {
        hasCount = true;
        count = i;
        return this;
    }

    private CacheEntry addAlias(String s) {
        if (s == null) {
            throw new NullPointerException();
        }
        if (aliases.isEmpty()) {
            aliases = new ArrayList();
        }
        aliases.add(s);
        return this;
    }

    private CacheEntry setSize(int i) {
        hasSize = true;
        size = i;
        return this;
    }

    private CacheEntry setUrl(String s) {
        hasUrl = true;
        url = s;
        return this;
    }

    private CacheEntry setOffset(int i) {
        hasOffset = true;
        offset = i;
        return this;
    }

    private boolean hasTitle() {
        return hasTitle;
    }

    private boolean hasUrl() {
        return hasUrl;
    }

    private boolean hasCount() {
        return hasCount;
    }

    private boolean hasSize() {
        return hasSize;
    }

    private boolean hasEnabled() {
        return hasEnabled;
    }

    @Override
    public final int a() {
        // Runs b() only while cachedSize is negative. Changes made after the first call are not
        // reflected until b() runs again.
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    /**
     * Public and chainable; sets the has-flag, so the title is written even when it equals the
     * default.
     */
    public final CacheEntry setTitle(String s) {
        hasTitle = true;
        title = s;
        return this;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return mergeFields(input);
    }

    public final String getAlias(int i) {
        return (String) aliases.get(i);
    }

    public final String getTag(int i) {
        return (String) tags.get(i);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTitle()) {
            output.writeString(1, getTitle());
        }
        // Repeated strings are written once per element under the same field number with no
        // has-flag check; an empty list writes nothing.
        for (String s : (List<String>) getTags()) {
            output.writeString(2, s);
        }
        for (String s1 : (List<String>) getAliases()) {
            output.writeString(3, s1);
        }
        if (hasUrl()) {
            output.writeString(4, getUrl());
        }
        if (hasCount()) {
            output.a(5, getCount());
        }
        if (hasSize()) {
            output.a(6, getSize());
        }
        if (hasOffsetValue()) {
            output.a(7, getOffset());
        }
        if (hasEnabled()) {
            output.writeBool(8, getEnabled());
        }
    }

    @Override
    public final int b() {
        int i = 0;
        if (hasTitle()) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, getTitle());
        }
        int j = 0;
        for (String s : (List<String>) getTags()) {
            j += CodedOutputStreamMicro.computeStringSizeNoTag(s);
        }
        // Each tag costs its length-prefixed string bytes plus one key byte, because the key for
        // field 2 fits in one byte. For example, tags "ab" and "c" give j = 3 + 2 = 5, and i grows
        // by 5 + 2 = 7.
        i = i + j + 1 * getTags().size();
        int k = 0;
        for (String s1 : (List<String>) getAliases()) {
            k += CodedOutputStreamMicro.computeStringSizeNoTag(s1);
        }
        // Aliases use the same sum for field 3: string bytes from the loop plus one key byte per
        // alias.
        i = i + k + 1 * getAliases().size();
        if (hasUrl()) {
            i += CodedOutputStreamMicro.computeStringSize(4, getUrl());
        }
        if (hasCount()) {
            i += CodedOutputStreamMicro.d(5, getCount());
        }
        if (hasSize()) {
            i += CodedOutputStreamMicro.d(6, getSize());
        }
        if (hasOffsetValue()) {
            i += CodedOutputStreamMicro.d(7, getOffset());
        }
        if (hasEnabled()) {
            i += CodedOutputStreamMicro.computeBoolSize(8, getEnabled());
        }
        // Storing the total here is what lets a() skip recomputation on later calls.
        cachedSize = i;
        return i;
    }

    /**
     * Returns the list itself rather than a copy; it is the immutable empty list until the first
     * alias is added.
     */
    public final List getAliases() {
        return aliases;
    }

    public final int getCount() {
        return count;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final int getOffset() {
        return offset;
    }

    public final int getSize() {
        return size;
    }

    public final List getTags() {
        return tags;
    }

    public final int getTagCount() {
        return tags.size();
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Public has-check for the offset field, used by writeTo and b() in the same way as the
     * private has-checks.
     */
    public final boolean hasOffsetValue() {
        return hasOffset;
    }
}

/*
 * Holds a query as a protobuf micro message with a name, repeated string tags, a label, version,
 * weight, comment, repeated integer codes and flags. parseFrom builds a new instance and fills it
 * through mergeFields, the same loop that mergeFrom uses. That loop dispatches each encoded field
 * to a private setter or adder until the input ends or an unknown field stops it. writeTo and b()
 * visit fields 1 to 8 in order, writing singular fields only when their has-flag is set and
 * repeated fields once per element. b() caches its total in cachedSize for a().
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheQuery extends MessageMicro {
    private boolean hasComment;
    private String comment;
    /**
     * Holds boxed Integer values. Starts as the immutable empty list and becomes an ArrayList on
     * the first addCode.
     */
    private List codes;
    private boolean hasFlags;
    private int flags;
    private boolean hasName;
    private String name;
    private List tags;
    private String label;
    private int version;
    private int weight;
    private boolean hasVersion;
    private boolean hasWeight;
    private boolean hasLabel;
    private int cachedSize;

    public CacheQuery() {
        name = "";
        tags = Collections.emptyList();
        label = "";
        version = 0;
        weight = 0;
        comment = "";
        codes = Collections.emptyList();
        flags = 0;
        cachedSize = -1;
    }

    private CacheQuery setName(String s) {
        hasName = true;
        name = s;
        return this;
    }

    private CacheQuery setVersion(int i) {
        hasVersion = true;
        version = i;
        return this;
    }

    /**
     * Returns the newly created instance, because mergeFields returns this.
     */
    public static CacheQuery parseFrom(CodedInputStreamMicro input) {
        return (new CacheQuery()).mergeFields(input);
    }

    private CacheQuery addTag(String s) {
        if (s == null) {
            throw new NullPointerException();
        }
        if (tags.isEmpty()) {
            tags = new ArrayList();
        }
        tags.add(s);
        return this;
    }

    private CacheQuery setWeight(int i) {
        hasWeight = true;
        weight = i;
        return this;
    }

    private CacheQuery mergeFields(CodedInputStreamMicro input) {
        while (true) {
            // Tags pair with the field numbers in writeTo by field × 8 + wire type. 32 is field 4
            // as a varint, 50 is field 6 length-delimited, and 56 is field 7 as a varint, which
            // appends one code per occurrence.
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                case 10:
                    setName(input.i());
                    break;
                case 18:
                    addTag(input.i());
                    break;
                case 26:
                    setLabel(input.i());
                    break;
                case 32:
                    setVersion(input.f());
                    break;
                case 40:
                    setWeight(input.f());
                    break;
                case 50:
                    setComment(input.i());
                    break;
                case 56:
                    addCode(input.f());
                    break;
                case 64:
                    setFlags(input.f());
                    break;
                default:
                    if (!parseUnknownField(input, i)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private CacheQuery setLabel(String s) {
        hasLabel = true;
        label = s;
        return this;
    }

    private CacheQuery addCode(int i) {
        // Unlike addTag, this has no null check, because the argument is a primitive int that is
        // boxed before it is stored.
        if (codes.isEmpty()) {
            codes = new ArrayList();
        }
        codes.add(Integer.valueOf(i));
        return this;
    }

    private CacheQuery setComment(String s) {
        hasComment = true;
        comment = s;
        return this;
    }

    private CacheQuery setFlags(int i) {
        hasFlags = true;
        flags = i;
        return this;
    }

    private boolean hasName() {
        return hasName;
    }

    private List getTags() {
        return tags;
    }

    private String getLabel() {
        return label;
    }

    private boolean hasLabel() {
        return hasLabel;
    }

    private boolean hasVersion() {
        return hasVersion;
    }

    private int getWeight() {
        return weight;
    }

    private boolean hasWeight() {
        return hasWeight;
    }

    private boolean hasComment() {
        return hasComment;
    }

    private List getCodes() {
        return codes;
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    /**
     * Unboxes the element at index i; an index outside 0 to getCodeCount()-1 makes the list throw.
     */
    public final int getCode(int i) {
        return ((Integer) codes.get(i)).intValue();
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return mergeFields(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName()) {
            output.writeString(1, getName());
        }
        for (String s : (List<String>) getTags()) {
            output.writeString(2, s);
        }
        if (hasLabel()) {
            output.writeString(3, getLabel());
        }
        if (hasVersion()) {
            output.a(4, getVersion());
        }
        if (hasWeight()) {
            output.a(5, getWeight());
        }
        if (hasComment()) {
            output.writeString(6, getComment());
        }
        // Codes are written as separate field-7 values, one per element and not packed; an empty
        // list writes nothing.
        for (Integer integer : (List<Integer>) getCodes()) {
            output.a(7, integer.intValue());
        }
        if (hasFlags()) {
            output.a(8, getFlags());
        }
    }

    @Override
    public final int b() {
        int i = 0;
        if (hasName()) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        int j = 0;
        for (String s : (List<String>) getTags()) {
            j += CodedOutputStreamMicro.computeStringSizeNoTag(s);
        }
        // One key byte per tag is added to the summed string sizes, because the key for field 2
        // fits in one byte; three tags add 3.
        i = i + j + 1 * getTags().size();
        if (hasLabel()) {
            i += CodedOutputStreamMicro.computeStringSize(3, getLabel());
        }
        if (hasVersion()) {
            i += CodedOutputStreamMicro.d(4, getVersion());
        }
        if (hasWeight()) {
            i += CodedOutputStreamMicro.d(5, getWeight());
        }
        if (hasComment()) {
            i += CodedOutputStreamMicro.computeStringSize(6, getComment());
        }
        int k = 0;
        for (Integer integer : (List<Integer>) getCodes()) {
            k += CodedOutputStreamMicro.a(integer.intValue());
        }
        // Codes follow the same pattern: k sums the per-value sizes from CodedOutputStreamMicro.a,
        // then one key byte per element is added, so two codes add 2 to k.
        i = i + k + 1 * getCodes().size();
        if (hasFlags()) {
            i += CodedOutputStreamMicro.d(8, getFlags());
        }
        cachedSize = i;
        return i;
    }

    public final String getComment() {
        return comment;
    }

    public final int getCodeCount() {
        return codes.size();
    }

    public final int getFlags() {
        return flags;
    }

    /**
     * Public has-check, so callers can tell an explicit flags value of 0 from the default 0 that
     * getFlags returns.
     */
    public final boolean hasFlags() {
        return hasFlags;
    }

    public final String getName() {
        return name;
    }

    public final int getVersion() {
        return version;
    }
}

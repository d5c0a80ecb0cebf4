/*
 * Represents a protobuf message holding several string fields, a nested MetricsMessage, an int and
 * a nested Metadata. Field numbers run 1 to 7, then 10 and 11, with email on 11 even though it is
 * declared among the strings. readFrom is the only caller of the private setters, so values arrive
 * only from parsing. Each setter marks a has-flag, b() and a(output) handle just the flagged
 * fields in field-number order, and a() caches b()'s result.
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.google.shared.proto.Metadata;

import java.io.IOException;

public final class Entity2 extends MessageMicro {
    /**
     * Each flag is set only by its setter, and b() and a(output) check flags, so an unset string
     * adds nothing to the output.
     */
    private boolean hasName;
    private String name;
    private boolean hasDescription;
    private String description;
    private boolean hasNote;
    private String note;
    private boolean hasPhone;
    private String phone;
    private boolean hasUrl;
    private String url;
    private boolean hasEmail;
    private String email;
    private boolean hasAddress;
    private MetricsMessage address;
    private boolean hasRank;
    private int rank;
    private boolean hasMetadata;
    private Metadata metadata;
    /**
     * Stays -1 until b() runs; a() recomputes only while this is negative.
     */
    private int memoizedSize;

    public Entity2() {
        name = "";
        description = "";
        note = "";
        phone = "";
        url = "";
        email = "";
        // Stay null until a field-6 or field-10 entry is parsed, so their getters return null
        // while unset.
        address = null;
        rank = 0;
        metadata = null;
        memoizedSize = -1;
    }

    private Entity2 setName(String value) {
        hasName = true;
        name = value;
        return this;
    }

    private boolean hasNameValue() {
        return hasName;
    }

    private String getName() {
        return name;
    }

    private Entity2 setDescription(String value) {
        hasDescription = true;
        description = value;
        return this;
    }

    private boolean hasDescriptionValue() {
        return hasDescription;
    }

    private String getDescription() {
        return description;
    }

    private Entity2 setNote(String value) {
        hasNote = true;
        note = value;
        return this;
    }

    private boolean hasNoteValue() {
        return hasNote;
    }

    private String getNote() {
        return note;
    }

    private Entity2 setPhone(String value) {
        hasPhone = true;
        phone = value;
        return this;
    }

    private boolean hasPhoneValue() {
        return hasPhone;
    }

    private String getPhone() {
        return phone;
    }

    private Entity2 setUrl(String value) {
        hasUrl = true;
        url = value;
        return this;
    }

    private boolean hasUrlValue() {
        return hasUrl;
    }

    private String getUrl() {
        return url;
    }

    private Entity2 setEmail(String value) {
        hasEmail = true;
        email = value;
        return this;
    }

    private boolean hasEmailValue() {
        return hasEmail;
    }

    private String getEmail() {
        return email;
    }

    /**
     * Throws NullPointerException on null, so a true address flag always comes with an object.
     */
    private Entity2 setAddress(MetricsMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasAddress = true;
        address = value;
        return this;
    }

    private boolean hasAddressValue() {
        return hasAddress;
    }

    private MetricsMessage getAddress() {
        return address;
    }

    private Entity2 setRank(int value) {
        hasRank = true;
        rank = value;
        return this;
    }

    private boolean hasRankValue() {
        return hasRank;
    }

    private int getRank() {
        return rank;
    }

    private Entity2 setMetadata(Metadata value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasMetadata = true;
        metadata = value;
        return this;
    }

    private boolean hasMetadataValue() {
        return hasMetadata;
    }

    private Metadata getMetadata() {
        return metadata;
    }

    @Override
    public final int a() {
        if (memoizedSize < 0) {
            b();
        }
        return memoizedSize;
    }

    private Entity2 readFrom(CodedInputStreamMicro input) {
        while (true) {
            // Tags equal field number times 8 plus wire type: 10 through 42 are fields 1 to 5
            // length-delimited, 50 is field 6, 56 is field 7 varint, and 82 and 90 are fields 10
            // and 11 length-delimited.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    setName(input.i());
                    break;
                case 18:
                    setDescription(input.i());
                    break;
                case 26:
                    setNote(input.i());
                    break;
                case 34:
                    setPhone(input.i());
                    break;
                case 42:
                    setUrl(input.i());
                    break;
                case 50:
                    // Each occurrence parses into a new object, so a repeated field-6 or field-10
                    // entry replaces the earlier one instead of merging.
                    MetricsMessage localAddress = new MetricsMessage();
                    input.a(localAddress);
                    setAddress(localAddress);
                    break;
                case 56:
                    setRank(input.f());
                    break;
                case 82:
                    Metadata localMetadata = new Metadata();
                    input.a(localMetadata);
                    setMetadata(localMetadata);
                    break;
                case 90:
                    setEmail(input.i());
                    break;
                default:
                    // Tags not matched above go to the inherited a(input, tag); false ends parsing
                    // with whatever was read.
                    if (!a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final int b() {
        // Sums the size of every flagged field in field-number order, with email last as field 11,
        // and caches the total for a().
        int size = 0;
        if (hasNameValue()) {
            size += CodedOutputStreamMicro.b(1, getName());
        }
        if (hasDescriptionValue()) {
            size += CodedOutputStreamMicro.b(2, getDescription());
        }
        if (hasNoteValue()) {
            size += CodedOutputStreamMicro.b(3, getNote());
        }
        if (hasPhoneValue()) {
            size += CodedOutputStreamMicro.b(4, getPhone());
        }
        if (hasUrlValue()) {
            size += CodedOutputStreamMicro.b(5, getUrl());
        }
        if (hasAddressValue()) {
            size += CodedOutputStreamMicro.d(6, getAddress());
        }
        if (hasRankValue()) {
            size += CodedOutputStreamMicro.d(7, getRank());
        }
        if (hasMetadataValue()) {
            size += CodedOutputStreamMicro.d(10, getMetadata());
        }
        if (hasEmailValue()) {
            size += CodedOutputStreamMicro.b(11, getEmail());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        return readFrom(input);
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        // Writes in the same order and under the same flags that b() counts, so the fields written
        // are exactly those sized.
        if (hasNameValue()) {
            output.a(1, getName());
        }
        if (hasDescriptionValue()) {
            output.a(2, getDescription());
        }
        if (hasNoteValue()) {
            output.a(3, getNote());
        }
        if (hasPhoneValue()) {
            output.a(4, getPhone());
        }
        if (hasUrlValue()) {
            output.a(5, getUrl());
        }
        if (hasAddressValue()) {
            output.b(6, getAddress());
        }
        if (hasRankValue()) {
            output.a(7, getRank());
        }
        if (hasMetadataValue()) {
            output.b(10, getMetadata());
        }
        // Email comes last because 11 is the highest field number, even though readFrom handles it
        // after metadata and the class declares it among the strings.
        if (hasEmailValue()) {
            output.a(11, getEmail());
        }
    }
}

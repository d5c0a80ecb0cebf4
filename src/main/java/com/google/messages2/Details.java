/*
 * Carries three optional string fields, numbered 1 to 3, each with its own presence flag, and
 * reads or writes them in protobuf wire format through MessageMicro. Parsed values go through the
 * private setters, which raise the flags. writeTo emits only the flagged fields. getSerializedSize
 * measures the same fields and caches the total for getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Details extends MessageMicro {
    private boolean hasLabel;
    private boolean hasNote;
    private boolean hasValue;
    private String label = "";
    private String note = "";
    private String value = "";
    /**
     * Stays -1 until getSerializedSize runs for the first time.
     */
    private int cachedSize = -1;

    private Details setLabel(String str) {
        this.hasLabel = true;
        this.label = str;
        return this;
    }

    /**
     * Tags 10, 18 and 26 are fields 1, 2 and 3, each with wire type 2, computed as (field << 3) |
     * 2. A repeated occurrence overwrites the earlier value. readTag returning 0 ends the loop.
     */
    private Details mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    setLabel(input.readString());
                    break;
                case 18:
                    setNote(input.readString());
                    break;
                case 26:
                    setValue(input.readString());
                    break;
                default:
                    // A false result from parseUnknownField ends parsing and returns whatever was
                    // read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private Details setNote(String str) {
        this.hasNote = true;
        this.note = str;
        return this;
    }

    private Details setValue(String str) {
        this.hasValue = true;
        this.value = str;
        return this;
    }

    private String getLabel() {
        return this.label;
    }

    private boolean hasLabel() {
        return this.hasLabel;
    }

    private String getNote() {
        return this.note;
    }

    private boolean hasNote() {
        return this.hasNote;
    }

    private String getValue() {
        return this.value;
    }

    private boolean hasValue() {
        return this.hasValue;
    }

    /**
     * Computes the size only while cachedSize is negative; otherwise it returns the stored value
     * unchanged.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return mergeFields(input);
    }

    /**
     * Writes fields 1, 2 and 3 in ascending order, only where the presence flag is set.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (hasLabel()) {
            codedOutputStreamMicro.writeString(1, getLabel());
        }
        if (hasNote()) {
            codedOutputStreamMicro.writeString(2, getNote());
        }
        if (hasValue()) {
            codedOutputStreamMicro.writeString(3, getValue());
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Example: label "ab" alone gives 1 tag byte + 1 length byte + 2 = 4. Adding an explicitly
        // set empty note adds 2 more, for a total of 6.
        int i = 0;
        if (hasLabel()) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, getLabel());
        }
        if (hasNote()) {
            i += CodedOutputStreamMicro.computeStringSize(2, getNote());
        }
        if (hasValue()) {
            i += CodedOutputStreamMicro.computeStringSize(3, getValue());
        }
        this.cachedSize = i;
        return i;
    }
}

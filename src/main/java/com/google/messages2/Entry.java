/*
 * A two-field message holding key and value strings as fields 1 and 2. Each field is written only
 * if parsing set its presence flag. mergeFrom fills the fields from the stream and writeTo emits
 * them in field order. getSerializedSize sums their encoded sizes and caches the total for
 * getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Entry extends MessageMicro {
    private boolean hasKey;
    private boolean hasValue;
    private String key = "";
    private String value = "";
    /**
     * -1 marks that no size has been computed yet.
     */
    private int cachedSize = -1;

    private Entry setKey(String str) {
        this.hasKey = true;
        this.key = str;
        return this;
    }

    /**
     * Tag 10 is (1 << 3) | 2 and tag 18 is (2 << 3) | 2; both are length-delimited. The loop ends
     * at tag 0, or when parseUnknownField returns false for an unlisted tag. A second key in the
     * stream replaces the first.
     */
    private Entry mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    setKey(input.readString());
                    break;
                case 18:
                    setValue(input.readString());
                    break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private Entry setValue(String str) {
        this.hasValue = true;
        this.value = str;
        return this;
    }

    private String getKey() {
        return this.key;
    }

    private boolean hasKey() {
        return this.hasKey;
    }

    private String getValue() {
        return this.value;
    }

    private boolean hasValue() {
        return this.hasValue;
    }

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

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (hasKey()) {
            codedOutputStreamMicro.writeString(1, getKey());
        }
        if (hasValue()) {
            codedOutputStreamMicro.writeString(2, getValue());
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Example: key "k" and value "vv" give 3 + 4 = 7 bytes. Each string costs one tag byte,
        // one length byte and its UTF-8 bytes.
        int i = 0;
        if (hasKey()) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, getKey());
        }
        if (hasValue()) {
            i += CodedOutputStreamMicro.computeStringSize(2, getValue());
        }
        this.cachedSize = i;
        return i;
    }
}

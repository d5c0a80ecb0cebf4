/*
 * Models a message with two optional string fields, name as field 1 and value as field 2, on the
 * micro protobuf base class. mergeFrom hands the stream to readFrom, which stores each decoded
 * string through a setter that also raises its has-flag. getSerializedSize and writeTo then count
 * or write only flagged fields, in field-number order. getSerializedSize saves its total in
 * cachedSize, which getCachedSize reuses.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

final public class KeyValue extends MessageMicro {
    private boolean hasName;
    private boolean hasValue;
    private String name = "";
    private String value = "";
    /**
     * Minus one means no size has been computed yet; getCachedSize uses the sign to decide whether
     * to compute it.
     */
    private int cachedSize = -1;

    private KeyValue setName(final String value) {
        this.hasName = true;
        this.name = value;
        return this;
    }

    // Reads fields until tag 0 or an unknown field that cannot be skipped.
    private KeyValue readFrom(final CodedInputStreamMicro in) {
        while (true) {
            final int tag = in.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2, length-delimited, since (1 << 3) | 2 = 10;
                // tag 18 is (2 << 3) | 2 for field 2. A repeated tag overwrites the earlier
                // string.
                case 10:
                    this.setName(in.readString());
                    continue;
                case 18:
                    this.setValue(in.readString());
                    continue;
                default:
                    if (this.parseUnknownField(in, tag)) {
                        continue;
                    }
                    break;
            }
            break;
        }
        return this;
    }

    private KeyValue setValue(final String value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    private String getName() {
        return this.name;
    }

    private boolean hasName() {
        return this.hasName;
    }

    private String getValue() {
        return this.value;
    }

    private boolean hasValue() {
        return this.hasValue;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasName()) {
            // For example, a name of "ab" counts one tag byte, one length byte and two data bytes,
            // 4 in total.
            size += CodedOutputStreamMicro.computeStringSize(1, this.getName());
        }
        if (this.hasValue()) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.getValue());
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
        return this.readFrom(in);
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro out) throws IOException {
        if (this.hasName()) {
            out.writeString(1, this.getName());
        }
        if (this.hasValue()) {
            out.writeString(2, this.getValue());
        }
    }
}

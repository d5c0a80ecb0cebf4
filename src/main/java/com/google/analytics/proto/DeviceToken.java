/*
 * Wraps one optional string, field 1, as a micro protocol-buffer message. mergeFrom fills it from
 * a stream through parseFields, and writeTo and getSerializedSize emit the string only when
 * hasValue is set, so setValue("") still produces a field. getSerializedSize records its result in
 * cachedSize, which getCachedSize reuses; -1 marks a size never computed, and setValue does not
 * reset it.
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class DeviceToken extends MessageMicro {
    private boolean hasValue;
    private String value = "";
    private int cachedSize = -1;

    // Each tag is (field number << 3) | wire type.
    private DeviceToken parseFields(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2; if field 1 appears twice, the later string
                // replaces the earlier one.
                case 10: {
                    setValue(input.readString());
                    continue;
                }
                default:
                    if (!parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    private String getValue() {
        return this.value;
    }

    private boolean hasValue() {
        return this.hasValue;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    public final DeviceToken setValue(String value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return parseFields(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValue()) {
            output.writeString(1, getValue());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasValue()) {
            // For "abc" this is 1 tag byte, 1 length byte and 3 data bytes, so 5.
            size = 0 + CodedOutputStreamMicro.computeStringSize(1, getValue());
        }
        cachedSize = size;
        return size;
    }
}

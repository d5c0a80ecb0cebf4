/*
 * Holds a message with a timestamp, an int code, two nested messages (Dimensions and
 * CounterRecord) and two booleans, and serializes it through the MessageMicro hooks. readFrom
 * fills fields through the setters, which also set the has flags. getSerializedSize and writeTo
 * visit fields 1 to 6 in the same order and skip any whose flag is false. getSerializedSize caches
 * its total in cachedSize for getCachedSize, and CompositeContainer embeds this message as its
 * fields 5 and 6.
 */
package com.google.messages2;

import com.google.messages.Dimensions;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CompositeEvent extends MessageMicro {
    private boolean hasTimestamp;
    private long timestamp = 0L;
    private boolean hasCode;
    private int code = 0;
    private boolean hasPayload;
    private Dimensions payload = null;
    private boolean hasEnabled;
    private boolean enabled = false;
    private boolean hasDetail;
    private CounterRecord detail = null;
    private boolean hasRetry;
    private boolean retry = false;
    /**
     * -1 until getSerializedSize first runs; setters do not reset it.
     */
    private int cachedSize = -1;

    private CompositeEvent setCode(int value) {
        hasCode = true;
        code = value;
        return this;
    }

    private CompositeEvent setTimestamp(long value) {
        hasTimestamp = true;
        timestamp = value;
        return this;
    }

    /**
     * Null is rejected with NullPointerException, so hasPayload true always comes with a non-null
     * payload for writeTo to pass to writeMessage.
     */
    private CompositeEvent setPayload(Dimensions value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasPayload = true;
        payload = value;
        return this;
    }

    private CompositeEvent setDetail(CounterRecord value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasDetail = true;
        detail = value;
        return this;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private boolean hasTimestamp() {
        return hasTimestamp;
    }

    private boolean hasCode() {
        return hasCode;
    }

    private boolean hasPayload() {
        return hasPayload;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private boolean hasEnabled() {
        return hasEnabled;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return readFrom(input);
    }

    private boolean getRetry() {
        return retry;
    }

    /**
     * Keep this order and these presence checks in step with getSerializedSize, or the cached size
     * will disagree with the bytes written.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTimestamp()) {
            output.b(1, getTimestamp());
        }
        if (hasCode()) {
            output.a(2, getCode());
        }
        if (hasPayload()) {
            output.writeMessage(3, getPayload());
        }
        if (hasEnabled()) {
            output.writeBool(4, getEnabled());
        }
        if (hasDetail()) {
            output.writeMessage(5, getDetail());
        }
        if (hasRetry()) {
            output.writeBool(6, getRetry());
        }
    }

    private CounterRecord getDetail() {
        return detail;
    }

    private boolean hasDetail() {
        return hasDetail;
    }

    /**
     * Adds each present field's encoded length; with only enabled set, the result is 2: one byte
     * for tag 32 and one for the boolean.
     */
    @Override
    public final int getSerializedSize() {
        int dataSize = 0;
        if (hasTimestamp()) {
            dataSize = 0 + CodedOutputStreamMicro.e(1, getTimestamp());
        }
        if (hasCode()) {
            dataSize += CodedOutputStreamMicro.d(2, getCode());
        }
        if (hasPayload()) {
            dataSize += CodedOutputStreamMicro.computeMessageSize(3, getPayload());
        }
        if (hasEnabled()) {
            dataSize += CodedOutputStreamMicro.computeBoolSize(4, getEnabled());
        }
        if (hasDetail()) {
            dataSize += CodedOutputStreamMicro.computeMessageSize(5, getDetail());
        }
        if (hasRetry()) {
            dataSize += CodedOutputStreamMicro.computeBoolSize(6, getRetry());
        }
        cachedSize = dataSize;
        return dataSize;
    }

    /**
     * Case values are the field number times 8 plus the wire type: 8, 16, 32 and 48 are fields 1,
     * 2, 4 and 6 as varints, while 26 and 42 are fields 3 and 5 as length-delimited nested
     * messages.
     */
    private CompositeEvent readFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // tag 0 marks the end of the input
                    return this;
                case 8:
                    setTimestamp(input.e());
                    break;
                case 16:
                    setCode(input.f());
                    break;
                // A new Dimensions is read and replaces payload, so when field 3 appears more than
                // once only the last is kept.
                case 26:
                    Dimensions payloadMessage = new Dimensions();
                    input.readMessage(payloadMessage);
                    setPayload(payloadMessage);
                    break;
                case 32:
                    setEnabled(input.readBool());
                    break;
                case 42:
                    CounterRecord detailMessage = new CounterRecord();
                    input.readMessage(detailMessage);
                    setDetail(detailMessage);
                    break;
                case 48:
                    setRetry(input.readBool());
                    break;
                // Unrecognised tags go to parseUnknownField; a false result ends parsing with the
                // fields read so far.
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    private int getCode() {
        return code;
    }

    private Dimensions getPayload() {
        return payload;
    }

    private CompositeEvent setEnabled(boolean value) {
        hasEnabled = true;
        enabled = value;
        return this;
    }

    private boolean hasRetry() {
        return hasRetry;
    }

    private CompositeEvent setRetry(boolean value) {
        hasRetry = true;
        retry = value;
        return this;
    }
}

package com.google.proto.micro2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * Empty proto message.
 */
public final class ProtoMessage extends MessageMicro {
    /**
     * Merging only consumes input, so the message stays empty however often it is merged.
     */
    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro input) {
        return readFrom(input);
    }

    // Reads until tag 0, passing every field on as unknown.
    private ProtoMessage readFrom(final CodedInputStreamMicro input) {
        // Ends on a zero value or when parseUnknownField returns false; every field goes to
        // parseUnknownField and none is stored.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes nothing, which matches the size of 0 reported by b().
     */
    @Override
    public final void writeTo(final CodedOutputStreamMicro output) {
    }

    /**
     * -1 marks the size as not yet computed; b() sets it to 0.
     */
    private int cachedSize = -1;

    // Computes and caches the size, which is always 0 for this message.
    @Override
    public final int b() {
        cachedSize = 0;
        return 0;
    }

    // Returns the cached size, computing it first when not yet known.
    @Override
    public final int a() {
        // After the first call this returns the cached 0 without calling b() again.
        return cachedSize < 0 ? b() : cachedSize;
    }
}

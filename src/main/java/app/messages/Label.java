/*
 * Holds a small protobuf-micro message with an optional string name and two optional int fields,
 * count and offset. mergeFrom hands the input to readFrom, which dispatches each tag to a setter.
 * writeTo and b() then visit the same three fields in the same order, and b() stores the total for
 * a().
 */
package app.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Label extends MessageMicro {
    private boolean hasName;
    /**
     * -1 until b() runs; a() treats a negative value as the signal to compute.
     */
    private int cachedSize = -1;
    private boolean hasCount;
    private boolean hasOffset;
    private String name = "";
    /**
     * count and offset default to 0 and are written only after a setter has set their has-flag, so
     * an explicitly set 0 is written but the default is not.
     */
    private int count = 0;
    private int offset = 0;

    private Label setCount(int value) {
        this.hasCount = true;
        this.count = value;
        return this;
    }

    private Label setName(String value) {
        this.hasName = true;
        this.name = value;
        return this;
    }

    private Label setOffset(int value) {
        this.hasOffset = true;
        this.offset = value;
        return this;
    }

    private Label readFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Tags here are 10 for field 1 length-delimited (name), 16 for field 2 varint and 24
            // for field 3 varint, each being (field << 3) | wire type.
            switch (tag) {
                case 0:
                    // tag 0 marks the end of the input
                    return this;
                case 10:
                    setName(input.i());
                    break;
                case 16:
                    setCount(input.k());
                    break;
                case 24:
                    setOffset(input.k());
                    break;
                default:
                    // A false result from the superclass ends parsing and returns what was read so
                    // far.
                    if (!super.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private String getName() {
        return this.name;
    }

    private boolean hasName() {
        return this.hasName;
    }

    private int getCount() {
        return this.count;
    }

    private boolean hasCount() {
        return this.hasCount;
    }

    private int getOffset() {
        return this.offset;
    }

    private boolean hasOffset() {
        return this.hasOffset;
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) {
            b();
        }
        return this.cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return readFrom(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // An unset field writes nothing, so a Label with no setter called encodes to zero bytes,
        // and b() returns 0 for it.
        if (hasName()) {
            output.writeString(1, getName());
        }
        if (hasCount()) {
            output.b(2, getCount());
        }
        if (hasOffset()) {
            output.b(3, getOffset());
        }
    }

    @Override
    public final int b() {
        int dataSize = 0;
        if (hasName()) {
            // Plain assignment rather than adding works because name is the first field checked
            // and dataSize is still 0 here.
            dataSize = 0 + CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        if (hasCount()) {
            dataSize += CodedOutputStreamMicro.e(2, getCount());
        }
        if (hasOffset()) {
            dataSize += CodedOutputStreamMicro.e(3, getOffset());
        }
        this.cachedSize = dataSize;
        return dataSize;
    }
}

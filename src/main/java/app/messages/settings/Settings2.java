/*
 * Holds a protobuf-micro message with an optional string name, two optional booleans (enabled and
 * visible) and a repeated list of int values. mergeFrom hands the input to readFrom, which sets
 * the single fields by tag and appends one boxed Integer to values for every field-4 tag it meets.
 * writeTo emits name, enabled and visible, then each value under field 4. b() sums the matching
 * sizes, adds one tag byte per value separately, and stores the result that a() returns.
 */
package app.messages.settings;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Settings2 extends MessageMicro {
    private boolean hasName;
    private boolean hasVisible;
    /**
     * -1 until b() stores a size; a() recomputes only while the value is negative.
     */
    private int cachedSize = -1;
    private boolean hasEnabled;
    /**
     * Holds boxed Integers. It starts as the shared immutable empty list and becomes an ArrayList
     * on the first addValue.
     */
    private List values = Collections.emptyList();
    private String name = "";
    private boolean enabled = false;
    private boolean visible = false;

    /**
     * The int is boxed here, so no null can enter the list; duplicates are kept, each as its own
     * entry.
     */
    private Settings2 addValue(int value) {
        if (this.values.isEmpty()) {
            this.values = new ArrayList();
        }
        this.values.add(Integer.valueOf(value));
        return this;
    }

    private Settings2 setName(String value) {
        this.hasName = true;
        this.name = value;
        return this;
    }

    private Settings2 setEnabled(boolean value) {
        this.hasEnabled = true;
        this.enabled = value;
        return this;
    }

    private Settings2 readFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // 16 and 24 are fields 2 and 3 with varint wire type (the booleans). 32 is field 4
            // varint, since (4 << 3) | 0 = 32, and each occurrence adds one more value. 10 is
            // field 1 length-delimited.
            switch (tag) {
                case 0:
                    // tag 0 marks the end of the input
                    return this;
                case 10:
                    setName(input.i());
                    break;
                case 16:
                    setEnabled(input.h());
                    break;
                case 24:
                    setVisible(input.h());
                    break;
                case 32:
                    addValue(input.f());
                    break;
                // When the superclass rejects the tag, parsing stops and the message is returned
                // as read so far.
                default:
                    if (!super.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private Settings2 setVisible(boolean value) {
        this.hasVisible = true;
        this.visible = value;
        return this;
    }

    private String getName() {
        return this.name;
    }

    private boolean hasName() {
        return this.hasName;
    }

    private boolean getEnabled() {
        return this.enabled;
    }

    private boolean hasEnabled() {
        return this.hasEnabled;
    }

    private boolean getVisible() {
        return this.visible;
    }

    private boolean hasVisible() {
        return this.hasVisible;
    }

    private List getValues() {
        return this.values;
    }

    @Override
    public final int a() {
        // Computes through b() only while no size is stored; after that the stored value is
        // returned.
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
        if (hasName()) {
            output.writeString(1, getName());
        }
        if (hasEnabled()) {
            output.writeBool(2, getEnabled());
        }
        if (hasVisible()) {
            output.writeBool(3, getVisible());
        }
        // Values are written as one field-4 entry per element, in insertion order, after the three
        // single fields.
        for (Integer element : (List<Integer>) getValues()) {
            output.a(4, element.intValue());
        }
    }

    @Override
    public final int b() {
        // i collects only the per-value sizes and is kept apart from dataSize, so the tag bytes
        // for the whole list can be added once below.
        int i = 0;
        int dataSize = 0;
        if (hasName()) {
            dataSize = 0 + CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        if (hasEnabled()) {
            dataSize += CodedOutputStreamMicro.computeBoolSize(2, getEnabled());
        }
        if (hasVisible()) {
            dataSize += CodedOutputStreamMicro.computeBoolSize(3, getVisible());
        }
        // Example: values [5, 7] with only enabled set gives i = a(5) + a(7), then size = i +
        // computeBoolSize(2, enabled) + 2 for the two tags. One byte per tag holds because tag 32
        // is below 128, the largest value a one-byte varint can hold being 127.
        for (Integer element : (List<Integer>) getValues()) {
            i += CodedOutputStreamMicro.a(element.intValue());
        }
        // each repeated value also carries a one-byte tag
        int size = (i + dataSize) + (getValues().size() * 1);
        this.cachedSize = size;
        return size;
    }
}

/*
 * Holds a protobuf-micro message made of a repeated list of Record messages, an optional float
 * score and an optional string label. mergeFrom passes the input to readFrom, which walks it tag
 * by tag and fills fields through the private setters. writeTo emits the present fields in
 * field-number order. b() adds up the encoded size of the same fields and stores it for a() to
 * return. A field counts as present only after its setter has run, so a default score or label is
 * not written.
 */
package app.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch extends MessageMicro {
    private boolean hasLabel;
    /**
     * -1 means no size has been computed yet; b() overwrites it with the byte count, and a()
     * recomputes only while it is negative.
     */
    private int cachedSize = -1;
    private boolean hasScore;
    /**
     * Starts as the shared immutable empty list; addItem swaps in an ArrayList before the first
     * add, so nothing is ever added to the empty list itself.
     */
    private List items = Collections.emptyList();
    /**
     * Default score, returned while hasScore is false; it is not serialized unless setScore has
     * run.
     */
    private float score = 1.0f;
    private String label = "";

    private Batch setScore(float value) {
        this.hasScore = true;
        this.score = value;
        return this;
    }

    /**
     * Null is rejected with NullPointerException before any change. The isEmpty check replaces the
     * shared empty list only once, because after the first add the list is never empty again.
     */
    private Batch addItem(Record value) {
        if (value != null) {
            if (this.items.isEmpty()) {
                this.items = new ArrayList();
            }
            this.items.add(value);
            return this;
        }
        throw new NullPointerException();
    }

    private Batch setLabel(String value) {
        this.hasLabel = true;
        this.label = value;
        return this;
    }

    private Batch readFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Each tag is the field number shifted left three bits, ORed with the wire type: 10 is
            // field 1 length-delimited, 21 is field 2 with wire type 5 (fixed 32-bit) for the
            // float, and 26 is field 3 length-delimited.
            switch (tag) {
                case 0:
                    // tag 0 marks the end of the input
                    return this;
                case 10:
                    // A fresh Record for each occurrence, so every repeated entry on the wire
                    // becomes its own list element, in arrival order.
                    Record subBatchItem = new Record();
                    input.readMessage(subBatchItem);
                    addItem(subBatchItem);
                    break;
                case 21:
                    setScore(input.c());
                    break;
                case 26:
                    setLabel(input.i());
                    break;
                default:
                    // When the superclass declines the tag, parsing stops and the message is
                    // returned as filled so far.
                    if (!super.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private List getItems() {
        return this.items;
    }

    private float getScore() {
        return this.score;
    }

    private boolean hasScore() {
        return this.hasScore;
    }

    private String getLabel() {
        return this.label;
    }

    private boolean hasLabel() {
        return this.hasLabel;
    }

    @Override
    public final int a() {
        // Only a call made before b() has ever run computes the size; later calls return the
        // stored value even if setters have run since.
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
        // Every item goes out under field 1, then the score, then the label; b() sums sizes for
        // exactly the same fields, so the two agree.
        for (Record element : (List<Record>) getItems()) {
            output.b(1, element);
        }
        if (hasScore()) {
            output.writeFloat(2, getScore());
        }
        if (hasLabel()) {
            output.writeString(3, getLabel());
        }
    }

    /**
     * Must cover the same fields and presence checks as writeTo, or the stored size would not
     * match the bytes written. Example: two items and a score with no label gives the two d(1,
     * item) results plus computeFloatSize(2, score).
     */
    @Override
    public final int b() {
        int dataSize = 0;
        for (Record element : (List<Record>) getItems()) {
            dataSize += CodedOutputStreamMicro.d(1, element);
        }
        if (hasScore()) {
            dataSize += CodedOutputStreamMicro.computeFloatSize(2, getScore());
        }
        if (hasLabel()) {
            dataSize += CodedOutputStreamMicro.computeStringSize(3, getLabel());
        }
        this.cachedSize = dataSize;
        return dataSize;
    }
}

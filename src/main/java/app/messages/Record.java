/*
 * Holds a protobuf-micro message with optional string fields name, title, description and url, and
 * an optional float weight. It also has repeated child Records, two repeated lists of Label under
 * separate field numbers, and an optional nested message of type e. mergeFrom runs readFrom, which
 * builds a new sub-message for each nested occurrence and then appends or sets it. Because
 * children are themselves Records, the structure can nest to any depth. writeTo emits the present
 * fields in field-number order, and b() mirrors it to compute the size that a() caches.
 */
package app.messages;

import com.google.proto.micro.e;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Record extends MessageMicro {
    private boolean hasDescription;
    /**
     * -1 marks the size as not yet computed; only b() sets it.
     */
    private int cachedSize = -1;
    private boolean hasExtra;
    private boolean hasName;
    private boolean hasTitle;
    private boolean hasUrl;
    private boolean hasWeight;
    /**
     * labels, attributes and children each start as the shared immutable empty list, and their add
     * method swaps it for an ArrayList on first use.
     */
    private List labels = Collections.emptyList();
    private List attributes = Collections.emptyList();
    private List children = Collections.emptyList();
    /**
     * null until setExtra runs; hasExtra guards every read in writeTo and b(), so the null default
     * is never serialized.
     */
    private e extra = null;
    private String description = "";
    private String name = "";
    private String title = "";
    private String url = "";
    /**
     * Default weight, reported while hasWeight is false; it is never written in that state.
     */
    private float weight = -1.0f;

    private Record setWeight(float value) {
        this.hasWeight = true;
        this.weight = value;
        return this;
    }

    /**
     * Same pattern for labels, children and attributes: null throws NullPointerException and
     * leaves the list unchanged, and the empty default is replaced only before the first element.
     */
    private Record addLabel(Label value) {
        if (value != null) {
            if (this.labels.isEmpty()) {
                this.labels = new ArrayList();
            }
            this.labels.add(value);
            return this;
        }
        throw new NullPointerException();
    }

    private Record addChild(Record value) {
        if (value != null) {
            if (this.children.isEmpty()) {
                this.children = new ArrayList();
            }
            this.children.add(value);
            return this;
        }
        throw new NullPointerException();
    }

    /**
     * Unlike the string setters, this one checks for null and throws, so hasExtra being true
     * always comes with a non-null extra.
     */
    private Record setExtra(e value) {
        if (value != null) {
            this.hasExtra = true;
            this.extra = value;
            return this;
        }
        throw new NullPointerException();
    }

    private Record setName(String value) {
        this.hasName = true;
        this.name = value;
        return this;
    }

    private Record addAttribute(Label value) {
        if (value != null) {
            if (this.attributes.isEmpty()) {
                this.attributes = new ArrayList();
            }
            this.attributes.add(value);
            return this;
        }
        throw new NullPointerException();
    }

    private Record setTitle(String value) {
        this.hasTitle = true;
        this.title = value;
        return this;
    }

    private Record setDescription(String value) {
        this.hasDescription = true;
        this.description = value;
        return this;
    }

    private Record setUrl(String value) {
        this.hasUrl = true;
        this.url = value;
        return this;
    }

    private Record readFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Tag = (field number << 3) | wire type. 10, 18, 34, 42, 58, 66 and 74 are fields 1,
            // 2, 4, 5, 7, 8 and 9, all length-delimited. 29 is field 3 with wire type 5 for the
            // float, and 146 is field 18 length-delimited, since (18 << 3) | 2 = 146.
            switch (tag) {
                case 0:
                    // tag 0 marks the end of the input
                    return this;
                case 10:
                    setName(input.i());
                    break;
                case 18:
                    setTitle(input.i());
                    break;
                case 29:
                    setWeight(input.c());
                    break;
                case 34:
                    setDescription(input.i());
                    break;
                case 42:
                    // A new Record for each occurrence, so repeated field 5 yields one child per
                    // entry, kept in wire order.
                    Record nestedItem = new Record();
                    input.readMessage(nestedItem);
                    addChild(nestedItem);
                    break;
                case 58:
                    Label l = new Label();
                    input.readMessage(l);
                    addLabel(l);
                    break;
                case 66:
                    setUrl(input.i());
                    break;
                case 74:
                    // Field 9 also carries Label messages but lands in attributes, kept apart from
                    // the field 7 labels; routing them to the wrong list would swap the two lists
                    // on a round trip.
                    Label attribute = new Label();
                    input.readMessage(attribute);
                    addAttribute(attribute);
                    break;
                case 146:
                    // If field 18 occurs more than once, each occurrence builds a new object and
                    // setExtra replaces the previous one, so the last one wins.
                    e t = new e();
                    input.readMessage(t);
                    setExtra(t);
                    break;
                default:
                    // A false return from the superclass stops the loop and returns the Record as
                    // filled so far.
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

    private String getTitle() {
        return this.title;
    }

    private boolean hasTitle() {
        return this.hasTitle;
    }

    private String getDescription() {
        return this.description;
    }

    private boolean hasDescription() {
        return this.hasDescription;
    }

    private float getWeight() {
        return this.weight;
    }

    private boolean hasWeight() {
        return this.hasWeight;
    }

    private List getChildren() {
        return this.children;
    }

    private List getLabels() {
        return this.labels;
    }

    private String getUrl() {
        return this.url;
    }

    private boolean hasUrl() {
        return this.hasUrl;
    }

    private List getAttributes() {
        return this.attributes;
    }

    private boolean hasExtra() {
        return this.hasExtra;
    }

    private e getExtra() {
        return this.extra;
    }

    @Override
    public final int a() {
        // b() computes the size once; later calls return the stored value without walking the
        // fields again.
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
        if (hasTitle()) {
            output.writeString(2, getTitle());
        }
        if (hasWeight()) {
            output.writeFloat(3, getWeight());
        }
        if (hasDescription()) {
            output.writeString(4, getDescription());
        }
        // Repeated fields write one entry per element in list order; an empty list writes nothing.
        for (Record element : (List<Record>) getChildren()) {
            output.b(5, element);
        }
        for (Label element2 : (List<Label>) getLabels()) {
            output.b(7, element2);
        }
        if (hasUrl()) {
            output.writeString(8, getUrl());
        }
        for (Label element22 : (List<Label>) getAttributes()) {
            output.b(9, element22);
        }
        if (hasExtra()) {
            output.b(18, getExtra());
        }
    }

    /**
     * Visits exactly the fields writeTo writes, in the same order. Example: a Record with only
     * name set and two children sums computeStringSize(1, name) and the two d(5, child) results.
     */
    @Override
    public final int b() {
        int dataSize = 0;
        if (hasName()) {
            // name is the first field checked, so assigning from 0 here is the same as adding.
            dataSize = 0 + CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        if (hasTitle()) {
            dataSize += CodedOutputStreamMicro.computeStringSize(2, getTitle());
        }
        if (hasWeight()) {
            dataSize += CodedOutputStreamMicro.computeFloatSize(3, getWeight());
        }
        if (hasDescription()) {
            dataSize += CodedOutputStreamMicro.computeStringSize(4, getDescription());
        }
        for (Record element : (List<Record>) getChildren()) {
            dataSize += CodedOutputStreamMicro.d(5, element);
        }
        for (Label element2 : (List<Label>) getLabels()) {
            dataSize += CodedOutputStreamMicro.d(7, element2);
        }
        if (hasUrl()) {
            dataSize += CodedOutputStreamMicro.computeStringSize(8, getUrl());
        }
        for (Label element22 : (List<Label>) getAttributes()) {
            dataSize += CodedOutputStreamMicro.d(9, element22);
        }
        if (hasExtra()) {
            dataSize += CodedOutputStreamMicro.d(18, getExtra());
        }
        this.cachedSize = dataSize;
        return dataSize;
    }
}

/*
 * Reads and writes a message of four scalar fields and one nested Dimensions message, each tracked
 * by a presence flag, through the MessageMicro serialization hooks. The field numbers are 1, 2, 3,
 * 4 and 6; nothing handles field 5. mergeFrom fills the fields through the private setters.
 * writeTo and getSerializedSize visit the flagged fields in the same ascending order, and the size
 * total is cached for getCachedSize.
 */
package com.google.messages2;

import com.google.messages.Dimensions;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Location2 extends MessageMicro {
    /**
     * A flag is raised only by its setter, so a field assigned its default value is still written.
     */
    private boolean hasName;
    private boolean hasKind;
    private boolean hasStreet;
    private boolean hasGeoPoint;
    private boolean hasPostalCode;
    private String name = "";
    private int kind = 0;
    private String street = "";
    /**
     * Stays null until tag 34 is parsed. hasGeoPoint tells whether it holds a parsed Dimensions.
     */
    private Dimensions geoPoint = null;
    private String postalCode = "";
    /**
     * -1 marks that no size has been computed.
     */
    private int cachedSize = -1;

    private Location2 setKind(int i) {
        this.hasKind = true;
        this.kind = i;
        return this;
    }

    /**
     * Rejects null with NullPointerException, leaving both the flag and the field unchanged.
     */
    private Location2 setGeoPoint(Dimensions dimensions) {
        if (dimensions != null) {
            this.hasGeoPoint = true;
            this.geoPoint = dimensions;
            return this;
        }
        throw new NullPointerException();
    }

    private Location2 setName(String str) {
        this.hasName = true;
        this.name = str;
        return this;
    }

    private Location2 setStreet(String str) {
        this.hasStreet = true;
        this.street = str;
        return this;
    }

    private Location2 setPostalCode(String str) {
        this.hasPostalCode = true;
        this.postalCode = str;
        return this;
    }

    /**
     * Tag 10 is (1 << 3) | 2 for name. Tag 16 is (2 << 3) | 0, a varint. Tag 26 is (3 << 3) | 2
     * for street, 34 is (4 << 3) | 2 for the nested message, and 50 is (6 << 3) | 2 for
     * postalCode. A field-5 tag such as 42 falls to the default branch. Tag 0 ends the loop.
     */
    private Location2 mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    setName(input.readString());
                    break;
                case 16:
                    setKind(input.f());
                    break;
                case 26:
                    setStreet(input.readString());
                    break;
                case 34:
                    // Dimensions is parsed into a fresh object, so a repeated tag 34 replaces the
                    // earlier one instead of merging into it.
                    Dimensions dimensions = new Dimensions();
                    input.readMessage(dimensions);
                    setGeoPoint(dimensions);
                    break;
                case 50:
                    setPostalCode(input.readString());
                    break;
                default:
                    // A false result from parseUnknownField stops parsing and returns the fields
                    // read so far.
                    if (!parseUnknownField(input, tag)) {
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

    private int getKind() {
        return this.kind;
    }

    private boolean hasKind() {
        return this.hasKind;
    }

    private String getStreet() {
        return this.street;
    }

    private boolean hasStreet() {
        return this.hasStreet;
    }

    private boolean hasGeoPoint() {
        return this.hasGeoPoint;
    }

    private Dimensions getGeoPoint() {
        return this.geoPoint;
    }

    private String getPostalCode() {
        return this.postalCode;
    }

    private boolean hasPostalCode() {
        return this.hasPostalCode;
    }

    /**
     * Reuses the stored size, recomputing only while cachedSize is still negative.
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
     * Writes fields 1, 2, 3, 4 and 6 in that order, matching the order of the sum in
     * getSerializedSize.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (hasName()) {
            codedOutputStreamMicro.writeString(1, getName());
        }
        if (hasKind()) {
            codedOutputStreamMicro.a(2, getKind());
        }
        if (hasStreet()) {
            codedOutputStreamMicro.writeString(3, getStreet());
        }
        if (hasGeoPoint()) {
            codedOutputStreamMicro.writeMessage(4, getGeoPoint());
        }
        if (hasPostalCode()) {
            codedOutputStreamMicro.writeString(6, getPostalCode());
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Example: name "A" and postalCode "12345" give 3 + 7 = 10 bytes. Each string costs one
        // tag byte, one length byte and its UTF-8 bytes.
        int i = 0;
        if (hasName()) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        if (hasKind()) {
            i += CodedOutputStreamMicro.d(2, getKind());
        }
        if (hasStreet()) {
            i += CodedOutputStreamMicro.computeStringSize(3, getStreet());
        }
        if (hasGeoPoint()) {
            // computeMessageSize counts the Dimensions tag, its length prefix and its body
            // together.
            i += CodedOutputStreamMicro.computeMessageSize(4, getGeoPoint());
        }
        if (hasPostalCode()) {
            i += CodedOutputStreamMicro.computeStringSize(6, getPostalCode());
        }
        // getCachedSize reads this stored total.
        this.cachedSize = i;
        return i;
    }
}

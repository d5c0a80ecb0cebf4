/*
 * Holds up to five optional fields, four strings and one boolean, and converts them to and from
 * the protobuf wire format through the MessageMicro hooks. Each field is paired with a presence
 * flag. mergeFrom sends each tagged value to a private setter, and the setter raises that flag.
 * writeTo and getSerializedSize then visit only the flagged fields, in field-number order 1 to 5.
 * getSerializedSize leaves its total in cachedSize, and getCachedSize reuses it.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Contact extends MessageMicro {
    /**
     * Presence flags are set only by the matching setter and are never cleared. A field therefore
     * stays present even after being assigned its default value.
     */
    private boolean hasName;
    private boolean hasPhone;
    private boolean hasEmail;
    private boolean hasWebsite;
    private boolean hasOptedIn;
    /**
     * The getters return these defaults when a field was never read. They are not written out
     * unless the matching flag is set.
     */
    private String name = "";
    private String phone = "";
    private String email = "";
    private String website = "";
    private boolean optedIn = false;
    /**
     * A value of -1 means no size has been computed yet. Any non-negative value is the result of
     * the most recent getSerializedSize call.
     */
    private int cachedSize = -1;

    /**
     * Every setter marks the field present before storing the value. So setName("") still causes
     * field 1 to be written, costing 2 bytes: one tag byte and one zero length byte.
     */
    private Contact setName(String str) {
        this.hasName = true;
        this.name = str;
        return this;
    }

    private Contact setPhone(String str) {
        this.hasPhone = true;
        this.phone = str;
        return this;
    }

    private Contact setEmail(String str) {
        this.hasEmail = true;
        this.email = str;
        return this;
    }

    private Contact setWebsite(String str) {
        this.hasWebsite = true;
        this.website = str;
        return this;
    }

    private Contact setOptedIn(boolean optedIn) {
        this.hasOptedIn = true;
        this.optedIn = optedIn;
        return this;
    }

    /**
     * Loops over tags until readTag yields 0 or an unknown tag stops parsing. Each tag packs field
     * number and wire type as (field << 3) | type. For example, 10 is field 1 with type 2
     * (length-delimited), and 40 is field 5 with type 0 (varint). A repeated tag simply overwrites
     * the earlier value, so the last value in the stream wins.
     */
    private Contact mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    setName(input.readString());
                    break;
                case 18:
                    setPhone(input.readString());
                    break;
                case 26:
                    setEmail(input.readString());
                    break;
                case 34:
                    setWebsite(input.readString());
                    break;
                case 40:
                    setOptedIn(input.readBool());
                    break;
                default:
                    // Tags not listed here go to parseUnknownField. When it returns false, parsing
                    // ends and the partly filled message is returned.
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

    private String getPhone() {
        return this.phone;
    }

    private boolean hasPhone() {
        return this.hasPhone;
    }

    private String getEmail() {
        return this.email;
    }

    private boolean hasEmail() {
        return this.hasEmail;
    }

    private String getWebsite() {
        return this.website;
    }

    private boolean hasWebsite() {
        return this.hasWebsite;
    }

    private boolean getOptedIn() {
        return this.optedIn;
    }

    private boolean hasOptedIn() {
        return this.hasOptedIn;
    }

    /**
     * Returns the size stored by the last getSerializedSize call. It computes that size first only
     * when cachedSize is still -1.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Merges rather than resets: fields already set keep their values unless the stream carries
     * them again.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return mergeFields(input);
    }

    /**
     * Writes the present fields in ascending field-number order, the same order in which
     * getSerializedSize sums them.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (hasName()) {
            codedOutputStreamMicro.writeString(1, getName());
        }
        if (hasPhone()) {
            codedOutputStreamMicro.writeString(2, getPhone());
        }
        if (hasEmail()) {
            codedOutputStreamMicro.writeString(3, getEmail());
        }
        if (hasWebsite()) {
            codedOutputStreamMicro.writeString(4, getWebsite());
        }
        if (hasOptedIn()) {
            codedOutputStreamMicro.writeBool(5, getOptedIn());
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Example: with only name "Ann" set, computeStringSize(1, "Ann") is 1 tag byte + 1 length
        // byte + 3 UTF-8 bytes = 5, so cachedSize becomes 5.
        int i = 0;
        if (hasName()) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        if (hasPhone()) {
            i += CodedOutputStreamMicro.computeStringSize(2, getPhone());
        }
        if (hasEmail()) {
            i += CodedOutputStreamMicro.computeStringSize(3, getEmail());
        }
        if (hasWebsite()) {
            i += CodedOutputStreamMicro.computeStringSize(4, getWebsite());
        }
        if (hasOptedIn()) {
            i += CodedOutputStreamMicro.computeBoolSize(5, getOptedIn());
        }
        // getCachedSize relies on the total being stored here.
        this.cachedSize = i;
        return i;
    }
}

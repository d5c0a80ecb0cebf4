/*
 * Models an options message of seven optional fields: two ints (type, level) as fields 1 and 2,
 * three strings (title, author, url) as fields 3 to 5 and two booleans (enabled, visible) as
 * fields 6 and 7. readFrom, called by mergeFrom, maps each wire tag to a setter that stores the
 * value and sets its has-flag. getSerializedSize and writeTo count or write flagged fields in
 * field-number order, and cachedSize holds the last computed total for getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SearchOptions extends MessageMicro {
    private boolean hasType;
    private boolean hasLevel;
    private boolean hasTitle;
    private boolean hasAuthor;
    private boolean hasUrl;
    private boolean hasEnabled;
    private boolean hasVisible;
    private int type = 0;
    private int level = 0;
    private String title = "";
    private String author = "";
    private String url = "";
    private boolean enabled = false;
    /**
     * visible defaults to true, so getVisible reports true when the field never arrived, yet
     * nothing is written for it until setVisible raises hasVisible.
     */
    private boolean visible = true;
    /**
     * -1 means the size has not been computed.
     */
    private int cachedSize = -1;

    private SearchOptions setType(final int value) {
        this.hasType = true;
        this.type = value;
        return this;
    }

    private SearchOptions setTitle(final String value) {
        this.hasTitle = true;
        this.title = value;
        return this;
    }

    private SearchOptions setEnabled(final boolean value) {
        this.hasEnabled = true;
        this.enabled = value;
        return this;
    }

    private SearchOptions setLevel(final int value) {
        this.hasLevel = true;
        this.level = value;
        return this;
    }

    // Reads fields until tag 0 or an unknown field that cannot be skipped.
    private SearchOptions readFrom(final CodedInputStreamMicro in) {
        while (true) {
            final int tag = in.readTag();
            switch (tag) {
                // A tag of 0 from readTag marks the end of input and stops the loop.
                case 0:
                    break;
                // Tags 8 and 16 are fields 1 and 2 with wire type 0; 26, 34 and 42 are fields 3 to
                // 5 length-delimited, e.g. (3 << 3) | 2 = 26; 48 and 56 are fields 6 and 7 as
                // varints, read as booleans.
                case 8:
                    this.setType(in.f());
                    continue;
                case 16:
                    this.setLevel(in.f());
                    continue;
                case 26:
                    this.setTitle(in.readString());
                    continue;
                case 34:
                    this.setAuthor(in.readString());
                    continue;
                case 42:
                    this.setUrl(in.readString());
                    continue;
                case 48:
                    this.setEnabled(in.readBool());
                    continue;
                case 56:
                    this.setVisible(in.readBool());
                    continue;
                // Any other tag, including a known field with an unexpected wire type, is handed
                // to parseUnknownField; a false result stops decoding and keeps what was read.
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

    private SearchOptions setAuthor(final String value) {
        this.hasAuthor = true;
        this.author = value;
        return this;
    }

    private SearchOptions setVisible(final boolean value) {
        this.hasVisible = true;
        this.visible = value;
        return this;
    }

    private SearchOptions setUrl(final String value) {
        this.hasUrl = true;
        this.url = value;
        return this;
    }

    private int getType() {
        return this.type;
    }

    private boolean hasType() {
        return this.hasType;
    }

    private int getLevel() {
        return this.level;
    }

    private boolean hasLevel() {
        return this.hasLevel;
    }

    private String getTitle() {
        return this.title;
    }

    private boolean hasTitle() {
        return this.hasTitle;
    }

    private String getAuthor() {
        return this.author;
    }

    private boolean hasAuthor() {
        return this.hasAuthor;
    }

    private String getUrl() {
        return this.url;
    }

    private boolean hasUrl() {
        return this.hasUrl;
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

    @Override
    public final int getCachedSize() {
        // Only computes while cachedSize is negative; afterwards the stored figure is returned.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Field 6 set to false still counts, 2 bytes for tag and value, because the has-flag, not
        // the value, decides inclusion.
        int size = 0;
        if (this.hasType()) {
            size += CodedOutputStreamMicro.d(1, this.getType());
        }
        if (this.hasLevel()) {
            size += CodedOutputStreamMicro.d(2, this.getLevel());
        }
        // A title of "news" adds 1 tag byte, 1 length byte and 4 data bytes, 6 in total.
        if (this.hasTitle()) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.getTitle());
        }
        if (this.hasAuthor()) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.getAuthor());
        }
        if (this.hasUrl()) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.getUrl());
        }
        if (this.hasEnabled()) {
            size += CodedOutputStreamMicro.computeBoolSize(6, this.getEnabled());
        }
        if (this.hasVisible()) {
            size += CodedOutputStreamMicro.computeBoolSize(7, this.getVisible());
        }
        // Stored so getCachedSize can skip recomputing.
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
        return this.readFrom(in);
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro out) throws IOException {
        // Write order matches the counting order in getSerializedSize, fields 1 through 7.
        if (this.hasType()) {
            out.a(1, this.getType());
        }
        if (this.hasLevel()) {
            out.a(2, this.getLevel());
        }
        if (this.hasTitle()) {
            out.writeString(3, this.getTitle());
        }
        if (this.hasAuthor()) {
            out.writeString(4, this.getAuthor());
        }
        if (this.hasUrl()) {
            out.writeString(5, this.getUrl());
        }
        if (this.hasEnabled()) {
            out.writeBool(6, this.getEnabled());
        }
        // visible is written only when its flag is set, so the default true stays implicit on the
        // wire.
        if (this.hasVisible()) {
            out.writeBool(7, this.getVisible());
        }
    }
}

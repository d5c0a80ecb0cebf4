/*
 * Holds four optional strings at field numbers 1, 2, 3 and 6, each paired with a presence flag,
 * and moves them between object and protobuf wire form through MessageMicro. mergeFrom routes each
 * recognized tag to a setter that raises the flag. writeTo and getSerializedSize handle only
 * flagged fields, in ascending field order. getSerializedSize also stores its total in cachedSize
 * for getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Schedule extends MessageMicro {
    private boolean hasDay;
    private boolean hasOpenTime;
    private boolean hasCloseTime;
    private boolean hasNote;
    /**
     * These defaults are used when a field is absent. The getters return them, but absent fields
     * are never written.
     */
    private String day = "";
    private String openTime = "";
    private String closeTime = "";
    private String note = "";
    /**
     * -1 means no size has been computed yet.
     */
    private int cachedSize = -1;

    private Schedule setDay(String str) {
        this.hasDay = true;
        this.day = str;
        return this;
    }

    /**
     * All four tags are length-delimited strings: 10, 18, 26 and 50 are (field << 3) | 2 for
     * fields 1, 2, 3 and 6. Tags for fields 4 and 5 go to parseUnknownField. Later duplicates
     * overwrite earlier values, and tag 0 ends the loop.
     */
    private Schedule mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    setDay(input.readString());
                    break;
                case 18:
                    setOpenTime(input.readString());
                    break;
                case 26:
                    setCloseTime(input.readString());
                    break;
                case 50:
                    setNote(input.readString());
                    break;
                default:
                    // When parseUnknownField returns false, the loop exits early with whatever was
                    // read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private Schedule setOpenTime(String str) {
        this.hasOpenTime = true;
        this.openTime = str;
        return this;
    }

    private Schedule setCloseTime(String str) {
        this.hasCloseTime = true;
        this.closeTime = str;
        return this;
    }

    private Schedule setNote(String str) {
        this.hasNote = true;
        this.note = str;
        return this;
    }

    private String getDay() {
        return this.day;
    }

    private boolean hasDay() {
        return this.hasDay;
    }

    private String getOpenTime() {
        return this.openTime;
    }

    private boolean hasOpenTime() {
        return this.hasOpenTime;
    }

    private String getCloseTime() {
        return this.closeTime;
    }

    private boolean hasCloseTime() {
        return this.hasCloseTime;
    }

    private String getNote() {
        return this.note;
    }

    private boolean hasNote() {
        return this.hasNote;
    }

    /**
     * Reuses the stored size; only a negative cachedSize triggers a fresh computation.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Merges into the existing fields rather than clearing them first.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return mergeFields(input);
    }

    /**
     * Writes fields 1, 2, 3 and 6 in that order, only those whose flag is set.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (hasDay()) {
            codedOutputStreamMicro.writeString(1, getDay());
        }
        if (hasOpenTime()) {
            codedOutputStreamMicro.writeString(2, getOpenTime());
        }
        if (hasCloseTime()) {
            codedOutputStreamMicro.writeString(3, getCloseTime());
        }
        if (hasNote()) {
            codedOutputStreamMicro.writeString(6, getNote());
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Example: day "Mon" and note "x" give 5 + 3 = 8 bytes. Field 6's tag, 50, still fits in
        // one byte.
        int i = 0;
        if (hasDay()) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, getDay());
        }
        if (hasOpenTime()) {
            i += CodedOutputStreamMicro.computeStringSize(2, getOpenTime());
        }
        if (hasCloseTime()) {
            i += CodedOutputStreamMicro.computeStringSize(3, getCloseTime());
        }
        if (hasNote()) {
            i += CodedOutputStreamMicro.computeStringSize(6, getNote());
        }
        this.cachedSize = i;
        return i;
    }
}

/*
 * Holds five optional integers (width, height, density, quality, rotation) as a protobuf micro
 * message, and serves as the nested type in CacheStatus and PrefetchConfig. mergeFields maps tags
 * 8, 16, 24, 32 and 40, which are fields 1 to 5 as varints, to private setters. writeTo writes
 * each field only when its has-flag is set, and b() sums the same fields into cachedSize for a().
 * Only setQuality and setRotation are public, so code outside this class can set just those two
 * fields directly.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SizeHint extends MessageMicro {
    private boolean hasWidth;
    private boolean hasHeight;
    private boolean hasDensity;
    private boolean hasQuality;
    private boolean hasRotation;
    private int width;
    private int height;
    private int density;
    private int quality;
    private int rotation;
    private int cachedSize;

    public SizeHint() {
        width = 0;
        height = 0;
        density = 0;
        quality = 0;
        rotation = 0;
        // -1 marks the size as not yet computed. b() only adds sizes starting from 0, so a() can
        // tell a computed size from the marker.
        cachedSize = -1;
    }

    private SizeHint mergeFields(CodedInputStreamMicro input) {
        while (true) {
            // For example, 24 = 3×8+0 is field 3, density, as a varint. Any value without a case
            // goes to parseUnknownField, and a false return stops the merge.
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                case 8:
                    setWidth(input.f());
                    break;
                case 16:
                    setHeight(input.f());
                    break;
                case 24:
                    setDensity(input.f());
                    break;
                case 32:
                    setQuality(input.f());
                    break;
                case 40:
                    setRotation(input.f());
                    break;
                default:
                    if (!parseUnknownField(input, i)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private SizeHint setWidth(int i) {
        hasWidth = true;
        width = i;
        return this;
    }

    private int getWidth() {
        return width;
    }

    private SizeHint setHeight(int i) {
        hasHeight = true;
        height = i;
        return this;
    }

    private boolean hasWidth() {
        return hasWidth;
    }

    private boolean hasHeight() {
        return hasHeight;
    }

    private int getDensity() {
        return density;
    }

    private SizeHint setDensity(int i) {
        hasDensity = true;
        density = i;
        return this;
    }

    private boolean hasDensity() {
        return hasDensity;
    }

    private int getQuality() {
        return quality;
    }

    private boolean hasQuality() {
        return hasQuality;
    }

    private int getRotation() {
        return rotation;
    }

    private boolean hasRotation() {
        return hasRotation;
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    /**
     * Public and chainable because it returns this, so new SizeHint().setQuality(q).setRotation(r)
     * builds a hint in one expression.
     */
    public final SizeHint setQuality(int i) {
        hasQuality = true;
        quality = i;
        return this;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return mergeFields(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes in field order 1 to 5, the same fields mergeFields reads, so every field that is
        // set survives a write and re-read.
        if (hasWidth()) {
            output.a(1, getWidth());
        }
        if (hasHeight()) {
            output.a(2, getHeight());
        }
        if (hasDensity()) {
            output.a(3, getDensity());
        }
        if (hasQuality()) {
            output.a(4, getQuality());
        }
        if (hasRotation()) {
            output.a(5, getRotation());
        }
    }

    @Override
    public final int b() {
        int i = 0;
        if (hasWidth()) {
            // A hint with no fields set sizes to 0, and a() then returns that cached 0.
            i = 0 + CodedOutputStreamMicro.d(1, getWidth());
        }
        if (hasHeight()) {
            i += CodedOutputStreamMicro.d(2, getHeight());
        }
        if (hasDensity()) {
            i += CodedOutputStreamMicro.d(3, getDensity());
        }
        if (hasQuality()) {
            i += CodedOutputStreamMicro.d(4, getQuality());
        }
        if (hasRotation()) {
            i += CodedOutputStreamMicro.d(5, getRotation());
        }
        cachedSize = i;
        return i;
    }

    /**
     * Like setQuality, this is public; it marks rotation as present, so the value is serialized
     * even when it is 0.
     */
    public final SizeHint setRotation(int i) {
        hasRotation = true;
        rotation = i;
        return this;
    }

    private int getHeight() {
        return height;
    }
}

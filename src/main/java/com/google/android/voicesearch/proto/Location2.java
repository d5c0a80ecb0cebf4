/*
 * Represents a protobuf message of two double fields and two float fields, all defaulting to 0.
 * readFrom sets them through private setters that mark has-flags; b() sums and caches the size of
 * flagged fields, and a(output) writes them in field-number order.
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Location2 extends MessageMicro {
    /**
     * Flags, not values, decide what is written, so a coordinate parsed as 0 is still sent while
     * an unset one is omitted.
     */
    private boolean hasLat;
    private double lat;
    private boolean hasLng;
    private double lng;
    private boolean hasAccuracy;
    private float accuracy;
    private boolean hasHeading;
    private float heading;
    private int memoizedSize;

    public Location2() {
        lat = 0;
        lng = 0;
        accuracy = 0;
        heading = 0;
        memoizedSize = -1;
    }

    private Location2 setLat(double value) {
        hasLat = true;
        lat = value;
        return this;
    }

    private boolean hasLat() {
        return hasLat;
    }

    private double getLat() {
        return lat;
    }

    private Location2 setLng(double value) {
        hasLng = true;
        lng = value;
        return this;
    }

    private boolean hasLng() {
        return hasLng;
    }

    private double getLng() {
        return lng;
    }

    private Location2 setAccuracy(float value) {
        hasAccuracy = true;
        accuracy = value;
        return this;
    }

    private boolean hasAccuracy() {
        return hasAccuracy;
    }

    private float getAccuracy() {
        return accuracy;
    }

    private Location2 setHeading(float value) {
        hasHeading = true;
        heading = value;
        return this;
    }

    private boolean hasHeading() {
        return hasHeading;
    }

    private float getHeading() {
        return heading;
    }

    @Override
    public final int a() {
        // Computes only while memoizedSize is negative, and afterwards returns the cached value.
        if (memoizedSize < 0) {
            b();
        }
        return memoizedSize;
    }

    private Location2 readFrom(CodedInputStreamMicro input) {
        while (true) {
            // 9 and 17 are fields 1 and 2 with wire type 1, a 64-bit fixed value matching the
            // doubles; 29 and 37 are fields 3 and 4 with wire type 5, a 32-bit fixed value
            // matching the floats; 0 ends parsing.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 9:
                    setLat(input.b());
                    break;
                case 17:
                    setLng(input.b());
                    break;
                case 29:
                    setAccuracy(input.c());
                    break;
                case 37:
                    setHeading(input.c());
                    break;
                default:
                    // Unmatched tags go to the inherited a(input, tag), and false ends parsing
                    // with the fields read so far.
                    if (!a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final int b() {
        // In the protobuf format all four fields present encode to 9+9+5+5 = 28 bytes: one tag
        // byte each, plus 8 bytes per double and 4 per float.
        int size = 0;
        if (hasLat()) {
            size += CodedOutputStreamMicro.b(1, getLat());
        }
        if (hasLng()) {
            size += CodedOutputStreamMicro.b(2, getLng());
        }
        if (hasAccuracy()) {
            size += CodedOutputStreamMicro.b(3, getAccuracy());
        }
        if (hasHeading()) {
            size += CodedOutputStreamMicro.b(4, getHeading());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        return readFrom(input);
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasLat()) {
            output.a(1, getLat());
        }
        if (hasLng()) {
            output.a(2, getLng());
        }
        if (hasAccuracy()) {
            output.a(3, getAccuracy());
        }
        if (hasHeading()) {
            output.a(4, getHeading());
        }
    }
}

/*
 * Models a place record with ten optional fields: three floats (latitude, longitude, rating) and
 * seven strings (name, phone, address, website, country, category, city). mergeFrom passes the
 * stream to readFrom, whose switch maps each wire tag to a setter that stores the value and raises
 * its has-flag. getSerializedSize and writeTo walk the fields in field-number order, counting or
 * writing only flagged ones, and getSerializedSize keeps its total in cachedSize for
 * getCachedSize. Field numbers do not follow declaration order: address, declared third, is field
 * 6, and longitude is field 3.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

final public class PlaceDetails extends MessageMicro {
    private boolean hasLatitude;
    private boolean hasName;
    private boolean hasAddress;
    private boolean hasLongitude;
    private boolean hasPhone;
    private boolean hasWebsite;
    private boolean hasRating;
    private boolean hasCategory;
    private boolean hasCity;
    private boolean hasCountry;
    /**
     * Unset numbers stay at 0.0f and unset strings at the empty string; the getters return these
     * defaults whether or not the field arrived, while the has-flags keep them off the wire.
     */
    private float latitude = 0.0f;
    private String name = "";
    private String address = "";
    private float longitude = 0.0f;
    private String phone = "";
    private String website = "";
    private float rating = 0.0f;
    private String category = "";
    private String city = "";
    private String country = "";
    /**
     * -1 stands for a size not yet computed.
     */
    private int cachedSize = -1;

    private PlaceDetails setLatitude(final float value) {
        this.hasLatitude = true;
        this.latitude = value;
        return this;
    }

    private PlaceDetails setName(final String value) {
        this.hasName = true;
        this.name = value;
        return this;
    }

    private PlaceDetails setLongitude(final float value) {
        this.hasLongitude = true;
        this.longitude = value;
        return this;
    }

    // Reads fields until tag 0 or an unknown field that cannot be skipped.
    private PlaceDetails readFrom(final CodedInputStreamMicro in) {
        while (true) {
            final int tag = in.readTag();
            switch (tag) {
                // readTag yields 0 when the input is exhausted, which ends the loop.
                case 0:
                    break;
                // Tag 13 is (1 << 3) | 5, field 1 with wire type 5, a fixed 32-bit value, matching
                // readFloat; tags 29 and 45 are fields 3 and 5 the same way.
                case 13:
                    this.setLatitude(in.readFloat());
                    continue;
                // Tag 18 is (2 << 3) | 2, field 2 length-delimited; the other string tags, 34, 50,
                // 58, 66, 74 and 82, are fields 4 and 6 to 10 by the same formula.
                case 18:
                    this.setName(in.readString());
                    continue;
                case 29:
                    this.setLongitude(in.readFloat());
                    continue;
                case 34:
                    this.setPhone(in.readString());
                    continue;
                case 45:
                    this.setRating(in.readFloat());
                    continue;
                case 50:
                    this.setAddress(in.readString());
                    continue;
                case 58:
                    this.setWebsite(in.readString());
                    continue;
                case 66:
                    this.setCountry(in.readString());
                    continue;
                case 74:
                    this.setCategory(in.readString());
                    continue;
                case 82:
                    this.setCity(in.readString());
                    continue;
                // Any tag outside the ten cases, including a known field number sent with another
                // wire type, goes to parseUnknownField; if that returns false, reading stops and
                // fields already set are kept.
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

    private PlaceDetails setAddress(final String value) {
        this.hasAddress = true;
        this.address = value;
        return this;
    }

    private PlaceDetails setRating(final float value) {
        this.hasRating = true;
        this.rating = value;
        return this;
    }

    private PlaceDetails setPhone(final String value) {
        this.hasPhone = true;
        this.phone = value;
        return this;
    }

    private PlaceDetails setWebsite(final String value) {
        this.hasWebsite = true;
        this.website = value;
        return this;
    }

    private PlaceDetails setCategory(final String value) {
        this.hasCategory = true;
        this.category = value;
        return this;
    }

    private PlaceDetails setCity(final String value) {
        this.hasCity = true;
        this.city = value;
        return this;
    }

    private PlaceDetails setCountry(final String value) {
        this.hasCountry = true;
        this.country = value;
        return this;
    }

    private float getLatitude() {
        return this.latitude;
    }

    private boolean hasLatitude() {
        return this.hasLatitude;
    }

    private String getName() {
        return this.name;
    }

    private boolean hasName() {
        return this.hasName;
    }

    private String getAddress() {
        return this.address;
    }

    private boolean hasAddress() {
        return this.hasAddress;
    }

    private float getLongitude() {
        return this.longitude;
    }

    private boolean hasLongitude() {
        return this.hasLongitude;
    }

    private String getPhone() {
        return this.phone;
    }

    private boolean hasPhone() {
        return this.hasPhone;
    }

    private String getWebsite() {
        return this.website;
    }

    private boolean hasWebsite() {
        return this.hasWebsite;
    }

    private float getRating() {
        return this.rating;
    }

    private boolean hasRating() {
        return this.hasRating;
    }

    private String getCategory() {
        return this.category;
    }

    private boolean hasCategory() {
        return this.hasCategory;
    }

    private String getCity() {
        return this.city;
    }

    private boolean hasCity() {
        return this.hasCity;
    }

    private String getCountry() {
        return this.country;
    }

    private boolean hasCountry() {
        return this.hasCountry;
    }

    @Override
    public final int getCachedSize() {
        // Only a negative cachedSize triggers a computation; once set, the stored total is
        // returned as is.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each set float adds 5 bytes, one tag byte and four data bytes, for these field numbers;
        // a set city of "Oslo" adds 1 tag byte, 1 length byte and 4 data bytes, 6 in total.
        int size = 0;
        if (this.hasLatitude()) {
            size += CodedOutputStreamMicro.computeFloatSize(1, this.getLatitude());
        }
        if (this.hasName()) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.getName());
        }
        if (this.hasLongitude()) {
            size += CodedOutputStreamMicro.computeFloatSize(3, this.getLongitude());
        }
        if (this.hasPhone()) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.getPhone());
        }
        if (this.hasRating()) {
            size += CodedOutputStreamMicro.computeFloatSize(5, this.getRating());
        }
        if (this.hasAddress()) {
            size += CodedOutputStreamMicro.computeStringSize(6, this.getAddress());
        }
        if (this.hasWebsite()) {
            size += CodedOutputStreamMicro.computeStringSize(7, this.getWebsite());
        }
        if (this.hasCountry()) {
            size += CodedOutputStreamMicro.computeStringSize(8, this.getCountry());
        }
        if (this.hasCategory()) {
            size += CodedOutputStreamMicro.computeStringSize(9, this.getCategory());
        }
        if (this.hasCity()) {
            size += CodedOutputStreamMicro.computeStringSize(10, this.getCity());
        }
        // The total is stored before returning so getCachedSize can reuse it.
        this.cachedSize = size;
        return size;
    }

    /**
     * Merging does not clear first: fields absent from the input keep their current values and
     * has-flags, and a field seen again is overwritten.
     */
    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
        return this.readFrom(in);
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro out) throws IOException {
        // The write order follows field numbers 1 to 10, the same order getSerializedSize counts,
        // not the order the fields are declared in.
        if (this.hasLatitude()) {
            out.writeFloat(1, this.getLatitude());
        }
        if (this.hasName()) {
            out.writeString(2, this.getName());
        }
        if (this.hasLongitude()) {
            out.writeFloat(3, this.getLongitude());
        }
        if (this.hasPhone()) {
            out.writeString(4, this.getPhone());
        }
        if (this.hasRating()) {
            out.writeFloat(5, this.getRating());
        }
        if (this.hasAddress()) {
            out.writeString(6, this.getAddress());
        }
        if (this.hasWebsite()) {
            out.writeString(7, this.getWebsite());
        }
        if (this.hasCountry()) {
            out.writeString(8, this.getCountry());
        }
        if (this.hasCategory()) {
            out.writeString(9, this.getCategory());
        }
        if (this.hasCity()) {
            out.writeString(10, this.getCity());
        }
    }
}

/*
 * Represents a place record with 35 protobuf fields: mostly strings, four doubles, two ints, a
 * boolean, one repeated PageRef list and three nested messages (Location, FlaggedValue,
 * TimeRange). Each scalar has a presence flag that only its setter turns on. mergeFromStream
 * decodes tags and calls those setters. writeTo and getSerializedSize then visit the same fields
 * in ascending field-number order and skip any whose flag is false. The nested-message fields stay
 * null until set. Their setters reject null, so a set flag always comes with a non-null object for
 * writeTo to serialise.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Place extends MessageMicro {

    /**
     * Presence flags decide what is serialised. A field set to an empty string or 0.0 still has
     * its flag on and is written, while a field never set is omitted, even though both hold the
     * same default value.
     */
    private boolean hasHeading;
    private boolean hasCategory;
    private boolean hasSubcategory;
    private boolean hasTagLine;
    private boolean hasAlias;
    private boolean hasImageUrl;
    private boolean hasIconUrl;
    private boolean hasCode;
    private boolean hasStatus;
    private boolean hasLocation;
    private boolean hasLabel;
    private boolean hasTitle;
    private boolean hasSummary;
    private boolean hasName;
    private boolean hasDescription;
    private boolean hasKind;
    private boolean hasCount;
    private boolean hasRank;
    private boolean hasExtra;
    private boolean hasVehicle;
    private boolean hasRange;
    private boolean hasOpen;
    private boolean hasAddress;
    private boolean hasPhone;
    private boolean hasUrl;
    private boolean hasNotes;
    private boolean hasHours;
    private boolean hasEmail;
    private boolean hasPostalCode;
    private boolean hasCountry;
    private boolean hasRegion;
    private boolean hasLatitude;
    private boolean hasLongitude;
    private boolean hasSpeed;
    private String name;
    private String address;
    private String phone;
    private String url;
    private String notes;
    private String hours;
    private String email;
    private String postalCode;
    private String country;
    private String region;
    private double latitude;
    private double longitude;
    private double speed;
    private double heading;
    private String category;
    private String subcategory;
    private String tagLine;
    private String alias;
    private String imageUrl;
    private String iconUrl;
    private String code;
    private String status;
    /**
     * location, vehicle and range are null until their setters run. Code reaching them goes
     * through hasLocation, hasVehicle and hasRange first.
     */
    private Location location;
    private String label;
    private String title;
    private String summary;
    private String description;
    private String kind;
    private int count;
    private int rank;
    private String extra;
    /**
     * steps starts as the immutable empty list from the constructor, and addStep swaps in an
     * ArrayList on first use.
     */
    private List<PageRef> steps;
    private FlaggedValue vehicle;
    private TimeRange range;
    private boolean open;
    /**
     * -1 marks the size as not yet computed, which is what getCachedSize tests with `< 0`.
     */
    private int cachedSize;

    private boolean hasLongitude() {
        return hasLongitude;
    }

    private double getSpeed() {
        return speed;
    }

    private boolean hasSpeed() {
        return hasSpeed;
    }

    private double getHeading() {
        return heading;
    }

    private boolean hasHeading() {
        return hasHeading;
    }

    private String getCategory() {
        return category;
    }

    private boolean hasCategory() {
        return hasCategory;
    }

    private String getSubcategory() {
        return subcategory;
    }

    private boolean hasSubcategory() {
        return hasSubcategory;
    }

    private String getTagLine() {
        return tagLine;
    }

    private boolean hasTagLine() {
        return hasTagLine;
    }

    private String getAlias() {
        return alias;
    }

    private boolean hasAlias() {
        return hasAlias;
    }

    private String getImageUrl() {
        return imageUrl;
    }

    private boolean hasImageUrl() {
        return hasImageUrl;
    }

    private String getIconUrl() {
        return iconUrl;
    }

    private boolean hasIconUrl() {
        return hasIconUrl;
    }

    private String getCode() {
        return code;
    }

    private boolean hasCode() {
        return hasCode;
    }

    private String getStatus() {
        return status;
    }

    private boolean hasStatus() {
        return hasStatus;
    }

    private boolean hasLocation() {
        return hasLocation;
    }

    private Location getLocation() {
        return location;
    }

    private String getLabel() {
        return label;
    }

    private boolean hasLabel() {
        return hasLabel;
    }

    private String getTitle() {
        return title;
    }

    private boolean hasTitle() {
        return hasTitle;
    }

    private String getSummary() {
        return summary;
    }

    private boolean hasSummary() {
        return hasSummary;
    }

    private String getDescription() {
        return description;
    }

    private boolean hasDescription() {
        return hasDescription;
    }

    private String getKind() {
        return kind;
    }

    private boolean hasKind() {
        return hasKind;
    }

    private int getCount() {
        return count;
    }

    private boolean hasCount() {
        return hasCount;
    }

    private int getRank() {
        return rank;
    }

    private boolean hasRank() {
        return hasRank;
    }

    private String getExtra() {
        return extra;
    }

    private boolean hasExtra() {
        return hasExtra;
    }

    private List<PageRef> getSteps() {
        return steps;
    }

    private boolean hasVehicle() {
        return hasVehicle;
    }

    private FlaggedValue getVehicle() {
        return vehicle;
    }

    private boolean hasRange() {
        return hasRange;
    }

    private TimeRange getRange() {
        return range;
    }

    private boolean isOpen() {
        return open;
    }

    private boolean hasOpen() {
        return hasOpen;
    }

    /**
     * Like every scalar setter here, this records presence as well as the value, so a latitude of
     * 0.0 is still written as field 5.
     */
    private Place setLatitude(double d) {
        hasLatitude = true;
        latitude = d;
        return this;
    }

    private Place setLongitude(double d) {
        hasLongitude = true;
        longitude = d;
        return this;
    }

    private Place setSpeed(double d) {
        hasSpeed = true;
        speed = d;
        return this;
    }

    private Place setHeading(double d) {
        hasHeading = true;
        heading = d;
        return this;
    }

    /**
     * String setters store the argument as given. An empty string sets the flag and is written as
     * a zero-length field 7, not left out.
     */
    private Place setCategory(String s) {
        hasCategory = true;
        category = s;
        return this;
    }

    private Place setSubcategory(String s) {
        hasSubcategory = true;
        subcategory = s;
        return this;
    }

    private Place setTagLine(String s) {
        hasTagLine = true;
        tagLine = s;
        return this;
    }

    private Place setAlias(String s) {
        hasAlias = true;
        alias = s;
        return this;
    }

    private Place setImageUrl(String s) {
        hasImageUrl = true;
        imageUrl = s;
        return this;
    }

    private Place setIconUrl(String s) {
        hasIconUrl = true;
        iconUrl = s;
        return this;
    }

    private Place setCode(String s) {
        hasCode = true;
        code = s;
        return this;
    }

    private Place setStatus(String s) {
        hasStatus = true;
        status = s;
        return this;
    }

    /**
     * Rejecting null keeps the rule that hasLocation implies a non-null location. writeTo and
     * getSerializedSize depend on that rule when they pass getLocation() to the stream.
     */
    private Place setLocation(Location value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            hasLocation = true;
            location = value;
            return this;
        }
    }

    private Place setLabel(String s) {
        hasLabel = true;
        label = s;
        return this;
    }

    private Place setTitle(String s) {
        hasTitle = true;
        title = s;
        return this;
    }

    private Place setSummary(String s) {
        hasSummary = true;
        summary = s;
        return this;
    }

    private Place setDescription(String s) {
        hasDescription = true;
        description = s;
        return this;
    }

    private Place setKind(String s) {
        hasKind = true;
        kind = s;
        return this;
    }

    private Place setCount(int i) {
        hasCount = true;
        count = i;
        return this;
    }

    private Place setRank(int i) {
        hasRank = true;
        rank = i;
        return this;
    }

    private Place setExtra(String s) {
        hasExtra = true;
        extra = s;
        return this;
    }

    /**
     * The isEmpty check replaces the immutable initial list before the first add. After that the
     * list is non-empty and is an ArrayList, so later PageRefs are appended to it directly.
     */
    private Place addStep(PageRef pageRef) {
        if (pageRef == null) {
            throw new NullPointerException();
        }
        if (steps.isEmpty()) {
            steps = new ArrayList<PageRef>();
        }
        steps.add(pageRef);
        return this;
    }

    /**
     * Same null rule as setLocation: hasVehicle is only set together with a non-null vehicle.
     */
    private Place setVehicle(FlaggedValue value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            hasVehicle = true;
            vehicle = value;
            return this;
        }
    }

    /**
     * Same null rule again: hasRange is never true while range is null.
     */
    private Place setRange(TimeRange value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            hasRange = true;
            range = value;
            return this;
        }
    }

    /**
     * Setting false still turns on hasOpen, so field 35 is written with value false instead of
     * being omitted.
     */
    private Place setOpen(boolean flag) {
        hasOpen = true;
        open = flag;
        return this;
    }

    private Place setName(String s) {
        hasName = true;
        name = s;
        return this;
    }

    private Place setAddress(String s) {
        hasAddress = true;
        address = s;
        return this;
    }

    private Place setPhone(String s) {
        hasPhone = true;
        phone = s;
        return this;
    }

    private Place setUrl(String s) {
        hasUrl = true;
        url = s;
        return this;
    }

    private Place setNotes(String s) {
        hasNotes = true;
        notes = s;
        return this;
    }

    private Place setRegion(String s) {
        hasRegion = true;
        region = s;
        return this;
    }

    private Place setHours(String s) {
        hasHours = true;
        hours = s;
        return this;
    }

    private Place setEmail(String s) {
        hasEmail = true;
        email = s;
        return this;
    }

    private Place setPostalCode(String s) {
        hasPostalCode = true;
        postalCode = s;
        return this;
    }

    private Place setCountry(String s) {
        hasCountry = true;
        country = s;
        return this;
    }

    public Place() {
        // -1 forces the first getCachedSize to compute the size. The strings start empty, the
        // numbers at zero and the nested messages null, and no presence flag is set.
        cachedSize = -1;
        name = "";
        address = "";
        phone = "";
        url = "";
        notes = "";
        hours = "";
        email = "";
        postalCode = "";
        country = "";
        region = "";
        latitude = 0.0D;
        longitude = 0.0D;
        speed = 0.0D;
        heading = 0.0D;
        category = "";
        subcategory = "";
        tagLine = "";
        alias = "";
        imageUrl = "";
        iconUrl = "";
        code = "";
        status = "";
        location = null;
        label = "";
        title = "";
        summary = "";
        description = "";
        kind = "";
        count = 0;
        rank = 0;
        extra = "";
        steps = Collections.emptyList();
        vehicle = null;
        range = null;
        open = false;
    }

    // Reads fields until the end tag or an unknown field that cannot be skipped.
    private Place mergeFromStream(CodedInputStreamMicro input) throws IOException {
        do {
            // Tags pack the field number and wire type as (field<<3)|type. For example, 41 =
            // (5<<3)|1 is latitude as a 64-bit value; 152 = (19<<3)|0 is count; 250 = (31<<3)|2 is
            // the nested location; and 280 = (35<<3)|0 is open. The tags are listed in field order
            // except code, whose field 32 gives tag 258.
            int i = input.readTag();
            switch (i) {
                default:
                    // An unknown tag is passed to parseUnknownField. If it returns false, reading
                    // stops and the fields already merged are kept.
                    if (!parseUnknownField(input, i)) {
                        return this;
                    }
                    break;
                // Tag 0 is what readTag gives when the input is exhausted, so the merge ends
                // normally here.
                case 0:
                    return this;
                case 10:
                    setName(input.readString());
                    break;
                case 18:
                    setAddress(input.readString());
                    break;
                case 26:
                    setPhone(input.readString());
                    break;
                case 34:
                    setUrl(input.readString());
                    break;
                case 41:
                    setLatitude(input.readDouble());
                    break;
                case 49:
                    setLongitude(input.readDouble());
                    break;
                case 58:
                    setCategory(input.readString());
                    break;
                case 66:
                    setSubcategory(input.readString());
                    break;
                case 74:
                    setTagLine(input.readString());
                    break;
                case 82:
                    setAlias(input.readString());
                    break;
                case 90:
                    setImageUrl(input.readString());
                    break;
                case 98:
                    setIconUrl(input.readString());
                    break;
                case 106:
                    setStatus(input.readString());
                    break;
                case 114:
                    setLabel(input.readString());
                    break;
                case 122:
                    setTitle(input.readString());
                    break;
                case 130:
                    // From field 16 onward the tag exceeds 127, so its encoded form takes two
                    // bytes. The compute*Size calls in getSerializedSize include that longer tag.
                    setSummary(input.readString());
                    break;
                case 138:
                    setDescription(input.readString());
                    break;
                case 146:
                    setKind(input.readString());
                    break;
                case 152:
                    // count and rank take their values from input.f(). writeTo emits them with
                    // micro.a and sizes them with CodedOutputStreamMicro.d, so these three calls
                    // must stay paired.
                    setCount(input.f());
                    break;
                case 160:
                    setRank(input.f());
                    break;
                case 170:
                    setExtra(input.readString());
                    break;
                case 178:
                    // Each tag 178 parses a fresh PageRef and appends it, so repeated occurrences
                    // keep their stream order in steps.
                    PageRef pageRef = new PageRef();
                    input.readMessage(pageRef);
                    addStep(pageRef);
                    break;
                case 186:
                    setRegion(input.readString());
                    break;
                case 194:
                    setNotes(input.readString());
                    break;
                case 202:
                    setHours(input.readString());
                    break;
                case 210:
                    setEmail(input.readString());
                    break;
                case 218:
                    setPostalCode(input.readString());
                    break;
                case 226:
                    setCountry(input.readString());
                    break;
                case 233:
                    setSpeed(input.readDouble());
                    break;
                case 241:
                    setHeading(input.readDouble());
                    break;
                case 250:
                    // A new Location is built for each occurrence, so a later field 31 replaces
                    // the earlier object instead of merging into it. Vehicle and range behave the
                    // same way.
                    Location location = new Location();
                    input.readMessage(location);
                    setLocation(location);
                    break;
                case 258:
                    setCode(input.readString());
                    break;
                case 266:
                    FlaggedValue vehicle = new FlaggedValue();
                    input.readMessage(vehicle);
                    setVehicle(vehicle);
                    break;
                case 274:
                    TimeRange range = new TimeRange();
                    input.readMessage(range);
                    setRange(range);
                    break;
                case 280:
                    // Tag 280 is field 35 with wire type 0, and its value is read with readBool.
                    setOpen(input.readBool());
                    break;
            }
        } while (true);
    }

    @Override
    public final int getCachedSize() {
        // The first call triggers getSerializedSize. Later calls return whatever the most recent
        // getSerializedSize stored.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return mergeFromStream(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro micro) throws IOException {
        // Fields are written in ascending field-number order, 1 through 35, matching the order
        // getSerializedSize adds them up. A field is written only when its presence flag is set.
        if (hasName()) {
            micro.writeString(1, getName());
        }
        if (hasAddress()) {
            micro.writeString(2, getAddress());
        }
        if (hasPhone()) {
            micro.writeString(3, getPhone());
        }
        if (hasUrl()) {
            micro.writeString(4, getUrl());
        }
        if (hasLatitude()) {
            micro.writeDouble(5, getLatitude());
        }
        if (hasLongitude()) {
            micro.writeDouble(6, getLongitude());
        }
        if (hasCategory()) {
            micro.writeString(7, getCategory());
        }
        if (hasSubcategory()) {
            micro.writeString(8, getSubcategory());
        }
        if (hasTagLine()) {
            micro.writeString(9, getTagLine());
        }
        if (hasAlias()) {
            micro.writeString(10, getAlias());
        }
        if (hasImageUrl()) {
            micro.writeString(11, getImageUrl());
        }
        if (hasIconUrl()) {
            micro.writeString(12, getIconUrl());
        }
        if (hasStatus()) {
            micro.writeString(13, getStatus());
        }
        if (hasLabel()) {
            micro.writeString(14, getLabel());
        }
        if (hasTitle()) {
            micro.writeString(15, getTitle());
        }
        if (hasSummary()) {
            micro.writeString(16, getSummary());
        }
        if (hasDescription()) {
            micro.writeString(17, getDescription());
        }
        if (hasKind()) {
            micro.writeString(18, getKind());
        }
        if (hasCount()) {
            // count and rank go through micro.a. Their sizes come from CodedOutputStreamMicro.d in
            // getSerializedSize, and those pairs must be kept matched.
            micro.a(19, getCount());
        }
        if (hasRank()) {
            micro.a(20, getRank());
        }
        if (hasExtra()) {
            micro.writeString(21, getExtra());
        }
        PageRef pageref;
        // The update clause writes each PageRef after the body fetches it, so every element is
        // emitted as field 22 in list order. An empty list writes nothing.
        for (Iterator<PageRef> iterator = getSteps().iterator(); iterator.hasNext(); micro.writeMessage(22, pageref)) {
            pageref = iterator.next();
        }

        if (hasRegion()) {
            micro.writeString(23, getRegion());
        }
        if (hasNotes()) {
            micro.writeString(24, getNotes());
        }
        if (hasHours()) {
            micro.writeString(25, getHours());
        }
        if (hasEmail()) {
            micro.writeString(26, getEmail());
        }
        if (hasPostalCode()) {
            micro.writeString(27, getPostalCode());
        }
        if (hasCountry()) {
            micro.writeString(28, getCountry());
        }
        if (hasSpeed()) {
            micro.writeDouble(29, getSpeed());
        }
        if (hasHeading()) {
            micro.writeDouble(30, getHeading());
        }
        // The nested messages are written only when their flags are set. Their setters guarantee
        // these objects are non-null at that point.
        if (hasLocation()) {
            micro.writeMessage(31, getLocation());
        }
        if (hasCode()) {
            micro.writeString(32, getCode());
        }
        if (hasVehicle()) {
            micro.writeMessage(33, getVehicle());
        }
        if (hasRange()) {
            micro.writeMessage(34, getRange());
        }
        if (hasOpen()) {
            micro.writeBool(35, isOpen());
        }
    }

    @Override
    public final int getSerializedSize() {
        // This sum must follow writeTo exactly: same flags, same field numbers and matching size
        // functions. Otherwise the cached size will not match the bytes written.
        int i = 0;
        if (hasName()) {
            // On this first term the 0 + is just the starting total. For example, a name of "ab"
            // adds one tag byte, one length byte and two data bytes, so i becomes 4.
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        if (hasAddress()) {
            i += CodedOutputStreamMicro.computeStringSize(2, getAddress());
        }
        if (hasPhone()) {
            i += CodedOutputStreamMicro.computeStringSize(3, getPhone());
        }
        if (hasUrl()) {
            i += CodedOutputStreamMicro.computeStringSize(4, getUrl());
        }
        if (hasLatitude()) {
            i += CodedOutputStreamMicro.computeDoubleSize(5, getLatitude());
        }
        if (hasLongitude()) {
            i += CodedOutputStreamMicro.computeDoubleSize(6, getLongitude());
        }
        if (hasCategory()) {
            i += CodedOutputStreamMicro.computeStringSize(7, getCategory());
        }
        if (hasSubcategory()) {
            i += CodedOutputStreamMicro.computeStringSize(8, getSubcategory());
        }
        if (hasTagLine()) {
            i += CodedOutputStreamMicro.computeStringSize(9, getTagLine());
        }
        if (hasAlias()) {
            i += CodedOutputStreamMicro.computeStringSize(10, getAlias());
        }
        if (hasImageUrl()) {
            i += CodedOutputStreamMicro.computeStringSize(11, getImageUrl());
        }
        if (hasIconUrl()) {
            i += CodedOutputStreamMicro.computeStringSize(12, getIconUrl());
        }
        if (hasStatus()) {
            i += CodedOutputStreamMicro.computeStringSize(13, getStatus());
        }
        if (hasLabel()) {
            i += CodedOutputStreamMicro.computeStringSize(14, getLabel());
        }
        if (hasTitle()) {
            i += CodedOutputStreamMicro.computeStringSize(15, getTitle());
        }
        if (hasSummary()) {
            i += CodedOutputStreamMicro.computeStringSize(16, getSummary());
        }
        if (hasDescription()) {
            i += CodedOutputStreamMicro.computeStringSize(17, getDescription());
        }
        if (hasKind()) {
            i += CodedOutputStreamMicro.computeStringSize(18, getKind());
        }
        if (hasCount()) {
            i += CodedOutputStreamMicro.d(19, getCount());
        }
        if (hasRank()) {
            i += CodedOutputStreamMicro.d(20, getRank());
        }
        if (hasExtra()) {
            i += CodedOutputStreamMicro.computeStringSize(21, getExtra());
        }
        PageRef pageref;
        // Each PageRef adds its tagged, length-prefixed size as field 22, which is the same order
        // writeTo uses.
        for (Iterator<PageRef> iterator = getSteps().iterator(); iterator.hasNext(); i += CodedOutputStreamMicro.computeMessageSize(22, pageref)) {
            pageref = iterator.next();
        }

        if (hasRegion()) {
            i += CodedOutputStreamMicro.computeStringSize(23, getRegion());
        }
        if (hasNotes()) {
            i += CodedOutputStreamMicro.computeStringSize(24, getNotes());
        }
        if (hasHours()) {
            i += CodedOutputStreamMicro.computeStringSize(25, getHours());
        }
        if (hasEmail()) {
            i += CodedOutputStreamMicro.computeStringSize(26, getEmail());
        }
        if (hasPostalCode()) {
            i += CodedOutputStreamMicro.computeStringSize(27, getPostalCode());
        }
        if (hasCountry()) {
            i += CodedOutputStreamMicro.computeStringSize(28, getCountry());
        }
        if (hasSpeed()) {
            i += CodedOutputStreamMicro.computeDoubleSize(29, getSpeed());
        }
        if (hasHeading()) {
            i += CodedOutputStreamMicro.computeDoubleSize(30, getHeading());
        }
        if (hasLocation()) {
            i += CodedOutputStreamMicro.computeMessageSize(31, getLocation());
        }
        if (hasCode()) {
            i += CodedOutputStreamMicro.computeStringSize(32, getCode());
        }
        if (hasVehicle()) {
            i += CodedOutputStreamMicro.computeMessageSize(33, getVehicle());
        }
        if (hasRange()) {
            i += CodedOutputStreamMicro.computeMessageSize(34, getRange());
        }
        if (hasOpen()) {
            i += CodedOutputStreamMicro.computeBoolSize(35, isOpen());
        }
        // The result is stored so that getCachedSize can return it without summing again.
        cachedSize = i;
        return i;
    }

    private double getLongitude() {
        return longitude;
    }

    private String getRegion() {
        return region;
    }

    private String getNotes() {
        return notes;
    }

    private String getHours() {
        return hours;
    }

    private boolean hasRegion() {
        return hasRegion;
    }

    private String getUrl() {
        return url;
    }

    private boolean hasUrl() {
        return hasUrl;
    }

    private String getName() {
        return name;
    }

    private boolean hasName() {
        return hasName;
    }

    private String getAddress() {
        return address;
    }

    private boolean hasAddress() {
        return hasAddress;
    }

    private String getPhone() {
        return phone;
    }

    private boolean hasPhone() {
        return hasPhone;
    }

    private double getLatitude() {
        return latitude;
    }

    private boolean hasLatitude() {
        return hasLatitude;
    }

    private boolean hasNotes() {
        return hasNotes;
    }

    private boolean hasHours() {
        return hasHours;
    }

    private String getEmail() {
        return email;
    }

    private boolean hasEmail() {
        return hasEmail;
    }

    private String getPostalCode() {
        return postalCode;
    }

    private String getCountry() {
        return country;
    }

    private boolean hasPostalCode() {
        return hasPostalCode;
    }

    private boolean hasCountry() {
        return hasCountry;
    }
}

/*
 * Decodes, measures and encodes a record with many optional scalar fields, four nested messages
 * (Contact, Location2, Schedule, Details) and two repeated fields: entries of Entry and integer
 * codes. mergeFrom sends each wire tag to a private setter or adder, which either marks the field
 * present or appends to a list. Each nested message is parsed fully into a fresh instance before
 * being attached. writeTo and getSerializedSize walk the same fields in the same order, handling
 * only present singular fields and every list element. getSerializedSize leaves its total in
 * cachedSize for getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Listing extends MessageMicro {
    /**
     * There is one presence flag per singular field. writeTo and getSerializedSize test these
     * flags, not the values, so an explicitly set default is still encoded. The two lists have no
     * flag; their elements are simply all written.
     */
    private boolean hasRating;
    private boolean hasCount;
    private boolean hasLanguage;
    private boolean hasRegion;
    private boolean hasEnabled;
    private boolean hasEmail;
    private boolean hasTitle;
    private boolean hasCategory;
    private boolean hasContact;
    private boolean hasLocation;
    private boolean hasSchedule;
    private boolean hasDetails;
    private boolean hasUrl;
    private boolean hasPhone;
    private boolean hasImageData;
    private boolean hasCaption;
    private boolean hasSummary;
    private boolean hasVisible;
    private boolean hasTimestamp;
    private String title = "";
    private int category = 0;
    /**
     * Nested message fields stay null until their tag is parsed. Check hasContact and the other
     * flags before using these getters' results.
     */
    private Contact contact = null;
    private Location2 location = null;
    private Schedule schedule = null;
    private Details details = null;
    private String url = "";
    private String phone = "";
    private ByteStringMicro imageData = ByteStringMicro.EMPTY;
    private String caption = "";
    private String summary = "";
    private boolean visible = false;
    private long timestamp = 0;
    /**
     * Starts as the shared empty list from Collections.emptyList, which rejects add. addEntry
     * therefore swaps in an ArrayList on the first append.
     */
    private List entries = Collections.emptyList();
    private double rating = 0.0d;
    private int count = 0;
    private String language = "";
    private String region = "";
    private boolean enabled = false;
    private String email = "";
    /**
     * Uses the same scheme as entries, holding boxed Integer values.
     */
    private List codes = Collections.emptyList();
    /**
     * -1 means the size has not been computed yet.
     */
    private int cachedSize = -1;

    private Listing setRating(double d) {
        this.hasRating = true;
        this.rating = d;
        return this;
    }

    private Listing setCategory(int i) {
        this.hasCategory = true;
        this.category = i;
        return this;
    }

    private Listing setTimestamp(long timestamp) {
        this.hasTimestamp = true;
        this.timestamp = timestamp;
        return this;
    }

    /**
     * Each nested-message setter rejects null with NullPointerException before touching its flag.
     * A raised flag therefore comes with a non-null message.
     */
    private Listing setDetails(Details details) {
        if (details != null) {
            this.hasDetails = true;
            this.details = details;
            return this;
        }
        throw new NullPointerException();
    }

    private Listing setSchedule(Schedule schedule) {
        if (schedule != null) {
            this.hasSchedule = true;
            this.schedule = schedule;
            return this;
        }
        throw new NullPointerException();
    }

    private Listing setLocation(Location2 location) {
        if (location != null) {
            this.hasLocation = true;
            this.location = location;
            return this;
        }
        throw new NullPointerException();
    }

    private Listing setContact(Contact contact) {
        if (contact != null) {
            this.hasContact = true;
            this.contact = contact;
            return this;
        }
        throw new NullPointerException();
    }

    /**
     * Appends rather than replaces, so each tag-122 occurrence adds one Entry. A null entry is
     * rejected.
     */
    private Listing addEntry(Entry entry) {
        if (entry != null) {
            // Nothing removes elements, so the list is empty only while it is still the initial
            // empty list. This check therefore replaces it exactly once.
            if (this.entries.isEmpty()) {
                this.entries = new ArrayList();
            }
            this.entries.add(entry);
            return this;
        }
        throw new NullPointerException();
    }

    private Listing setImageData(ByteStringMicro imageData) {
        this.hasImageData = true;
        this.imageData = imageData;
        return this;
    }

    private Listing setTitle(String str) {
        this.hasTitle = true;
        this.title = str;
        return this;
    }

    private Listing setVisible(boolean visible) {
        this.hasVisible = true;
        this.visible = visible;
        return this;
    }

    private Listing setCount(int i) {
        this.hasCount = true;
        this.count = i;
        return this;
    }

    private Listing setUrl(String str) {
        this.hasUrl = true;
        this.url = str;
        return this;
    }

    private Listing setEnabled(boolean enabled) {
        this.hasEnabled = true;
        this.enabled = enabled;
        return this;
    }

    /**
     * Each call appends one boxed value. Duplicates are kept, in arrival order.
     */
    private Listing addCode(int i) {
        if (this.codes.isEmpty()) {
            this.codes = new ArrayList();
        }
        this.codes.add(Integer.valueOf(i));
        return this;
    }

    private Listing setPhone(String str) {
        this.hasPhone = true;
        this.phone = str;
        return this;
    }

    private Listing setCaption(String str) {
        this.hasCaption = true;
        this.caption = str;
        return this;
    }

    /**
     * Reads tags until readTag returns 0. Each tag is (field << 3) | wire type: 10 is field 1
     * length-delimited, 24 is field 3 varint, and 170 is field 21 length-delimited. Singular
     * fields are overwritten by later occurrences, while entries and codes accumulate. No case
     * handles field 2.
     */
    private Listing mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    setTitle(input.readString());
                    break;
                case 24:
                    setCategory(input.f());
                    break;
                case 34:
                    setPhone(input.readString());
                    break;
                case 42:
                    setEmail(input.readString());
                    break;
                case 50:
                    // readMessage fills a new Contact, which is then attached. A second tag 50
                    // therefore replaces the earlier Contact instead of merging into it.
                    Contact contact = new Contact();
                    input.readMessage(contact);
                    setContact(contact);
                    break;
                case 58:
                    Location2 location = new Location2();
                    input.readMessage(location);
                    setLocation(location);
                    break;
                case 66:
                    Schedule schedule = new Schedule();
                    input.readMessage(schedule);
                    setSchedule(schedule);
                    break;
                case 74:
                    setUrl(input.readString());
                    break;
                case 82:
                    // readBytes keeps field 10 as raw bytes, without decoding it as text.
                    setImageData(input.readBytes());
                    break;
                case 90:
                    setCaption(input.readString());
                    break;
                case 98:
                    setSummary(input.readString());
                    break;
                case 104:
                    setVisible(input.readBool());
                    break;
                case 112:
                    setTimestamp(input.e());
                    break;
                case 122:
                    Entry entry = new Entry();
                    input.readMessage(entry);
                    addEntry(entry);
                    break;
                // 129 is (16 << 3) | 1, the fixed 8-byte wire type used for doubles.
                case 129:
                    setRating(input.readDouble());
                    break;
                case 136:
                    setCount(input.f());
                    break;
                case 146:
                    setLanguage(input.readString());
                    break;
                case 154:
                    setRegion(input.readString());
                    break;
                case 160:
                    setEnabled(input.readBool());
                    break;
                case 170:
                    Details details = new Details();
                    input.readMessage(details);
                    setDetails(details);
                    break;
                // 176 is (22 << 3) | 0. Because it exceeds 127, it takes two varint bytes on the
                // wire.
                case 176:
                    addCode(input.f());
                    break;
                default:
                    // Unlisted tags, including any for field 2, go to parseUnknownField. A false
                    // result ends parsing early, keeping the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private boolean hasVisible() {
        return this.hasVisible;
    }

    private long getTimestamp() {
        return this.timestamp;
    }

    private boolean hasTimestamp() {
        return this.hasTimestamp;
    }

    /**
     * Returns the list object itself, not a copy. When nothing was parsed, it is the shared empty
     * list.
     */
    private List getEntries() {
        return this.entries;
    }

    private double getRating() {
        return this.rating;
    }

    private boolean hasRating() {
        return this.hasRating;
    }

    private int getCount() {
        return this.count;
    }

    private boolean hasCount() {
        return this.hasCount;
    }

    private String getLanguage() {
        return this.language;
    }

    private boolean hasLanguage() {
        return this.hasLanguage;
    }

    private String getRegion() {
        return this.region;
    }

    private boolean hasRegion() {
        return this.hasRegion;
    }

    private boolean getEnabled() {
        return this.enabled;
    }

    private boolean hasEnabled() {
        return this.hasEnabled;
    }

    private String getEmail() {
        return this.email;
    }

    private boolean hasEmail() {
        return this.hasEmail;
    }

    /**
     * Returns the stored list of boxed codes, or the shared empty list if none were parsed.
     */
    private List getCodes() {
        return this.codes;
    }

    private Listing setLanguage(String str) {
        this.hasLanguage = true;
        this.language = str;
        return this;
    }

    private Listing setRegion(String str) {
        this.hasRegion = true;
        this.region = str;
        return this;
    }

    private Listing setEmail(String str) {
        this.hasEmail = true;
        this.email = str;
        return this;
    }

    private int getCategory() {
        return this.category;
    }

    private boolean hasCategory() {
        return this.hasCategory;
    }

    private String getTitle() {
        return this.title;
    }

    private Listing setSummary(String str) {
        this.hasSummary = true;
        this.summary = str;
        return this;
    }

    private boolean hasTitle() {
        return this.hasTitle;
    }

    private boolean hasContact() {
        return this.hasContact;
    }

    private Contact getContact() {
        return this.contact;
    }

    private boolean hasLocation() {
        return this.hasLocation;
    }

    private Location2 getLocation() {
        return this.location;
    }

    private boolean hasSchedule() {
        return this.hasSchedule;
    }

    private Schedule getSchedule() {
        return this.schedule;
    }

    private boolean hasDetails() {
        return this.hasDetails;
    }

    private Details getDetails() {
        return this.details;
    }

    private String getUrl() {
        return this.url;
    }

    private boolean hasUrl() {
        return this.hasUrl;
    }

    private String getPhone() {
        return this.phone;
    }

    private boolean hasPhone() {
        return this.hasPhone;
    }

    private ByteStringMicro getImageData() {
        return this.imageData;
    }

    private boolean hasImageData() {
        return this.hasImageData;
    }

    private String getCaption() {
        return this.caption;
    }

    private boolean hasCaption() {
        return this.hasCaption;
    }

    private String getSummary() {
        return this.summary;
    }

    private boolean hasSummary() {
        return this.hasSummary;
    }

    private boolean getVisible() {
        return this.visible;
    }

    /**
     * Returns the size stored by the last getSerializedSize call, computing it only while
     * cachedSize is still negative.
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
     * Emits fields in ascending field-number order, with the entries at 15 and the codes last at
     * 22. This matches the order in which getSerializedSize counts them.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (hasTitle()) {
            codedOutputStreamMicro.writeString(1, getTitle());
        }
        if (hasCategory()) {
            codedOutputStreamMicro.a(3, getCategory());
        }
        if (hasPhone()) {
            codedOutputStreamMicro.writeString(4, getPhone());
        }
        if (hasEmail()) {
            codedOutputStreamMicro.writeString(5, getEmail());
        }
        if (hasContact()) {
            codedOutputStreamMicro.writeMessage(6, getContact());
        }
        if (hasLocation()) {
            codedOutputStreamMicro.writeMessage(7, getLocation());
        }
        if (hasSchedule()) {
            codedOutputStreamMicro.writeMessage(8, getSchedule());
        }
        if (hasUrl()) {
            codedOutputStreamMicro.writeString(9, getUrl());
        }
        if (hasImageData()) {
            codedOutputStreamMicro.writeBytes(10, getImageData());
        }
        if (hasCaption()) {
            codedOutputStreamMicro.writeString(11, getCaption());
        }
        if (hasSummary()) {
            codedOutputStreamMicro.writeString(12, getSummary());
        }
        if (hasVisible()) {
            codedOutputStreamMicro.writeBool(13, getVisible());
        }
        if (hasTimestamp()) {
            codedOutputStreamMicro.b(14, getTimestamp());
        }
        // Every entry in the list is written as its own field-15 record, even one with no fields
        // set. An empty list writes nothing.
        for (Entry entry : (List<Entry>) getEntries()) {
            codedOutputStreamMicro.writeMessage(15, entry);
        }
        if (hasRating()) {
            codedOutputStreamMicro.writeDouble(16, getRating());
        }
        if (hasCount()) {
            codedOutputStreamMicro.a(17, getCount());
        }
        if (hasLanguage()) {
            codedOutputStreamMicro.writeString(18, getLanguage());
        }
        if (hasRegion()) {
            codedOutputStreamMicro.writeString(19, getRegion());
        }
        if (hasEnabled()) {
            codedOutputStreamMicro.writeBool(20, getEnabled());
        }
        if (hasDetails()) {
            codedOutputStreamMicro.writeMessage(21, getDetails());
        }
        // Makes one call per code, in list order, each carrying field number 22.
        for (Integer num : (List<Integer>) getCodes()) {
            codedOutputStreamMicro.a(22, num.intValue());
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Sums the encoded sizes of present fields, in the same order writeTo uses.
        int i = 0;
        if (hasTitle()) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, getTitle());
        }
        if (hasCategory()) {
            i += CodedOutputStreamMicro.d(3, getCategory());
        }
        if (hasPhone()) {
            i += CodedOutputStreamMicro.computeStringSize(4, getPhone());
        }
        if (hasEmail()) {
            i += CodedOutputStreamMicro.computeStringSize(5, getEmail());
        }
        if (hasContact()) {
            // computeMessageSize covers the nested message's tag, its length prefix and its body.
            i += CodedOutputStreamMicro.computeMessageSize(6, getContact());
        }
        if (hasLocation()) {
            i += CodedOutputStreamMicro.computeMessageSize(7, getLocation());
        }
        if (hasSchedule()) {
            i += CodedOutputStreamMicro.computeMessageSize(8, getSchedule());
        }
        if (hasUrl()) {
            i += CodedOutputStreamMicro.computeStringSize(9, getUrl());
        }
        if (hasImageData()) {
            i += CodedOutputStreamMicro.computeBytesSize(10, getImageData());
        }
        if (hasCaption()) {
            i += CodedOutputStreamMicro.computeStringSize(11, getCaption());
        }
        if (hasSummary()) {
            i += CodedOutputStreamMicro.computeStringSize(12, getSummary());
        }
        if (hasVisible()) {
            i += CodedOutputStreamMicro.computeBoolSize(13, getVisible());
        }
        if (hasTimestamp()) {
            i += CodedOutputStreamMicro.e(14, getTimestamp());
        }
        for (Entry entry : (List<Entry>) getEntries()) {
            // Each entry adds its full nested size, so the total grows with the list length.
            i += CodedOutputStreamMicro.computeMessageSize(15, entry);
        }
        if (hasRating()) {
            i += CodedOutputStreamMicro.computeDoubleSize(16, getRating());
        }
        if (hasCount()) {
            i += CodedOutputStreamMicro.d(17, getCount());
        }
        if (hasLanguage()) {
            i += CodedOutputStreamMicro.computeStringSize(18, getLanguage());
        }
        if (hasRegion()) {
            i += CodedOutputStreamMicro.computeStringSize(19, getRegion());
        }
        if (hasEnabled()) {
            i += CodedOutputStreamMicro.computeBoolSize(20, getEnabled());
        }
        if (hasDetails()) {
            i += CodedOutputStreamMicro.computeMessageSize(21, getDetails());
        }
        // Code sizes are summed separately from i. Their tag bytes are added after the loop.
        int i2 = 0;
        for (Integer num : (List<Integer>) getCodes()) {
            i2 += CodedOutputStreamMicro.a(num.intValue());
        }
        // each value of field 22 also carries a two-byte tag
        this.cachedSize = i + i2 + (getCodes().size() * 2);
        // Example: two codes whose loop sizes are 1 each give i2 = 2 and add 2 * 2 = 4 tag bytes.
        // The codes thus contribute 6 bytes on top of i.
        return this.cachedSize;
    }
}

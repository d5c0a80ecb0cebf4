/*
 * Models a micro protocol-buffer request made of one string, three booleans and nineteen optional
 * nested messages, each guarded by its own has-flag. Decoding runs mergeFrom into parseFields,
 * which maps each wire tag to a setter. Encoding runs writeTo, while getSerializedSize computes
 * the same byte count and stores it in cachedSize for getCachedSize. writeTo and getSerializedSize
 * must list the same fields with the same numbers, or the reported size will not match the bytes
 * written. A field is emitted only when its has-flag is true, whatever its value.
 */
package com.google.analytics.proto;

import com.google.clientconfig.Envelope;
import com.google.model.shared.types.Payload27801516;
import com.google.model.shared.types.Payload27834892;
import com.google.model.shared.types.Payload294500;
import com.google.model.shared.types.Payload29734512;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.google.support.proto.types.Payload35379363;
import com.google.support.proto.types.Payload35570342;
import external.proto.types.Payload35380122;

import java.io.IOException;

public final class TrackRequest extends MessageMicro {
    /**
     * One flag per field, 23 in all; each turns true only through the matching setter and nothing
     * here clears it, so once set a field stays in the encoded output.
     */
    private boolean hasPayload27834892;
    private boolean hasPayload29734512;
    private boolean hasPayload33357560;
    private boolean hasPayload34352150;
    private boolean hasPayload34552679;
    private boolean hasPayload35351945;
    private boolean hasPayload35379363;
    private boolean hasPayload35380122;
    private boolean hasPayload35570342;
    private boolean hasPayload40941187;
    private boolean hasText;
    private boolean hasEnabled;
    private boolean hasForced;
    private boolean hasActive;
    private boolean hasPayload293000;
    private boolean hasPayload293100;
    private boolean hasPayload293101;
    private boolean hasPayload294000;
    private boolean hasPayload294500;
    private boolean hasPayload27301014;
    private boolean hasDeviceToken;
    private boolean hasPayload27800551;
    private boolean hasPayload27801516;
    /**
     * Default text is empty; it is written only after setText has run, even when the string passed
     * is empty.
     */
    private String text = "";
    /**
     * isEnabled reports true when field 2 was never set, but writeTo still omits field 2 until
     * setEnabled is called, so the encoded form shows the field as absent rather than as true.
     */
    private boolean enabled = true;
    /**
     * forced and active default to false and, like enabled, reach the output only after their
     * setters run.
     */
    private boolean forced = false;
    private boolean active = false;
    /**
     * Nested messages stay null until set; every message setter rejects null, so a true has-flag
     * always pairs with a non-null object.
     */
    private Payload293000 payload293000 = null;
    private Payload293100 payload293100 = null;
    private Payload293101 payload293101 = null;
    private Payload294000 payload294000 = null;
    private Payload294500 payload294500 = null;
    private Payload27301014 payload27301014 = null;
    private DeviceToken deviceToken = null;
    private Payload27800551 payload27800551 = null;
    private Payload27801516 payload27801516 = null;
    private Payload27834892 payload27834892 = null;
    private Payload29734512 payload29734512 = null;
    private Payload33357560 payload33357560 = null;
    private Payload34352150 payload34352150 = null;
    private Payload34552679 payload34552679 = null;
    private Envelope payload35351945 = null;
    private Payload35379363 payload35379363 = null;
    private Payload35380122 payload35380122 = null;
    private Payload35570342 payload35570342 = null;
    private Payload40941187 payload40941187 = null;
    /**
     * -1 means no size computed yet; only getSerializedSize assigns it, and the setters leave it
     * as is.
     */
    private int cachedSize = -1;

    private Payload27800551 getPayload27800551() {
        return this.payload27800551;
    }

    private boolean hasPayload27801516() {
        return this.hasPayload27801516;
    }

    private Payload27801516 getPayload27801516() {
        return this.payload27801516;
    }

    private boolean hasPayload27834892() {
        return this.hasPayload27834892;
    }

    private Payload27834892 getPayload27834892() {
        return this.payload27834892;
    }

    private boolean hasPayload29734512() {
        return this.hasPayload29734512;
    }

    private Payload29734512 getPayload29734512() {
        return this.payload29734512;
    }

    private boolean hasPayload33357560() {
        return this.hasPayload33357560;
    }

    private Payload33357560 getPayload33357560() {
        return this.payload33357560;
    }

    private boolean hasPayload34352150() {
        return this.hasPayload34352150;
    }

    private Payload34352150 getPayload34352150() {
        return this.payload34352150;
    }

    private boolean hasPayload34552679() {
        return this.hasPayload34552679;
    }

    private Payload34552679 getPayload34552679() {
        return this.payload34552679;
    }

    private boolean hasPayload35351945() {
        return this.hasPayload35351945;
    }

    private Envelope getPayload35351945() {
        return this.payload35351945;
    }

    private boolean hasPayload35379363() {
        return this.hasPayload35379363;
    }

    private Payload35379363 getPayload35379363() {
        return this.payload35379363;
    }

    private boolean hasPayload35380122() {
        return this.hasPayload35380122;
    }

    private Payload35380122 getPayload35380122() {
        return this.payload35380122;
    }

    private boolean hasPayload35570342() {
        return this.hasPayload35570342;
    }

    private Payload35570342 getPayload35570342() {
        return this.payload35570342;
    }

    private boolean hasPayload40941187() {
        return this.hasPayload40941187;
    }

    private Payload40941187 getPayload40941187() {
        return this.payload40941187;
    }

    /**
     * Private, so only parseFields reaches it, for tag 283040978 (field 35380122). Like every
     * message setter here, it throws on null before touching the has-flag, leaving the object
     * unchanged.
     */
    private TrackRequest setPayload35380122(Payload35380122 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload35380122 = true;
        this.payload35380122 = value;
        return this;
    }

    private TrackRequest setPayload35379363(Payload35379363 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload35379363 = true;
        this.payload35379363 = value;
        return this;
    }

    private TrackRequest setPayload35570342(Payload35570342 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload35570342 = true;
        this.payload35570342 = value;
        return this;
    }

    /**
     * Private; parseFields calls it for tag 222404410, and writeTo emits the stored object as
     * field 27800551.
     */
    private TrackRequest setPayload27800551(Payload27800551 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload27800551 = true;
        this.payload27800551 = value;
        return this;
    }

    private TrackRequest setPayload40941187(Payload40941187 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload40941187 = true;
        this.payload40941187 = value;
        return this;
    }

    private TrackRequest setPayload34552679(Payload34552679 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload34552679 = true;
        this.payload34552679 = value;
        return this;
    }

    /**
     * Private; reached only from the parseFields case for tag 266860482, field 33357560.
     */
    private TrackRequest setPayload33357560(Payload33357560 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload33357560 = true;
        this.payload33357560 = value;
        return this;
    }

    private TrackRequest setPayload27834892(Payload27834892 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload27834892 = true;
        this.payload27834892 = value;
        return this;
    }

    /**
     * The Envelope comes from another package and is stored under field 35351945; parseFields
     * builds it for tag 282815562.
     */
    private TrackRequest setPayload35351945(Envelope value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload35351945 = true;
        this.payload35351945 = value;
        return this;
    }

    private TrackRequest setPayload27801516(Payload27801516 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload27801516 = true;
        this.payload27801516 = value;
        return this;
    }

    // Each tag is (field number << 3) | wire type.
    private TrackRequest parseFields(CodedInputStreamMicro input) throws IOException {
        // Reads tags until the input ends or an unknown field signals a stop; each recognized case
        // stores its value and continues the loop, while break exits the switch and falls through
        // to the return below.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag yields 0 at end of input, which ends parsing normally.
                case 0:
                    break;
                // Tag 10 = 1 << 3 | 2: field 1 as a length-delimited string.
                case 10: {
                    setText(input.readString());
                    continue;
                }
                // Tag 16 = 2 << 3 | 0: field 2 as a varint boolean.
                case 16: {
                    setEnabled(input.readBool());
                    continue;
                }
                // Tag 24 is field 3 and feeds active, not forced; writeTo keeps the same pairing,
                // field 3 for active and field 4 for forced.
                case 24: {
                    setActive(input.readBool());
                    continue;
                }
                // Tag 32 = 4 << 3 | 0, field 4.
                case 32: {
                    setForced(input.readBool());
                    continue;
                }
                // Worked example: 293000 * 8 + 2 = 2344002, so this is field 293000 sent as a
                // length-delimited message; every message case below follows the same rule.
                case 2344002: {
                    // A new instance per occurrence means a repeated field replaces the earlier
                    // object instead of merging into it.
                    Payload293000 message = new Payload293000();
                    // readMessage reads the length prefix and parses exactly that many bytes into
                    // the new message.
                    input.readMessage(message);
                    setPayload293000(message);
                    continue;
                }
                // 2344802 = 293100 * 8 + 2; the next case, 2344810, is field 293101, eight higher
                // because the field number is one higher.
                case 2344802: {
                    Payload293100 message = new Payload293100();
                    input.readMessage(message);
                    setPayload293100(message);
                    continue;
                }
                case 2344810: {
                    Payload293101 message = new Payload293101();
                    input.readMessage(message);
                    setPayload293101(message);
                    continue;
                }
                // 2352002 = 294000 * 8 + 2.
                case 2352002: {
                    Payload294000 message = new Payload294000();
                    input.readMessage(message);
                    setPayload294000(message);
                    continue;
                }
                // 2356002 = 294500 * 8 + 2.
                case 2356002: {
                    Payload294500 message = new Payload294500();
                    input.readMessage(message);
                    setPayload294500(message);
                    continue;
                }
                // 218408114 = 27301014 * 8 + 2.
                case 218408114: {
                    Payload27301014 message = new Payload27301014();
                    input.readMessage(message);
                    setPayload27301014(message);
                    continue;
                }
                // 219386018 = 27423252 * 8 + 2, the field number writeTo uses for the DeviceToken;
                // the nested token then parses its own field 1 through its mergeFrom.
                case 219386018: {
                    DeviceToken message = new DeviceToken();
                    input.readMessage(message);
                    setDeviceToken(message);
                    continue;
                }
                // 222404410 = 27800551 * 8 + 2.
                case 222404410: {
                    Payload27800551 message = new Payload27800551();
                    input.readMessage(message);
                    setPayload27800551(message);
                    continue;
                }
                case 222412130: {
                    Payload27801516 message = new Payload27801516();
                    input.readMessage(message);
                    setPayload27801516(message);
                    continue;
                }
                case 222679138: {
                    Payload27834892 message = new Payload27834892();
                    input.readMessage(message);
                    setPayload27834892(message);
                    continue;
                }
                // 237876098 = 29734512 * 8 + 2.
                case 237876098: {
                    Payload29734512 message = new Payload29734512();
                    input.readMessage(message);
                    setPayload29734512(message);
                    continue;
                }
                case 266860482: {
                    Payload33357560 message = new Payload33357560();
                    input.readMessage(message);
                    setPayload33357560(message);
                    continue;
                }
                case 274817202: {
                    Payload34352150 message = new Payload34352150();
                    input.readMessage(message);
                    setPayload34352150(message);
                    continue;
                }
                case 276421434: {
                    Payload34552679 message = new Payload34552679();
                    input.readMessage(message);
                    setPayload34552679(message);
                    continue;
                }
                // 282815562 = 35351945 * 8 + 2; the object built here is an Envelope, stored
                // through setPayload35351945.
                case 282815562: {
                    Envelope message = new Envelope();
                    input.readMessage(message);
                    setPayload35351945(message);
                    continue;
                }
                case 283034906: {
                    Payload35379363 message = new Payload35379363();
                    input.readMessage(message);
                    setPayload35379363(message);
                    continue;
                }
                case 283040978: {
                    Payload35380122 message = new Payload35380122();
                    input.readMessage(message);
                    setPayload35380122(message);
                    continue;
                }
                case 284562738: {
                    Payload35570342 message = new Payload35570342();
                    input.readMessage(message);
                    setPayload35570342(message);
                    continue;
                }
                // 327529498 = 40941187 * 8 + 2, the highest field number this class reads.
                case 327529498: {
                    Payload40941187 message = new Payload40941187();
                    input.readMessage(message);
                    setPayload40941187(message);
                    continue;
                }
                // Any other tag lands here, including a known field number with an unexpected wire
                // type, such as 11 for field 1; when parseUnknownField returns true the loop
                // continues, and when it returns false the break ends parsing with the fields read
                // so far.
                default:
                    if (!parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached only through a break: end of input or a false result from parseUnknownField.
            return this;
        }
    }

    /**
     * Private; only parseFields sets forced, for tag 32, so outside code cannot mark it present.
     */
    private TrackRequest setForced(boolean value) {
        this.hasForced = true;
        this.forced = value;
        return this;
    }

    private String getText() {
        return this.text;
    }

    private boolean hasText() {
        return this.hasText;
    }

    /**
     * Returns the default true when field 2 was never set; hasEnabled tells the two cases apart.
     */
    private boolean isEnabled() {
        return this.enabled;
    }

    private boolean hasEnabled() {
        return this.hasEnabled;
    }

    private boolean isForced() {
        return this.forced;
    }

    private boolean hasForced() {
        return this.hasForced;
    }

    private boolean hasActive() {
        return this.hasActive;
    }

    private boolean hasPayload293000() {
        return this.hasPayload293000;
    }

    private Payload293000 getPayload293000() {
        return this.payload293000;
    }

    private boolean hasPayload293100() {
        return this.hasPayload293100;
    }

    private Payload293100 getPayload293100() {
        return this.payload293100;
    }

    private boolean hasPayload293101() {
        return this.hasPayload293101;
    }

    private Payload293101 getPayload293101() {
        return this.payload293101;
    }

    private boolean hasPayload294000() {
        return this.hasPayload294000;
    }

    private Payload294000 getPayload294000() {
        return this.payload294000;
    }

    private boolean hasPayload294500() {
        return this.hasPayload294500;
    }

    private Payload294500 getPayload294500() {
        return this.payload294500;
    }

    private boolean hasPayload27301014() {
        return this.hasPayload27301014;
    }

    private Payload27301014 getPayload27301014() {
        return this.payload27301014;
    }

    private boolean hasDeviceToken() {
        return this.hasDeviceToken;
    }

    private DeviceToken getDeviceToken() {
        return this.deviceToken;
    }

    private boolean hasPayload27800551() {
        return this.hasPayload27800551;
    }

    /**
     * Computes the size on first use only; after that it returns the stored value even if setters
     * have since changed fields, so call getSerializedSize for a fresh count.
     */
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Public message setters, like this one, let callers fill the request before encoding; they
     * throw NullPointerException on null and replace any earlier value.
     */
    public final TrackRequest setPayload293101(Payload293101 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload293101 = true;
        this.payload293101 = value;
        return this;
    }

    public final TrackRequest setPayload293100(Payload293100 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload293100 = true;
        this.payload293100 = value;
        return this;
    }

    public final TrackRequest setPayload27301014(Payload27301014 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload27301014 = true;
        this.payload27301014 = value;
        return this;
    }

    public final TrackRequest setPayload34352150(Payload34352150 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload34352150 = true;
        this.payload34352150 = value;
        return this;
    }

    public final TrackRequest setPayload294000(Payload294000 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload294000 = true;
        this.payload294000 = value;
        return this;
    }

    /**
     * Stores the nested token under field 27423252; getSerializedSize adds its size through
     * computeMessageSize.
     */
    public final TrackRequest setDeviceToken(DeviceToken value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasDeviceToken = true;
        this.deviceToken = value;
        return this;
    }

    public final TrackRequest setPayload293000(Payload293000 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload293000 = true;
        this.payload293000 = value;
        return this;
    }

    public final TrackRequest setPayload29734512(Payload29734512 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload29734512 = true;
        this.payload29734512 = value;
        return this;
    }

    public final TrackRequest setPayload294500(Payload294500 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPayload294500 = true;
        this.payload294500 = value;
        return this;
    }

    /**
     * Unlike the message setters, this makes no null check, so the has-flag is set whatever string
     * is passed.
     */
    public final TrackRequest setText(String value) {
        this.hasText = true;
        this.text = value;
        return this;
    }

    /**
     * Calling this with true still matters: it sets hasEnabled, which makes writeTo emit field 2.
     */
    public final TrackRequest setEnabled(boolean value) {
        this.hasEnabled = true;
        this.enabled = value;
        return this;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Fields absent from the input keep their current values and has-flags, so parsing into an
        // already used object merges rather than resets.
        return parseFields(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending field-number order, each gated by its has-flag alone.
        if (hasText()) {
            output.writeString(1, getText());
        }
        // writeBool gets the field number, 2; the tag 16 that parseFields matches is derived from
        // it as 2 << 3 | 0.
        if (hasEnabled()) {
            output.writeBool(2, isEnabled());
        }
        if (hasActive()) {
            output.writeBool(3, isActive());
        }
        if (hasForced()) {
            output.writeBool(4, isForced());
        }
        if (hasPayload293000()) {
            output.writeMessage(293000, getPayload293000());
        }
        if (hasPayload293100()) {
            output.writeMessage(293100, getPayload293100());
        }
        if (hasPayload293101()) {
            output.writeMessage(293101, getPayload293101());
        }
        if (hasPayload294000()) {
            output.writeMessage(294000, getPayload294000());
        }
        if (hasPayload294500()) {
            output.writeMessage(294500, getPayload294500());
        }
        if (hasPayload27301014()) {
            output.writeMessage(27301014, getPayload27301014());
        }
        // The DeviceToken goes out as field 27423252, matching tag 219386018 in parseFields.
        if (hasDeviceToken()) {
            output.writeMessage(27423252, getDeviceToken());
        }
        if (hasPayload27800551()) {
            output.writeMessage(27800551, getPayload27800551());
        }
        if (hasPayload27801516()) {
            output.writeMessage(27801516, getPayload27801516());
        }
        if (hasPayload27834892()) {
            output.writeMessage(27834892, getPayload27834892());
        }
        if (hasPayload29734512()) {
            output.writeMessage(29734512, getPayload29734512());
        }
        if (hasPayload33357560()) {
            output.writeMessage(33357560, getPayload33357560());
        }
        if (hasPayload34352150()) {
            output.writeMessage(34352150, getPayload34352150());
        }
        if (hasPayload34552679()) {
            output.writeMessage(34552679, getPayload34552679());
        }
        // Field 35351945 carries the Envelope stored by setPayload35351945.
        if (hasPayload35351945()) {
            output.writeMessage(35351945, getPayload35351945());
        }
        if (hasPayload35379363()) {
            output.writeMessage(35379363, getPayload35379363());
        }
        if (hasPayload35380122()) {
            output.writeMessage(35380122, getPayload35380122());
        }
        if (hasPayload35570342()) {
            output.writeMessage(35570342, getPayload35570342());
        }
        // Last and highest field; a field added to parseFields also needs a branch here and in
        // getSerializedSize.
        if (hasPayload40941187()) {
            output.writeMessage(40941187, getPayload40941187());
        }
    }

    @Override
    public final int getSerializedSize() {
        // Sums the encoded bytes of each present field, in the same order and with the same field
        // numbers as writeTo.
        int size = 0;
        if (hasText()) {
            // With text "hi", this adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all; a
            // set enabled then adds 2 more, one tag byte and one value byte.
            size = 0 + CodedOutputStreamMicro.computeStringSize(1, getText());
        }
        if (hasEnabled()) {
            size += CodedOutputStreamMicro.computeBoolSize(2, isEnabled());
        }
        if (hasActive()) {
            size += CodedOutputStreamMicro.computeBoolSize(3, isActive());
        }
        if (hasForced()) {
            size += CodedOutputStreamMicro.computeBoolSize(4, isForced());
        }
        if (hasPayload293000()) {
            // computeMessageSize counts the tag, the nested length prefix and the nested bytes;
            // tag 2344002 lies between 2^21 and 2^28, so the tag alone takes 4 varint bytes.
            size += CodedOutputStreamMicro.computeMessageSize(293000, getPayload293000());
        }
        if (hasPayload293100()) {
            size += CodedOutputStreamMicro.computeMessageSize(293100, getPayload293100());
        }
        if (hasPayload293101()) {
            size += CodedOutputStreamMicro.computeMessageSize(293101, getPayload293101());
        }
        if (hasPayload294000()) {
            size += CodedOutputStreamMicro.computeMessageSize(294000, getPayload294000());
        }
        if (hasPayload294500()) {
            size += CodedOutputStreamMicro.computeMessageSize(294500, getPayload294500());
        }
        if (hasPayload27301014()) {
            size += CodedOutputStreamMicro.computeMessageSize(27301014, getPayload27301014());
        }
        if (hasDeviceToken()) {
            size += CodedOutputStreamMicro.computeMessageSize(27423252, getDeviceToken());
        }
        if (hasPayload27800551()) {
            size += CodedOutputStreamMicro.computeMessageSize(27800551, getPayload27800551());
        }
        if (hasPayload27801516()) {
            size += CodedOutputStreamMicro.computeMessageSize(27801516, getPayload27801516());
        }
        if (hasPayload27834892()) {
            size += CodedOutputStreamMicro.computeMessageSize(27834892, getPayload27834892());
        }
        if (hasPayload29734512()) {
            size += CodedOutputStreamMicro.computeMessageSize(29734512, getPayload29734512());
        }
        if (hasPayload33357560()) {
            size += CodedOutputStreamMicro.computeMessageSize(33357560, getPayload33357560());
        }
        if (hasPayload34352150()) {
            size += CodedOutputStreamMicro.computeMessageSize(34352150, getPayload34352150());
        }
        if (hasPayload34552679()) {
            size += CodedOutputStreamMicro.computeMessageSize(34552679, getPayload34552679());
        }
        if (hasPayload35351945()) {
            // Tag 282815562 exceeds 2^28, so this field's tag takes 5 varint bytes before the
            // nested length and content.
            size += CodedOutputStreamMicro.computeMessageSize(35351945, getPayload35351945());
        }
        if (hasPayload35379363()) {
            size += CodedOutputStreamMicro.computeMessageSize(35379363, getPayload35379363());
        }
        if (hasPayload35380122()) {
            size += CodedOutputStreamMicro.computeMessageSize(35380122, getPayload35380122());
        }
        if (hasPayload35570342()) {
            size += CodedOutputStreamMicro.computeMessageSize(35570342, getPayload35570342());
        }
        if (hasPayload40941187()) {
            size += CodedOutputStreamMicro.computeMessageSize(40941187, getPayload40941187());
        }
        // This is the only place cachedSize is written, so getCachedSize depends on this call.
        cachedSize = size;
        return size;
    }

    /**
     * Sets field 3; active defaults to false and is emitted only after this call.
     */
    public final TrackRequest setActive(boolean value) {
        this.hasActive = true;
        this.active = value;
        return this;
    }

    /**
     * Returns false when field 3 was never set; the private hasActive tells the two cases apart.
     */
    public final boolean isActive() {
        return this.active;
    }
}

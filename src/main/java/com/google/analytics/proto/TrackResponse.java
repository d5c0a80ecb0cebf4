/*
 * Models a micro protocol-buffer response with two integers, a string, a repeated string list and
 * six optional nested messages. mergeFrom sends the stream through parseFields, whose cases call
 * private setters or addItem. writeTo and getSerializedSize then walk the same fields in ascending
 * field-number order, and getSerializedSize caches its total for getCachedSize. Outside code can
 * only read this message: its setters and addItem are private, so values arrive through parsing.
 */
package com.google.analytics.proto;

import com.google.clientconfig.Attachment;
import com.google.clientconfig.Container;
import com.google.clientconfig.Envelope;
import com.google.clientconfig.Wrapper;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.google.support.proto.types.Payload35419983;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackResponse extends MessageMicro {
    /**
     * Has-flags for the nine singular fields; the repeated items list has none and is written
     * whenever it is non-empty.
     */
    private boolean hasRequestId;
    private boolean hasResponseCode;
    private boolean hasMessage;
    private boolean hasRequest;
    private boolean hasClient;
    private boolean hasPlatform;
    private boolean hasOs;
    private boolean hasSdk;
    private boolean hasTrailer;
    private int requestId = 0;
    private int responseCode = 0;
    private String message = "";
    /**
     * Starts as the shared immutable empty list; addItem swaps in an ArrayList before the first
     * add, since adding to the empty list would throw.
     */
    private List items = Collections.emptyList();
    private Container request = null;
    private Wrapper client = null;
    private Attachment platform = null;
    private Envelope os = null;
    private Payload35419983 sdk = null;
    private Payload39442181 trailer = null;
    /**
     * -1 means no size computed yet; only getSerializedSize assigns it.
     */
    private int cachedSize = -1;

    /**
     * Only parseFields calls this, for tag 8; since the flag is set, a parsed 0 is still written
     * back out.
     */
    private TrackResponse setRequestId(int value) {
        this.hasRequestId = true;
        this.requestId = value;
        return this;
    }

    /**
     * Every message setter here rejects null, so a true has-flag implies a non-null object.
     */
    private TrackResponse setSdk(Payload35419983 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasSdk = true;
        this.sdk = value;
        return this;
    }

    private TrackResponse setTrailer(Payload39442181 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasTrailer = true;
        this.trailer = value;
        return this;
    }

    private TrackResponse setClient(Wrapper value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasClient = true;
        this.client = value;
        return this;
    }

    private TrackResponse setRequest(Container value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasRequest = true;
        this.request = value;
        return this;
    }

    private TrackResponse setOs(Envelope value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasOs = true;
        this.os = value;
        return this;
    }

    private TrackResponse setPlatform(Attachment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasPlatform = true;
        this.platform = value;
        return this;
    }

    private TrackResponse setMessage(String value) {
        this.hasMessage = true;
        this.message = value;
        return this;
    }

    private TrackResponse setResponseCode(int value) {
        this.hasResponseCode = true;
        this.responseCode = value;
        return this;
    }

    // Each tag is (field number << 3) | wire type.
    private TrackResponse parseFields(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 = 1 << 3 | 0, field 1 with wire type 0; tag 16 below is field 2 with the
                // same wire type.
                case 8: {
                    setRequestId(input.f());
                    continue;
                }
                case 16: {
                    setResponseCode(input.f());
                    continue;
                }
                case 26: {
                    setMessage(input.readString());
                    continue;
                }
                // Tag 34 is field 4; each occurrence appends, so wire order is kept and duplicates
                // are all retained.
                case 34: {
                    addItem(input.readString());
                    continue;
                }
                // 10029002 = 1253625 * 8 + 2; a fresh Container per occurrence makes a repeated
                // field replace the earlier one, not merge into it.
                case 10029002: {
                    Container value = new Container();
                    input.readMessage(value);
                    setRequest(value);
                    continue;
                }
                // 212798498 = 26599812 * 8 + 2.
                case 212798498: {
                    Wrapper value = new Wrapper();
                    input.readMessage(value);
                    setClient(value);
                    continue;
                }
                // 228798498 = 28599812 * 8 + 2.
                case 228798498: {
                    Attachment value = new Attachment();
                    input.readMessage(value);
                    setPlatform(value);
                    continue;
                }
                // 282815562 = 35351945 * 8 + 2, the Envelope that TrackRequest also carries.
                case 282815562: {
                    Envelope value = new Envelope();
                    input.readMessage(value);
                    setOs(value);
                    continue;
                }
                // 283359866 = 35419983 * 8 + 2.
                case 283359866: {
                    Payload35419983 value = new Payload35419983();
                    input.readMessage(value);
                    setSdk(value);
                    continue;
                }
                // 315537450 = 39442181 * 8 + 2, the highest field read here.
                case 315537450: {
                    Payload39442181 value = new Payload39442181();
                    input.readMessage(value);
                    setTrailer(value);
                    continue;
                }
                // Unmatched tags go to parseUnknownField; a false result breaks out and ends
                // parsing with the fields read so far.
                default:
                    if (!parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    private TrackResponse addItem(String item) {
        if (item == null) {
            throw new NullPointerException();
        }
        // Only the first add replaces the list, because afterwards the list is non-empty.
        if (items.isEmpty()) {
            items = new ArrayList<>();
        }
        items.add(item);
        return this;
    }

    private boolean hasRequestId() {
        return this.hasRequestId;
    }

    private boolean hasResponseCode() {
        return this.hasResponseCode;
    }

    private String getMessage() {
        return this.message;
    }

    private boolean hasMessage() {
        return this.hasMessage;
    }

    private List getItems() {
        return this.items;
    }

    private boolean hasSdk() {
        return this.hasSdk;
    }

    private Payload35419983 getSdk() {
        return this.sdk;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return parseFields(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasRequestId()) {
            output.a(1, getRequestId());
        }
        if (hasResponseCode()) {
            output.a(2, getResponseCode());
        }
        if (hasMessage()) {
            output.writeString(3, getMessage());
        }
        // Each item is its own field-4 record, so an empty list writes nothing and items keep
        // their parsed order.
        for (String item : (List<String>) getItems()) {
            output.writeString(4, item);
        }
        if (hasRequest()) {
            output.writeMessage(1253625, getRequest());
        }
        if (hasClient()) {
            output.writeMessage(26599812, getClient());
        }
        if (hasPlatform()) {
            output.writeMessage(28599812, getPlatform());
        }
        if (hasOs()) {
            output.writeMessage(35351945, getOs());
        }
        if (hasSdk()) {
            output.writeMessage(35419983, getSdk());
        }
        if (hasTrailer()) {
            output.writeMessage(39442181, getTrailer());
        }
    }

    @Override
    public final int getSerializedSize() {
        // Builds the total in steps, first the two integers, then message, the list and the nested
        // messages, matching writeTo's order.
        int itemsSize = 0;
        int size;
        if (hasRequestId()) {
            size = CodedOutputStreamMicro.d(1, getRequestId()) + 0;
        } else {
            size = 0;
        }
        if (hasResponseCode()) {
            size += CodedOutputStreamMicro.d(2, getResponseCode());
        }
        int sizeWithMessage = hasMessage() ? size + CodedOutputStreamMicro.computeStringSize(3, getMessage()) : size;
        // With items "ab" and "c", the untagged sizes are 3 and 2, a length byte plus data each,
        // so itemsSize is 5 and the total grows by 7 once two tag bytes are added.
        for (String item : (List<String>) getItems()) {
            itemsSize += CodedOutputStreamMicro.computeStringSizeNoTag(item);
        }
        // One tag byte per item.
        int total = sizeWithMessage + itemsSize + getItems().size() * 1;
        if (hasRequest()) {
            // Tag 10029002 needs 4 varint bytes, so field 1253625 costs 4 bytes before the nested
            // length and content.
            total += CodedOutputStreamMicro.computeMessageSize(1253625, getRequest());
        }
        if (hasClient()) {
            total += CodedOutputStreamMicro.computeMessageSize(26599812, getClient());
        }
        if (hasPlatform()) {
            total += CodedOutputStreamMicro.computeMessageSize(28599812, getPlatform());
        }
        if (hasOs()) {
            total += CodedOutputStreamMicro.computeMessageSize(35351945, getOs());
        }
        if (hasSdk()) {
            total += CodedOutputStreamMicro.computeMessageSize(35419983, getSdk());
        }
        if (hasTrailer()) {
            total += CodedOutputStreamMicro.computeMessageSize(39442181, getTrailer());
        }
        // This is the only place cachedSize is set; getCachedSize reuses it until the next call
        // here.
        cachedSize = total;
        return total;
    }

    /**
     * Returns 0 when field 1 was absent; the private hasRequestId tells that apart from a sent 0.
     */
    public final int getRequestId() {
        return this.requestId;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final boolean hasRequest() {
        return this.hasRequest;
    }

    public final Container getRequest() {
        return this.request;
    }

    public final boolean hasClient() {
        return this.hasClient;
    }

    public final Wrapper getClient() {
        return this.client;
    }

    public final boolean hasPlatform() {
        return this.hasPlatform;
    }

    public final Attachment getPlatform() {
        return this.platform;
    }

    public final boolean hasOs() {
        return this.hasOs;
    }

    public final Envelope getOs() {
        return this.os;
    }

    public final boolean hasTrailer() {
        return this.hasTrailer;
    }

    public final Payload39442181 getTrailer() {
        return this.trailer;
    }
}

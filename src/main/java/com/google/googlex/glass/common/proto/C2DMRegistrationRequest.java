/*
 * Defines a protocol buffer message for a registration request: an Action plus eight optional
 * string or 64-bit fields, each with one presence bit in bitField0_. Instances come from the
 * parsing constructor, which PARSER and the static parseFrom helpers drive, or from a builder.
 * Either way, fields keep their initFields defaults unless data sets them. writeTo and
 * getSerializedSize walk the same bits in field order, and writeTo calls getSerializedSize first
 * so the size is memoized. String fields hold either a String or a ByteString and switch form on
 * demand, storing the converted form back in some cases.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class C2DMRegistrationRequest extends GeneratedMessage implements C2DMRegistrationRequestOrBuilder {

    /**
     * Maps the request's action to protocol numbers. index is the position in the enum
     * descriptor's value list and value is the wire number; the two are equal for all three
     * constants here.
     */
    public enum Action implements ProtocolMessageEnum {

        REGISTER(0, 0), UNREGISTER(1, 1), CHECK_REGISTERED(2, 2);

        public static final int REGISTER_VALUE = 0;
        public static final int UNREGISTER_VALUE = 1;
        public static final int CHECK_REGISTERED_VALUE = 2;

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Looks up a constant by wire number. Any number other than 0, 1 or 2 gives null rather
         * than an exception, and the parsing constructor relies on that null to keep unrecognised
         * numbers as unknown field 1. Example: valueOf(2) gives CHECK_REGISTERED, while valueOf(7)
         * gives null.
         */
        public static Action valueOf(int i) {
            Action action = null;
            switch (i) {
                case 0:
                    action = REGISTER;
                    break;
                case 1:
                    action = UNREGISTER;
                    break;
                case 2:
                    action = CHECK_REGISTERED;
                    break;
            }
            return action;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Takes the entry at position 0 of a list held by the message descriptor, so Action
            // has to stay the first enum declared under this message.
            return (Descriptors.EnumDescriptor) C2DMRegistrationRequest.getDescriptor().h().get(0);
        }

        public static Action valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Accepts a value descriptor only if it belongs to this enum's descriptor, then
            // indexes VALUES by the int from valueDescriptor.d(). A descriptor from any other enum
            // type gets IllegalArgumentException.
            if (valueDescriptor.e() == getDescriptor()) {
                return VALUES[valueDescriptor.d()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private Action(int index, int value) {
            this.index = index;
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        private static Internal.EnumLiteMap internalValueMap = new RegistrationActionValueMap();

        /**
         * Cached copy of values(), so lookups by position don't clone the array on each call.
         */
        private static final Action VALUES[] = values();
        private final int index;
        private final int value;

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Picks the descriptor entry at this constant's index, so index must follow the order
            // of values in the descriptor.
            return (Descriptors.EnumValueDescriptor) getDescriptor().d().get(index);
        }
    }

    /**
     * Bit 0x1 records whether action was present. getAction still returns REGISTER when it wasn't,
     * because initFields sets that default.
     */
    public final boolean hasAction() {
        return (bitField0_ & 1) == 1;
    }

    public final Action getAction() {
        return action_;
    }

    Action action_;
    public static final int ACTION_FIELD_NUMBER = 1;

    public final boolean hasRegistrationId() {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Returns the field as a String, converting from ByteString when parsing left bytes here. The
     * converted String replaces the bytes only when bytes.f() returns true; otherwise every call
     * converts again.
     */
    public final String getRegistrationId() {
        Object obj = registrationId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bytes = (ByteString) obj;
        String s = bytes.e();
        if (bytes.f()) {
            registrationId_ = s;
        }
        return s;
    }

    /**
     * Goes the other way: a String is encoded to UTF-8 once and the ByteString is stored back, so
     * later writeTo and getSerializedSize calls reuse the same bytes.
     */
    public final ByteString getRegistrationIdBytes() {
        ByteString bytes;
        Object obj = registrationId_;
        if (obj instanceof String) {
            bytes = ByteString.copyFromUtf8((String) obj);
            registrationId_ = bytes;
        } else {
            bytes = (ByteString) obj;
        }
        return bytes;
    }

    /**
     * Holds either a String or a ByteString, since the getters cast to one of the two. It starts
     * as the empty string.
     */
    Object registrationId_;
    public static final int REGISTRATION_ID_FIELD_NUMBER = 2;

    public final boolean hasDeviceId() {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Same lazy String caching as getRegistrationId, applied to deviceId_.
     */
    public final String getDeviceId() {
        Object obj = deviceId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bytes = (ByteString) obj;
        String s = bytes.e();
        if (bytes.f()) {
            deviceId_ = s;
        }
        return s;
    }

    public final ByteString getDeviceIdBytes() {
        ByteString bytes;
        Object obj = deviceId_;
        if (obj instanceof String) {
            bytes = ByteString.copyFromUtf8((String) obj);
            deviceId_ = bytes;
        } else {
            bytes = (ByteString) obj;
        }
        return bytes;
    }

    Object deviceId_;
    public static final int DEVICE_ID_FIELD_NUMBER = 3;

    public final boolean hasLocale() {
        return (bitField0_ & 8) == 8;
    }

    public final String getLocale() {
        Object obj = locale_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bytes = (ByteString) obj;
        String s = bytes.e();
        if (bytes.f()) {
            locale_ = s;
        }
        return s;
    }

    public final ByteString getLocaleBytes() {
        ByteString bytes;
        Object obj = locale_;
        if (obj instanceof String) {
            bytes = ByteString.copyFromUtf8((String) obj);
            locale_ = bytes;
        } else {
            bytes = (ByteString) obj;
        }
        return bytes;
    }

    Object locale_;
    public static final int LOCALE_FIELD_NUMBER = 4;

    /**
     * Field n uses bit 1 << (n - 1), so field 5 gets 0x10, which is 16.
     */
    public final boolean hasMajorVersion() {
        return (bitField0_ & 0x10) == 16;
    }

    public final String getMajorVersion() {
        Object obj = majorVersion_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bytes = (ByteString) obj;
        String s = bytes.e();
        if (bytes.f()) {
            majorVersion_ = s;
        }
        return s;
    }

    public final ByteString getMajorVersionBytes() {
        ByteString bytes;
        Object obj = majorVersion_;
        if (obj instanceof String) {
            bytes = ByteString.copyFromUtf8((String) obj);
            majorVersion_ = bytes;
        } else {
            bytes = (ByteString) obj;
        }
        return bytes;
    }

    Object majorVersion_;
    public static final int MAJOR_VERSION_FIELD_NUMBER = 5;

    /**
     * version_ is a plain long. When absent it reads as 0, so only hasVersion tells absence apart
     * from an explicit zero.
     */
    public final boolean hasVersion() {
        return (bitField0_ & 0x20) == 32;
    }

    public final long getVersion() {
        return version_;
    }

    long version_;
    public static final int VERSION_FIELD_NUMBER = 6;

    public final boolean hasDeviceOsVersion() {
        return (bitField0_ & 0x40) == 64;
    }

    public final String getDeviceOsVersion() {
        Object obj = deviceOsVersion_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bytes = (ByteString) obj;
        String s = bytes.e();
        if (bytes.f()) {
            deviceOsVersion_ = s;
        }
        return s;
    }

    public final ByteString getDeviceOsVersionBytes() {
        ByteString bytes;
        Object obj = deviceOsVersion_;
        if (obj instanceof String) {
            bytes = ByteString.copyFromUtf8((String) obj);
            deviceOsVersion_ = bytes;
        } else {
            bytes = (ByteString) obj;
        }
        return bytes;
    }

    Object deviceOsVersion_;
    public static final int DEVICE_OS_VERSION_FIELD_NUMBER = 7;

    public final boolean hasDeviceHardware() {
        return (bitField0_ & 0x80) == 128;
    }

    public final String getDeviceHardware() {
        Object obj = deviceHardware_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bytes = (ByteString) obj;
        String s = bytes.e();
        if (bytes.f()) {
            deviceHardware_ = s;
        }
        return s;
    }

    public final ByteString getDeviceHardwareBytes() {
        ByteString bytes;
        Object obj = deviceHardware_;
        if (obj instanceof String) {
            bytes = ByteString.copyFromUtf8((String) obj);
            deviceHardware_ = bytes;
        } else {
            bytes = (ByteString) obj;
        }
        return bytes;
    }

    Object deviceHardware_;
    public static final int DEVICE_HARDWARE_FIELD_NUMBER = 8;

    public final boolean hasGsfDeviceId() {
        // Bit 0x100 (256) belongs to field 9 and is the highest presence bit in use.
        return (bitField0_ & 0x100) == 256;
    }

    public final long getGsfDeviceId() {
        return gsfDeviceId_;
    }

    long gsfDeviceId_;
    public static final int GSF_DEVICE_ID_FIELD_NUMBER = 9;

    /**
     * Sets defaults: REGISTER, empty strings and zero longs. It leaves bitField0_ alone, so every
     * default still reads as absent.
     */
    private void initFields() {
        action_ = Action.REGISTER;
        registrationId_ = "";
        deviceId_ = "";
        locale_ = "";
        majorVersion_ = "";
        version_ = 0L;
        deviceOsVersion_ = "";
        deviceHardware_ = "";
        gsfDeviceId_ = 0L;
    }

    /**
     * Memo for isInitialized: -1 means not yet checked and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // No field is required, so the check always ends true; the memo only saves repeating it.
        byte initialized = memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream CodedOutputStream) throws IOException {
        // Called first so memoizedSerializedSize is filled before any bytes go out. Fields are
        // then written in ascending field number, each only when its bit is set.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            CodedOutputStream.d(1, action_.getNumber());
        }
        if ((bitField0_ & 2) == 2) {
            CodedOutputStream.writeBytes(2, getRegistrationIdBytes());
        }
        if ((bitField0_ & 4) == 4) {
            CodedOutputStream.writeBytes(3, getDeviceIdBytes());
        }
        if ((bitField0_ & 8) == 8) {
            CodedOutputStream.writeBytes(4, getLocaleBytes());
        }
        if ((bitField0_ & 0x10) == 16) {
            CodedOutputStream.writeBytes(5, getMajorVersionBytes());
        }
        if ((bitField0_ & 0x20) == 32) {
            CodedOutputStream.b(6, version_);
        }
        if ((bitField0_ & 0x40) == 64) {
            CodedOutputStream.writeBytes(7, getDeviceOsVersionBytes());
        }
        if ((bitField0_ & 0x80) == 128) {
            CodedOutputStream.writeBytes(8, getDeviceHardwareBytes());
        }
        if ((bitField0_ & 0x100) == 256) {
            CodedOutputStream.b(9, gsfDeviceId_);
        }
        // Unknown fields, including action numbers the parser didn't recognise, are written last
        // so they survive a parse-then-write round trip.
        getUnknownFields().writeTo(CodedOutputStream);
    }

    /**
     * -1 means not yet computed. Only getSerializedSize assigns it, so the cached size assumes the
     * message doesn't change after the first call.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public final int getSerializedSize() {
        // Sums each present field's encoded size plus the unknown fields, then memoizes the total.
        // Example: with only registrationId "abc" set, computeBytesSize counts 1 tag byte, 1
        // length byte and 3 data bytes, 5 in all, before the unknown fields are added.
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((bitField0_ & 1) == 1) {
            // Assigns instead of adding, which gives the same result because size is still 0 at
            // this point.
            size = 0 + CodedOutputStream.i(1, action_.getNumber());
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getRegistrationIdBytes());
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getDeviceIdBytes());
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getLocaleBytes());
        }
        if ((bitField0_ & 0x10) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getMajorVersionBytes());
        }
        if ((bitField0_ & 0x20) == 32) {
            size += CodedOutputStream.e(6, version_);
        }
        if ((bitField0_ & 0x40) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getDeviceOsVersionBytes());
        }
        if ((bitField0_ & 0x80) == 128) {
            size += CodedOutputStream.computeBytesSize(8, getDeviceHardwareBytes());
        }
        if ((bitField0_ & 0x100) == 256) {
            size += CodedOutputStream.e(9, gsfDeviceId_);
        }
        int serializedSize = size + getUnknownFields().getSerializedSize();
        memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected final Object writeReplace() {
        // Java serialization is handed to the superclass's replacement object.
        return super.writeReplace();
    }

    public static C2DMRegistrationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER and casts the result. Malformed input
        // surfaces as InvalidProtocolBufferException.
        return (C2DMRegistrationRequest) PARSER.parseFrom(data);
    }

    public static C2DMRegistrationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (C2DMRegistrationRequest) PARSER.parseFrom(data, extensionRegistry);
    }

    public static C2DMRegistrationRequest parseFrom(byte data[])
            throws InvalidProtocolBufferException {
        return (C2DMRegistrationRequest) PARSER.parseFrom(data);
    }

    public static C2DMRegistrationRequest parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (C2DMRegistrationRequest) PARSER.parseFrom(data, extensionRegistry);
    }

    public static C2DMRegistrationRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (C2DMRegistrationRequest) PARSER.parseFrom(input);
    }

    public static C2DMRegistrationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (C2DMRegistrationRequest) PARSER.parseFrom(input, extensionRegistry);
    }

    public static C2DMRegistrationRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        // Reads a length prefix before the message, so several messages can be read one after
        // another from one stream.
        return (C2DMRegistrationRequest) PARSER.parseDelimitedFrom(input);
    }

    public static C2DMRegistrationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (C2DMRegistrationRequest) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static C2DMRegistrationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (C2DMRegistrationRequest) PARSER.parseFrom(input);
    }

    public static C2DMRegistrationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (C2DMRegistrationRequest) PARSER.parseFrom(input, extensionRegistry);
    }

    public static C2DMRegistrationRequestBuilder newBuilder() {
        return C2DMRegistrationRequestBuilder.create();
    }

    @Override
    public final C2DMRegistrationRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public static C2DMRegistrationRequestBuilder newBuilder(C2DMRegistrationRequest request) {
        // Starts from a fresh builder and merges the fields of request into it. toBuilder uses
        // this to copy the current message.
        return newBuilder().mergeFrom(request);
    }

    @Override
    public final C2DMRegistrationRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final C2DMRegistrationRequestBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder bound to a parent, so that changes can be reported to an enclosing
        // builder.
        return new C2DMRegistrationRequestBuilder(parent);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor lives in C2DMRegistrationResponseProto, next to this message's field
        // accessor table.
        return C2DMRegistrationResponseProto.c2dmRegistrationRequestDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is ensured on every call, binding it to this class and its builder
        // class.
        return C2DMRegistrationResponseProto.c2dmRegistrationRequestFieldAccessorTable.ensureFieldAccessorsInitialized(
                C2DMRegistrationRequest.class, C2DMRegistrationRequestBuilder.class);
    }

    // Resolved lazily by class name.
    @Override
    protected final com.google.protobuf.gl internalMutableDefault() {
        // mutableDefault is static, so the lookup runs on first use and every later call, from any
        // instance, reuses the result.
        if (mutableDefault == null) {
            mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableC2DmRegister$C2DMRegistrationRequest");
        }
        return mutableDefault;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final C2DMRegistrationRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    private C2DMRegistrationRequest(boolean flag) {
        // Used only for defaultInstance. Its fields stay unset until the static block calls
        // initFields.
        unknownFields = UnknownFieldSet.b();
    }

    // Reads tagged fields until the end of input; enum numbers with no matching Action are kept as unknown fields.
    C2DMRegistrationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in before reading, so any field missing from the input keeps its default and
        // its bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.a();
        
        try {
            boolean flag = false;
            
            while (!flag) {
                
                // Each tag packs field number and wire type as (number << 3) | type. A tag of 0
                // ends the loop.
                int i = input.a();
                
                switch (i) {
                    case 0:
                        flag = true;
                        continue; 
                    default:
                        // Tags for fields this message doesn't define go to the unknown-field
                        // builder, and a false return stops reading.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, i)) {
                            flag = true;
                        }
                        continue;
                        
                    // Tag 8 is (1 << 3) | 0: field 1 with varint wire type.
                    case 8:
                        int l = input.o();
                        
                        Action action1 = Action.valueOf(l);
                        // An unrecognised number is kept as unknown field 1 so it isn't lost.
                        // Meanwhile action_ stays REGISTER and bit 0x1 stays clear.
                        if (action1 == null) {
                            unknownFieldsBuilder.a(1, l);
                        } else {
                            bitField0_ = bitField0_ | 1;
                            action_ = action1;
                        }
                        continue;
                        
                    // Tag 18 is (2 << 3) | 2, a length-delimited value. Strings are stored in the
                    // form read, and the getters convert them on demand.
                    case 18:
                        bitField0_ = bitField0_ | 2;
                        registrationId_ = input.l();
                        continue;
                        
                    case 26:
                        bitField0_ = bitField0_ | 4;
                        deviceId_ = input.l();
                        continue;
                        
                    case 34:
                        bitField0_ = bitField0_ | 8;
                        locale_ = input.l();
                        continue;
                        
                    case 42:
                        bitField0_ = bitField0_ | 0x10;
                        majorVersion_ = input.l();
                        continue;
                        
                    // Tag 48 is (6 << 3) | 0, a varint read into the long version_.
                    case 48:
                        bitField0_ = bitField0_ | 0x20;
                        version_ = input.f();
                        continue;
                        
                    case 58:
                        bitField0_ = bitField0_ | 0x40;
                        deviceOsVersion_ = input.l();
                        continue;
                        
                    case 66:
                        bitField0_ = bitField0_ | 0x80;
                        deviceHardware_ = input.l();
                        continue;
                        
                    // Tag 72 is field 9 as a varint. The break leaves only the switch, so the loop
                    // continues just as with continue.
                    case 72:
                        bitField0_ = bitField0_ | 0x100;
                        gsfDeviceId_ = input.f();
                        break;
                }
            }
            
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached so callers can see what was parsed before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is wrapped into InvalidProtocolBufferException, keeping its
            // message and the partial result.
            throw (new InvalidProtocolBufferException(e.getMessage()))
            .setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the partial message attached to an exception still has its
            // unknown fields.
            unknownFields = unknownFieldsBuilder.a();
            makeExtensionsImmutable();
        }
    }

    /**
     * Presence bits for fields 1 to 9. Example: 0x21 means action (0x1) and version (0x20) were
     * set and nothing else.
     */
    int bitField0_;

    private final UnknownFieldSet unknownFields;
    

    /**
     * On the builder path only the unknown fields are copied here, taken from the builder.
     */
    C2DMRegistrationRequest(GeneratedMessage.Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }
    

    /**
     * The shared parser behind every static parse method and getParserForType.
     */
    public static Parser PARSER = new C2DMRegistrationRequestParser();
    /**
     * Created before the static block runs, so it holds its defaults only once that block has
     * called initFields.
     */
    private static final C2DMRegistrationRequest defaultInstance = new C2DMRegistrationRequest(true);

    static {
        defaultInstance.initFields();
    }

    private static volatile com.google.protobuf.gl mutableDefault = null;
    
    /**
     * Returns the shared instance, which has every field at its default and no presence bit set.
     */
    public static C2DMRegistrationRequest getDefaultInstance() {
	return defaultInstance;
    }

}

package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Result code of an attachment fetch, the enum that AttachmentGetResponseCodeValueMap serves. No
 * message of the tree carries it; its values are those of the attachment insert response's code.
 * The first constructor argument is the position within the enum and the second the wire number.
 */
public enum AttachmentGetResponse$ResponseCode implements ProtocolMessageEnum {
    SUCCESS(0, 0),
    FAIL(1, 1);

    private static final Internal.EnumLiteMap internalValueMap =
        new AttachmentGetResponseCodeValueMap();
    private final int index;
    private final int value;

    private AttachmentGetResponse$ResponseCode(int index, int value) {
        this.index = index;
        this.value = value;
    }

    /** Returns null for a number with no constant. */
    public static AttachmentGetResponse$ResponseCode valueOf(int value) {
        switch (value) {
            case 0:
                return SUCCESS;
            case 1:
                return FAIL;
            default:
                return null;
        }
    }

    public final int getNumber() {
        return this.value;
    }

    public final EnumValueDescriptor getValueDescriptor() {
        return (EnumValueDescriptor) getDescriptor().d().get(this.index);
    }

    public final EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final EnumDescriptor getDescriptor() {
        return (EnumDescriptor) SyncProto.attachmentGetResponseDescriptor.h().get(0);
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }
}

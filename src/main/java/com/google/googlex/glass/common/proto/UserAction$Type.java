package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Kind of a user action (UserAction field 1). A user acts on a timeline item through its menu, so
 * the kinds are the menu actions of MenuItem.Action, under the same wire numbers. The first
 * constructor argument is the position within the enum and the second is the wire number.
 */
public enum UserAction$Type implements ProtocolMessageEnum {
    CUSTOM(0, 0),
    REPLY(1, 2),
    DELETE(2, 3),
    SHARE(3, 4),
    READ_ALOUD(4, 5),
    REPLY_ALL(5, 6),
    BROADCAST(6, 7),
    VOICE_CALL(7, 8),
    NAVIGATE(8, 9),
    SEARCH(9, 10),
    MUTE_MIC(10, 11),
    SEND_TO_PHONE(11, 12),
    VIEW_WEB_SITE(12, 13),
    HANGOUT(13, 14),
    TOGGLE_PINNED(14, 15),
    READ_MORE(15, 16),
    PLAY_VIDEO(16, 17);

    private static final Internal.EnumLiteMap internalValueMap = new UserActionTypeValueMap();
    private static final UserAction$Type[] VALUES = values();
    private final int index;
    private final int value;

    private UserAction$Type(int index, int value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Returns null for a number with no constant, such as 1; the parser keeps such numbers as
     * unknown fields.
     */
    public static UserAction$Type valueOf(int value) {
        for (UserAction$Type type : VALUES) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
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
        return (EnumDescriptor) UserAction.getDescriptor().h().get(0);
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static UserAction$Type valueOf(EnumValueDescriptor desc) {
        if (desc.e() == getDescriptor()) {
            return VALUES[desc.d()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
}

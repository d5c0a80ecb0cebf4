/*
 * Lists the three error kinds carried by Proto$Error and maps each to its wire number 0, 1 or 2.
 */
package com.google.glass.companion;

import com.google.protobuf.Internal;

public enum Proto$Error$ErrorType
        implements Internal.EnumLite
{
    TETHERING_ERROR_ON_GLASS(0, 0), SMS_GOOGLE_VOICE_NOT_INSTALLED(1, 1), SMS_GOOGLE_VOICE_NEEDS_UPDATE(2, 2);

    public static final int SMS_GOOGLE_VOICE_NEEDS_UPDATE_VALUE = 2;
    public static final int SMS_GOOGLE_VOICE_NOT_INSTALLED_VALUE = 1;
    public static final int TETHERING_ERROR_ON_GLASS_VALUE = 0;
    private static Internal.EnumLiteMap internalValueMap = new ErrorTypeValueMap();
    private final int value;

    /**
     * Only value is stored; getNumber returns it.
     */
    private Proto$Error$ErrorType(int index, int value)
    {
        this.value = value;
    }

    public static Internal.EnumLiteMap internalGetValueMap()
    {
        return internalValueMap;
    }

    /**
     * Number 2 falls out of the switch to the final return; any number other than 0, 1 or 2 yields
     * null, which the Error parser uses to skip it.
     */
    public static Proto$Error$ErrorType valueOf(int number)
    {
        switch (number)
        {
        default:
            return null;
        case 0:
            return TETHERING_ERROR_ON_GLASS;
        case 1:
            return SMS_GOOGLE_VOICE_NOT_INSTALLED;
        case 2:
        }
        return SMS_GOOGLE_VOICE_NEEDS_UPDATE;
    }

    public final int getNumber()
    {
        return this.value;
    }
}

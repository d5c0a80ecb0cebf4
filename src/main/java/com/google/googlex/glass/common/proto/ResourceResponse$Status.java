/*
 * Maps the three outcome codes of a ResourceResponse between enum constants, protobuf wire numbers
 * and descriptor entries. Here each constant's index and wire value are equal (0, 1, 2), so
 * SUCCESS is both the first constant and number 0, and ResourceResponse.initFields uses it as the
 * default status.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ResourceResponse$Status
    implements ProtocolMessageEnum
{

    SUCCESS(0, 0),
    BAD_REQUEST(1, 1),
    NOT_FOUND(2, 2);

    public final int getNumber()
    {
        return value;
    }

    public final EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public final EnumValueDescriptor getValueDescriptor()
    {
        return (EnumValueDescriptor)getDescriptor().d().get(index);
    }

    public static final EnumDescriptor getDescriptor()
    {
        return (EnumDescriptor)ResourceResponse.getDescriptor().h().get(0);
    }

    public static Internal.EnumLiteMap internalGetValueMap()
    {
        return internalValueMap;
    }

    /**
     * Returns null for numbers outside 0 to 2, such as 3 or -1; ResourceResponse's parser then
     * keeps the number as an unknown field.
     */
    public static ResourceResponse$Status valueOf(int number)
    {
        ResourceResponse$Status status;
        switch(number)
        {
        default:
            status = null;
            break;

        case 0:
            status = SUCCESS;
            break;

        case 1:
            status = BAD_REQUEST;
            break;

        case 2:
            status = NOT_FOUND;
            break;
        }
        return status;
    }

    public static ResourceResponse$Status valueOf(EnumValueDescriptor descriptor)
    {
        // Only descriptors of this enum type are accepted; any other throws
        // IllegalArgumentException before VALUES is indexed.
        if(descriptor.e() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        else
            return VALUES[descriptor.d()];
    }

    public static final int SUCCESS_VALUE = 0;
    public static final int BAD_REQUEST_VALUE = 1;
    public static final int NOT_FOUND_VALUE = 2;
    private static Internal.EnumLiteMap internalValueMap = new ResourceResponseStatusValueMap();
    private static final ResourceResponse$Status VALUES[] = values();
    private final int index;
    private final int value;


    private ResourceResponse$Status(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

}

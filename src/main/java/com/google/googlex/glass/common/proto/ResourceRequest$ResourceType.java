/*
 * Maps the three resource kinds of a ResourceRequest between enum constants, protobuf wire numbers
 * and descriptor entries. Each constant stores an index, its position from 0 to 2, and a value,
 * its wire number from 1 to 3, so the two always differ by one. getValueDescriptor and
 * valueOf(EnumValueDescriptor) work through the index, while getNumber and valueOf(int) work
 * through the wire number that ResourceRequest's parser and writer use.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Type of resource
 */
public enum ResourceRequest$ResourceType
    implements ProtocolMessageEnum
{

    STYLESHEET(0, 1),
    GLASSWARE_ICON_SMALL(1, 2),
    GLASSWARE_ICON_MEDIUM(2, 3);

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
        return (EnumDescriptor)ResourceRequest.getDescriptor().h().get(0);
    }

    public static Internal.EnumLiteMap internalGetValueMap()
    {
        return internalValueMap;
    }

    /**
     * Returns null for any number other than 1, 2 or 3, such as 0 or 4; ResourceRequest's parser
     * checks for that null and keeps such a number as an unknown field instead of failing.
     */
    public static ResourceRequest$ResourceType valueOf(int number)
    {
        ResourceRequest$ResourceType type;
        switch(number)
        {
        default:
            type = null;
            break;

        case 1:
            type = STYLESHEET;
            break;

        case 2:
            type = GLASSWARE_ICON_SMALL;
            break;

        case 3:
            type = GLASSWARE_ICON_MEDIUM;
            break;
        }
        return type;
    }

    public static ResourceRequest$ResourceType valueOf(EnumValueDescriptor descriptor)
    {
        // Descriptors of any other enum type are rejected; an accepted one indexes VALUES, which
        // holds the constants in declaration order, the same order as their index values.
        if(descriptor.e() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        else
            return VALUES[descriptor.d()];
    }

    public static final int STYLESHEET_VALUE = 1;
    public static final int GLASSWARE_ICON_SMALL_VALUE = 2;
    public static final int GLASSWARE_ICON_MEDIUM_VALUE = 3;
    private static Internal.EnumLiteMap internalValueMap = new ResourceRequestTypeValueMap();
    private static final ResourceRequest$ResourceType VALUES[] = values();
    private final int index;
    private final int value;


    private ResourceRequest$ResourceType(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

}

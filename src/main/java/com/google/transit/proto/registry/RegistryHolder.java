/*
 * Builds one layout whose fields 1 and 2 nest ResponseFieldSchema.searchFields and routeFields, so
 * ResponseFieldSchema is initialized when this class is.
 */
package com.google.transit.proto.registry;

import com.google.googlenav.common.io.proto.MessageType;
import com.google.protocol.schema.ResponseFieldSchema;

/**
 * Field layout registering two nested message types.
 */
public final class RegistryHolder {
    public static final MessageType registry = new MessageType();
    static {
        registry.addField(539, 1, ResponseFieldSchema.searchFields)
            .addField(539, 2, ResponseFieldSchema.routeFields);
    }
}

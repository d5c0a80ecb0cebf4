/*
 * Holds one shared message schema; no fields are registered on it here.
 */
package com.google.protos.logs.metadata;

import com.google.googlenav.common.io.proto.MessageType;

public final class MetadataExtensions {
    public static final MessageType metadataExtension = new MessageType();
}

package com.google.protos.logs.metadata;

import com.google.googlenav.common.io.protocol.FieldRegistry;

public final class MetadataExtensions {
    public static final FieldRegistry metadataExtension = new FieldRegistry();
}

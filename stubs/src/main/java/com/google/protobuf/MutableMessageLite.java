package com.google.protobuf;

/**
 * Stand-in for the message runtime's mutable message marker, rebuilt from its callers in this
 * tree. Chain of names: MutableMessageLite, {@link gm}, {@link MutableMessage}, {@link gl}.
 */
public interface MutableMessageLite {
}

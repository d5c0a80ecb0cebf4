package com.google.protobuf;

/**
 * Stand-in for the message runtime's full mutable message interface, rebuilt from its callers in
 * this tree; see {@link MutableMessageLite}. The messages extend {@link GeneratedMutableMessage}.
 */
public interface MutableMessage extends gm {
}

package com.google.protobuf;

/**
 * Stand-in for the message runtime's full mutable message marker, rebuilt from its callers in
 * this tree; see {@link MutableMessageLite}.
 */
public interface MutableMessage extends gm {
}

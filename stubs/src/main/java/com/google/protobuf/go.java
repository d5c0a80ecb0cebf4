package com.google.protobuf;

/**
 * Stand-in for the message runtime's full enum interface under its short name; see
 * {@link ProtocolMessageEnum}.
 */
public interface go extends ProtocolMessageEnum {
}

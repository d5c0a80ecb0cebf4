package com.google.protobuf;

/**
 * Stand-in for the message runtime's common interface of full messages and their builders,
 * rebuilt from its callers in this tree; the generated OrBuilder interfaces extend it or its short
 * name {@link fv}.
 */
public interface MessageOrBuilder {
}

/*
 * Common read type for UserAction; declares no methods beyond MessageOrBuilder.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.MessageOrBuilder;

public interface UserActionOrBuilder extends MessageOrBuilder {
}

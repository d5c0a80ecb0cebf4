/*
 * Declares no members beyond those of MessageOrBuilder.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ReportUserEventResponseOrBuilder extends MessageOrBuilder {
}

/*
 * Read-side view of an uninterpreted option; it declares nothing beyond MessageOrBuilder.
 */
package com.google.protobuf;

public interface DescriptorProtos$UninterpretedOptionOrBuilder extends MessageOrBuilder {
}

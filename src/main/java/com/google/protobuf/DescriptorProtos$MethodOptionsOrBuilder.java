/*
 * Read-side interface for method options; it adds no methods.
 */
package com.google.protobuf;

public interface DescriptorProtos$MethodOptionsOrBuilder extends MessageOrBuilder {
}

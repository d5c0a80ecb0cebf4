/*
 * Read-side interface for stream options; it adds no methods.
 */
package com.google.protobuf;

public interface DescriptorProtos$StreamOptionsOrBuilder extends MessageOrBuilder {
}

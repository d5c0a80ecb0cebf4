/*
 * Adds no members beyond those com.google.protobuf.fv already declares.
 */
package com.google.googlex.glass.common.proto;

public interface DispatcherRequestOrBuilder extends com.google.protobuf.fv
{
}

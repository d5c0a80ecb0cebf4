/*
 * Declares nothing of its own on top of com.google.protobuf.fv.
 */
package com.google.googlex.glass.common.proto;

public interface DispatcherResponseOrBuilder extends com.google.protobuf.fv
{
}

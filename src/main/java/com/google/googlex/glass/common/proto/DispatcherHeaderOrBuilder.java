/*
 * Declares nothing beyond what com.google.protobuf.fv requires of implementers.
 */
package com.google.googlex.glass.common.proto;

public interface DispatcherHeaderOrBuilder extends com.google.protobuf.fv
{
}

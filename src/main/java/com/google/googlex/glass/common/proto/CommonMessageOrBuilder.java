/*
 * Empty extension of com.google.protobuf.fv with no members of its own.
 */
package com.google.googlex.glass.common.proto;

public interface CommonMessageOrBuilder extends com.google.protobuf.fv
{
}

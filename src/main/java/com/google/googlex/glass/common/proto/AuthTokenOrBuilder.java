/*
 * Declares no methods of its own beyond those of com.google.protobuf.fv.
 */
package com.google.googlex.glass.common.proto;

public interface AuthTokenOrBuilder extends com.google.protobuf.fv
{
}

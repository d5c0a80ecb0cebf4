/*
 * Declares no members, so implementers need only satisfy com.google.protobuf.fv.
 */
package com.google.googlex.glass.common.proto;

public interface C2DMRegistrationResponseOrBuilder extends com.google.protobuf.fv
{
}

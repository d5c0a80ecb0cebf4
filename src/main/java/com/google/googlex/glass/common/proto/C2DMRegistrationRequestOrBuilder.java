/*
 * Adds nothing to com.google.protobuf.fv; it only names that contract here.
 */
package com.google.googlex.glass.common.proto;

public interface C2DMRegistrationRequestOrBuilder extends com.google.protobuf.fv
{
}

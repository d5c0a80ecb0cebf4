/*
 * Adds no members to the fv interface it extends.
 */
package com.google.googlex.glass.common.proto;

public interface ResponseWrapperOrBuilder extends com.google.protobuf.fv
{
}

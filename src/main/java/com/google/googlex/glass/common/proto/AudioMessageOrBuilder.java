/*
 * Adds no members; implementers only take on what com.google.protobuf.fv requires.
 */
package com.google.googlex.glass.common.proto;

public interface AudioMessageOrBuilder extends com.google.protobuf.fv
{
}

/*
 * Declares nothing beyond what com.google.protobuf.fv already requires of implementers.
 */
package com.google.googlex.glass.common.proto;

public interface AudioDataOrBuilder extends com.google.protobuf.fv
{
}

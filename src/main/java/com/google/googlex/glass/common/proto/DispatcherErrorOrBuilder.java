package com.google.googlex.glass.common.proto;

public interface DispatcherErrorOrBuilder extends com.google.protobuf.fv
{
}

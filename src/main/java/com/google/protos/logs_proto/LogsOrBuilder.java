/*
 * Empty interface that declares no members beyond those it extends.
 */
package com.google.protos.logs_proto;

import com.google.protobuf.fv;

public interface LogsOrBuilder extends fv {
}

/*
 * Empty final class with no members, only the implicit package-private constructor.
 */
package com.google.protos.logs_proto;

final class LogsProtoConstants {
}

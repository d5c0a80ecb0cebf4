/*
 * Declares an empty final class with no members at all.
 */
package com.google.analytics.proto;

 public final class ReservedMessageH {
}

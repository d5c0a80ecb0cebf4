/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.cache.proto;

public final class Sentinel {
}

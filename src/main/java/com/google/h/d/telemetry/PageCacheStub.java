/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.h.d.telemetry;

public final class PageCacheStub {
}

/*
 * Declares an empty final class; it holds no fields or methods.
 */
package com.google.proto.metrics;

public final class MetricsPlaceholder {
}

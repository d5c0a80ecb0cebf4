/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.cache.entry;

public final class Marker2 {}

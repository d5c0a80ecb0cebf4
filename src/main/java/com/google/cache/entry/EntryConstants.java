/*
 * Declares an empty final class that holds no constants, fields or methods.
 */
package com.google.cache.entry;

public final class EntryConstants {
}

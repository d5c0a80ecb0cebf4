/*
 * Declares an empty final class with no constants, fields or methods.
 */
package com.google.cache.page;

public final class PageConstants {
}

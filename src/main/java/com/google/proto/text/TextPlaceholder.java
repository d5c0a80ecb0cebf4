/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.proto.text;

public final class TextPlaceholder {
}

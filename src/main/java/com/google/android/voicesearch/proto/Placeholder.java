/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.google.android.voicesearch.proto;

public final class Placeholder {
}

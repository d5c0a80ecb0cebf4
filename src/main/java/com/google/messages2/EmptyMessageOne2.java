/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.messages2;

public final class EmptyMessageOne2 {
}

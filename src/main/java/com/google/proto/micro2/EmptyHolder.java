/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.google.proto.micro2;

public final class EmptyHolder {
}

/*
 * Declares a final class with no fields or methods of its own.
 */
package com.google.messages2;

public final class EmptyMessageOne {}

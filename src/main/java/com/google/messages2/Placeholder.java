/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.google.messages2;

public final class Placeholder {}

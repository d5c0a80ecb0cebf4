/*
 * Declares an empty final class that has no fields or methods.
 */
package com.google.clientconfig;

public final class Placeholder {}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.clientconfig;

public final class Marker3 {
}

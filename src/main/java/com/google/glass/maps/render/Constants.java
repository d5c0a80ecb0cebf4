/*
 * Declares an empty, package-private final class with no fields, methods or state.
 */
package com.google.glass.maps.render;

final class Constants {
}

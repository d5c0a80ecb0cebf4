/*
 * Holds no members; it declares only an empty package-private final class.
 */
package com.google.glass.maps.opengl;

final class GlConstants {
}

/*
 * Declares an empty public final render utility class with no members.
 */
package com.google.glass.maps.render;

public final class MathUtil {
}

/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.google.android.maps.driveabout.geometry;

final class Geometries {
}

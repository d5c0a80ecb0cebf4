/*
 * Declares an empty, package-private final class with no members.
 */
package com.google.android.maps.driveabout.directions;

final class DirectionsConstants {
}

/*
 * Declares an empty package-private final class with no members.
 */
package com.google.glass.maps.location;

final class LocationConstants {
}

/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.google.android.maps.driveabout.location;

final class EmptyHolder {
}

/*
 * Declares a public interface with no methods, so implementing it adds no behavior.
 */
package com.google.android.maps.driveabout.location;

public interface EventMarker {
  
}

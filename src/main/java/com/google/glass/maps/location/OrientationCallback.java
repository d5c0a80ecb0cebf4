/*
 * Receives orientation accuracy changes and timestamped heading and pitch samples from a sensor.
 */
package com.google.glass.maps.location;

public interface OrientationCallback {
   void onOrientationAccuracyChanged(int accuracy);

   void onOrientationChanged(long timeMillis, float heading, float pitch);
}

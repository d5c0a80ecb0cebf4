/*
 * Supplies the orientation half of a LocationSource, while subclasses supply locations. An
 * OrientationSensor feeds an OrientationRelay, which writes the latest heading here and sends
 * fixes to the listener. start and stop only gate delivery; setListener registers the sensor and
 * clearListener unregisters it.
 */
package com.google.glass.maps.location;

import android.content.Context;

import com.google.android.maps.driveabout.location.FixListener;
import com.google.android.maps.driveabout.location.LocationSource;

public abstract class BaseLocationProvider implements LocationSource {
   private final OrientationRelay relay = new OrientationRelay(this);
   private final OrientationSensor sensor;
   /**
    * Stays -1 until the first orientation event.
    */
   float heading = -1.0F;

   public BaseLocationProvider(Context context) {
      this.sensor = new OrientationSensor(context, this.relay);
   }

   @Override
   public final void clearListener() {
      this.sensor.unregister();
   }

   @Override
   public final void setListener(FixListener listener) {
      this.relay.setListener(listener);
      this.sensor.register();
   }

   @Override
   public final float getHeading() {
      return this.heading;
   }

   @Override
   public final void start() {
      this.sensor.resume();
   }

   @Override
   public final void stop() {
      this.sensor.pause();
   }
}

/*
 * Turns rotation vector sensor events into compass heading and pitch in degrees and passes them to
 * an OrientationCallback. register and unregister attach the listener to the SensorManager. pause
 * and resume only set a flag, so events still arrive while paused but are dropped. Each event
 * becomes a rotation matrix, which is remapped and converted to angles. The heading is then
 * corrected by a magnetic declination, computed from the last known location and refreshed at most
 * once a minute.
 */
package com.google.glass.maps.location;

import android.content.Context;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;

import com.google.glass.location.LocationHelper;
import com.google.glass.util.Assertions;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class OrientationSensor implements SensorEventListener {
   private static final String TAG = OrientationSensor.class.getSimpleName();
   private static final long declinationInterval;
   private final Sensor sensor;
   private final SensorManager sensorManager;
   private final OrientationCallback callback;
   private final float[] rotationMatrix;
   private final float[] remappedMatrix;
   private final float[] orientationAngles;
   /**
    * Starts at 0, so the first event always triggers a declination lookup.
    */
   private long lastDeclinationTime;
   /**
    * Degrees east of true north; stays 0 until a location first becomes available.
    */
   private float declination;
   private boolean paused;
   private boolean registered;

   static {
      declinationInterval = TimeUnit.MINUTES.toMillis(1L);
   }

   public OrientationSensor(Context context, OrientationCallback callback) {
      this.rotationMatrix = new float[9];
      this.remappedMatrix = new float[9];
      this.orientationAngles = new float[3];
      this.callback = callback;
      this.sensorManager = (SensorManager)context.getSystemService("sensor");
      this.sensor = findSensor(this.sensorManager);

      Assertions.assertNotNull(this.sensor);
   }

   /**
    * Adds or subtracts 360 once; e.g. -174 becomes 186 and 365 becomes 5.
    */
   private static float normalizeAngle(float angle) {
      if(angle < 0.0F) {
         angle += 360.0F;
      } else if(angle > 360.0F) {
         angle -= 360.0F;
      }

      return angle;
   }

   // Prefers an Invensense rotation vector sensor (type 11), else the default one.
   private static Sensor findSensor(SensorManager sensorManager) {
      Iterator<Sensor> iterator = sensorManager.getSensorList(11).iterator();
      Sensor candidate;
      while(iterator.hasNext()) {
         candidate = iterator.next();
         if(candidate.getVendor() != null && candidate.getVendor().contains("Invensense")) {
            return candidate;
         }
      }

      candidate = sensorManager.getDefaultSensor(11);
      return candidate;
   }

   // Recomputes the magnetic declination from the last known location at most once per interval.
   private float getDeclination2() {
      long now = System.currentTimeMillis();
      // When the location is null the timestamp is not advanced, so the lookup is retried on the
      // next event and the old declination is kept.
      if(now - this.lastDeclinationTime >= declinationInterval) {
         Location location = LocationHelper.getLastLocation();
         if(location != null) {
            this.declination = (new GeomagneticField((float)location.getLatitude(), (float)location.getLongitude(), (float)location.getAltitude(), now)).getDeclination();
            this.lastDeclinationTime = now;
            String tag = TAG;
            String message = "Using declination: " + this.declination;
         }
      }

      return this.declination;
   }

   public final void register() {
      if(!this.registered) {
         String tag = TAG;
         String message = "Registering listener on: " + this.sensor.getVendor() + " / " + this.sensor.getName();
         // Sampling period in microseconds (about 30 Hz).
         this.sensorManager.registerListener(this, this.sensor, 33333);
         this.registered = true;
      }

   }

   public final void unregister() {
      if(this.registered) {
         String tag = TAG;
         this.sensorManager.unregisterListener(this);
         this.registered = false;
         // Clearing paused means a fresh register starts delivering at once, whatever pause state
         // came before the unregister.
         this.paused = false;
      }

   }

   public final void pause() {
      if(!this.paused) {
         String tag = TAG;
         // Only gates onSensorChanged; the sensor stays registered and keeps producing events.
         this.paused = true;
      }

   }

   public final void resume() {
      if(this.paused) {
         String tag = TAG;
         this.paused = false;
      }

   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
      if(sensor.getType() == 11) {
         this.callback.onOrientationAccuracyChanged(accuracy);
      }

   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      if(!this.paused && event.sensor.getType() == 11) {
         // The callback gets wall-clock time, not the event's own timestamp.
         long now = System.currentTimeMillis();
         SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
         // remapCoordinateSystem with AXIS_X and AXIS_Z fills remappedMatrix; when it returns
         // false the event produces no callback.
         if(SensorManager.remapCoordinateSystem(this.rotationMatrix, 1, 3, this.remappedMatrix)) {
            SensorManager.getOrientation(this.remappedMatrix, this.orientationAngles);
            // Radians to degrees; heading is corrected by declination and a fixed -6 degree offset.
            float heading = this.orientationAngles[0] * 57.295776F;
            float pitch = this.orientationAngles[1] * 57.295776F;
            // Example: an azimuth of -170 degrees with declination 2 gives -174, normalized to
            // 186.
            heading = normalizeAngle(heading + this.getDeclination2() + -6.0F);
            this.callback.onOrientationChanged(now, heading, pitch);
         }
      }

   }
}

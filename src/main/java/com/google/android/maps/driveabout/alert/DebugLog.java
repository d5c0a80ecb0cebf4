/*
 * Forwards named debug values to EventLogger as strings, with integers in decimal and booleans as
 * "t" or "f". This happens only after setEnabled(true). While logging is off, which is the
 * default, every call is dropped.
 */
package com.google.android.maps.driveabout.alert;

import com.google.googlenav.common.EventLogger;

public final class DebugLog {
   private static boolean enabled = false;


   public static void logInt(String eventName, int value) {
      log(eventName, Integer.toString(value));
   }

   private static void log(String eventName, String value) {
      if(enabled) {
         EventLogger.logEvent(69, eventName, value);
      }

   }

   public static void logBoolean(String eventName, boolean value) {
      log(eventName, value?"t":"f");
   }

   public static void setEnabled(boolean enabled) {
      DebugLog.enabled = enabled;
   }
}

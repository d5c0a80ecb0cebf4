/*
 * Defines the two request kinds, start and stop listening, with wire numbers 0 and 1; valueOf maps
 * a number back to a constant, and the value map is created once when the class loads.
 */
package com.google.glass.companion;

import com.google.protobuf.Internal;

public enum Proto$LocationRequest$RequestType implements Internal.EnumLite {
   START_LISTENING(0, 0),
   STOP_LISTENING(1, 1);

   private static Internal.EnumLiteMap internalValueMap;
   public static final int START_LISTENING_VALUE = 0;
   public static final int STOP_LISTENING_VALUE = 1;
   private final int value;

   @Override
   public final int getNumber() {
      return this.value;
   }

   /**
    * Any number other than 0 or 1 gives null, which lets the request parser discard unknown
    * values.
    */
   public static Proto$LocationRequest$RequestType valueOf(int value) {
      switch(value) {
      case 0:
         return START_LISTENING;
      case 1:
         return STOP_LISTENING;
      default:
         return null;
      }
   }

   public static Internal.EnumLiteMap internalGetValueMap() {
      return internalValueMap;
   }

   private Proto$LocationRequest$RequestType(int index, int value) {
      this.value = value;
   }

   static {
      internalValueMap = new RequestTypeValueMap();
   }
}

/*
 * Maps the four response codes to their wire numbers and back, and links each constant to its
 * entry in the enum descriptor taken from the C2DMRegistrationResponse descriptor. Each constant
 * keeps a position, used to fetch its value descriptor, and a number, returned by getNumber and
 * matched by valueOf(int).
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors;

/**
 * Protobuf enum {@code ResponseCode}
 */
public enum C2DMRegistrationResponse$ResponseCode implements com.google.protobuf.go {
   /**
    * The first argument is the position in the descriptor's value list and the second is the wire
    * number; they are equal for all four constants.
    */
   SUCCESS(0, 0),
   ERROR_MISSING_REGISTRATION_ID(1, 1),
   ERROR_UNSUPPORTED_ACTION(2, 2),
   ERROR_NOT_REGISTERED(3, 3);

   public static final int ERROR_MISSING_REGISTRATION_ID_VALUE = 1;
   public static final int ERROR_NOT_REGISTERED_VALUE = 3;
   public static final int ERROR_UNSUPPORTED_ACTION_VALUE = 2;
   public static final int SUCCESS_VALUE = 0;
   private static com.google.protobuf.ff internalValueMap = new ResponseCodeValueMap();
   /**
    * values() returns a new array on each call, so a single copy is kept for valueOf(descriptor)
    * to index.
    */
   private static final C2DMRegistrationResponse$ResponseCode[] VALUES = values();
   private final int index;
   private final int value;


   private C2DMRegistrationResponse$ResponseCode(int index, int value) {
      this.index = index;
      this.value = value;
   }

   public static final Descriptors.EnumDescriptor getDescriptor() {
      return (Descriptors.EnumDescriptor)C2DMRegistrationResponse.getDescriptor().h().get(0);
   }

   public static com.google.protobuf.ff internalGetValueMap() {
      return internalValueMap;
   }

   /**
    * Numbers outside 0..3 give null rather than an exception; for example, 7 returns null, and the
    * parser then keeps the 7 as an unknown field.
    */
   public static C2DMRegistrationResponse$ResponseCode valueOf(int value) {
      switch(value) {
      case 0:
         return SUCCESS;
      case 1:
         return ERROR_MISSING_REGISTRATION_ID;
      case 2:
         return ERROR_UNSUPPORTED_ACTION;
      case 3:
         return ERROR_NOT_REGISTERED;
      default:
         return null;
      }
   }

   public static C2DMRegistrationResponse$ResponseCode valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
      // A descriptor from a different enum type is rejected before VALUES is indexed.
      if(valueDescriptor.getType() != getDescriptor()) {
         throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      } else {
         return VALUES[valueDescriptor.d()];
      }
   }

   public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
   }

   public final int getNumber() {
      return this.value;
   }

   public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      // The descriptor entry is looked up by position, so the constant order must match the
      // descriptor's value order.
      return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
   }
}

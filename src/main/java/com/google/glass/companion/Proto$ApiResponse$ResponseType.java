/*
 * Defines the single response type of the companion API, USER_ACTION, with wire number 0. valueOf
 * returns null for any other number, so callers must handle an unknown value.
 */
package com.google.glass.companion;

import com.google.protobuf.Internal;

public enum Proto$ApiResponse$ResponseType
  implements Internal.EnumLite
{
  USER_ACTION(0, 0);

  public static final int USER_ACTION_VALUE = 0;
  private static Internal.EnumLiteMap internalValueMap = new ResponseTypeValueMap();
  private final int value;

  private Proto$ApiResponse$ResponseType(int index, int value)
  {
    this.value = value;
  }

  public static Internal.EnumLiteMap internalGetValueMap()
  {
    return internalValueMap;
  }

  public static Proto$ApiResponse$ResponseType valueOf(int number)
  {
    switch (number)
    {
    default:
      return null;
    case 0:
    }
    return USER_ACTION;
  }

  @Override
  public final int getNumber()
  {
    return this.value;
  }
}

/*
 * Enumerates the two kinds of request an API request can carry, each paired with its protobuf wire
 * number, and converts between the constants and those numbers.
 */
package com.google.glass.companion;

import com.google.protobuf.Internal;

public enum Proto$ApiRequest$RequestType
  implements Internal.EnumLite
{
  INSERT_OR_UPDATE_TIMELINE_ITEM(0, 0),
  DELETE_TIMELINE_ITEM(1, 1);

  public static final int DELETE_TIMELINE_ITEM_VALUE = 1;
  public static final int INSERT_OR_UPDATE_TIMELINE_ITEM_VALUE = 0;
  private static Internal.EnumLiteMap internalValueMap = new MessageUtil();
  private final int value;

  private Proto$ApiRequest$RequestType(int index, int value)
  {
    this.value = value;
  }

  public static Internal.EnumLiteMap internalGetValueMap()
  {
    return internalValueMap;
  }

  /**
   * Maps a wire number back to a constant; case 1 falls through to the final return, and any
   * unknown number yields null.
   */
  public static Proto$ApiRequest$RequestType valueOf(int number)
  {
    switch (number)
    {
    default:
      return null;
    case 0:
      return INSERT_OR_UPDATE_TIMELINE_ITEM;
    case 1:
    }
    return DELETE_TIMELINE_ITEM;
  }

  @Override
  public final int getNumber()
  {
    return this.value;
  }
}

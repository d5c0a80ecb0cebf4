package com.google.protobuf;

/**
 * Stand-in for the message runtime's enum interfaces, rebuilt from their callers in this tree.
 * Short names: {@link fe} for EnumLite, {@link ff} for EnumLiteMap.
 */
public final class Internal {
  private Internal() {}

  /** An enum value with its wire number. */
  public interface EnumLite {
    int getNumber();
  }

  /** Finds an enum value by wire number; null when the number has no value. */
  public interface EnumLiteMap<T extends EnumLite> {
    T findValueByNumber(int number);
  }
}

package com.google.googlenav;

/**
 * Utilities for treating longs as unsigned integers.
 */
public final class UnsignedLongs {

  /**
   * Returns the decimal string of the long (64-bit) value, treating it as an
   * unsigned number.
   */
  public static String toUnsignedString(long value) {
    if (value >= 0) {
      // non-negative are easy.
      return Long.toString(value);
    }

    // the value without its top bit
    long half = 0x7fffffffffffffffL & value;

    StringBuilder sb = new StringBuilder();
    String highHalf = Long.toString(half); // digits of the value without its top bit
    String s = "9223372036854775808"; // digits of 2^63, the top bit's value
    int digit = 0;
    // add both decimal strings digit by digit, starting at the lowest digit

    for (int h = highHalf.length(), i = s.length() - 1, j = h - 1; i >= 0; i--, j--) {
      if (j >= 0) { // highHalf still has digits left.
        digit += highHalf.charAt(j) - '0'; // grab that digit
      }
      digit += s.charAt(i) - '0'; // add s's digit
      sb.append((char) ((digit % 10) + '0')); // output the digit
      digit = digit / 10; // that's our carried number.
    }

    // A 20-digit result such as 2^64 - 1 leaves a final carry of 1.
    if (digit != 0) { // a carry remains after the top digit
      sb.append(digit);
    }
    return sb.reverse().toString();
  }

}

package com.google.android.maps.driveabout.alert;

public final class AsciiSanitizer {
  /**
   * Passes through one printable ASCII character (32 to 126); null, empty, longer or other input
   * gives "?".
   */
  public static String sanitizeChar(String input) {
    if (input != null && input.length() == 1) {
      // Limit the character to a visible ASCII character to prevent
      // bugs and other unintended behavior caused by unusual characters.
      int c = Character.codePointAt(input, 0);
      if (c >= 32 && c <= 126) {
        return input;
      }
    }
    return "?";
  }
}

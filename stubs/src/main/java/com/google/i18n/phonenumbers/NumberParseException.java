package com.google.i18n.phonenumbers;

/**
 * Stand-in for the outside phone number library's parse failure: the text is not a phone number
 * that can be read.
 */
public class NumberParseException extends Exception {
  public NumberParseException(String message) {
    super(message);
  }
}

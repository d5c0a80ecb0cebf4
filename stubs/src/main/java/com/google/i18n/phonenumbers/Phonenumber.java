package com.google.i18n.phonenumbers;

/**
 * Stand-in for the outside phone number library's number holder.
 */
public final class Phonenumber {
  private Phonenumber() {
  }

  /** A parsed number: its country calling code and its national significant number. */
  public static final class PhoneNumber {
    final int countryCode;
    /** Digits only; kept as text so that a leading zero that belongs to the number stays. */
    final String nationalNumber;

    PhoneNumber(int countryCode, String nationalNumber) {
      this.countryCode = countryCode;
      this.nationalNumber = nationalNumber;
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof PhoneNumber && ((PhoneNumber) other).countryCode == countryCode
          && ((PhoneNumber) other).nationalNumber.equals(nationalNumber);
    }

    @Override
    public int hashCode() {
      return 31 * countryCode + nationalNumber.hashCode();
    }

    @Override
    public String toString() {
      return "Country Code: " + countryCode + " National Number: " + nationalNumber;
    }
  }
}

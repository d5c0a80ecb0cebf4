package com.google.glass.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * Helper methods for operating on phone numbers.
 */
public class PhoneNumberFormatter {

  private static final String logTag = PhoneNumberFormatter.class.getSimpleName();
  /**
   * One shared library instance is reused by every call.
   */
  private static PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

  /**
   * Returns the country of the default locale, or "US" if the locale has no country.
   */
  private static String getDefaultRegion() {
    // The region matters only for numbers written without a leading + and country code.
    String defaultRegionCode = Locale.getDefault().getCountry();
    if (TextUtils.isEmpty(defaultRegionCode)) {
      defaultRegionCode = "US";
    }

    return defaultRegionCode;
  }

  /**
   * @param rawPhoneNumber The raw string input.
   * @return The normalized string matching the properties of the default locale (defaulting to the
   *         rawPhoneNumber if parsing fails).
   */
  public static String format(String rawPhoneNumber) {
    Assertions.assertMainThread();
    Phonenumber.PhoneNumber phoneNumber = parse(rawPhoneNumber);
    if (phoneNumber != null) {
      // INTERNATIONAL output always begins with + and the country code, whatever the default
      // region is.
      return phoneUtil.format(phoneNumber,
          PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    // just return what we were given
    return rawPhoneNumber;
  }

  /**
   * Parses a phone number using the default region.
   *
   * @param phoneNumber The phoneNumber to parse.
   * @return The parsed number, or null if the input is empty or cannot be parsed.
   */
  private static Phonenumber.PhoneNumber parse(String phoneNumber) {
    Phonenumber.PhoneNumber number = null;

    // Null or empty input skips parsing, so format() hands it back unchanged.
    if (!TextUtils.isEmpty(phoneNumber)) {
      try {
        number = phoneUtil.parse(phoneNumber,
            PhoneNumberFormatter.getDefaultRegion());
      } catch (com.google.i18n.phonenumbers.NumberParseException e) {
        // A parse failure is logged and turned into null, so callers never see the exception.
        Log.e(logTag, "Failed to parse phone number.", e);
      }
    }

    return number;
  }
}

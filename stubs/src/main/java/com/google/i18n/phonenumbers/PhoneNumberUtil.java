package com.google.i18n.phonenumbers;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the outside phone number library's parser and formatter, with the members that its
 * callers use: parsing of international ("+44 20 ...") and national numbers of a default region,
 * and international formatting. Country calling codes follow ITU-T E.164.
 */
public final class PhoneNumberUtil {

  /** Output formats. */
  public enum PhoneNumberFormat {
    INTERNATIONAL
  }

  private static final PhoneNumberUtil INSTANCE = new PhoneNumberUtil();

  /** Region (ISO 3166 code) to country calling code. */
  private static final Map<String, Integer> CODES = new HashMap<String, Integer>();

  static {
    String[] table = {
        "US 1", "CA 1", "PR 1", "GU 1", "RU 7", "KZ 7", "EG 20", "ZA 27", "GR 30", "NL 31",
        "BE 32", "FR 33", "ES 34", "PT 351", "LU 352", "IE 353", "IS 354", "FI 358", "HU 36",
        "IT 39", "VA 39", "SM 378", "RO 40", "CH 41", "CZ 420", "SK 421", "AT 43", "GB 44",
        "DK 45", "SE 46", "NO 47", "PL 48", "DE 49", "PE 51", "MX 52", "AR 54", "BR 55",
        "CL 56", "CO 57", "VE 58", "MY 60", "AU 61", "ID 62", "PH 63", "NZ 64", "SG 65",
        "TH 66", "JP 81", "KR 82", "VN 84", "CN 86", "TR 90", "IN 91", "PK 92", "IR 98",
        "HK 852", "TW 886", "IL 972", "AE 971", "SA 966", "NG 234", "KE 254", "UA 380"};
    for (String entry : table) {
      int space = entry.indexOf(' ');
      CODES.put(entry.substring(0, space), Integer.valueOf(entry.substring(space + 1)));
    }
  }

  private PhoneNumberUtil() {
  }

  public static PhoneNumberUtil getInstance() {
    return INSTANCE;
  }

  /**
   * Reads {@code text}. A number starting with + carries its country code; any other number is
   * read as a national number of {@code defaultRegion}, without its trunk prefix. Spaces, dots,
   * dashes, slashes and brackets are ignored.
   */
  public Phonenumber.PhoneNumber parse(String text, String defaultRegion)
      throws NumberParseException {
    if (text == null) {
      throw new NumberParseException("The string supplied was null.");
    }
    String trimmed = text.trim();
    boolean international = trimmed.startsWith("+");
    StringBuilder digits = new StringBuilder();
    for (int i = international ? 1 : 0; i < trimmed.length(); i++) {
      char c = trimmed.charAt(i);
      if (c >= '0' && c <= '9') {
        digits.append(c);
      } else if (" .-/()".indexOf(c) < 0) {
        throw new NumberParseException("The string supplied did not seem to be a phone number.");
      }
    }
    if (digits.length() < 3) {
      throw new NumberParseException("The string supplied is too short to be a phone number.");
    }
    if (digits.length() > 17) {
      throw new NumberParseException("The string supplied is too long to be a phone number.");
    }
    if (international) {
      // Calling codes form a prefix code, so at most one of the 1-3 digit prefixes is assigned.
      for (int length = 1; length <= 3; length++) {
        int code = Integer.parseInt(digits.substring(0, length));
        if (CODES.containsValue(code)) {
          return national(code, digits.substring(length), null);
        }
      }
      throw new NumberParseException("Invalid country calling code.");
    }
    Integer code = defaultRegion == null ? null : CODES.get(defaultRegion.toUpperCase());
    if (code == null) {
      throw new NumberParseException("Missing or invalid default region.");
    }
    return national(code, digits.toString(), defaultRegion.toUpperCase());
  }

  /**
   * Drops the trunk prefix of a number dialled within {@code region} (null for a number given
   * with its country code): 1 in the North American plan, 0 elsewhere, none in Italy and its
   * neighbours, where the leading zero is part of the number.
   */
  private static Phonenumber.PhoneNumber national(int code, String number, String region)
      throws NumberParseException {
    if (region != null) {
      if (code == 1 && number.length() == 11 && number.startsWith("1")) {
        number = number.substring(1);
      } else if (code != 1 && code != 39 && code != 378 && number.startsWith("0")) {
        number = number.substring(1);
      }
    }
    if (number.length() < 2 || (code == 1 && number.length() != 10)) {
      throw new NumberParseException("The string supplied is not a number of its country.");
    }
    return new Phonenumber.PhoneNumber(code, number);
  }

  /**
   * Writes {@code number} as +code and the national number in groups: 3-3-4 with dashes in the
   * North American plan ("+1 650-555-0100"), elsewhere a last group of four and groups of three
   * before it, separated by spaces ("+49 30 123 4567").
   */
  public String format(Phonenumber.PhoneNumber number, PhoneNumberFormat format) {
    String n = number.nationalNumber;
    StringBuilder out = new StringBuilder("+").append(number.countryCode).append(' ');
    if (number.countryCode == 1) {
      return out.append(n, 0, 3).append('-').append(n, 3, 6).append('-').append(n, 6, 10)
          .toString();
    }
    if (n.length() <= 4) {
      return out.append(n).toString();
    }
    int head = n.length() - 4;
    int first = head % 3 == 0 ? 3 : head % 3;
    out.append(n, 0, first);
    for (int i = first; i < head; i += 3) {
      out.append(' ').append(n, i, i + 3);
    }
    return out.append(' ').append(n, head, n.length()).toString();
  }
}

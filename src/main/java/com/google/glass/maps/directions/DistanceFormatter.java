/*
 * Turns a distance in meters into a localized string in metric, imperial-feet or imperial-yards
 * units, using abbreviated, compressed or full unit titles. The constructor reads every unit
 * template, the decimal separator and the default unit mode from string resources once. format
 * chooses the templates by units and mode, then hands off to formatShortDistance for metric or
 * formatByUnits for imperial. Both compute the number in integer arithmetic with half-up rounding
 * and put it into the template through formatMessage, which replaces {n} placeholders with
 * arguments.
 */
package com.google.glass.maps.directions;

import android.content.Context;

import com.google.glass.maps.MapStringIds;

public final class DistanceFormatter {

  /** Distance format mode: abbreviated values and titles */
  public static final int FORMAT_ABBREVIATED = 1;

  /** Distance format mode: compressed values and titles */
  public static final int FORMAT_COMPRESSED = 2;

  /** Distance display mode: metric system */
  public static final int UNITS_METRIC = 1;

  /** Distance display mode: imperial system with feet as the smallest unit */
  public static final int UNITS_IMPERIAL = 2;

  /**
   * Distance display mode: imperial system with yards as the smallest unit.
   */
  public static final int UNITS_IMPERIAL_YARDS = 3;

  /**
   * Unit templates in three title styles; formatMessage inserts the formatted number as argument
   * 0.
   */
  private final String milesAbbreviated;
  private final String feetAbbreviated;
  private final String yardsAbbreviated;
  private final String kilometersAbbreviated;
  private final String metersAbbreviated;

  private final String milesCompressed;
  private final String feetCompressed;
  private final String yardsCompressed;
  private final String kilometersCompressed;
  private final String metersCompressed;

  private final String milesFull;
  private final String feetFull;
  private final String yardsFull;
  private final String kilometersFull;
  private final String metersFull;

  /**
   * Placed between the whole and tenths digits, as in "1" + separator + "5".
   */
  private String separator;
  /**
   * Default units, used whenever format is called with units 0.
   */
  private int unitMode;

  public DistanceFormatter(Context context) {
    milesAbbreviated = context.getString(MapStringIds.da_distance_format_miles_abbreviated);
    feetAbbreviated = context.getString(MapStringIds.da_distance_format_feet_abbreviated);
    yardsAbbreviated = context.getString(MapStringIds.da_distance_format_yards_abbreviated);
    kilometersAbbreviated =
        context.getString(MapStringIds.da_distance_format_kilometers_abbreviated);
    metersAbbreviated = context.getString(MapStringIds.da_distance_format_meters_abbreviated);

    milesCompressed = context.getString(MapStringIds.da_distance_format_miles_compressed);
    feetCompressed = context.getString(MapStringIds.da_distance_format_feet_compressed);
    yardsCompressed = context.getString(MapStringIds.da_distance_format_yards_compressed);
    kilometersCompressed =
        context.getString(MapStringIds.da_distance_format_kilometers_compressed);
    metersCompressed = context.getString(MapStringIds.da_distance_format_meters_compressed);

    milesFull = context.getString(MapStringIds.da_distance_format_miles_full);
    feetFull = context.getString(MapStringIds.da_distance_format_feet_full);
    yardsFull = context.getString(MapStringIds.da_distance_format_yards_full);
    kilometersFull = context.getString(MapStringIds.da_distance_format_kilometers_full);
    metersFull = context.getString(MapStringIds.da_distance_format_meters_full);

    separator = context.getString(MapStringIds.da_distance_format_separator);

    // Compared case-insensitively; any value other than imperial or imperial_yards, including an
    // unknown one, falls back to metric.
    String unitModeString = context.getString(MapStringIds.da_distance_format_mode);
    if ("imperial".equalsIgnoreCase(unitModeString)) {
      unitMode = UNITS_IMPERIAL;
    } else if ("imperial_yards".equalsIgnoreCase(unitModeString)) {
      unitMode = UNITS_IMPERIAL_YARDS;
    } else {
      unitMode = UNITS_METRIC;
    }
  }

  /**
   * Rounds value to the specified multiple.
   *
   * @param value the value to be rounded
   * @param multiple greater than 0
   */
  private static int roundToMultiple(int value, int multiple) {
    // Adding half the multiple before integer division rounds ties up: 325 to a multiple of 50
    // gives 350/50*50 = 350, while 324 gives 349/50*50 = 300.
    return (value + (multiple >> 1)) / multiple * multiple;
  }

  private static int scaledDivide(long numerator, int denominator) {
    // Rounds numerator/denominator half-up with 8 fractional bits: denominator << 7 is half the
    // denominator scaled by 256. For 450/100: (115200 + 12800) / 100 = 1280, and 1280 >> 8 = 5;
    // for 449/100 the result is 1277 >> 8 = 4.
    return (int) ((((numerator << 8) + (denominator << 7)) / denominator) >> 8);
  }

  /**
   * Formats metric distances: below 975 meters as meters (when rounding, to 10 meters, and to
   * 50 meters from 300 meters on), otherwise as kilometers with one decimal place below 10 km.
   */
  private String formatShortDistance(
      int distance, boolean round, String midDistanceUnit, String longDistanceUnit) {
    String distanceString;
    // Short distances are shown in meters; when rounding, 287 becomes 290 and 612 becomes 600.
    if (distance < 975) {
      distanceString =
          formatMessage(
              midDistanceUnit,
              Integer.toString(round ? roundToMultiple(distance, distance >= 300 ? 50 : 10) :
                               distance));
    } else if (distance <= 1000) {
      /*
       * A range of [975, 1000] meters could be shown as 1.0 km.
       */
      distanceString = formatMessage(longDistanceUnit, "1" + separator + "0");
    } else {
      // distance is above 1000 here, so the string has at least four digits and the split point is
      // at least 1.
      String distanceAsString = Integer.toString(distance);

      // The last three digits are meters and the leading digits whole kilometers: 12650 gives
      // whole 12 and part 650.
      int fracPointer = distanceAsString.length() - 3;
      int whole = Integer.parseInt(distanceAsString.substring(0, fracPointer));
      int part = Integer.parseInt(distanceAsString.substring(fracPointer));
      int frac;
      // From 10 km on, only whole kilometers are shown, so a part of 500 or more rounds up: 12650
      // becomes 13.
      if (whole >= 10 && part >= 500) {
        whole++;
        frac = 0;
      } else {
        // Tenths rounded half-up: 2349 gives part 349, so frac = 3 and the text is "2.3".
        frac = scaledDivide(part, 100);
        // A part of 950 or more rounds to 10 tenths and carries: 2960 gives whole 3, frac 0, and
        // the text "3.0".
        if (frac == 10) {
          whole++;
          frac = 0;
        }
      }

      // This also covers whole reaching 10 through a carry, so 9960 shows as "10".
      if (whole >= 10) {
        distanceString = formatMessage(longDistanceUnit, Integer.toString(whole));
      } else {
        distanceString = formatMessage(longDistanceUnit, whole + separator + frac);
      }
    }

    return distanceString;
  }

  /**
   * Replaces each {n} (one or two digits) with args[n] and turns "{{" into a literal '{'. A string
   * that starts with "${I18N" is returned as is. With "{0} km" and "1.5" the result is "1.5 km".
   */
  private static String formatMessage(String str, String... args) {
    if (str.startsWith("${I18N")) {
      // Un-substituted I18N placeholders are returned unchanged.
      return str;
    }

    StringBuilder sb = new StringBuilder(str.length());
    int lastIdx = 0;
    int idx = str.indexOf('{');
    // A '{' that is the last character ends the loop and is copied literally by the final append.
    while (idx != -1 && idx < str.length() - 1) {
      sb.append(str.substring(lastIdx, idx));
      ++idx;
      if (str.charAt(idx) == '{') {
        sb.append('{');
        ++idx;
        lastIdx = idx;
      } else {
        int endIdx = str.indexOf('}', idx);
        // A missing closing brace, or more than two characters between the braces, is rejected. An
        // empty "{}" fails in parseInt below.
        if (endIdx == -1 || endIdx - idx > 2 || endIdx == 0) {
          throw new IllegalArgumentException("formatMessage \"" + str + "\":" + idx);
        }
        String substr = str.substring(idx, endIdx);
        // Skips past the digits. The increment below then skips the closing brace.
        idx += substr.length();
        int num;
        try {
          num = Integer.parseInt(substr);
        } catch (NumberFormatException nfe) {
          throw new IllegalArgumentException("formatMessage \"" + substr + "\"");
        }

        ++idx;
        // The index must name a supplied argument, so "{1}" with a single argument throws.
        if (num < 0 || num >= args.length) {
          throw new IllegalArgumentException(
              "formatMessage \"" + str + "\" param(" + num + ")");
        } else {
          sb.append(args[num]);
          lastIdx = idx;
        }
      }
      // The search resumes after the consumed text. A '}' outside a placeholder is copied
      // unchanged.
      idx = str.indexOf('{', idx);
    }
    sb.append(str.substring(lastIdx));
    str = sb.toString();
    return str;
  }

  /**
   * Feet per meter scaled by 10,000 (3.2808), so imperial math stays in integers.
   */
  private static final long FEET_X10K_PER_METER = 32808L;

  private String formatByUnits(
      int dist,
      int mode,
      boolean isTypingDistance,
      String shortDistanceFormat,
      String longDistanceFormat) {
    String distanceString;
    // Distance in ten-thousandths of a foot. A long is needed because 32808 times a large int
    // overflows int.
    long distanceX0K = FEET_X10K_PER_METER * dist;

    // Below 502 feet (5,020,000), yards are shown. For 100 m: 3,280,800 / 3 = 1,093,600, which is
    // 109 yards with a leftover of 3600, so no round-up. Typing distances then round to 110.
    if (mode == UNITS_IMPERIAL_YARDS && distanceX0K < 5020000L) { // 502 feet
      long yardsX10K = distanceX0K / 3L;
      int yardsInt = (int) (yardsX10K / 10000L);
      long leftOver = yardsX10K - (yardsInt * 10000L);
      if (leftOver >= 5000) {
        ++yardsInt;
      }
      if (isTypingDistance) {
        yardsInt = roundToMultiple(yardsInt, 10);
      }
      distanceString = formatMessage(shortDistanceFormat, Integer.toString(yardsInt));
    } else if (mode == UNITS_IMPERIAL && distanceX0K < 5020000L) { // 502 feet
      // For 100 m: 328 feet with a leftover of 800. Typing distances round to a multiple of 50,
      // giving 350.
      int feetInt = (int) (distanceX0K / 10000L);
      long leftOver = distanceX0K - (feetInt * 10000L);
      if (leftOver >= 5000) {
        ++feetInt;
      }
      if (isTypingDistance) {
        feetInt = roundToMultiple(feetInt, 50);
      }
      distanceString = formatMessage(shortDistanceFormat, Integer.toString(feetInt));
    } else if (distanceX0K < 50160000L) { // 0.95 miles
      long y = scaledDivide(distanceX0K, 5280000);
      distanceString = formatMessage(longDistanceFormat, "0" + separator + y);
    } else if (distanceX0K <= 52800000L) {
      distanceString = formatMessage(longDistanceFormat, "1" + separator + "0");
    } else {
      // Whole miles and remainder, using the same rounding rules as the kilometer branch;
      // 26,400,000 is half a mile. For 2000 m: whole 1, part 12,816,000, which gives 2.43 tenths
      // and the text "1.2".
      long whole = distanceX0K / 52800000L;
      long part0K = distanceX0K % 52800000L;
      long frac;

      if (whole >= 10 && part0K >= 26400000L) {
        whole++;
        frac = 0;
      } else {
        frac = scaledDivide(part0K, 5280000);
        if (frac == 10) {
          whole++;
          frac = 0;
        }
      }

      if (whole >= 10) {
        distanceString = formatMessage(longDistanceFormat, Long.toString(whole));
      } else {
        distanceString = formatMessage(longDistanceFormat, whole + separator + frac);
      }
    }
    return distanceString;
  }

  /**
   * Fixes the mode to feet for the short-distance branch of formatByUnits.
   */
  private String formatImperial(
      int meters,
      boolean isTypingDistance,
      String shortDistanceFormat,
      String longDistanceFormat) {
    return formatByUnits(
        meters,
        UNITS_IMPERIAL,
        isTypingDistance,
        shortDistanceFormat,
        longDistanceFormat);
  }

  /**
   * Fixes the mode to yards for the short-distance branch of formatByUnits.
   */
  private String formatImperialYards(
      int meters,
      boolean isTypingDistance,
      String shortDistanceFormat,
      String longDistanceFormat) {
    return formatByUnits(
        meters,
        UNITS_IMPERIAL_YARDS,
        isTypingDistance,
        shortDistanceFormat,
        longDistanceFormat);
  }

  /**
   *
   * @param distance in meters
   * @param units UNITS_METRIC / UNITS_IMPERIAL / UNITS_IMPERIAL_YARDS, or 0 for the configured
   *     default
   * @param isTypingDistance true to round short distances
   * @param mode FORMAT_ABBREVIATED / FORMAT_COMPRESSED, any other value for full titles
   */
  public final String format(int distance, int units, boolean isTypingDistance, int mode) {
    // Negative distances produce an empty string instead of a number.
    if (distance < 0) {
      return "";
    }
    if (units == 0) {
      units = unitMode;
    }

    String distanceString;
    // Each unit system passes its short-unit template and its long-unit template in the requested
    // title style.
    if (units == UNITS_METRIC) {
      if (mode == FORMAT_ABBREVIATED) {
        distanceString =
            formatShortDistance(distance, isTypingDistance, metersAbbreviated,
                kilometersAbbreviated);
      } else if (mode == FORMAT_COMPRESSED) {
        distanceString =
            formatShortDistance(distance, isTypingDistance, metersCompressed,
                kilometersCompressed);
      } else { // full
        distanceString =
          formatShortDistance(distance, isTypingDistance, metersFull,
              kilometersFull);
      }
    } else if (units == UNITS_IMPERIAL) {
      if (mode == FORMAT_ABBREVIATED) {
        distanceString =
            formatImperial(distance, isTypingDistance, feetAbbreviated, milesAbbreviated);
      } else if (mode == FORMAT_COMPRESSED) {
        distanceString = formatImperial(distance, isTypingDistance, feetCompressed, milesCompressed);
      } else { // full
        distanceString = formatImperial(distance, isTypingDistance, feetFull, milesFull);
      }
    } else if (units == UNITS_IMPERIAL_YARDS) {
      if (mode == FORMAT_ABBREVIATED) {
        distanceString =
            formatImperialYards(distance, isTypingDistance, yardsAbbreviated, milesAbbreviated);
      } else if (mode == FORMAT_COMPRESSED) {
        distanceString =
            formatImperialYards(distance, isTypingDistance, yardsCompressed, milesCompressed);
      } else { // full
        distanceString = formatImperialYards(distance, isTypingDistance, yardsFull, milesFull);
      }
    } else {
      // A units value that matches none of the three modes also yields an empty string.
      distanceString = "";
    }
    return distanceString;
  }
}

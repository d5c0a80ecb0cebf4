package com.google.android.maps.driveabout.speech;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A bunch of rules that correct some mispronunciations of the pico engine
 */
public final class PicoSsmlFormatter extends SsmlFormatter {

  private static final Pattern DIGIT_PAIR_PATTERN =
      Pattern.compile("(\\d) (\\d)");

  /**
   * Writes each UTF-16 char of [start, end) as a decimal reference, so "ab" gives "&#97;&#98;".
   */
  private static void appendCharCodes(String sequence,
      int start, int end, StringBuilder builder) {
    for (int i = start; i < end; ++i) {
      char c = sequence.charAt(i);

      builder.append("&#");
      builder.append(Integer.toString(c));
      builder.append(';');
    }
  }

  @Override
  public final String toSsml(String text, Locale speakLocale) {
    // Put two spaces between digits that are separated by a single space.
    {
      Matcher doubleDigits = DIGIT_PAIR_PATTERN.matcher(text);
      if (doubleDigits.find()) {
        // Matches don't overlap: "1 2 3" becomes "1  2 3", because the first match consumes the
        // "2".
        text = doubleDigits.replaceAll("$1  $2");
      }
    }

    StringBuilder transBuffer = new StringBuilder();

    {
      // Text between {{ and }} becomes a phoneme tag whose content is
      // written as numeric character references.
      String startTag = "{{";
      String endTag = "}}";
      int start = text.indexOf(startTag);
      int end = 0;

      while (start >= 0) {
        transBuffer.append(text, end, start);
        end = text.indexOf(endTag, start + startTag.length());
        if (end < 0) {
          break;
        }
        // The references keep any '"' or '>' between the braces out of the markup. The base class
        // then copies the whole phoneme tag unchanged, ending it at its own '>'.
        transBuffer.append("<phoneme ph=\"");
        appendCharCodes(text, start + startTag.length(), end, transBuffer);
        transBuffer.append("\"/>");

        end += endTag.length();
        start = text.indexOf("{{", end);
      }
      if (end >= 0) {
        transBuffer.append(text, end, text.length());
      }
    }


    return super.toSsml(transBuffer.toString(), speakLocale);
  }
}

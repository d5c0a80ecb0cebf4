package com.google.android.maps.driveabout.speech;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns text with inline tags into SSML. Tags are copied unchanged, the text
 * between them is adapted for speech.
 * To add more engine-specific logic, override the toSsml method.
 */
public class SsmlFormatter {

  /**
   * Reluctant match: a tag ends at the first '>', and since '.' does not match line breaks, a tag
   * cannot span lines.
   */
  private static final Pattern TAG_PATTERN = Pattern.compile("<.*?>");

  /**
   * Called only on the text between tags. '/' becomes a 100 ms pause, and '-', '(' and ')' each
   * become one space.
   */
  private static String toSpeechText(String text) {
    text = text.replace("/", "<break time=\"100ms\"/>");
    text = text.replace('-', ' ');
    text = text.replace('(', ' ');
    text = text.replace(')', ' ');
    return text;
  }

  /**
   * Example: "Exit 5<break/>A-1" with Locale("de", "AT") gives xml:lang="de-AT" and the body "Exit
   * 5<break/>A 1" inside the speak element.
   */
  public String toSsml(String text, Locale speakLocale) {
    StringBuilder ssml = new StringBuilder();

    ssml.append("<?xml version=\"1.0\"?>\n");
    ssml.append("<speak version=\"1.0\" ");
    ssml.append("xmlns=\"http://www.w3.org/2001/10/synthesis\" ");
    ssml.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
    ssml.append("xsi:schemaLocation=\"");
    ssml.append("http://www.w3.org/2001/10/synthesis ");
    ssml.append("http://www.w3.org/TR/speech-synthesis/synthesis.xsd\" ");
    ssml.append("xml:lang=\"");

    // Language and, if present, country of the locale; "en" without one.
    if (speakLocale == null
        || TextUtils.isEmpty(speakLocale.getLanguage())) {
      ssml.append("en");
    } else {
      String language = speakLocale.getLanguage();
      ssml.append(language);

      String country = speakLocale.getCountry();
      if (!TextUtils.isEmpty(country)) {
        ssml.append('-').append(country);
      }
    }
    ssml.append("\">");

    Matcher tagMatcher = TAG_PATTERN.matcher(text);

    int endOfPreviousMatch = 0;
    // Each tag is copied unchanged. Only the run before it goes through toSpeechText, and an empty
    // run between adjacent tags is skipped.
    while (tagMatcher.find()) {
      int nonTagStartIndex = endOfPreviousMatch;
      int nonTagEndIndex = tagMatcher.start();
      endOfPreviousMatch = tagMatcher.end();

      // Append the non-tag text
      if (nonTagEndIndex > nonTagStartIndex) {
        CharSequence nonTagText = text.substring(nonTagStartIndex,
            nonTagEndIndex);
        ssml.append(toSpeechText(nonTagText.toString()));
      }

      // Append the tag
      ssml.append(tagMatcher.group());
    }

    // This is the text after the last tag, or the whole text when there are no tags.
    if (endOfPreviousMatch < text.length()) {
      ssml.append(toSpeechText(text.substring(endOfPreviousMatch)));
    }

    ssml.append("</speak>");

    // Return the composed message
    return ssml.toString();
  }

  /**
   * A null package name gets the Pico rules too. Any engine not listed gets this base formatter.
   */
  public static SsmlFormatter forEngine(String packageName) {
    SsmlFormatter formatter;
    if (packageName == null) {
      // Always use Pico if the package name is unknown
      formatter = new PicoSsmlFormatter();
    } else if (packageName.equals("com.svox.pico")) {
      // Detected pico
      formatter = new PicoSsmlFormatter();
    } else if (packageName.equals("com.google.android.apps.networktts")) {
      // Detected Google's network only TTS
      formatter = new NoLocalFallbackTts();
    } else {
      formatter = new SsmlFormatter();
    }
    return formatter;
  }
}

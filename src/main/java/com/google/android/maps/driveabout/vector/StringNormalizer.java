package com.google.android.maps.driveabout.vector;

import java.text.Normalizer;

/**
 * Brings names read from map tiles to one form, so that equal names compare equal: composed
 * Unicode characters, single spaces, no spaces at the ends.
 */
public final class StringNormalizer {

  private StringNormalizer() {}

  public static String normalize(String s) {
    return Normalizer.normalize(s, Normalizer.Form.NFC).trim().replaceAll("\\s+", " ");
  }
}

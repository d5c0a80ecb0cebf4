/*
 * Checks that PhoneNumberFormatter.format writes numbers as a plus, the country code and grouped
 * digits, takes the country of national numbers from the default locale, and returns input it
 * cannot parse unchanged.
 */
package com.google.glass.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberFormatterTest {
  /**
   * Captured when the test instance is built and restored after each test, since Locale.setDefault
   * changes the whole JVM.
   */
  private final Locale defaultLocale = Locale.getDefault();

  @After
  public void restoreLocale() {
    Locale.setDefault(defaultLocale);
  }

  @Test
  public void numbersAreWrittenInInternationalFormat() {
    Locale.setDefault(Locale.US);
    assertEquals("+1 650-555-0100", PhoneNumberFormatter.format("(650) 555-0100"));
    assertEquals("+1 650-555-0100", PhoneNumberFormatter.format("1 650 555 0100"));
    assertEquals("+44 207 946 0018", PhoneNumberFormatter.format("+44 20 7946 0018"));

    // National numbers are read in the default locale's country, without the trunk prefix.
    Locale.setDefault(Locale.GERMANY);
    assertEquals("+49 30 123 4567", PhoneNumberFormatter.format("030 1234567"));
  }

  @Test
  public void whatCannotBeParsedIsReturnedAsGiven() {
    Locale.setDefault(Locale.US);
    assertEquals("call me", PhoneNumberFormatter.format("call me"));
    // Too few digits for a US number, so it comes back as given; the next line does the same for a
    // country code the formatter does not accept.
    assertEquals("555-01", PhoneNumberFormatter.format("555-01"));
    assertEquals("+999 123", PhoneNumberFormatter.format("+999 123"));
    assertEquals("", PhoneNumberFormatter.format(""));
  }
}

/*
 * Tests how navigation URIs are parsed into places, a travel mode and a choice of start. Each test
 * builds a NavigationUri from text and checks the places, mode and validity it reports; one test
 * first writes the text with NavigationUriBuilder, so the builder and parser are checked against
 * each other.
 */
package com.google.android.maps.driveabout.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.maps.driveabout.directions.DirectionsOption;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.geometry.E6Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationUriTest {

  @Test
  public void destinationByQuery() {
    // The query is form-decoded, with '+' becoming a space and %2C a comma, and it yields a place
    // with address lines but no location.
    NavigationUri uri = new NavigationUri("google.navigation:q=1600+Amphitheatre+Pkwy%2C+Mountain+View");

    assertTrue(uri.isValid());
    Place[] places = uri.getPlaces();
    assertEquals(1, places.length);
    assertEquals("1600 Amphitheatre Pkwy, Mountain View", places[0].getLines().joinLines());
    assertNull(places[0].getLocation());
    assertEquals(0, uri.getTravelMode());
    // No sll is given here, so the route starts from the current location; in the next test, sll
    // makes this false.
    assertTrue(uri.usesCurrentLocation());
  }

  /** Via points come first, in their order, then the destination; a start is not a place. */
  @Test
  public void destinationByLatLngWithTitleViaPointsModeAndStart() {
    // Degrees become E6 values by scaling by a million: 37.422 gives 37422000, and -122.0841 gives
    // -122084100. The trailing '#' leaves an empty fragment that must not spoil the parse.
    NavigationUri uri = new NavigationUri("google.navigation:///?ll=37.422,-122.0841"
        + "&title=Office&altvia=37.4,-122.1&altvia=37.41,-122.09&mode=w&sll=37.39,-122.11#");

    assertTrue(uri.isValid());
    Place[] places = uri.getPlaces();
    assertEquals(3, places.length);
    assertEquals(new E6Point(37400000, -122100000), places[0].getLocation());
    assertEquals(new E6Point(37410000, -122090000), places[1].getLocation());
    assertEquals(new E6Point(37422000, -122084100), places[2].getLocation());
    assertEquals("Office", places[2].getTitle());
    // mode=w reads back as travel mode 2.
    assertEquals(2, uri.getTravelMode());
    assertFalse(uri.usesCurrentLocation());
  }

  /** What the builder writes, the parser reads back. */
  @Test
  public void builtUriParsesBack() {
    Place office = new Place(null, new E6Point(37422000, -122084100), "Office", "tok");
    String built = new NavigationUriBuilder().setStep(office).setMode(3)
        .setOptions(new DirectionsOption[] {new DirectionsOption(1, 1)}).build().toString();

    NavigationUri uri = new NavigationUri(built);

    assertTrue(built, uri.isValid());
    // The parsed place must equal the original, so all that Place.equals compares has to survive
    // the builder's encoding, token and title included.
    assertEquals(office, uri.getPlaces()[0]);
    assertEquals(3, uri.getTravelMode());
  }

  @Test
  public void uriWithoutUsableDestinationIsRejected() {
    // The cases are no destination at all, coordinates that are not numbers, a latitude of 95
    // (outside -90 to 90), a via point with no longitude, and the unsupported geo scheme.
    for (String text : new String[] {
        "google.navigation:title=Office&mode=w",
        "google.navigation:ll=north,west",
        "google.navigation:ll=95,10",
        "google.navigation:q=Office&altvia=37.4",
        "geo:37.4,-122.1?q=Office"}) {
      NavigationUri uri = new NavigationUri(text);
      assertFalse(text, uri.isValid());
      // A rejected URI still gives an empty array, not null.
      assertEquals(text, 0, uri.getPlaces().length);
    }
    assertTrue(NavigationUri.isSupportedScheme("google.navigation"));
    assertFalse(NavigationUri.isSupportedScheme("geo"));
  }
}

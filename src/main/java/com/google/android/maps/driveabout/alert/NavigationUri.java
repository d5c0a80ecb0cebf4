package com.google.android.maps.driveabout.alert;

import com.google.android.maps.driveabout.directions.DirectionsOption;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.geometry.E6Point;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A google.navigation URI, in the form that {@link NavigationUriBuilder} writes: the destination
 * under q (address text), ll ("lat,lng" in degrees), title and token; a start under s, sll, stitle
 * and stoken; via points as repeated altvia "lat,lng"; mode w (walking) or b (bicycling), driving
 * otherwise. The query may follow the scheme directly ("google.navigation:q=...") or after a path
 * ("google.navigation:///?q=..."). entry, opt, r and goff are accepted and not used here.
 */
public final class NavigationUri {
  static final String SCHEME = "google.navigation";

  private final Map<String, String> params = new HashMap<String, String>();
  private final List<Place> places = new ArrayList<Place>();
  private int travelMode;
  private boolean startGiven;
  private boolean valid;

  public NavigationUri(String uri) {
    try {
      valid = parse(uri);
    } catch (IllegalArgumentException e) {
      valid = false;
    }
  }

  public static boolean isSupportedScheme(String scheme) {
    return SCHEME.equalsIgnoreCase(scheme);
  }

  /** False for another scheme, a URI with no destination, or a point that can't be read. */
  public boolean isValid() {
    return valid;
  }

  /** The via points in their order, then the destination; empty when the URI is not valid. */
  public Place[] getPlaces() {
    return valid ? places.toArray(new Place[places.size()]) : new Place[0];
  }

  /** 0 driving, 2 walking, 3 bicycling. */
  public int getTravelMode() {
    return travelMode;
  }

  /** True when the URI gives no start, so the route starts where the user is. */
  public boolean usesCurrentLocation() {
    return !startGiven;
  }

  private boolean parse(String uri) {
    int colon = uri == null ? -1 : uri.indexOf(':');
    if (colon < 0 || !isSupportedScheme(uri.substring(0, colon))) {
      return false;
    }
    String query = uri.substring(colon + 1);
    int hash = query.indexOf('#');
    if (hash >= 0) {
      query = query.substring(0, hash);
    }
    int question = query.indexOf('?');
    query = question >= 0 ? query.substring(question + 1) : query.replaceFirst("^/+", "");

    List<E6Point> vias = new ArrayList<E6Point>();
    for (String pair : query.split("&")) {
      if (pair.length() == 0) {
        continue;
      }
      int eq = pair.indexOf('=');
      String key = decode(eq < 0 ? pair : pair.substring(0, eq));
      String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
      if (key.equals("altvia")) {
        vias.add(parsePoint(value));
      } else if (!params.containsKey(key)) {
        params.put(key, value);
      }
    }

    String mode = params.get("mode");
    travelMode = "w".equals(mode) ? 2 : "b".equals(mode) ? 3 : 0;
    startGiven = param("s") != null || param("sll") != null || param("stoken") != null;
    if (param("sll") != null) {
      parsePoint(param("sll"));
    }

    String address = param("q");
    E6Point location = param("ll") == null ? null : parsePoint(param("ll"));
    String token = param("token");
    if (address == null && location == null && token == null) {
      return false;
    }
    for (E6Point via : vias) {
      places.add(new Place(via));
    }
    places.add(new Place(address, location, param("title"), token));
    return true;
  }

  /** The parameter's value, or null when it is absent or empty. */
  private String param(String key) {
    String value = params.get(key);
    return value == null || value.trim().length() == 0 ? null : value.trim();
  }

  private static String decode(String s) {
    return URLDecoder.decode(s, StandardCharsets.UTF_8);
  }

  /** Reads "lat,lng" in degrees; throws IllegalArgumentException for anything else. */
  private static E6Point parsePoint(String text) {
    String[] parts = text.split(",");
    if (parts.length != 2) {
      throw new IllegalArgumentException("Not a point: " + text);
    }
    double lat = Double.parseDouble(parts[0].trim());
    double lng = Double.parseDouble(parts[1].trim());
    if (!(Math.abs(lat) <= 90 && Math.abs(lng) <= 180)) {
      throw new IllegalArgumentException("Not a point: " + text);
    }
    return new E6Point((int) Math.round(lat * 1E6), (int) Math.round(lng * 1E6));
  }

  /** The point as the URI holds it: "lat,lng" in degrees, e.g. "37.422,-122.0841". */
  static String formatPoint(E6Point point) {
    return degrees(point.getLatitudeE6()) + "," + degrees(point.getLongitudeE6());
  }

  private static String degrees(int e6) {
    return BigDecimal.valueOf(e6, 6).stripTrailingZeros().toPlainString();
  }

  /** The options as the opt parameter holds them: "key:value" pairs joined by commas. */
  static String formatOptions(DirectionsOption[] options) {
    StringBuilder text = new StringBuilder();
    for (DirectionsOption option : options) {
      if (text.length() > 0) {
        text.append(',');
      }
      text.append(option.getKey()).append(':').append(option.getValue());
    }
    return text.toString();
  }
}

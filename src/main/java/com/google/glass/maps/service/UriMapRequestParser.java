/*
 * Turns a map URI's query parameters into a MapRenderRequest protocol buffer. parseRenderRequest
 * parses the string with Uri.parse and passes it to buildRenderRequest, which reads each known
 * parameter and hands it to small parsers for floats, "lat,lng" pairs, markers and polylines. Each
 * parser returns null on malformed input, and the builder then skips that value, so one bad
 * parameter is dropped instead of failing the whole request.
 */
package com.google.glass.maps.service;

import android.net.Uri;
import android.text.TextUtils;

import com.google.glass.maps.MapHelper;
import com.google.glass.proto.LatLng;
import com.google.glass.proto.MapRenderRequest;
import com.google.glass.proto.Marker;
import com.google.glass.proto.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to build a {@code MapRenderRequest} from a Uri.
 *
 */
public final class UriMapRequestParser {

  /**
   * Builds a request from the URI specified.
   */
  private static MapRenderRequest buildRenderRequest(Uri uri) {
    // A URI that MapHelper.isMapUri does not accept is rejected before any parameter is read, and
    // the IllegalArgumentException propagates out of parseRenderRequest.
    if (!MapHelper.isMapUri(uri)) {
      throw new IllegalArgumentException("Unhandled URI: " + uri);
    }
    MapRenderRequest.Builder builder = MapRenderRequest.newBuilder();
    // Width and height are parsed as floats and truncated by intValue, so "w=320.7" sets a width
    // of 320. A non-numeric value leaves the field unset.
    if (uri.getQueryParameter("w") != null) {
      Float value = parseFloatOrNull(uri.getQueryParameter("w"));
      if (value != null) {
        builder.setWidth(value.intValue());
      }
    }
    if (uri.getQueryParameter("h") != null) {
      Float value = parseFloatOrNull(uri.getQueryParameter("h"));
      if (value != null) {
        builder.setHeight(value.intValue());
      }
    }
    // Center must be exactly "lat,lng". For example "center=37.42,-122.08" sets lat 37.42 and lng
    // -122.08, while three values or a non-number leave the center unset.
    if (uri.getQueryParameter("center") != null) {
      LatLng latLng = parseLatLng(uri.getQueryParameter("center"));
      if (latLng != null) {
        builder.setCenter(latLng);
      }
    }
    if (uri.getQueryParameter("zoom") != null) {
      Float value = parseFloatOrNull(uri.getQueryParameter("zoom"));
      if (value != null) {
        builder.setZoom(value.floatValue());
      }
    }
    // Span uses the "lat,lng" parser only for its two numbers: "span=0.5,0.8" sets latSpan 0.5 and
    // lngSpan 0.8.
    if (uri.getQueryParameter("span") != null) {
      LatLng latLng = parseLatLng(uri.getQueryParameter("span"));
      if (latLng != null) {
        builder.setLatSpan(latLng.getLat());
        builder.setLngSpan(latLng.getLng());
      }
    }
    // Every repeated marker parameter is read, in URI order. One that fails to parse is skipped
    // and the rest are still added.
    List<String> markers = uri.getQueryParameters("marker");
    for (String markerAsString : markers) {
      Marker marker = parseMarker(markerAsString);
      if (marker != null) {
        builder.addMarker(marker);
      }
    }
    List<String> polylines = uri.getQueryParameters("polyline");
    for (String polylineAsString : polylines) {
      Polyline polyline = parsePolyline(polylineAsString);
      if (polyline != null) {
        builder.addPolyline(polyline);
      }
    }
    return builder.build();
  }

  /**
   * Splits a string on the specified delimiter.
   */
  private static List splitOnDelimiter(String input, char delimiter) {
    // Collects the pieces between delimiters, in order, into a new list of strings.
    TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(delimiter);
    splitter.setString(input);
    List<String> segments = new ArrayList<String>();
    while (splitter.hasNext()) {
      segments.add(splitter.next());
    }
    return segments;
  }

  /**
   * Expects "type;lat,lng", for example "1;37.4,-122.1". The part before the semicolon holds the
   * type index and the part after goes to parseLatLng. Fewer than two segments or an unparseable
   * location gives null, and segments after the second are ignored.
   */
  private static Marker parseMarker(String markerAsString) {
    List segments = splitOnDelimiter(markerAsString, ';');
    if (segments.size() < 2) {
      return null;
    }
    List typeParams = splitOnDelimiter((String) segments.get(0), ',');
    LatLng latLng = parseLatLng((String) segments.get(1));
    if (latLng == null) {
      return null;
    }
    Marker.Builder builder = Marker.newBuilder().setLocation(latLng);
    // With no type value the marker keeps its default type. A value that is present but not an
    // integer, such as an empty string, makes the whole marker null.
    if (typeParams.size() > 0) {
      try {
        int markerTypeVal = Integer.parseInt((String) typeParams.get(0));
        // The integer is an index into MarkerType.values(), so it must lie in 0..length-1. With
        // three constants, "2" selects the last one, while "3" or "-1" discards the marker.
        if (markerTypeVal < 0 || markerTypeVal >= Marker.MarkerType.values().length) {
          return null;
        }
        builder.setType(Marker.MarkerType.values()[markerTypeVal]);
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return builder.build();
  }

  /**
   * Expects "width,color;lat0,lng0,lat1,lng1,...". For example "5,FF0000FF;1,2,3,4" gives width
   * 5.0 and vertices (1,2) and (3,4). At least two vertices, so at least four numbers, are
   * required; otherwise the result is null.
   */
  private static Polyline parsePolyline(String polylineAsString) {
    List segments = splitOnDelimiter(polylineAsString, ';');
    if (segments.size() < 2) {
      return null;
    }
    List polylineParams = splitOnDelimiter((String) segments.get(0), ',');
    List vertexValues = parseLatLngList((String) segments.get(1));
    if (vertexValues == null || vertexValues.size() < 2) {
      return null;
    }
    Polyline.Builder builder = Polyline.newBuilder().addAllVertex(vertexValues);
    // Width and color are each optional. An empty or unparseable value leaves that field unset,
    // but the polyline is still returned.
    if (polylineParams.size() > 0 && !((String) polylineParams.get(0)).isEmpty()) {
      try {
        builder.setWidth(Float.parseFloat((String) polylineParams.get(0)));
      } catch (NumberFormatException e) { }
    }
    if (polylineParams.size() > 1 && !((String) polylineParams.get(1)).isEmpty()) {
      try {
        // Hex is read into a long so that eight-digit values above the int range still parse; the
        // cast keeps the low 32 bits as ARGB. For example "FF0000FF" is 4278190335, which becomes
        // -16776961.
        builder.setColorArgb((int) Long.parseLong((String) polylineParams.get(1), 16));
      } catch (NumberFormatException e) { }
    }
    return builder.build();
  }

  /**
   * Parses a string as a float value returning null if the string is not a
   * valid float.
   */
  private static Float parseFloatOrNull(String floatAsString) {
    try {
      return Float.parseFloat(floatAsString);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Parses a string formatted as "lat,lng" into a {@code LatLng} object.
   */
  private static LatLng parseLatLng(String latLngAsString) {
    // Anything other than exactly two comma-separated values, or a value Double.parseDouble
    // rejects, gives null.
    List segments = splitOnDelimiter(latLngAsString, ',');
    if (segments.size() != 2) {
      return null;
    }
    try {
      return LatLng.newBuilder()
          .setLat(Double.parseDouble((String) segments.get(0)))
          .setLng(Double.parseDouble((String) segments.get(1)))
          .build();
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Parses a string formatted as a list of LatLngs "lat0,lng0,lat1,lng1,...
   * latn,lngn" into a list of {@code LatLng} objects.
   */
  private static List parseLatLngList(String listAsString) {
    // Values are taken in pairs, with j advancing two per vertex. An odd count drops the last
    // value, so "1,2,3,4,5" gives (1,2) and (3,4). One bad number makes the whole list null.
    List strList = splitOnDelimiter(listAsString, ',');
    if (strList.size() < 2) {
      return null;
    }
    try {
      List<LatLng> listOfUris = new ArrayList<LatLng>(strList.size() / 2);
      for (int i = 0, j = 0; i < strList.size() / 2; i++) {
        listOfUris.add(LatLng.newBuilder()
            .setLat(Double.parseDouble((String) strList.get(j++)))
            .setLng(Double.parseDouble((String) strList.get(j++)))
            .build());
      }
      return listOfUris;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Builds a map render request from a URI string.
   * 
   * @param uriAsString A string containing the URI representing the request.
   * @return The map render request.
   */
  public MapRenderRequest parseRenderRequest(String uriAsString) {
    // The instance method wraps the static builder and keeps no state between calls.
    return buildRenderRequest(Uri.parse(uriAsString));
  }
}

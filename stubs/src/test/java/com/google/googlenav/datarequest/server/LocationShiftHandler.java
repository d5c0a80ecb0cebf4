package com.google.googlenav.datarequest.server;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.util.LocationConverter;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.protocol.schema.FirstFieldTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stands in for the map data server's location shift service (request type 53): for a point
 * inside its area it answers the coefficients of the shift around that point, and for a point
 * outside it answers that there is no shift there (status 1).
 *
 * <p>The stand-in's shift moves each point by an offset that varies smoothly with the place
 * ({@link #offset}). The coefficients are that shift made linear at the requested point: exact
 * there, and close within the answered tolerance of it.
 */
public final class LocationShiftHandler implements MapDataServer.Handler {
  /** How far from the requested point, in degrees times 1e6, the coefficients hold. */
  public static final int TOLERANCE = 20000;

  private static final double WAVE = 2 * Math.PI / 2000000;

  /** The shift of the point, {latitude, longitude} in degrees times 1e6. */
  public static double[] offset(double latE6, double lngE6) {
    return new double[] {1500 + 300 * Math.sin(lngE6 * WAVE), 4500 + 300 * Math.cos(latE6 * WAVE)};
  }

  /** Whether the server shifts points there. */
  public static boolean covers(E6Point point) {
    return point.getLatitudeE6() >= 3000000 && point.getLatitudeE6() <= 54000000
        && point.getLongitudeE6() >= 72000000 && point.getLongitudeE6() <= 136000000;
  }

  @Override
  public void handle(DataInputStream request, DataOutputStream answer) throws IOException {
    E6Point point = LocationConverter.fromPointProto(
        ProtoUtil.readMessage(FirstFieldTable.descriptorSet1, request).getProto(2));
    ProtoReader response = new ProtoReader(FirstFieldTable.descriptorSet2);
    if (point == null || !covers(point)) {
      response.setInt(1, 1);
    } else {
      double x = point.getLatitudeE6();
      double y = point.getLongitudeE6();
      double[] shift = offset(x, y);
      // The latitude's offset changes only with the longitude and the other way round.
      long latSlope = Math.round(1e6 * 300 * WAVE * Math.cos(y * WAVE));
      long lngSlope = Math.round(-1e6 * 300 * WAVE * Math.sin(x * WAVE));
      // newLat = (c0 + c1 * lat + c2 * lng) / 1e6 and newLng = (c3 + c4 * lat + c5 * lng) / 1e6.
      long[] coefficients = {
          Math.round(1e6 * shift[0] - latSlope * y), 1000000, latSlope,
          Math.round(1e6 * shift[1] - lngSlope * x), lngSlope, 1000000};
      response.setInt(1, 0);
      for (long coefficient : coefficients) {
        response.addLong(2, coefficient);
      }
      response.setProto(3, LocationConverter.toPointProto(point));
      response.setInt(4, 1);
      response.setInt(5, TOLERANCE);
    }
    ProtoUtil.writeMessage(answer, response);
  }
}

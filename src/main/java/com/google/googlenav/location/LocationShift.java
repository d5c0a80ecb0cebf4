package com.google.googlenav.location;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.util.LocationConverter;
import com.google.googlenav.common.Config;
import com.google.googlenav.common.StorageUtil;
import com.google.googlenav.common.io.PersistentStore;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.StoreLock;
import com.google.googlenav.common.io.LockablePersistentStore;
import com.google.googlenav.datarequest.BaseDataRequest;
import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.googlenav.location.cell.CellInfo;
import com.google.protocol.schema.FirstFieldTable;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Location shift manager singleton.  A request for new shift coefficients is
 * issued whenever a location falls outside the area where the current
 * coefficients are valid.
 */
public final class LocationShift extends BaseDataRequest {
  private static LocationShift instance = null;
  private static boolean enabled = false;

  // Shift coefficients:
  //   newX = (a[0] + a[1] * x + a[2] * y) / 1000000
  //   newY = (a[3] + a[4] * x + a[5] * y) / 1000000
  private long[] coefficients = new long[6];

  // Location awaiting new shift coefficients
  private E6Point pendingLocation;
  // Location where all the shift coefficients are valid
  private E6Point lastLocation;

  // Shift factor reported along with the coefficients
  private int shiftFactor;

  // Tolerance that defines the area where all the shift coefficients are valid
  private int tolerance;

  // Status of the shift data; only 0 is accepted and persisted
  private int version;

  // Reported delta coordinates from shiftLocation.
  private int deltaX = 0;
  private int deltaY = 0;

  public LocationShift() {
    loadState();
  }

  /* Helpers that tolerate a store without a lock. */
  private static StoreLock getStoreLock(final PersistentStore store) {
    if (store instanceof LockablePersistentStore) {
      return ((LockablePersistentStore) store).getLock("savedLocationShiftCoefficients_lock");
    } else {
      return null;
    }
  }

  private static void releaseLock(final StoreLock lock) {
    if (lock != null) {
      lock.release();
    }
  }

  private boolean isNearLast(E6Point location, int tolerance) {
    // With no location from the server yet, every location counts as far away.
    if (lastLocation == null) {
      return false;
    }

    // Latitude uses a plain difference with no wrap.
    if (Math.abs(location.getLatitudeE6() - lastLocation.getLatitudeE6()) >= tolerance) {
      return false;
    }

    int lngDelta = location.getLongitudeE6() - lastLocation.getLongitudeE6();
    /* Normalize to a non-negative delta */
    while (lngDelta < 0) {
      // Longitude wraps at 360000000. Example: last 179000000, new -179000000 gives -358000000,
      // then 2000000 after wrapping. The min keeps 2000000, the short way across.
      lngDelta += 360000000L;
    }
    lngDelta = Math.min(lngDelta, (int) (360000000L - lngDelta));
    return lngDelta < tolerance;
  }

  /**
   * @param location The location to be validated
   * @return True if location is within the geographical bounds where shifted locations are available
   */
  public static boolean isInServiceArea(final E6Point location) {
    // Simplistic bounding box check
    if (location == null
        || location.getLatitudeE6() < 3000000 || location.getLatitudeE6() > 54000000
        || location.getLongitudeE6() < 72000000 || location.getLongitudeE6() > 136000000) {
      return false;
    }

    // Do check mobile country code where available
    int mcc = CellInfo.getCountryCode();
    // A country code of -1 means no cell information is available, and that does not exclude the
    // location.
    return (mcc == -1) || mcc == 460 || mcc == 1120;
  }

  private boolean needsRefresh(E6Point pendingLocation) {
    // Half the tolerance triggers a refresh before the location leaves the valid area. With
    // tolerance 0, as after a reset, every location needs one.
    return !isNearLast(pendingLocation, tolerance / 2);
  }

  public static LocationShift getInstance() {
    if (instance == null) {
      initInstance();
    }
    return instance;
  }

  private void requestRefresh(E6Point location) {
    // Don't need to send request if already pending
    if (location == null
        || location.equals(lastLocation)
        || location.equals(pendingLocation)) {
      return;
    }
    // writeRequestData sends this location.
    pendingLocation = location;
    DataRequestDispatcher.getInstance().addDataRequest(this);
  }

  private synchronized static void initInstance() {
    instance = new LocationShift();
  }

  private void resetCoefficients() {
    // Set coefficients for no shift; scaled by a factor of 1 million for integer math
    coefficients[0] = 0;
    coefficients[1] = 1000000;
    coefficients[2] = 0;

    coefficients[3] = 0;
    coefficients[4] = 0;
    coefficients[5] = 1000000;

    tolerance = 0;
    shiftFactor = 0;

    // Reset reported deltas and version
    deltaX = 0;
    deltaY = 0;
    // Version 1 marks the defaults as not from the server. Only version 0 is ever saved. Example:
    // x=39900000 maps to 1000000*39900000/1000000 = 39900000.
    version = 1;
  }

  /**
   * Attempt to load a saved LocationShift state initialized from a previously
   * saved persistent state.  Set to default state if there was no valid persistent data.
   */
  private synchronized void loadState() {
    final PersistentStore store = Config.getInstance().getPersistentStore();
    // The lock, when the store supports one, is held for the read and released in finally on every
    // path.
    final StoreLock storeLock = getStoreLock(store);
    final DataInput input = StorageUtil.readData(store, "savedLocationShiftCoefficients");;
    boolean loadOk = false;
    try {
      loadOk = readResponseData(input);
    } catch (IOException e) {
      loadOk = false;
      // A corrupt block is deleted, so the next start falls back to the defaults.
      store.deleteBlock("savedLocationShiftCoefficients");
    } finally {
      releaseLock(storeLock);
    }
    // False for missing data or a non-zero version. Either way the defaults replace any partly
    // read state.
    if (!loadOk) {
      resetCoefficients();
    }
  }

  private ProtoReader toProto() {
    final ProtoReader buffer = new ProtoReader(FirstFieldTable.descriptorSet2);
    buffer.setInt(1, version);
    for (int i = 0; i < 6; ++i) {
      buffer.addLong(2, coefficients[i]);
    }
    buffer.setProto(3, LocationConverter.toPointProto(lastLocation));
    buffer.setInt(4, shiftFactor);
    buffer.setInt(5, tolerance);
    return buffer;
  }

  private synchronized void saveState() { 
    final PersistentStore store = Config.getInstance().getPersistentStore();
    final StoreLock storeLock = getStoreLock(store);
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    final DataOutputStream output = new DataOutputStream(baos);
    try {
      ProtoUtil.writeMessage(output, toProto());
      store.writeBlock(baos.toByteArray(), "savedLocationShiftCoefficients");
    } catch (IOException e) {
      store.deleteBlock("savedLocationShiftCoefficients");
    } finally {
      releaseLock(storeLock);
    }
  }

  @Override
  public int getRequestType() {
    return 53;
  }

  @Override
  public boolean isImmediate() {
    return false;
  }

  /**
   * Return the given raw location in its shifted position, if applicable.
   */
  public E6Point shiftLocation(E6Point location) {
    // Coefficients are long, so products such as 1000000 * 136000000 = 1.36e14 do not overflow
    // before the divide.
    long shiftedX;
    long shiftedY;
    synchronized (this) {
      shiftedX = (coefficients[0] + coefficients[1] * location.getLatitudeE6() + coefficients[2] * location.getLongitudeE6()) / 1000000;
      shiftedY = (coefficients[3] + coefficients[4] * location.getLatitudeE6() + coefficients[5] * location.getLongitudeE6()) / 1000000;
    }
    // This call uses the current coefficients. New ones apply only to later calls.
    if (needsRefresh(location)) {
      requestRefresh(location);
    }
    deltaX = (int) shiftedX - location.getLatitudeE6();
    deltaY = (int) shiftedY - location.getLongitudeE6();
    return new E6Point((int) shiftedX, (int) shiftedY);
  }

  /**
   * @param output Data output stream with data for the request body
   */
  @Override
  public void writeRequestData(DataOutput output) throws IOException {
    // Write location bytes to output stream for request
    final ProtoReader payload = new ProtoReader(FirstFieldTable.descriptorSet1);
    payload.setProto(2, LocationConverter.toPointProto(pendingLocation));
    ProtoUtil.writeMessage(output, payload);
    String description = "Location Shift Request for: " + lastLocation;
  }

  /**
   * @param input Data input stream with data from the response
   * @return True if the response data was processed OK
   */
  @Override
  public boolean readResponseData(DataInput input) throws IOException {
    // Returns false for null input, an unparseable response or a non-zero version. Coefficients
    // change only when the version is 0.
    boolean error = true;
    if (input != null) {
      final ProtoReader response = ProtoUtil.readMessage(FirstFieldTable.descriptorSet2, input);
      if (response != null) {
        version = response.getInt(1);
        if (version == 0) {
          synchronized (this) {
            for (int i = 0; i < 6; ++i) {
              coefficients[i] = response.getLong(2, i);
            }
            shiftFactor = response.getInt(4);
            tolerance = response.getInt(5);
            lastLocation = LocationConverter.fromPointProto(response.getProto(3));
          }
          if (version == 0) {
            saveState();
            String description = "Location Shift Response for " + lastLocation;
          }
          error = version != 0;
        }
      }
    }
    return !error;
  }
}

package com.google.android.maps.driveabout.util;

import com.google.googlenav.datarequest.BaseDataRequest;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks the map data server for the engine's settings. The request carries no data; the answer is
 * an int count, then for each setting its name (as {@link DataInput#readUTF} reads it) and its
 * value (a double).
 */
final class SettingsRequest extends BaseDataRequest {

  static final int REQUEST_TYPE = 64;

  private final DriveAboutSettings settings;

  private final Runnable onUpdated;

  SettingsRequest(DriveAboutSettings settings, Runnable onUpdated) {
    this.settings = settings;
    this.onUpdated = onUpdated;
  }

  @Override
  public int getRequestType() {
    return REQUEST_TYPE;
  }

  @Override
  public void writeRequestData(DataOutput out) {
  }

  @Override
  public boolean readResponseData(DataInput in) throws IOException {
    int count = in.readInt();
    Map<String, Double> values = new HashMap<String, Double>();
    for (int i = 0; i < count; i++) {
      String name = in.readUTF();
      values.put(name, in.readDouble());
    }
    settings.update(values);
    if (onUpdated != null) {
      onUpdated.run();
    }
    return true;
  }
}

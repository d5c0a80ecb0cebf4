package com.google.googlenav.datarequest.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the map data server's engine settings (request type 64, the app's
 * {@code ConfigProvider}): it answers the settings that have been set on it ({@link #set}), none
 * at first, as an int count and then each setting's name and value ({@code writeUTF},
 * {@code writeDouble}).
 */
public final class SettingsHandler implements MapDataServer.Handler {
  public static final int REQUEST_TYPE = 64;

  private final Map<String, Double> settings = new LinkedHashMap<String, Double>();

  /** Makes the server set the engine's setting (its getter's name without "get"). */
  public synchronized void set(String name, double value) {
    settings.put(name, value);
  }

  @Override
  public synchronized void handle(DataInputStream request, DataOutputStream answer)
      throws IOException {
    answer.writeInt(settings.size());
    for (Map.Entry<String, Double> setting : settings.entrySet()) {
      answer.writeUTF(setting.getKey());
      answer.writeDouble(setting.getValue());
    }
  }
}

package com.google.glass.bluetooth;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bluetooth settings shared by the device's Bluetooth code.
 */
public final class BluetoothConfig {
  /** The UUID that the device's AVC service is known by over Bluetooth. */
  public static final UUID AVC_UUID =
      UUID.nameUUIDFromBytes("com.google.glass.bluetooth.AVC".getBytes(StandardCharsets.UTF_8));

  private BluetoothConfig() {
  }
}

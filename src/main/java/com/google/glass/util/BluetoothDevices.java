package com.google.glass.util;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import com.google.glass.bluetooth.BluetoothConfig;

/**
 * A utility class for managing Bluetooth devices.
 */
public class BluetoothDevices {

  static final String logTag = BluetoothDevices.class.getSimpleName();

  /**
   * Gets a device description, useful for logging.
   *
   * @param device the device
   * @return a textual representation of a given Bluetooth device
   */
  public static String describe(BluetoothDevice device) {
    if (device == null) {
      return "null";
    }
    // A device with no name shows as "null @ [...]", because string concatenation does not throw
    // on null.
    String description = device.getName() + " @ [" + device.getAddress() + "]";
    switch (device.getBondState()) {
      case BluetoothDevice.BOND_NONE:
        description += " NONE";
        break;
      case BluetoothDevice.BOND_BONDING:
        description += " BONDING";
        break;
      case BluetoothDevice.BOND_BONDED:
        description += " BONDED";
        break;
      // Any other bond state adds no suffix.
      default:
    break;
    }
    return description;
  }

  private static final ParcelUuid deviceUuid = new ParcelUuid(BluetoothConfig.AVC_UUID);
}

package com.google.glass.util;

/** Defines the type of WiFi encryption for an access point. */
public enum WifiHelper$Encryption {
  /**
   * The access point is open and uses no encryption.
   */
  NONE,
  WPA,
  WEP,
  WPA_EAP;
}

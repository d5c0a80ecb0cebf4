package com.google.glass.util;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * A helper class for accessing system secure settings.
 */
public final class SecureSettings {

  private ContentResolver resolver;

  /**
   * Constructs a new instance given a content resolver.
   */
  public SecureSettings(ContentResolver resolver) {
    this.resolver = resolver;
  }

  /**
   * Gets a secure setting.
   *
   * @param name the item identifier for the secure setting
   * @return the string value, or null if the item has not been set
   */
  public final String getSecureSetting(String name) {
    // The provider is queried on every call, and nothing is cached here.
    return Settings.Secure.getString(resolver, name);
  }
}

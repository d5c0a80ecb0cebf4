/*
 * Loader that reads a whole file into a byte array using Guava's Files.toByteArray.
 */
package com.google.glass.util;

import android.util.Log;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

/**
 * A loader reading the contents of a file as bytes.
 */
public final class FileBytesLoader implements Loader {
  private static byte[] readBytes(String filename) {
    // A null filename or an IOException both yield null; the error is logged, not thrown, so
    // callers must handle a null result.
    byte[] data = null;
    if (filename != null) {
      try {
        data = Files.toByteArray(new File(filename));
      } catch (IOException e) {
        Log.e(CachedFilesManager.TAG, "Error reading from " + filename, e);
      }
    }
    return data;
  }

  /**
   * @see com.google.glass.util.Loader#load(java.lang.String)
   */
  @Override
  public Object load(String filename) {
    return readBytes(filename);
  }
}

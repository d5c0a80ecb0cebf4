package com.google.common.io;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the outside file helpers that the callers use.
 */
public final class Files {
  private Files() {
  }

  /** The whole content of {@code file}. */
  public static byte[] toByteArray(File file) throws IOException {
    return java.nio.file.Files.readAllBytes(file.toPath());
  }
}

package com.google.android.maps.driveabout.speech;

import java.io.File;

/**
 * Class representing the result of non-trivial sound query. It contains either a file where
 * sound is extracted ({@link #getFile()}), a flag indicating that the sound should be
 * suppressed, or neither if no sound was found.
 */
public final class SoundResult {

  /**
   * Shared instances: every empty or suppressed query returns one of these two.
   */
  private static final SoundResult EMPTY = new SoundResult(false, null);

  private static final SoundResult SUPPRESSED = new SoundResult(true, null);

  private final boolean suppressed;

  private final File file;

  /**
   * A result holds a file, the suppressed flag, or neither; the factories never set both.
   */
  private SoundResult(boolean suppressed, File file) {
    this.suppressed = suppressed;
    this.file = file;
  }

  public static SoundResult suppressedResult() {
    return SUPPRESSED;
  }

  public static SoundResult forFile(File file) {
    // A failed extraction therefore reads as missing.
    if (file == null) {
      return EMPTY;
    }
    return new SoundResult(false, file);
  }

  /**
   * Gets a singleton object representing the result of some unsuccessful operation
   * on a result such as:
   * <ul>
   * <li>message does not actually lead to a sound</li>
   * <li>message does lead to a sound, but this sound was not found</li>
   * </ul>
   * @return the empty result object.
   */
  public static SoundResult emptyResult() {
    return EMPTY;
  }

  public File getFile() {
    return file;
  }

  /**
   * Checks if the item this result corresponds to should be suppressed.
   * @return bool flag
   */
  public boolean isSuppressed() {
    return suppressed;
  }

  /**
   * Checks if the corresponding item refers to a sound resource, but this
   * resource was not found.
   * @return bool flag
   */
  public boolean isMissing() {
    // Also true for the empty result returned for unknown messages.
    return !suppressed && file == null;
  }

}

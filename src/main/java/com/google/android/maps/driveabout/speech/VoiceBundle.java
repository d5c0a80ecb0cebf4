package com.google.android.maps.driveabout.speech;

import com.google.android.maps.driveabout.AppLog;

import java.io.File;
import java.util.Locale;

/**
 * A collection of metadata and convenience methods for pre-synthesized
 * speech packages downloaded on demand.
 */
public final class VoiceBundle {
  /**
   * Built from locale.toString() by create(); a ':' in it would break parse(), which splits on
   * that character.
   */
  private final String name;
  private final int type;
  private final long revision;
  private long lastUsed;
  private long lastChecked;

  /** A base directory that contains all voice bundles. */
  private final String directory;

  private VoiceBundle(String name, int type, long revision, long lastUsed,
      long lastChecked, String directory) {
    this.name = name;
    this.type = type;
    this.revision = revision;
    this.lastUsed = lastUsed;
    this.lastChecked = lastChecked;
    this.directory = directory;
  }

  /**
   * Construct a new VoiceBundle by parsing a line written by toString().
   */
  public static VoiceBundle parse(String line, String directory) {
    // Expected form is name:type:revision:lastUsed:lastChecked with the three longs in hex, e.g.
    // revision 255 is stored as "ff".
    String[] fields = line.split(":");
    // Any other field count gives null, so callers must handle null; a malformed number still
    // throws NumberFormatException.
    if (fields.length != 5) {
      AppLog.warn("CannedSpeechManager",
          "Unable to parse voice bundle description: " + line);
      return null;
    }

    return new VoiceBundle(fields[0], Integer.parseInt(fields[1]),
        Long.parseLong(fields[2], 16), Long.parseLong(fields[3], 16),
        Long.parseLong(fields[4], 16), directory);
  }

  public static VoiceBundle create(Locale locale, int type, long revision,
      String directory) {
    // Both timestamps start at creation, so a fresh bundle is neither stale nor expired.
    long timestamp = System.currentTimeMillis();
    return new VoiceBundle(locale.toString(), type, revision, timestamp,
        timestamp, directory);
  }

  public final String getName() {
    return name;
  }

  public final long getRevision() {
    return revision;
  }

  /**
   * True if the voice bundle hasn't been refreshed for a while.  If this is
   * the case, clients should check for updates.
   */
  public final boolean isStale() {
    // 86,400,000 fits in an int, but the 30-day value below (2,592,000,000) does not, hence its
    // 1000L.
    final long oneDayInMillis = 1000 * 60 * 60 * 24;
    long now = System.currentTimeMillis();
    return now > lastChecked + oneDayInMillis;
  }

  /**
   * True if we shouldn't download a bundle because of its age.
   */
  public final boolean isExpired() {
    final long expiry = 1000L * 60 * 60 * 24 * 30;  // 30 days in milliseconds
    return (System.currentTimeMillis() > lastUsed + expiry);
  }

  /**
   * Retrieves the main directory associated with this voice bundle.  Based
   * on the type of this bundle, it will be different or shared.
   */
  public final File getBundleDir() {
    String suffix = ".";
    // Types 2 and 3 get their own infix so they don't share a directory with other types; e.g.
    // en_US, type 2, revision 255 gives en_US.i.ff.
    if (type == 2) {
      suffix = ".i.";
    } else if (type == 3) {
      suffix = ".y.";
    }
    return new File(directory, name + suffix + Long.toHexString(revision));
  }

  /**
   * Retrieves the file that contains the bundle's audio.
   */
  public final File getDataFile() {
    return new File(getBundleDir(), BundleManager.fileNameFor(type));
  }

  /**
   * Mark that this bundle has been used in the current session.  This will
   * prevent it from being expired.
   */
  public final void markUsed() {
    lastUsed = System.currentTimeMillis();
  }

  /**
   * The last time we requested info on this bundle, we found that it was
   * not too old to use.  This bumps the delay on the next time we should
   * request the information.
   */
  public final void markChecked() {
    lastChecked = System.currentTimeMillis();
  }

  /**
   * The key leaves out the revision, so a newer revision of a bundle maps to the same key.
   */
  public final BundleKey getKey() {
    return new BundleKey(name, type);
  }

  @Override
  public final String toString() {
    // Must stay in step with parse(): five colon-separated fields, with the longs in hex.
    return name + ":" + type + ":" + Long.toHexString(revision) + ":"
        + Long.toHexString(lastUsed) + ":" + Long.toHexString(lastChecked);
  }
}

/*
 * Pairs a sound file path with its caption. The bundle creates one for each parsed message that
 * has both a file name and a caption attribute, and prefixes the path with the bundle directory
 * and "._".
 */
package com.google.android.maps.driveabout.speech;

public final class SoundEntry {

  private final String path;
  private final String caption;

  public SoundEntry(String path, String caption) {
    this.path = path;
    this.caption = caption;
  }

  private String getPath() {
    return path;
  }

  private String getCaption() {
    return caption;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof SoundEntry) {
      SoundEntry instruction = (SoundEntry)o;
      return path.equals(instruction.getPath())
             && caption.equals(instruction.getCaption());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines both fields as 31 times the path hash plus the caption hash, counting a null field
    // as 0.
    return 31 * (path == null ? 0 : path.hashCode())
        + (caption == null ? 0 : caption.hashCode());
  }

  @Override
  public String toString() {
    // Starts with Object's class-name-and-hash form.
    return super.toString() + " (" + path + ", \"" + caption + "\")";
  }
}

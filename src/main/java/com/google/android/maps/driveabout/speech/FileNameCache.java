/*
 * Bounded cache of synthesized alerts keyed by message text; on eviction, the alert's WAV file
 * name goes back to the owner's free-name list under the owner's lock, and the alert is released.
 */
package com.google.android.maps.driveabout.speech;

import com.google.android.maps.driveabout.util.BoundedCache;

final class FileNameCache extends BoundedCache {

  final TtsAlertManager owner;

  FileNameCache(TtsAlertManager owner, int size) {
    super(size);
    this.owner = owner;
  }

  private void recycleFileName(
      String text,
      FileAlert alert) {
    String name = alert.getFileName();
    if (name != null) {
      synchronized (owner) {
        owner.fileNames.add(name);
      }
    }

    alert.release();
  }

  @Override
  protected void onEvicted(Object key, Object value) {
    recycleFileName(
        (String)key,
        (FileAlert)value);
  }
}

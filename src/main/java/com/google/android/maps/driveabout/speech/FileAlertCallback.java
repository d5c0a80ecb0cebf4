/*
 * Wraps a caller's listener for FileAlert playback: on completion it clears the owner's delegate,
 * then reports the owner itself.
 */
package com.google.android.maps.driveabout.speech;

final class FileAlertCallback implements AlertListener {

  final FileAlert owner;
  final AlertListener listener;

  FileAlertCallback(FileAlert owner, AlertListener cbk) {
    this.owner = owner;
    this.listener = cbk;
  }

  @Override
  public void onComplete(AudioAction alert) {
    owner.delegate = null;
    listener.onComplete(owner);
  }
}

/*
 * Plays a synthesized speech file by building a MediaAudioAction for it on each play and reporting
 * completion with this alert rather than the delegate. If there is no file, or no delegate could
 * be built, play reports completion at once without sound, so it does so after release has dropped
 * the file.
 */
package com.google.android.maps.driveabout.speech;

import android.content.Context;
import android.os.Handler;

import com.google.android.maps.driveabout.AppLog;

import java.io.File;

final class FileAlert extends AudioAction {
  /**
   * Holds the running playback; FileAlertCallback sets it back to null when playback ends.
   */
  AudioAction delegate;

  private final Handler handler;
  private final Context context;
  private String fileName;
  private File file;
  private int playCount;

  public FileAlert(Context context, String fileName, File file, Handler handler) {
    super();
    this.context = context;
    this.fileName = fileName;
    this.file = file;
    this.handler = handler;
  }

  @Override
  public void play(AlertListener cbk) {
    if (file == null) {
      AppLog.debug("AlertGenerator", "mFile=null");
      cbk.onComplete(FileAlert.this);
          } else {
       // A new delegate is built on every play, so a cached alert can be replayed.
       delegate = MediaAudioAction.fromFile(context, file, handler);
       if (delegate == null) {
         cbk.onComplete(this);
       } else {
         delegate.play(new FileAlertCallback(this, cbk));
       }
      ++playCount;
    }
    
  }

  /**
   * Drops the file and file name held by this alert.
   */
  public void release() {
    file = null;
    fileName = null;
  }

  public String getFileName() {
    return fileName;
  }
}

/*
 * Tracks whether alert playback holds the audio output, with subclasses supplying how it is taken
 * and given back. create picks FocusAudioController from API level 8, where requestAudioFocus
 * exists, and LegacyAudioController before that.
 */
package com.google.android.maps.driveabout.alert;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public abstract class AudioController {
   protected final AudioManager audioManager;
   private boolean active = false;

   AudioController(Context context) {
      this.audioManager = (AudioManager)context.getSystemService("audio");
   }

   public static AudioController create(Context context) {
      return (AudioController)(Build.VERSION.SDK_INT >= 8 ? new FocusAudioController(context) : new LegacyAudioController(context));
   }

   /**
    * Takes the output and records whether that worked; the music-active state is only passed to
    * DebugLog.
    */
   public final void refreshActive() {
      if (this.audioManager != null) {
         boolean musicActive = this.audioManager.isMusicActive();
         DebugLog.logBoolean("a", musicActive);
      }

      this.active = this.requestFocus();
   }

   /**
    * active stays true when abandoning fails, so a later release call tries again.
    */
   public final void release() {
      if (this.abandonFocus()) {
         this.active = false;
      }

   }

   protected abstract boolean requestFocus();

   protected abstract boolean abandonFocus();

   public final boolean isActive() {
      return this.active;
   }
}

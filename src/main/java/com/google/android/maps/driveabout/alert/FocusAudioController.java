/*
 * Requests short, duck-allowed focus on the music stream through the audio focus API.
 */
package com.google.android.maps.driveabout.alert;

import android.content.Context;
import android.media.AudioManager.OnAudioFocusChangeListener;

final class FocusAudioController extends AudioController {
   FocusAudioController(Context context) {
      super(context);
   }

   @Override
   protected boolean requestFocus() {
      // Stream 3 is STREAM_MUSIC, duration hint 3 is AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, and a
      // result of 1 is AUDIOFOCUS_REQUEST_GRANTED.
      return this.audioManager.requestAudioFocus((OnAudioFocusChangeListener)null, 3, 3) == 1;
   }

   @Override
   protected boolean abandonFocus() {
      return this.audioManager.abandonAudioFocus((OnAudioFocusChangeListener)null) == 1;
   }
}

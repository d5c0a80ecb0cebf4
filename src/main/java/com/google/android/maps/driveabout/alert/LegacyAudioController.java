/*
 * Before audio focus existed, solos the music stream (3) during alerts; both methods report
 * success, so active simply follows the solo state.
 */
package com.google.android.maps.driveabout.alert;

import android.content.Context;

final class LegacyAudioController extends AudioController {
   LegacyAudioController(Context context) {
      super(context);
   }

   @Override
   protected boolean requestFocus() {
      this.audioManager.setStreamSolo(3, true);
      return true;
   }

   @Override
   protected boolean abandonFocus() {
      this.audioManager.setStreamSolo(3, false);
      return true;
   }
}

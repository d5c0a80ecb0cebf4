/*
 * Hands voice bundle callbacks to a CannedSpeechAlertGenerator.
 */
package com.google.android.maps.driveabout.speech;

import com.google.android.maps.driveabout.AppLog;

final class BundleLoadListener implements VoiceBundleListener {

  final CannedSpeechAlertGenerator owner;

  BundleLoadListener(CannedSpeechAlertGenerator owner) {
   this.owner = owner;
  }

  @Override
  public void onReady() {
    AppLog.warn("CannedSpeechAlertGenerator", "Failed to load bundle");
  }

  @Override
  public void onBundle(CannedSpeechBundle bundle) {
    // The bundle replaces the generator's current one through its synchronized setBundle.
    owner.setBundle(bundle);
  }
     
}

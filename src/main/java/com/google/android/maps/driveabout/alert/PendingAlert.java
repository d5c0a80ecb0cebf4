/*
 * Follows one alert from building to playback. start first builds without forcing; if the primary
 * speaker has no audio ready, it asks for it with this object as listener and arms a 2000 ms
 * timeout. Whichever comes first, onResult or TimeoutRunnable, clears timeoutTask and calls
 * finish, which builds with fallbacks and plays. Playback completion goes to CompletionCallback,
 * which advances the manager's queue.
 */
package com.google.android.maps.driveabout.alert;

import com.google.android.maps.driveabout.speech.AudioAction;
import com.google.android.maps.driveabout.speech.AudioActionBuilder;
import com.google.android.maps.driveabout.speech.SpeechMessage;
import com.google.android.maps.driveabout.speech.SpeechResultListener;

final class PendingAlert implements SpeechResultListener {
   final AlertManager manager;
   final AlertCallback callback;
   private final SpeechMessage alert;
   /**
    * The built action; once set, later builds reuse it unchanged.
    */
   AudioAction speechPlayer;
   /**
    * Non-null only while waiting for the primary speaker; clearing it under this object's lock
    * means just one of onResult and the timeout finishes the alert.
    */
   Runnable timeoutTask;

   public PendingAlert(AlertManager alertManager, SpeechMessage alert, AlertCallback alertCallback) {
      this.manager = alertManager;
      this.alert = alert;
      this.callback = alertCallback;
   }

   /**
    * Without force, returns false only when the primary speaker has nothing ready. With force,
    * falls through to the tertiary speaker (tried only when the primary was) and then the
    * secondary, and adds the vibrationPlayer alert when nothing was found or forceFallback is set.
    * An empty builder is still built when neither voice nor vibration applies.
    */
   private boolean buildRequest(boolean force) {
      boolean success = false;
      if (this.speechPlayer != null) {
         success = true;
      } else if (force || this.timeoutTask == null) {
         // Reached when forced or not yet waiting; a non-forced call while a timeout is armed
         // returns false.
         AudioActionBuilder audioBuilder = new AudioActionBuilder();
         if (this.manager.shouldVibrate()) {
            audioBuilder.add(this.manager.soundPlayer.createAlert(this.alert));
         }

         if (this.manager.isAudioAudible()) {
            AudioAction speechAction = null;
            if (this.manager.primarySpeaker != null && this.manager.cacheEnabled) {
               speechAction = this.manager.primarySpeaker.createAlert(this.alert);
               if (speechAction == null && !force) {
                  // Not ready yet; wait for the speaker to report back
                  this.manager.primarySpeaker.request(this.alert, this);
                  return false;
               }

               if (speechAction == null && this.manager.tertiarySpeaker != null) {
                  speechAction = this.manager.tertiarySpeaker.createAlert(this.alert);
               }
            }

            if (speechAction == null) {
               speechAction = this.manager.secondarySpeaker.createAlert(this.alert);
            }

            if (this.manager.forceFallback || speechAction == null) {
               audioBuilder.add(this.manager.vibrationPlayer.createAlert(this.alert));
            }

            audioBuilder.add((AudioAction)speechAction);
         }

         this.speechPlayer = audioBuilder.build();
         success = true;
      }

      return success;
   }

   final void finish() {
      this.buildRequest(true);
      this.dispatch();
   }

   private synchronized void scheduleTimeout() {
      this.timeoutTask = new TimeoutRunnable(this);
      this.manager.handler.postDelayed(this.timeoutTask, 2000L);
   }

   private void dispatch() {
      if (this.speechPlayer == null) {
         this.manager.advancePending();
      } else {
         // Audio focus is taken only for an available action and only when not already held.
         if (this.speechPlayer.isAvailable() && !this.manager.audioController.isActive()) {
            this.manager.audioController.refreshActive();
         }

         this.speechPlayer.play(new CompletionCallback(this));
      }

   }

   /**
    * Holding this lock through scheduleTimeout means a result from another thread waits until the
    * timeout is armed, then cancels it.
    */
   final synchronized void start() {
      if (this.buildRequest(false)) {
         this.dispatch();
      } else {
         this.scheduleTimeout();
      }

   }

   @Override
   public synchronized void onResult(SpeechMessage message, AudioAction action) {
      // A result arriving after the timeout already finished the alert finds timeoutTask null and
      // is ignored.
      if (this.timeoutTask != null) {
         this.manager.handler.removeCallbacks(this.timeoutTask);
         this.timeoutTask = null;
         this.finish();
      }

   }

   /**
    * Called on the new alert with the playing one as argument: true when either lacks a category,
    * the new one's category has type 2, or the two categories point to different routes. Two type
    * 0 alerts on the same route give false, so the new one is dropped.
    */
   public boolean canReplaceWith(PendingAlert alert) {
      return this.alert.getCategory() == null || alert.alert.getCategory() == null || this.alert.getCategory().getType() == 2 || this.alert.getCategory().getRoute() != alert.alert.getCategory().getRoute();
   }
}

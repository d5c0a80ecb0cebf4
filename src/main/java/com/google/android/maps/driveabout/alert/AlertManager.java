/*
 * Turns navigation steps into spoken or vibration alerts and plays them one at a time.
 * onGuidanceUpdate builds a combined message and hands it to showAlert, which either starts a
 * PendingAlert at once or parks it as the single waiting alert; CompletionCallback then calls
 * advancePending to start the waiting one and to give back audio focus. updateAlert and
 * queueUpcomingAlerts instead pass messages straight to the primary speaker's request, and the
 * times updateAlert records in alertVolumes steady the values that later onGuidanceUpdate calls
 * announce. TTS state changes reach onTtsStateChanged on the main thread through
 * AudioFocusListener and can drop or wrap the primary speaker, while per-travel-mode settings
 * decide whether voice and vibration are on.
 */
package com.google.android.maps.driveabout.alert;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.TravelModes;
import com.google.android.maps.driveabout.speech.AlertGenerator;
import com.google.android.maps.driveabout.speech.CannedSpeechAlertGenerator;
import com.google.android.maps.driveabout.speech.CompositeSpeechMessage;
import com.google.android.maps.driveabout.speech.LocalBundleManager;
import com.google.android.maps.driveabout.speech.PredefinedMessage;
import com.google.android.maps.driveabout.speech.SpeechActionFactory;
import com.google.android.maps.driveabout.speech.SpeechElement;
import com.google.android.maps.driveabout.speech.SpeechEventRouter;
import com.google.android.maps.driveabout.speech.SpeechMessage;
import com.google.android.maps.driveabout.speech.SpeechRequestRouter;
import com.google.android.maps.driveabout.speech.SpeechResultListener;
import com.google.android.maps.driveabout.speech.TtsAlertManager;
import com.google.android.maps.driveabout.speech.TtsBundleManager;
import com.google.android.maps.driveabout.speech.VibrationAlertGenerator;
import com.google.android.maps.driveabout.util.PreferenceStore;
import com.google.android.maps.driveabout.util.Preferences;
import com.google.common.annotations.VisibleForTesting;
import com.google.glass.navlib.NavlibStringIds;
import com.google.googlenav.datarequest.DataRequestDispatcher;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AlertManager {
   private final Context context;
   /**
    * Bound to the main looper; AudioFocusListener posts TTS state changes to it and PendingAlert
    * posts its 2000 ms timeouts to it.
    */
   Handler handler;
   /**
    * Becomes null on TTS state 1 or 2 and then stays null, since the only other reassignment needs
    * it non-null; updateAlert then does nothing and PendingAlert goes straight to the secondary
    * speaker.
    */
   SpeechRequestRouter primarySpeaker;
   final SpeechRequestRouter secondarySpeaker;
   final SpeechRequestRouter tertiarySpeaker;
   final AlertGenerator vibrationPlayer;
   final AlertGenerator soundPlayer;
   final AudioController audioController;
   /**
    * Travel-mode index that picks the preference store; 0 until setVolumeMode changes it.
    */
   private int streamType = 0;
   private SpeechMessage lastAlert;
   private long lastAlertTime;
   /**
    * Steps already requested by emitAlert, so repeated queueUpcomingAlerts calls request each one
    * at most once until clearAlerts empties the set.
    */
   private final Set handledSteps = new HashSet();
   private final DistanceFormatter distanceAlerter;
   private boolean voiceEnabled;
   private boolean vibrateEnabled;
   /**
    * At most one alert waits behind currentAlert, and a newer accepted alert overwrites it; both
    * fields are changed under this object's lock in showAlert and advancePending.
    */
   private PendingAlert pendingAlert;
   private PendingAlert currentAlert;
   /**
    * Read by PendingAlert: forceFallback adds the vibrationPlayer alert even when speech was
    * found, and cacheEnabled set to false skips the primary and tertiary speakers.
    */
   boolean forceFallback = false;
   boolean cacheEnabled = true;
   /**
    * Set once the network TTS engine is wrapped; only then does updateAlert request the following
    * steps ahead of time.
    */
   private boolean ttsActive;
   /**
    * Maps a step to the timeToManeuver last passed to updateAlert for it, so onGuidanceUpdate can
    * keep announced values stable; emptied by clearAlerts.
    */
   private final HashMap alertVolumes = new HashMap();

   /**
    * Builds all speakers and players up front; the primary TTS speaker reports its states through
    * AudioFocusListener, and settings are first loaded for travel mode 0.
    */
   public AlertManager(Context context) {
      this.context = context;
      this.handler = new Handler(Looper.getMainLooper());
      TtsAlertManager ttsManager = new TtsAlertManager(this.context, this.handler);
      this.primarySpeaker = ttsManager;
      ttsManager.initialize(new AudioFocusListener(this));
      LocalBundleManager dataManager = LocalBundleManager.getInstance(DataRequestDispatcher.getInstance(), this.context.getApplicationContext());
      this.secondarySpeaker = new CannedSpeechAlertGenerator(this.context, dataManager);
      TtsBundleManager bundles = TtsBundleManager.getInstance(DataRequestDispatcher.getInstance(), this.context.getApplicationContext());
      this.tertiarySpeaker = new CannedSpeechAlertGenerator(this.context, bundles);
      this.vibrationPlayer = new SpeechActionFactory(this.context);
      this.soundPlayer = new VibrationAlertGenerator(this.context);
      this.audioController = AudioController.create(this.context);
      this.distanceAlerter = new DistanceFormatter(this.context);
      this.loadSettings(this.streamType);
   }

   public void onTtsStateChanged(int newState) {
      // States 1 and 2 release the primary speaker; from then on alerts are built from the
      // secondary and tertiary speakers only.
      if ((newState == 1 || newState == 2) && this.primarySpeaker != null) {
         ((SpeechRequestRouter)this.primarySpeaker).release();
         this.primarySpeaker = null;
      }

      // State 0 from the engine whose getName is the network TTS package wraps the speaker in a
      // SpeechEventRouter and turns on look-ahead requests.
      if (newState == 0 && this.primarySpeaker != null && "com.google.android.apps.networktts".equals(((SpeechRequestRouter)this.primarySpeaker).getName())) {
         this.primarySpeaker = new SpeechEventRouter(this.primarySpeaker);
         this.ttsActive = true;
      }

   }

   public void onGuidanceUpdate(DirectionStep2 step, int timeToManeuver, int timeToDestination) {
      this.broadcastGuidance(step);
      // Silenced means neither audible voice nor vibration; the broadcast above has already been
      // sent either way.
      if (!this.isSilenced()) {
         // Worked example of the snap: with a recorded 100, startGrace is 20 and endLimit 40, so
         // 130 (delta 30) becomes 100, while 75 (delta -25) or 150 (delta 50) is kept as given.
         Integer previousTime = (Integer)this.alertVolumes.get(step);
         if (previousTime != null) {
            float startGrace = (float)previousTime.intValue() * 0.2F;
            float endLimit = (float)previousTime.intValue() * 0.4F;
            int delta = timeToManeuver - previousTime.intValue();
            // Reuse the previously announced time if the new one is close to it
            if (delta >= -startGrace && delta <= endLimit) {
               timeToManeuver = previousTime.intValue();
            }
         }

         SpeechMessage alert = this.createCombinedAlert(step, timeToManeuver, timeToDestination);
         // No callback is attached, and a null alert is ignored by showAlert.
         this.showAlert(alert, (AlertCallback)null);
         // Records the alert even when it is null, overwriting what showAlert recorded.
         this.setLastAlert(alert);
      }
   }

   private void setLastAlert(SpeechMessage alert) {
      this.lastAlert = alert;
      this.lastAlertTime = System.currentTimeMillis();
   }

   /**
    * Takes the new alert: if nothing is playing it starts at once; otherwise it becomes the
    * waiting alert only when canReplaceWith allows it against the playing one, replacing any
    * earlier waiting alert. A rejected alert is dropped and not recorded as the last alert.
    */
   private synchronized void showAlert(SpeechMessage alert, AlertCallback callback) {
      if (alert != null) {
         PendingAlert pendingAlert = new PendingAlert(this, alert, callback);
         if (this.currentAlert != null) {
            if (!pendingAlert.canReplaceWith(this.currentAlert)) {
               return;
            }

            if (this.pendingAlert != null && this.pendingAlert.callback != null) {
               AlertCallback prevCallback = this.pendingAlert.callback;
            }

            this.pendingAlert = pendingAlert;
         } else {
            this.startAlert(pendingAlert);
         }

         this.setLastAlert(alert);
      }
   }

   private void startAlert(PendingAlert pendingAlert) {
      // currentAlert must be set before start, because start can reach advancePending directly
      // when no action is built, and that resets currentAlert; set afterwards, a finished alert
      // would stay marked as playing and every new alert would only wait.
      this.currentAlert = pendingAlert;
      pendingAlert.start();
   }

   private void broadcastGuidance(DirectionStep2 step) {
      // Only in builds with guidance broadcast turned on; receivers get the step text in the
      // instructions extra.
      if (BuildFlags.isGuidanceBroadcastEnabled()) {
         Intent intent = new Intent("com.google.maps.navigation.GUIDANCE_EVENT");
         intent.putExtra("instructions", step.getText().toString());
         this.context.sendBroadcast(intent);
      }

   }

   /**
    * Requests speech for up to 10 steps after currentStep, in StepIterator order, skipping steps
    * already handled. currentStep must be in its route's listener list, because the first nextStep
    * call does not check hasNext.
    */
   private void queueUpcomingAlerts(DirectionStep2 currentStep, int timeToDestination) {
      StepIterator iterator = new StepIterator(currentStep);
      // Skip the current step itself
      iterator.nextStep();

      for(int i = 0; i < 10 && iterator.hasNext(); ++i) {
         DirectionStep2 step = iterator.nextStep();
         if (!this.handledSteps.contains(step)) {
            this.emitAlert(step, timeToDestination);
         }
      }

   }

   /**
    * Before API level 11 there is no hasVibrator query, so a vibrator is assumed; a missing
    * Vibrator service counts as none.
    */
   @VisibleForTesting
   private static boolean hasVibrator(Context context) {
      boolean hasVibrator = true;
      if (Build.VERSION.SDK_INT >= 11) {
         Vibrator vibrator = (Vibrator)context.getSystemService("vibrator");
         hasVibrator = vibrator == null ? false : vibrator.hasVibrator();
      }

      return hasVibrator;
   }

   /**
    * Only steps that yield a message are marked handled, so a step with nothing to say is tried
    * again on each queueUpcomingAlerts call. Type 0 steps also get a distance phrase requested
    * right after the maneuver. Callers must have checked that primarySpeaker is non-null.
    */
   private void emitAlert(DirectionStep2 step, int timeToDestination) {
      SpeechMessage alert = this.createAlert(step, timeToDestination);
      if (alert != null) {
         ((SpeechRequestRouter)this.primarySpeaker).request(alert, (SpeechResultListener)null);
         this.handledSteps.add(step);
         if (step.getType() == 0) {
            DirectionStep route = step.getRoute();
            float prevSpeed = (float)route.getTurnDistance() / (float)route.getTurnTime();
            // Uses the larger of two distance estimates, in meters: the step's length, which is in
            // world units and is divided by the scale at the route's point, and its duration at
            // the speed of the way to the route. Example: turnDistance 300 and turnTime 30 give
            // prevSpeed 10, so a duration of 12 gives 120; a length of 500 world units at a scale
            // of 5 gives 100; the result is 120.
            int timeToManeuver = (int)Math.max(step.getLength() / route.getLocation().getScale(), step.getDuration() * prevSpeed);
            SpeechMessage distanceAlert = this.distanceAlerter.formatDistance(timeToManeuver, timeToDestination);
            ((SpeechRequestRouter)this.primarySpeaker).request(distanceAlert, (SpeechResultListener)null);
         }
      }

   }

   /**
    * Picks the wording by case: the step's own instruction text; for type 2, a distance phrase
    * from the next route's turn distance, or null when there is no next route; otherwise
    * buildManeuverAlert's text, in its upcoming form only for type 0. Returns null when the chosen
    * text is empty.
    */
   private SpeechMessage createAlert(DirectionStep2 step, int timeToDestination) {
      SpeechMessage message = null;
      if (step.hasInstruction()) {
         CharSequence text = step.getText();
         SpeechElement element = step.getGuidance();
         if (text != null && text.length() > 0) {
            message = SpeechMessage.createFromCategory(step, text, element);
         }
      } else if (step.getType() == 2) {
         DirectionStep nextRoute = step.getRoute().getNext();
         if (nextRoute != null) {
            int turnDistance = nextRoute.getTurnDistance();
            message = this.distanceAlerter.formatStepDistance(step, turnDistance, timeToDestination);
         }
      } else {
         message = this.buildManeuverAlert(step, step.getType() == 0);
      }

      return message;
   }

   /**
    * Type 1 gives the step's alert, followed, when the step has a next step and a parent, by the
    * parent's upcoming maneuver, with the speech targets merged around PredefinedMessage 0; the
    * texts are joined through da_combined_maneuver only when the step has no instruction of its
    * own. Type 0 gives a composite of distance phrase and maneuver, or null for a negative
    * timeToManeuver. Type 2 gives the plain alert, and any other type gives null.
    */
   @VisibleForTesting
   private SpeechMessage createCombinedAlert(DirectionStep2 step, int timeToManeuver, int timeToDestination) {
      SpeechMessage message = null;
      if (step.getType() == 1) {
         message = this.createAlert(step, timeToDestination);
         if (message == null) {
            return null;
         } else {
            if (step.hasNext() && step.getParent() != null) {
               SpeechMessage followUp = this.buildManeuverAlert(step.getParent(), true);
               if (followUp != null) {
                  String messageText = message.getText();
                  if (!step.hasInstruction()) {
                     messageText = this.context.getString(NavlibStringIds.da_combined_maneuver, messageText, followUp.getText());
                  }

                  SpeechElement combinedTarget = SpeechElement.merge(message.getTarget(), SpeechElement.wrap(SpeechElement.merge(new PredefinedMessage(0), followUp.getTarget())));
                  message = SpeechMessage.createFromCategory(step, messageText, combinedTarget);
               }
            }
         }
      } else if (step.getType() == 0 && timeToManeuver >= 0) {
         SpeechMessage distanceAlert = this.distanceAlerter.formatDistance(timeToManeuver, timeToDestination);
         SpeechMessage maneuverAlert = this.createAlert(step, timeToDestination);
         // The distance phrase is never spoken alone; without a maneuver message the result stays
         // null.
         if (maneuverAlert != null) {
            message = new CompositeSpeechMessage(this.context, distanceAlert, maneuverAlert);
         }
      } else if (step.getType() == 2) {
         message = this.createAlert(step, timeToDestination);
      }

      return message;
   }

   /**
    * Switching travel mode reloads the voice and vibration settings from that mode's preference
    * store.
    */
   public void setVolumeMode(int streamType) {
      this.streamType = streamType;
      this.loadSettings(streamType);
   }

   /**
    * Each setting can only turn voice off. Voice stays on only if VoiceGuidanceEnabled is 1, bit 0
    * of AlertMode is set, VolumeMode is not 0 or 1, and AlertsDisabled and AlertsMuted are not 1.
    * Bit 1 of AlertMode turns vibration on.
    */
   private void loadSettings(int stream) {
      // With an empty store the defaults give voice on and vibration off; AlertMode 2 gives
      // vibration only and 3 gives both. Vibration depends on AlertMode alone.
      Preferences settings = PreferenceStore.get(this.context, TravelModes.getModeName(stream));
      this.voiceEnabled = settings.getInt("VoiceGuidanceEnabled", 1) == 1;
      if ((settings.getInt("AlertMode", 1) & 1) == 0) {
         this.voiceEnabled = false;
      }

      this.vibrateEnabled = (settings.getInt("AlertMode", 1) & 2) != 0;

      int requestedVolumeMode = settings.getInt("VolumeMode", -1);
      if (requestedVolumeMode == 0 || requestedVolumeMode == 1) {
         this.voiceEnabled = false;
      }

      if (settings.getInt("AlertsDisabled", 0) == 1) {
         this.voiceEnabled = false;
      }

      if (settings.getInt("AlertsMuted", 0) == 1) {
         this.voiceEnabled = false;
      }

   }

   private boolean isVoiceEnabled() {
      return this.voiceEnabled;
   }

   /**
    * Route type 16 gets arrival wording chosen by getSide: 1 left, 2 right, anything else no side.
    * forAlert selects the upcoming strings with predefined messages 9, 10 and 6, otherwise the
    * arrived strings with 7, 8 and 5. Other route types use the route's spanned text with the
    * step's guidance element, or nothing when that text is empty.
    */
   private SpeechMessage buildManeuverAlert(DirectionStep2 step, boolean forAlert) {
      SpeechMessage message = null;
      if (step.getRoute().getType() == 16) {
         int stringId;
         int predefinedMessage;
         if (forAlert) {
            switch(step.getRoute().getSide()) {
            case 1:
               stringId = NavlibStringIds.da_destination_will_be_on_the_left;
               predefinedMessage = 9;
               break;
            case 2:
               stringId = NavlibStringIds.da_destination_will_be_on_the_right;
               predefinedMessage = 10;
               break;
            default:
               stringId = NavlibStringIds.da_you_will_reach_destination;
               predefinedMessage = 6;
               break;
            }
         } else {
            switch(step.getRoute().getSide()) {
            case 1:
               stringId = NavlibStringIds.da_destination_on_the_left;
               predefinedMessage = 7;
               break;
            case 2:
               stringId = NavlibStringIds.da_destination_on_the_right;
               predefinedMessage = 8;
               break;
            default:
               stringId = NavlibStringIds.da_destination_reached;
               predefinedMessage = 5;
               break;
            }
         }

         message = SpeechMessage.createFromCategory(step, this.context.getString(stringId), new PredefinedMessage(predefinedMessage));
      } else {
         CharSequence text = step.getRoute().getSpannedText();
         SpeechElement element = step.getGuidance();
         if (text != null && text.length() > 0) {
            message = SpeechMessage.createFromCategory(step, text, element);
         }
      }

      return message;
   }

   /**
    * && binds before ||: vibration is requested when the ringer vibrate setting is 1
    * (VIBRATE_SETTING_ON), or 2 (VIBRATE_SETTING_ONLY_SILENT) while voice is inaudible; the
    * AlertMode vibration bit and a device vibrator are also required.
    */
   public boolean shouldVibrate() {
      AudioManager am = (AudioManager)this.context.getSystemService("audio");
      int ringerMode = am.getVibrateSetting(0);
      boolean vibrateRequested = ringerMode == 1 || ringerMode == 2 && !this.isAudioAudible();
      return this.vibrateEnabled && vibrateRequested && hasVibrator(this.context);
   }

   private boolean isSilenced() {
      return !this.isAudioAudible() && !this.shouldVibrate();
   }

   public boolean isAudioAudible() {
      AudioManager am = (AudioManager)this.context.getSystemService("audio");
      // Stream 3 is STREAM_MUSIC; a music volume of zero counts as inaudible even with voice
      // enabled.
      return this.isVoiceEnabled() && am.getStreamVolume(3) > 0;
   }

   /**
    * Does nothing unless voice is audible and a primary speaker exists. The given timeToManeuver
    * is recorded for the step only when a message is built, and onGuidanceUpdate later snaps to
    * it; look-ahead requests for following steps run whether or not this step yields a message.
    */
   public void updateAlert(DirectionStep2 step, int timeToManeuver, int timeToDestination) {
      if (this.isAudioAudible() && this.primarySpeaker != null) {
         SpeechMessage alert = this.createCombinedAlert(step, timeToManeuver, timeToDestination);
         if (alert != null) {
            this.alertVolumes.put(step, timeToManeuver);
            ((SpeechRequestRouter)this.primarySpeaker).request(alert, (SpeechResultListener)null);
         }

         if (this.ttsActive) {
            this.queueUpcomingAlerts(step, timeToDestination);
         }
      }

   }

   /**
    * Forgets recorded times and handled steps, so later updates no longer snap and look-ahead
    * requests every step again; outstanding primary requests are cancelled.
    */
   public void clearAlerts() {
      this.alertVolumes.clear();
      if (this.primarySpeaker != null) {
         ((SpeechRequestRouter)this.primarySpeaker).cancel();
      }

      this.handledSteps.clear();
   }

   /**
    * Called when an alert ends. Audio focus is kept while another alert waits, so back-to-back
    * alerts do not drop and retake it, and it is released when nothing waits or voice has become
    * inaudible; then the waiting alert starts or currentAlert is cleared.
    */
   final synchronized void advancePending() {
      if (this.audioController.isActive()) {
         if (this.pendingAlert == null || !this.isAudioAudible()) {
            this.audioController.release();
         }
      }

      if (this.pendingAlert != null) {
         PendingAlert nextAlert = this.pendingAlert;
         // Cleared before starting so that, if start reaches advancePending again, the same alert
         // is not started a second time.
         this.pendingAlert = null;
         this.startAlert(nextAlert);
      } else {
         this.currentAlert = null;
      }

   }

   /**
    * Releases the primary speaker when present, and both generator players.
    */
   public void shutdown() {
      if (this.primarySpeaker != null) {
         ((SpeechRequestRouter)this.primarySpeaker).release();
      }

      this.vibrationPlayer.release();
      this.soundPlayer.release();
   }
}

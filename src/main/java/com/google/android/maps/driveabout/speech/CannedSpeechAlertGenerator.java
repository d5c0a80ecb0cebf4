package com.google.android.maps.driveabout.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.maps.driveabout.AppLog;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Produces speech audio alerts based on a local bundle of canned speech files.
 */
public final class CannedSpeechAlertGenerator implements SpeechRequestRouter {

  /**
   * Passed to every loader call so that a bundle delivered later reaches this generator through
   * setBundle.
   */
  private final VoiceBundleListener listener = new BundleLoadListener(this);

  private Context context;
  private final BundleProvider loader;
  private final Handler handler;
  
  /**
   * Bundle from which we take sounds.
   */
  private CannedSpeechBundle bundle;
  private int loadedUnits;
  
  public CannedSpeechAlertGenerator(Context context, BundleProvider loader) {
    this.context = context;
    this.loader = loader;
    // Handler on the main looper, handed to each MediaAudioAction built here.
    this.handler = new Handler(Looper.getMainLooper());
    // Starts with units 1; a DistanceMessage with other units triggers a reload.
    loadBundle(1);
  }

  /**
   * Creates a speech alert based on the given message.
   */
  @Override
  public synchronized AudioAction createAlert(SpeechMessage speech) {
    // Returns null when no bundle is loaded, the message has no target, or no alert could be
    // built.
    if (bundle != null) {
      SpeechElement target = speech.getTarget();
      if (target != null) {
        return createAlert(target);
      }
    }
    return null;
  }

  /**
   * Recursive. Returns null when a required part has no sound, and a SilentAlert when the message
   * is suppressed.
   */
  private AudioAction createAlert(SpeechElement message) {
    if (message instanceof OptionalMessage) {
      // The wrapped message is built as usual; only the composite loop decides whether an optional
      // part may be skipped.
      return createAlert(((OptionalMessage) message).getMessage());
    }

    AudioAction resultAlert = null;
    if (message instanceof DistanceMessage) {
      DistanceMessage distanceMessage = 
        (DistanceMessage) message;
      // A reload replaces the bundle for all later messages; if it fails, nothing is played.
      if (loadedUnits != distanceMessage.getUnits()) {
        boolean loaded = loadBundle(distanceMessage.getUnits());
        if (!loaded) {
          return resultAlert;
        }
      }
    }

    if (message instanceof CompositeMessage) {
      SpeechElement[] messages = ((CompositeMessage) message).getMessages();
      ArrayList alerts = new ArrayList();
      // Whether at least one optional part produced a silent alert.
      boolean silentAlertProduced = false;

      for (int i = 0; i < messages.length; ++i) {
        AudioAction alert = createAlert(messages[i]);
        if (messages[i].isEmpty() && (alert == null || alert instanceof SilentAlert)) {
          // Optional (i.e. empty) and nothing to play.
          if (alert instanceof SilentAlert) {
            silentAlertProduced = true;
          }
          continue;
        }
        if (alert != null) {
          if (alert instanceof SilentAlert) {
            // If the instruction does not sound for this message we do not want to play any
            // following phrases.
            return alert;
          }
          alerts.add(alert);
        } else {
          AppLog.warn("CannedSpeechAlertGenerator", 
              "No voice instruction defined for:" + messages[i]);
          // A required part with no sound discards the whole composite.
          return resultAlert;
        }
      }
      if (alerts.size() == 1) {
        resultAlert = (AudioAction) alerts.get(0);        
      } else if (alerts.size() != 0) {
        resultAlert = new AudioActionSequence((AudioAction[])alerts.toArray(
            new AudioAction[alerts.size()]));
      }
      // If only suppressed optional parts were found, report silence rather than null.
      if (resultAlert == null && silentAlertProduced) {
        resultAlert = new SilentAlert();
      }
    } else {
      if (bundle == null) {
        return resultAlert;
      }
      SoundResult result = bundle.soundFor(message);
      if (result.isSuppressed()) {
        resultAlert = new SilentAlert();
      } else if (!(result.isMissing())) {
        resultAlert = MediaAudioAction.fromFile(context, result.getFile(), handler);
      } else {
        AppLog.warn("CannedSpeechAlertGenerator",
                 "Cannot find sound for a message: " + message);
      }
    }

    return resultAlert;
  }

  /**
   * Cancels all pending requests.
   */
  @Override
  public void cancel() {
  }

  /**
   * Creates an alert for the given speech message and passes it to the
   * listener, if any.
   */
  @Override
  public void request(SpeechMessage message, SpeechResultListener listener) {
    AudioAction ttsAction = createAlert(message);
    if (listener != null) {
      listener.onResult(message, ttsAction);
    }
  }

  /**
   * Releases any resources the router may hold.
   */
  @Override
  public void release() {
  }

  @Override
  public String getName() {
    return null;
  }

  /**
   * Called from BundleLoadListener; synchronized with createAlert(SpeechMessage) so the bundle is
   * not swapped while an alert is being built.
   */
  synchronized void setBundle(CannedSpeechBundle bundle) {
    this.bundle = bundle;
  }

  private boolean loadBundle(int units) {
    // With AppLog disabled no bundle is loaded, and createAlert returns null until setBundle
    // supplies one.
    if (!AppLog.isEnabled()) {
      bundle = null;
    } else {
      bundle = loader.load(Locale.getDefault(), units, listener);
      // loadedUnits is only updated when the loader is actually called.
      loadedUnits = units;
    }
    return bundle != null;
  }
  
}

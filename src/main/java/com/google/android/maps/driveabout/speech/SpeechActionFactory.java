/*
 * Turns a speech message into a short sound cue chosen by its type alone, loading a raw resource
 * into a new, prepared MediaPlayer on every call.
 */
package com.google.android.maps.driveabout.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.glass.navlib.NavRawResourceIds;

public final class SpeechActionFactory implements AlertGenerator {
  private final Context context;
  private final Handler handler;

  public SpeechActionFactory(Context context) {
    this.context = context;
    // Bound to the main looper, so delayed playback completion callbacks run on the main thread.
    this.handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public final AudioAction createAlert(SpeechMessage message) {
    return createAction(context, message.getType(), handler);
  }

  private static AudioAction createAction(Context context, int type, Handler handler) {
    AudioAction resource = null;

    switch (type) {
      case 0: // prepare
        resource = MediaAudioAction.fromRawResource(
            context, NavRawResourceIds.da_prepare, handler);
        break;
        
      case 1: // act
        resource = MediaAudioAction.fromRawResource(
            context, NavRawResourceIds.da_act, handler);
        break;

      case 4: // error
        resource = MediaAudioAction.fromRawResource(
           context, NavRawResourceIds.da_error, handler);
        break;

      default:
        // Other types, such as 2 or 3, get no cue and the method returns null, as it also does
        // when a resource fails to load.
        break;
    }

    return resource;
  }

  /**
   * Nothing to stop or free here, since no player is kept between calls.
   */
  @Override
  public final void cancel() {
  }
  
  @Override
  public final void release() {
  }
}

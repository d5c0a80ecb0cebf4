package com.google.android.maps.driveabout.speech;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;

import com.google.android.maps.driveabout.AppLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * An audio action based on an instance of MediaPlayer.
 */
public final class MediaAudioAction extends AudioAction {
  /** The handler we will use to post callbacks. */
  final Handler handler;

  private boolean ready;
  private MediaPlayer player;
  private Context context;

  /**
   * Constructs a new media audio action and initializes it.
   */
  private MediaAudioAction(Context context, MediaPlayer player, Handler handler) {
    this.player = player;
    this.handler = handler;
    this.context = context;
    // Sets the initial volume while the player is still prepared and unstarted.
    reset();
  }

  /**
   * Creates an audio action that plays the given raw resource, or returns
   * null if it can't be loaded.
   */
  public static AudioAction fromRawResource(
      Context context, int rawResourceId, Handler handler) {
    AudioAction result = null;
    AssetFileDescriptor afd =
      context.getResources().openRawResourceFd(rawResourceId);

    if (afd != null) {
      MediaPlayer newPlayer = new MediaPlayer();
      // The stream type has to be set before prepare() to take effect.
      newPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      try {
        // The resource lives inside the APK, so offset and length select its slice of a shared
        // descriptor.
        newPlayer.setDataSource(
            afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        // The player keeps its own reference after setDataSource, so the descriptor can be closed
        // right away.
        afd.close();
        // Prepares synchronously, blocking the caller; any failure leaves the result null.
        newPlayer.prepare();
        result = new MediaAudioAction(context, newPlayer, handler);
      } catch (IllegalArgumentException e) {
        AppLog.error("Error loading sound file from resource", e);
      } catch (IllegalStateException e) {
        AppLog.error("Error loading sound file from resource", e);
      } catch (IOException e) {
        AppLog.error("Error loading sound file from resource", e);
      }
    }

    return result;
  }
  
  public static AudioAction fromFile(Context context, File file, Handler handler) {
    MediaAudioAction result = null;
    MediaPlayer newPlayer = null;
    FileInputStream fis = null;
    try {
      newPlayer = new MediaPlayer();
      newPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      fis = new FileInputStream(file);
      // The stream is closed only after prepare(), once the player has read what it needs.
      newPlayer.setDataSource(fis.getFD());    
      newPlayer.prepare();
      fis.close();
      result = new MediaAudioAction(context, newPlayer, handler);
    } catch (IOException e) {
      AppLog.error("Exception creating MediaAlert from file", e);
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException ignored) {
          // Nothing more can be done with the stream.
        }
      }
      if (newPlayer != null) {
        newPlayer.release();
      }
    }
    return result;
  } 

  private void reset() {
    ready = false;
    if (player != null) {
      applyVolume();
    }
  }

  /**
   * After this, player is null and play() reports completion at once.
   */
  private synchronized void release() {
    player.stop();
    player.release();
    player = null;
  }

  private void applyVolume() {
    AudioManager audioManager =
        (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    
    float volume;
    // On API 14 and later, output to Bluetooth A2DP or a wired headset plays at 0.75 and other
    // output at full volume; older releases always use 0.6.
    if (Build.VERSION.SDK_INT >= 14) {    
      // 14 is Build.VERSION_CODES.ICE_CREAM_SANDWICH
      if (audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn()) {
        volume = 0.75f;
      } else {
        volume = 1f;
      }
    } else {
      volume = 0.6f;
    }

    player.setVolume(volume, volume);
  }

  @Override
  public synchronized final void play(AlertListener listener) {
    // A released player finishes at once so an enclosing sequence can still move on.
    if (player == null) {
      listener.onComplete(this);
    } else {
      PlaybackCompletionListener playbackCompletionListener =
          new PlaybackCompletionListener(this, listener);
      // A new completion listener on each play() carries this call's AlertListener.
      player.setOnCompletionListener(playbackCompletionListener);
      // Volume is recomputed on each play so audio route changes since loading take effect.
      applyVolume();
      player.start();
    }
  }

  /**
   * This method should be called once the MediaPlayer finishes.  This is
   * separated out to preserve synchronization on MediaAudioAction.this
   * while allowing the user-provided listener to be called in an unsynchronized
   * method.
   *
   * @param listener The listener passed to play().
   */
  final void finish(AlertListener listener) {
    // The player is released first, so the action plays only once; later play() calls finish at
    // once.
    release();
    if (listener != null) {
      listener.onComplete(this);
    }
  }

}

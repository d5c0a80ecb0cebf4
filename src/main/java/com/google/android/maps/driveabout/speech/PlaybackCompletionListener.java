package com.google.android.maps.driveabout.speech;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  /** This is the audio action for this chunk of synthesized text. */
  final MediaAudioAction player;

  /** The client that created this action is notified when it finishes. */
  final AlertListener listener;

  PlaybackCompletionListener(MediaAudioAction player, AlertListener listener) {
    this.player = player;
    this.listener = listener;
  }

  /**
   * Release is deferred 50 ms to the action's handler rather than done inside the player's own
   * completion callback.
   */
  @Override
  public final void onCompletion(MediaPlayer mp) {
    // Finish the audio action after a brief delay.
    player.handler.postDelayed(new DelayedCompletion(this), 50);
  }
}

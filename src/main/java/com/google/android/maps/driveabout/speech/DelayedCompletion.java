/*
 * Runnable posted after playback ends that releases the media player and then notifies the
 * action's listener.
 */
package com.google.android.maps.driveabout.speech;

final class DelayedCompletion implements Runnable {
  final PlaybackCompletionListener completion;

  DelayedCompletion(PlaybackCompletionListener completion) {
    this.completion = completion;
  }

  @Override
  public final void run() {
    completion.player.finish(completion.listener);
  }
}

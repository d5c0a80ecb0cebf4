/*
 * Sound-completion callback that carries a direction step and its point position until the
 * announcement sound finishes.
 */
package com.google.glass.maps;

import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.glass.sound.SoundCompletionListener;
import com.google.glass.sound.SoundManager;

/** Notifies the leg listener once a sound finishes playing. */
final class SoundCompletionCallback implements SoundCompletionListener {
  final NavigationManager manager;
  final DirectionStep2 step;
  final int pointIndex;
  final int pointCount;

  SoundCompletionCallback(
      NavigationManager manager, DirectionStep2 step, int pointIndex, int pointCount) {
    this.manager = manager;
    this.step = step;
    this.pointIndex = pointIndex;
    this.pointCount = pointCount;
  }

  @Override
  public final void onSoundCompleted(SoundManager.SoundId soundId) {
    // The manager's sound flag is cleared first. The leg listener then gets the step, point index
    // and point count captured at construction.
    manager.soundPlaying = false;
    manager.navigationController.getLegListener().onStepExited(step, pointIndex, pointCount);
  }
}

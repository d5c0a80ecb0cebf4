/*
 * Checks that the SoundManager completion listener fires exactly when the played tone's duration
 * has passed on the main looper, reading that duration from Robolectric's ShadowToneGenerator.
 */
package com.google.glass.sound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
  @Test
  public void listenerHearsWhenTheSoundHasEnded() {
    List<SoundManager.SoundId> completed = new ArrayList<SoundManager.SoundId>();
    new SoundManager().playSound(SoundManager.SoundId.NOTIFICATION_NAVIGATION, completed::add);

    ShadowToneGenerator.Tone tone = ShadowToneGenerator.getPlayedTones().get(0);
    // One millisecond short of the tone's length, the listener must not have run yet; the next
    // millisecond must bring the call.
    shadowOf(Looper.getMainLooper()).idleFor(tone.duration().minusMillis(1));
    assertEquals(List.of(), completed);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals(List.of(SoundManager.SoundId.NOTIFICATION_NAVIGATION), completed);
  }
}

package com.google.android.maps.driveabout.speech;

import android.content.Context;
import android.os.Vibrator;

import com.google.android.maps.driveabout.directions.DirectionStep;

public final class VibrationAlertGenerator implements AlertGenerator {

  private final Vibrator vibratorService;

  public VibrationAlertGenerator(Context context) {
    vibratorService =
      (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
  }

  // Vibration patterns

  public static final long[] PATTERN_RISING =
    { 0 /* delay */, 200, 300, 200, 300, 500};
  public static final long[] PATTERN_FALLING =
    { 0 /* delay */, 500, 300, 200, 300, 200};
  public static final long[] PATTERN_STEADY =
    { 0 /* delay */, 200, 300, 200, 300, 200};

  // Two long bursts
  public static final long[] PATTERN_LONG =
    { 0 /* delay */, 1500, 500, 1500 };

  // A single short burst
  public static final long[] PATTERN_SHORT =
    { 0, 500 };

  /** {@inheritDoc} */
  @Override
  public void cancel() {
    // No-op
  }

  /** Selects a pattern based on the given parameters
   *
   * @param messageTypeId the type of the message
   * @param upcomingStep the upcoming step, may be null
   * @return the selected pattern
   */
  private static long[] selectPattern(int messageTypeId,
      DirectionStep upcomingStep) {
    // Always returns one of the pattern constants, never null.
    long[] pattern;

    // Message type 4 has its own pattern
    if (messageTypeId == 4) {
      pattern = PATTERN_LONG;

    // Without transit information, just a short vibration
    } else if (upcomingStep == null ||
        !DirectionStep.isTransit(upcomingStep.getType()) ){
      pattern = PATTERN_SHORT;

    // Otherwise the pattern depends on the side of the step
    } else {
      // Side 1 gives rising pulses and side 2 falling ones; any other value gives steady pulses.
      switch (upcomingStep.getSide()) {
        case 1:
          pattern = PATTERN_RISING;
          break;
        case 2:
          pattern = PATTERN_FALLING;
          break;
        default:
          pattern = PATTERN_STEADY;
          break;
      }
    }
    return pattern;
  }

  /**
   * Creates an AudioAction that vibrates for the given message.
   * Note, if a pattern could not be selected for the given parameters, the
   * return value will be null
   *
   * @param message the message to alert for
   * @return the AudioAction instance
   */
  @Override
  public AudioAction createAlert(SpeechMessage message) {
    AudioAction actionToReturn = null;

    // Get the pattern based on the message type provided
    long[] pattern = selectPattern(
        message.getType(),
        // getCategory() can be null
        (message.getCategory() != null) ? 
            message.getCategory().getRoute() : 
            null
    );

    if (pattern != null) {
      actionToReturn =
        new VibrationAlert(vibratorService, pattern);
    }

    return actionToReturn;
  }

  /**
   * No resources are allocated, so this is a no-op
   */
  @Override
  public void release() {
    // No-op
  }
}

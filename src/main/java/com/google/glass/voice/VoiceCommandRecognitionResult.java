/*
 * Pairs the command a recognizer matched with the Sensory result it came from. Both fields are set
 * once at construction and never checked, so either one may be null.
 */
package com.google.glass.voice;

/**
 * The result of a call to {@link VoiceRecognizer#recognize}.
 */
public final class VoiceCommandRecognitionResult {
  private final VoiceCommand recognizedCommand;
  private final SensoryResult sensoryResult;

  public VoiceCommandRecognitionResult(VoiceCommand recognizedCommand, SensoryResult sensoryResult) {
    this.recognizedCommand = recognizedCommand;
    this.sensoryResult = sensoryResult;
  }

  public VoiceCommand getRecognizedCommand() {
    return recognizedCommand;
  }

  public SensoryResult getSensoryResult() {
    return sensoryResult;
  }

  @Override
  public String toString() {
    return "VoiceCommandRecognitionResult [recognizedCommand=" + recognizedCommand
        + ", sensoryResult=" + sensoryResult + "]";
  }
}

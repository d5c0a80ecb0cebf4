/*
 * Carries one speech message through synthesis: the manager assigns an output name and file, then
 * either builds a FileAlert once the WAV validates or cancels. The listener is told at most once,
 * because complete clears it afterwards.
 */
package com.google.android.maps.driveabout.speech;

import java.io.File;

final class SynthesisRequest {

  final TtsAlertManager owner;

  /**
   * The message to be synthesized.
   */
  private final SpeechMessage request;

  private File outputFile;
  private String fileName;
  private SpeechResultListener callback;

  public SynthesisRequest(
      TtsAlertManager owner,
      SpeechMessage request,
      SpeechResultListener cbk) {
    this.owner = owner;
    this.request = request;
    this.callback = cbk;
  }

  /**
   * Reports a null alert first, then returns any assigned file name to the manager's list so it
   * can be reused.
   */
  public void cancel() {
    complete(null);

    if (fileName != null) {
      owner.fileNames.add(fileName);
      fileName = null;
    }
  }

  public void complete(AudioAction alert) {
    if (callback != null) {
      callback.onResult(request, alert);
      callback = null;
    }
  }

  public void setOutput(String name, File file) {
    fileName = name;
    outputFile = file;
  }

  public String getFileName() {
    return fileName;
  }

  /**
   * The message text doubles as the alert cache key.
   */
  public String getKey() {
    return request.getText();
  }

  public FileAlert createAlert() {
    FileAlert alert;
    // Verify the wav is OK.
    if (!TtsAlertManager.isValidWav(outputFile)) {
      // An invalid file cancels the request, reporting null and freeing its name.
      cancel();
      alert = null;
    } else {
      // Create the alert object from the file name.
      alert =
          new FileAlert(owner.context, fileName, outputFile, owner.handler);
    }

    return alert;
  }
}

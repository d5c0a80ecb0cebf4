package com.google.glass.voice;

import android.content.Context;

import java.util.Collection;

/**
 * Voice service configuration whose recognizer is built from the device's requested commands.
 * No recognizer is created when nothing has been requested.
 */
final class DeviceListVoiceConfig extends VoiceConfig {
  DeviceListVoiceConfig(String grammarResource, String sensoryEngineResource, String grammarPath,
      String grammarPrefixPath) {
    super(grammarResource, sensoryEngineResource, grammarPath, grammarPrefixPath);
  }

  @Override
  public VoiceRecognizer createRecognizer(Context context) {
    Collection requestedCommandsList =
        VoiceService.getDeviceRequests(context);
    // With no device requests this returns null instead of a recognizer. Otherwise it builds one
    // from those requests.
    if (requestedCommandsList.isEmpty()) {
      return null;
    }
    return VoiceRecognizer.createForRequests(context, this, requestedCommandsList);
  }
}

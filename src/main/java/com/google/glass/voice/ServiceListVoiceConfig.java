package com.google.glass.voice;

import android.content.Context;

import java.util.Collection;

/**
 * Voice service configuration whose recognizer is built from the services' requested commands.
 * No recognizer is created when nothing has been requested.
 */
final class ServiceListVoiceConfig extends VoiceConfig {
  ServiceListVoiceConfig(String grammarResource, String sensoryEngineResource,
      String grammarPath, String grammarPrefixPath) {
    super(grammarResource, sensoryEngineResource, grammarPath, grammarPrefixPath);
  }

  @Override
  public VoiceRecognizer createRecognizer(Context context) {
    Collection requestedCommandsList = VoiceService.getServiceRequests(context);
    // With no service requests this returns null instead of a recognizer. Otherwise it builds one
    // from those requests.
    if (requestedCommandsList.isEmpty()) {
      return null;
    }
    return VoiceRecognizer.createForRequests(context, this, requestedCommandsList);
  }
}

package com.google.glass.voice;

import android.os.Handler;
import android.os.Message;

/**
 * Message handler for the VoiceService.
 */
final class VoiceServiceHandler extends Handler {

  final VoiceService service;

  VoiceServiceHandler(VoiceService service) {
    this.service = service;
  }

  @Override
  public void handleMessage(Message msg) {
    // Any other what value is ignored.
    switch (msg.what) {
      case 0:
        // Fall back to the default configuration unless one is already set.
        if (!service.configState.isSet()) {
          service.setConfig(VoiceConfig.DEFAULT, false);
        }
        break;
      // obj is the audio byte array, arg1 the offset and arg2 the length. The data is dropped when
      // there is no listener.
      case 1:
        // Forward audio data to the listener.
        if (service.listener != null) {
          service.listener
              .onAudioData((byte[]) msg.obj, msg.arg1, msg.arg2);
        }
        break;
    }
  }

}

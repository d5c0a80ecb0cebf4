package com.google.glass.voice;

import android.util.Log;

/**
 * Dispatch a command to the service listener. If no listener has been attached, queue the command
 * so that it can be sent as soon as a listener is attached.
 */
final class CommandDispatchRunnable implements Runnable {

  final VoiceService service;
  final VoiceCommand command;

  CommandDispatchRunnable(VoiceService service, VoiceCommand command) {
    this.service = service;
    this.command = command;
  }

  @Override
  public void run() {
    // With no listener the command is queued, not dropped, so it can go out once one attaches.
    if (service.listener != null) {
      service.listener.onCommand(command);
      return;
    } else {
      Log.w(VoiceService.TAG, "Voice command triggered while we had no listener; queueing");
      service.queueCommand(command);
    }
  }

}

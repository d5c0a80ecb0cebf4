package com.google.glass.maps.service;

import android.os.Handler;
import android.os.Message;

/**
 * Messenger server handler; passes incoming messages to the service.
 */
final class ServiceHandler extends Handler {
  final MapRenderingService service;

  ServiceHandler(MapRenderingService service) {
    this.service = service;
  }

  /**
   * The handler is built with the constructing thread's Looper, so requests run one at a time on
   * that thread.
   */
  @Override
  public final void handleMessage(Message msg) {
    service.handleRequest(msg);
  }
}

package com.google.android.maps.driveabout.location;

import android.os.Handler;
import android.os.Message;

/**
 * A handler, the function of which is to dispatch messages to the dispatcher
 * loop.
 */
final class DispatcherHandler extends Handler {
  final LocationDispatcher dispatcher;

  DispatcherHandler(LocationDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void handleMessage(Message message) {
    // Runs on the dispatcher's looper thread, so its thread checks pass.
    dispatcher.dispatchMessage(message);
  }
}

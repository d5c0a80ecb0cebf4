package com.google.glass.companion;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the platform's companion service, the host that keeps the link to the paired phone
 * and exchanges the companion protocol's envelopes with it. No phone can be had here: the service
 * runs under Robolectric, links to nothing and binds no client.
 */
public class CompanionService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}

/*
 * Runnable posted to a Handler; each run calls the owning TunnelHeartbeatProvider's heartbeat.
 */
package com.google.android.maps.driveabout.location;

final class HeartbeatTask
  implements Runnable
{
  final TunnelHeartbeatProvider owner;

  HeartbeatTask(TunnelHeartbeatProvider provider)
  {
    this.owner = provider;
  }

  @Override
  public final void run()
  {
    this.owner.heartbeat();
  }
}

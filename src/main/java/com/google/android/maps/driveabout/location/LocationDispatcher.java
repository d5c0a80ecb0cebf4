/*
 * Runs its own looper thread that takes in location fixes, provider events and fix updates, then
 * fans them out to registered listeners. Each public callback first checks whether it is already
 * on that thread. If so, it handles the event inline; otherwise it posts a message that
 * DispatcherHandler routes back through dispatchMessage, so once the handler exists the
 * registration list is read and changed on the dispatcher thread. GPS fixes are counted as they
 * arrive so stale ones can be dropped. Base-location fixes that report GPS rearm a timeout task
 * that marks GPS temporarily unavailable if they stop.
 */
package com.google.android.maps.driveabout.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.android.maps.driveabout.util.LocationConverter;
import com.google.android.maps.driveabout.util.NamedLooperThread;
import com.google.googlenav.location.LocationShift;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * All users of location information register for notifications with the
 * LocationDispatcher.
 */
final class LocationDispatcher extends NamedLooperThread
    implements FixListener {
  /**
   * Message codes carried in Message.what and decoded by dispatchMessage; each must stay distinct
   * from the others.
   */
  private static final int QUIT = 10;
  private static final int ADD_REGISTRATION = 11;
  private static final int REMOVE_REGISTRATION = 12;
  private static final int ON_LOCATION = 13;
  private static final int ON_PROVIDER_DISABLED = 14;
  private static final int ON_PROVIDER_ENABLED = 15;
  private static final int ON_STATUS_CHANGED = 16;
  private static final int DELIVER_UPDATE = 17;

  /**
   * Created on the looper thread in runThread and null until then; isLocationThread treats null as
   * a reason to handle events inline.
   */
  private Handler handler;
  private Looper looper;
  private ProviderFix lastBaseUpdate;
  private Runnable gpsTimeoutTask;
  /**
   * A negative value means scheduleGpsTimeout reads the timeout from the current settings instead.
   */
  private long gpsTimeoutMs = -1L;
  int providerState = LocationProvider.TEMPORARILY_UNAVAILABLE;
  /**
   * Incremented on the caller's thread for each GPS fix and decremented on the dispatcher thread
   * as each one is dispatched, so it is atomic; a value above zero after the decrement means newer
   * GPS fixes are still queued.
   */
  private final AtomicInteger pendingGpsFixes = new AtomicInteger(0);
  private boolean throttleEnabled = true;
  /**
   * Keys pair a provider name with a listener, so one listener may appear several times; the
   * listeners set holds each listener once and is used for provider enable, disable and status
   * broadcasts.
   */
  private final LinkedList registrations = new LinkedList();
  private final HashSet listeners = new HashSet();
  private int droppedGpsUpdates;

  public LocationDispatcher() {
    super("LocationDispatcher");
    // Blocks until runThread has published the handler, so the methods that use the handler can be
    // called right after construction.
    startAndWait();
  }

  /**
   * Example of the throttle: three GPS fixes posted in quick succession raise the counter to 3;
   * the first dispatch decrements it to 2 and is dropped, the second to 1 and is dropped, and the
   * third reaches 0 and is delivered, logging two drops.
   */
  private void dispatchLocation(Location location) {
    checkLocationThread();
    if (location.getProvider().equals(LocationManager.GPS_PROVIDER)) {

      // Drop GPS fixes while newer ones are still queued.
      if (pendingGpsFixes.decrementAndGet() > 0 && throttleEnabled) {
        ++droppedGpsUpdates;
        return;
      } else if (droppedGpsUpdates > 0) {
        AppLog.info("LocationDispatcher", "Dropped gps updates: " + droppedGpsUpdates);
        droppedGpsUpdates = 0;
      }

      // The first accepted GPS fix after start-up or after a timeout flips the state to AVAILABLE
      // and broadcasts that once.
      if (providerState != LocationProvider.AVAILABLE) {
        providerState = LocationProvider.AVAILABLE;
        onGpsStatus(providerState, null);
      }
    } else if (location.getProvider().
        equals("driveabout_base_location") ||
        location.getProvider().
        equals("da_tunnel_heartbeat")) {
      // Fixes from these two providers are cast to DriveAboutLocation. Cancelling before
      // rescheduling keeps at most one pending timeout task, so each GPS-derived fix pushes the
      // deadline back.
      if (((DriveAboutLocation) location).isGps()) {
        cancelGpsTimeout();
        scheduleGpsTimeout();
      }
    }

    // Delivered only to keys whose provider name exactly matches the fix's provider.
    for (Object o : registrations) {
      ListenerKey key = (ListenerKey) o;
      if (key.getProviderName().equals(location.getProvider())) {
        key.getListener().onLocationChanged(location);
      }
    }
  }

  /**
   * Called by DispatcherHandler on the looper thread; codes not listed here are ignored.
   */
  void dispatchMessage(Message message) {
    switch (message.what) {
      case QUIT:
        quitLooper();
        break;
      case ADD_REGISTRATION:
        addRegistration((ListenerKey) message.obj);
        break;
      case REMOVE_REGISTRATION:
        removeRegistration((ListenerKey) message.obj);
        break;
      case ON_LOCATION:
        dispatchLocation((Location) message.obj);
        break;
      case ON_PROVIDER_ENABLED:
        notifyProviderEnabled((String) message.obj);
        break;
      case ON_PROVIDER_DISABLED:
        notifyProviderDisabled((String) message.obj);
        break;
      case ON_STATUS_CHANGED:
        notifyStatusChanged((String) message.obj, message.arg1);
        break;
      case DELIVER_UPDATE:
        deliverUpdate((ProviderFix) message.obj);
        break;
    }
  }

  private void addRegistration(ListenerKey key) {
    checkLocationThread();
    // Removing before adding keeps at most one key that is equal under ListenerKey.equals and
    // moves it to the end of the list.
    registrations.remove(key);
    registrations.add(key);
    listeners.add(key.getListener());
  }

  private void notifyProviderDisabled(String provider) {
    checkLocationThread();
    for (Object o : listeners) {
      LocationListener listener = (LocationListener) o;
      listener.onProviderDisabled(provider);
    }
  }

  private void notifyStatusChanged(String provider, int status) {
    checkLocationThread();
    for (Object o : listeners) {
      LocationListener listener = (LocationListener) o;
      listener.onStatusChanged(provider, status, null);
    }
  }

  /**
   * Forwards the update to the listener of every key registered for the update's provider, in
   * registration order.
   */
  private void deliverUpdate(ProviderFix state) {
    String provider = state.getProvider();
    for (Object o : registrations) {
      ListenerKey key = (ListenerKey) o;
      if (key.getProviderName().equals(provider)) {
        key.listener.onFixUpdated(state);
      }
    }
  }

  private void removeRegistration(ListenerKey key) {
    checkLocationThread();
    registrations.remove(key);

    // The listener stays in the broadcast set while any other key still holds the same listener
    // object, compared by identity, so it keeps getting provider events until its last
    // registration is removed.
    for (Object o : registrations) {
      ListenerKey k = (ListenerKey) o;
      if (k.getListener() == key.getListener()) {
        return;
      }
    }
    listeners.remove(key.getListener());
  }

  private void notifyProviderEnabled(String provider) {
    checkLocationThread();
    for (Object o : listeners) {
      LocationListener listener = (LocationListener) o;
      listener.onProviderEnabled(provider);
    }
  }

  /**
   * If the wait is interrupted it returns early, and the handler may still be null.
   */
  private void startAndWait() {
    start();
    synchronized (this) {
      try {
        while (handler == null) {
          this.wait();
        }
      } catch (InterruptedException e) {
        // Stop waiting for the handler.
      }
    }
  }

  private void scheduleGpsTimeout() {
    // One DispatchResetTask instance is reused so that cancelGpsTimeout can remove it with
    // removeCallbacks.
    if (gpsTimeoutTask == null) {
      gpsTimeoutTask = new DispatchResetTask(this);
    }

    long timeout = gpsTimeoutMs >= 0 ? gpsTimeoutMs : ConfigProvider.getSettings()
        .getGpsTimeoutMs();
    handler.postDelayed(gpsTimeoutTask, timeout);
  }

  private void quitLooper() {
    checkLocationThread();
    if (looper != null) {
      looper.quit();
      looper = null;
    }
  }

  private final void checkLocationThread() {
    // Enforced only outside release builds, and only once the handler exists.
    if (!BuildFlags.isReleaseBuild() && handler != null && Thread.currentThread() != this) {
      throw new RuntimeException(
          "Operation must be called on location thread. Called on " +
          Thread.currentThread().getName());
    }
  }

  private boolean isLocationThread() {
    // Before the handler exists, every thread counts as the location thread, so events are handled
    // inline.
    return handler == null || Thread.currentThread() == this;
  }

  /**
   * Reached from DispatchResetTask on the looper thread and from dispatchLocation; it reports GPS
   * state as a status change of the GPS provider.
   */
  public final void onGpsStatus(int status, Bundle extras) {
    if (isLocationThread()) {
      notifyStatusChanged(LocationManager.GPS_PROVIDER, status);
    } else {
      Message.obtain(handler, ON_STATUS_CHANGED, status, 0,
          LocationManager.GPS_PROVIDER).sendToTarget();
    }
  }

  @Override
  public final void onFixUpdated(ProviderFix state) {
    // Only the latest pending base update is kept.
    if (state.getProvider().equals("driveabout_base_location")) {
      if (throttleEnabled) {
        // Passing lastBaseUpdate as the message object removes a still-queued DELIVER_UPDATE for
        // the previous base fix, so only the newest pending base update is delivered.
        handler.removeMessages(DELIVER_UPDATE, lastBaseUpdate);
        lastBaseUpdate = state;
      }
    }

    if (isLocationThread()) {
      deliverUpdate(state);
    } else {
      Message.obtain(handler, DELIVER_UPDATE, state).sendToTarget();
    }
  }

  /**
   * The looper and handler are assigned before notifyAll, so the loop in startAndWait wakes up to
   * a non-null handler.
   */
  @Override
  public final void runThread() {
    Looper.prepare();
    looper = Looper.myLooper();
    handler = new DispatcherHandler(this);
    synchronized (this) {
      // Let the waiting thread know we've got the looper.
      this.notifyAll();
    }
    // Blocks, handling messages, until quitLooper calls looper.quit.
    Looper.loop();
  }

  /**
   * Runs the given task on the location thread. Useful for posting state
   * configuration in between location listener events.
   *
   * @param task The task to post at the front of the queue.
   */
  public final void postAtFront(Runnable task) {
    // Without a handler the task runs immediately.
    if (handler != null) {
      handler.postAtFrontOfQueue(task);
    } else {
      task.run();
    }
  }

  public final void addProviderListener(String provider, FixListener listener) {
    ListenerKey key = new ListenerKey(provider, listener);
    handler.sendMessage(handler.obtainMessage(ADD_REGISTRATION, key));
  }

  public final void shutdown() {
    // join returns once the looper quits and runThread ends.
    handler.sendMessage(handler.obtainMessage(QUIT));
    try {
      join();
    } catch (InterruptedException ignored) {
    }
  }

  public final void removeProviderListener(String provider,
      FixListener listener) {
    ListenerKey key = new ListenerKey(provider, listener);
    handler.sendMessage(handler.obtainMessage(REMOVE_REGISTRATION, key));
  }

  public final Handler getHandler() {
    return handler;
  }

  public final void cancelGpsTimeout() {
    // Does nothing until the first timeout has been scheduled.
    if (gpsTimeoutTask != null) {
      handler.removeCallbacks(gpsTimeoutTask);
    }
  }

  @Override
  public final void onLocationChanged(Location location) {
    String provider = location.getProvider();

    // Ignore fixes at 0,0.
    if (location.getLatitude() == 0.0 && location.getLongitude() == 0.0) {
      return;
    }

    // Count queued GPS fixes for throttling.
    if (provider.equals(LocationManager.GPS_PROVIDER)) {
      // On the inline path, dispatchLocation immediately decrements the counter back, so a lone
      // fix is never dropped.
      pendingGpsFixes.incrementAndGet();
    }

    // Shift fixes that fall inside the service area.
    if (provider.equals(LocationManager.GPS_PROVIDER) || provider.equals(LocationManager.NETWORK_PROVIDER)) {
      E6Point fixE6 = LocationConverter.toE6Point(location);
      if (LocationShift.isInServiceArea(fixE6)) {
        // The shift changes the passed Location object itself before dispatch, so every listener
        // receives the shifted coordinates.
        E6Point shiftedE6 = LocationShift.getInstance().shiftLocation(fixE6);
        location.setLatitude(1e-6 * shiftedE6.getLatitudeE6());
        location.setLongitude(1e-6 * shiftedE6.getLongitudeE6());
      }
    }

    if (isLocationThread()) {
      dispatchLocation(location);
    } else {
      Message.obtain(handler, ON_LOCATION, location).sendToTarget();
    }
  }

  @Override
  public final void onProviderDisabled(String provider) {
    if (isLocationThread()) {
      notifyProviderDisabled(provider);
    } else {
      Message.obtain(handler, ON_PROVIDER_DISABLED, provider).sendToTarget();
    }
  }

  @Override
  public final void onProviderEnabled(String provider) {
    if (isLocationThread()) {
      notifyProviderEnabled(provider);
    } else {
      Message.obtain(handler, ON_PROVIDER_ENABLED, provider).sendToTarget();
    }
  }

  @Override
  public final void onStatusChanged(String provider, int status, Bundle extras) {
    // GPS status is reported by the dispatcher itself; only other providers
    // are passed on.
    if (!provider.equals(LocationManager.GPS_PROVIDER)) {
      if (isLocationThread()) {
        notifyStatusChanged(provider, status);
      } else {
        Message.obtain(handler, ON_STATUS_CHANGED, status, 0, provider)
            .sendToTarget();
      }
    }
  }
}

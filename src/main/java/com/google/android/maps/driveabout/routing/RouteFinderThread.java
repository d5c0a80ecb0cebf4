/*
 * Runs route requests on a dedicated looper thread. The constructor starts the thread and blocks
 * until initLooper has created the handler; requestRoute and shutdown then post messages that
 * RouteHandler passes to dispatchMessage. Message 1 routes a RouteRequest, and message 0 quits the
 * looper so runThread returns.
 */
package com.google.android.maps.driveabout.routing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.store.MapDataStore;
import com.google.android.maps.driveabout.util.NamedLooperThread;

public final class RouteFinderThread extends NamedLooperThread {
  private Handler handler;
  private Looper looper;
  private final RouteFinder finder;

  /**
   * Interrupts during the wait are ignored and waiting resumes, so the constructor returns only
   * once handler is set.
   */
  public RouteFinderThread(Context context, MapDataStore store) {
    super("RouteFinderThread");
    finder = new RouteFinder(context, store, this);
    start();
    // Wait until the thread has created its handler.
    synchronized (this) {
      while (handler == null) {
        try {
          wait();
        } catch (InterruptedException e) {
        }
      }
    }
  }

  void dispatchMessage(Message msg) {
    switch (msg.what) {
      case 1:
        RouteRequest inMessage = (RouteRequest) msg.obj;
        finder.findRouteAndNotify(inMessage.start, inMessage.end);
        break;
      case 0:
        quitLooper();
        break;
    }
  }
  
  /**
   * Synchronized on this, so notifyAll wakes the constructor's wait only after handler is
   * assigned.
   */
  private synchronized void initLooper() {
    Looper.prepare();
    looper = Looper.myLooper();
    handler = new RouteHandler(this);
    notifyAll();
  }
  
  private void quitLooper() {
    checkThread();
    if (looper != null) {
      looper.quit();
      looper = null;
    }
  }
  
  private final void checkThread() {
    if (!BuildFlags.isReleaseBuild() && Thread.currentThread() != this) {
      throw new RuntimeException("Operation must be called on RouteFinderThread");
    } else {
      return;
    }
  }

  @Override
  public void runThread() {
    try {
      // A failure to set the priority is only logged; the thread still runs.
      android.os.Process.setThreadPriority(1);
    } catch (SecurityException e) {
      AppLog.warn("RouteFinderThread", "Could not set thread priority: " +
          e);
    }
    AppLog.info("RouteFinderThread", "Starting RouteFinderThread");
    initLooper();
    // Blocks, processing messages until quitLooper quits the looper.
    Looper.loop();
    AppLog.info("RouteFinderThread", "RouteFinderThread finished");
  }

  public void requestRoute(DriveAboutLocation start, Trip nextTrip) {
    AppLog.debug("RouteFinderThread", "Trying to find offline route from: " +
        start + " to: " + nextTrip.getEnd());
    handler.sendMessage(handler.obtainMessage(1, new RouteRequest(start, 
        nextTrip)));
  }

  public void setListener(RouteFinderListener listener) {
    finder.setListener(listener);
  }

  /**
   * The quit message queues behind pending requests, so join waits for them. An interrupt during
   * join is ignored and shutdown returns.
   */
  public void shutdown() {
    handler.sendMessage(handler.obtainMessage(0));
    try {
      join();
    } catch (InterruptedException e) {
    }
  }

  /**
   * Calls the finder directly rather than posting a message, because a queued message would wait
   * for the current search to end.
   */
  public void cancelRoute() {
    finder.cancel();
  }
}

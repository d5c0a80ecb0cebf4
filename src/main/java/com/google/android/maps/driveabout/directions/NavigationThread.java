/*
 * Runs navigation work on one dedicated looper thread so the engine is only driven from that
 * thread. Public methods may be called from any thread and only post a message, identified by an
 * integer code, to the handler. processMessage then runs on the navigation thread and either
 * forwards to the engine or changes the paused flag or looper state. Location fixes are coalesced:
 * only the newest is kept in pendingLocation, and a single idle handler hands it to the engine
 * once the queue drains. The instance is created lazily by getInstance and torn down through the
 * shared singleton, whose destroy path calls shutdown.
 */
package com.google.android.maps.driveabout.directions;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.location.FixListener;
import com.google.android.maps.driveabout.location.ProviderFix;
import com.google.android.maps.driveabout.routing.RouteFinderListener;
import com.google.android.maps.driveabout.routing.RouteFinderThread;
import com.google.android.maps.driveabout.store.TileStore;
import com.google.android.maps.driveabout.store.TileStores;
import com.google.android.maps.driveabout.util.NamedLooperThread;
import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.googlenav.datarequest.DataRequestDispatcher;

import java.io.File;

public final class NavigationThread extends NamedLooperThread implements FixListener, RouteFinderListener {
   private Handler handler;
   private Looper looper;
   /**
    * True while an IdleUpdateTask is registered; IdleUpdateTask clears it, so at most one task is
    * pending at a time.
    */
   boolean idleHandlerQueued;
   final NavigationEngine engine;
   private RouteFinderThread routeFinder;
   private NavigationSingleton singleton;
   private static NavigationThread instance;
   /**
    * Starts true, so locations are not delivered to the engine until a resume message (code 1) is
    * processed.
    */
   boolean paused;
   /**
    * Newest location not yet delivered; written by updateLocation and read and cleared by
    * IdleUpdateTask, both on the navigation thread.
    */
   Location pendingLocation;

   protected NavigationThread() {
      this.singleton = new NavigationSingleton(this);
      this.engine = null;
   }

   private NavigationThread(Context context, DataRequestDispatcher dispatcher, File dataDir) {
      super("NavigationThread");
      this.singleton = new NavigationSingleton(this);
      Router router = new Router(dispatcher, this);
      TileStore roadGraphStore = TileStores.getTileStore(VectorGlobalState.TileType.ROAD_GRAPH);
      this.routeFinder = new RouteFinderThread(context, roadGraphStore);
      this.routeFinder.setListener(this);
      // The engine and route finder receive this thread as their callback, so their results come
      // back through onRouteFound and the other methods below and are posted to the handler.
      this.engine = new NavigationEngine(router, this.routeFinder, this, dataDir, context);
      this.paused = true;
      // start() runs runThread on the new thread, which creates the handler; every posting method
      // needs that handler, so the constructor must not return before it exists.
      this.start();
      // Block until the new thread has prepared its looper and handler.
      synchronized(this) {
         while (this.handler == null) {
            try {
               // Woken by notifyAll in prepareLooper; an interrupt is swallowed and the loop waits
               // again until the handler is set.
               this.wait();
            } catch (InterruptedException e) {
               ;
            }
         }
      }
   }

   /**
    * Synchronized so only one instance is built. Every call acquires the shared singleton again,
    * so each caller should pair it with release().
    */
   public static synchronized NavigationThread getInstance(Context context) {
      if (instance == null) {
         instance = new NavigationThread(context, DataRequestDispatcher.getInstance(), AppLog.getDataDir(context));
      }

      instance.singleton.start(context);
      return instance;
   }

   private void resumeOnThread() {
      this.checkNavigationThread();
      this.paused = false;
   }

   private void pauseOnThread() {
      this.checkNavigationThread();
      this.paused = true;
   }

   private void quitLooper() {
      this.checkNavigationThread();
      // Null after the first quit, so a repeated quit message does nothing.
      if (this.looper != null) {
         this.looper.quit();
         this.looper = null;
      }

   }

   /**
    * Example: if fixes A, B and C arrive before the queue goes idle, pendingLocation ends as C and
    * only one IdleUpdateTask is added, so the engine sees only C. While paused, the task clears
    * the flag but keeps the location pending, and the next fix replaces it.
    */
   private void updateLocation(Location location) {
      this.checkNavigationThread();
      this.pendingLocation = location;
      if(!this.idleHandlerQueued) {
         Looper.myQueue().addIdleHandler(new IdleUpdateTask(this, "NavigationThread.IdleHandler"));
         this.idleHandlerQueued = true;
      }

   }

   /**
    * Synchronized because notifyAll must hold this monitor, the same one the constructor waits on.
    * Looper.prepare must come first because a Handler created this way binds to the current
    * thread's looper.
    */
   private synchronized void prepareLooper() {
      Looper.prepare();
      this.looper = Looper.myLooper();
      this.handler = new NavigationHandler(this);
      this.notifyAll();
   }

   @Override
   public final void onLocationChanged(Location location) {
      // Code 7; the location is applied later by updateLocation on the navigation thread.
      this.handler.sendMessage(this.handler.obtainMessage(7, location));
   }

   public final void resumeNavigation() {
      this.handler.sendMessage(this.handler.obtainMessage(1));
   }

   public final void notifyNetworkError(int status, boolean flag) {
      this.handler.sendMessage(this.handler.obtainMessage(9));
   }

   @Override
   public final void onFixUpdated(ProviderFix fix) {
   }

   /**
    * The null check runs on the caller's thread, so a missing destination fails at once instead of
    * on the navigation thread. Flags are always 0 for this path.
    */
   public final void requestRoute(DriveAboutLocation origin, Place[] destinations, int mode, DirectionsOption[] options) {
      if(destinations == null) {
         throw new IllegalArgumentException("A to location must be specified.");
      }
      this.handler.sendMessage(this.handler.obtainMessage(3, new RouteRequest(origin, destinations, mode, 0, options)));
   }

   public final void addListener(NavigationListener2 listener) {
      this.engine.addListener(listener);
   }

   public final void postDirectionsRequest(DirectionsRequest request) {
      this.handler.sendMessage(this.handler.obtainMessage(8, request));
   }

   @Override
   public final void onRouteFound(Trip trip, int status) {
      // The route finder's status code travels in TargetRequest's priority field and reaches the
      // engine through code 11.
      this.handler.sendMessage(this.handler.obtainMessage(11, new TargetRequest(trip, status)));
   }

   public final void release() {
      this.singleton.stop();
   }

   public final void removeListener(NavigationListener2 listener) {
      this.engine.removeListener(listener);
   }

   @Override
   public final void onProviderDisabled(String provider) {
   }

   @Override
   public final void onProviderEnabled(String provider) {
   }

   @Override
   public final void onStatusChanged(String provider, int status, Bundle extras) {
   }

   /**
    * Stops the route finder, posts the quit message (code 2) and waits for the looper thread to
    * end. It must be called from another thread, because a thread joining itself would never
    * return. After the join, getInstance builds a fresh instance.
    */
   public final void shutdown() {
      if(this.routeFinder != null) {
         this.routeFinder.shutdown();
      }

      this.handler.sendMessage(this.handler.obtainMessage(2));

      try {
         this.join();
      } catch (InterruptedException e) {
         ;
      }

      instance = null;
   }

   public final void pauseNavigation() {
      this.handler.sendMessage(this.handler.obtainMessage(12));
   }

   private final void checkNavigationThread() {
      // Test builds skip the check so these methods can be called directly from test threads.
      if(!BuildFlags.isTestBuild() && Thread.currentThread() != this) {
         throw new RuntimeException("Operation must be called on NavigationThread");
      }
   }

   @Override
   public final void runThread() {
      try {
         // A SecurityException here is only logged, and the thread runs on at its default
         // priority.
         Process.setThreadPriority(1);
      } catch (SecurityException e) {
         AppLog.logWarning("NavigationThread", "Could not set thread priority: " + e);
      }

      AppLog.logInfo("NavigationThread", "Starting NavThread");
      this.prepareLooper();
      // Blocks, handling messages, until quitLooper runs; the thread then ends, which releases the
      // join in shutdown.
      Looper.loop();
      AppLog.logInfo("NavigationThread", "NavThread finished");
   }

   /**
    * Runs only on the navigation thread via NavigationHandler. Unknown codes are ignored.
    */
   void processMessage(Message message) {
      switch(message.what) {
      case 0:
         this.pauseOnThread();
         return;
      case 1:
         this.resumeOnThread();
         return;
      case 2:
         this.quitLooper();
         return;
      case 3:
         RouteRequest routeRequest = (RouteRequest)message.obj;
         this.engine.requestRoute(routeRequest.location, routeRequest.destinations, routeRequest.mode, routeRequest.flags, routeRequest.options);
         return;
      case 4:
         RouteRequest refreshRequest = (RouteRequest)message.obj;
         this.engine.startRouteRefresh(refreshRequest.location, refreshRequest.trip);
         return;
      case 5:
         this.engine.fetchMissingRouteDetails();
         return;
      case 6:
         this.engine.replaceRoute((Trip)message.obj, false);
         return;
      case 7:
         this.updateLocation((Location)message.obj);
         return;
      case 8:
         this.engine.onRouteResponse((DirectionsRequest)message.obj);
         return;
      case 9:
         this.engine.onNetworkError();
         return;
      case 10:
         this.engine.onNavigationStopped();
         return;
      case 11:
         TargetRequest targetRequest = (TargetRequest)message.obj;
         this.engine.onOfflineRouteResult(targetRequest.request, targetRequest.priority);
         return;
      case 12:
         // Code 12 pauses delivery of locations and then has the engine refresh its route state,
         // in that order.
         this.pauseOnThread();
         this.engine.refreshRouteState();
         return;
      case 13:
         RouteRequest waypointRequest = (RouteRequest)message.obj;
         this.engine.requestWaypointRoute(waypointRequest.destinations, waypointRequest.mode, waypointRequest.options);
         return;
      case 14:
         this.engine.onRoutesLoaded((RouteRequestHolder)message.obj);
         return;
      default:
      }
   }
}

package com.google.android.maps.driveabout.alert;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.DirectionsRequest;
import com.google.android.maps.driveabout.directions.NavigationListener2;
import com.google.android.maps.driveabout.directions.NavigationState;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.store.DashServerMapTileStore.FetchType;
import com.google.android.maps.driveabout.store.MapTileStore;
import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.android.maps.driveabout.util.DriveAboutSettings;
import com.google.android.maps.driveabout.util.NamedLooperThread;

/**
 * A thread that follows the navigation state and issues prefetch requests to
 * the tile store to fetch tiles along the route.
 */
public final class TilePrefetcher extends NamedLooperThread implements NavigationListener2 {


  /**
   * Handler of the prefetcher thread.
   */
  private Handler handler;

  // Listener/callback fired when fetch completed.
  private final RouteResultListener storeCallback = new RouteResultListener(this);

  private final MapTileStore tileStore;

  private final TilePrefetchQueue tileQueue;

  private boolean idle = true;

  /**
   * Whether prefetching is enabled.
   */
  private boolean prefetchEnabled;

  /**
   * The current route step.
   */
  private DirectionStep routeStep;

  /**
   * The route segment index for the routeStep
   */
  private int routeStepIndex;

  private Trip route;

  private Looper looper;

  /**
   * Holds the number of tiles which have completions that have not been
   * received.
   */
  private int pendingFetches;

  /**
   * Holds the number of fetches completed since the last batch started. Used
   * to choose the delay before the next batch of fetches.
   */
  private int completedBatches;

  private boolean fetchScheduled;

  /**
   * Creates a new prefetcher.
   *
   * @param tileStore the tile store in which to prefetch tiles.
   * @param tileQueue the queue of tile-requests to feed to the store.
   */
  public TilePrefetcher(final MapTileStore tileStore,
      TilePrefetchQueue tileQueue) {
    // postMessage dereferences handler, so construction blocks until runThread() has created it and
    // called notifyAll().
    super("TilePrefetcher");
    this.tileStore = tileStore;
    this.tileQueue = tileQueue;
    start();
    try {
      synchronized (this) {
        while (handler == null) {
          wait();
        }
      }
    } catch (InterruptedException e) {
      // should not happen
    }
    this.tileStore.setListener(new StoreCallbackAdapter(this));
  }

  @Override
  public void onRouteResponse(int requestId,
      DirectionsRequest directionsRequest, NavigationState state) {
    postMessage(MSG_STEP_CHANGED);
  }

  @Override
  public void onNavigationStarted(NavigationState state) {
    postMessage(MSG_STEP_CHANGED);
  }

  @Override
  public void onRerouted(NavigationState state) {
    // Ignore this. We get notified about the route change separately.
  }

  @Override
  public void onStepChanged(NavigationState state) {
    lastStepMeters = state.getMetersToNextStep();
    // arg1 carries the segment index and obj the step.
    postMessage(MSG_STEP_UPDATED, state.getSegmentIndex(), state.getCurrentStep());
  }

  @Override
  public void onRouteUpdated(NavigationState state) {
    // Posted before the step update; messages sent to one Handler run in order, so the new route
    // is in place when the step arrives.
    postMessage(MSG_ROUTE_UPDATED, state.getCurrentRoute());
    onStepChanged(state);
  }

  // The number of meters to the next step at the last step update
  private int lastStepMeters;

  @Override
  public void onOffRoute(NavigationState state) {
    if (state.getCurrentStep() != null) {
      // While off route, resend the step only after metersToNextStep has dropped by at least 30 *
      // 1000 = 30000 m since the last update.
      if (lastStepMeters - state.getMetersToNextStep() >= 30 * 1000) {
        lastStepMeters = state.getMetersToNextStep();
        postMessage(MSG_STEP_UPDATED, state.getSegmentIndex(), state.getCurrentStep());
      }
    }

  }

  @Override
  public void onTrafficUpdated(NavigationState state) {
    postMessage(MSG_STEP_CHANGED);
  }

  void postMessage(int type) {
    postMessage(type, 0, null);
  }
  void postMessage(int what, int arg1, Object obj) {
    // arg2 is always 0.
    Message message = handler.obtainMessage(what, arg1, 0, obj);
    handler.sendMessage(message);
  }

  private void postMessage(int what, Object obj) {
    postMessage(what, 0, obj);
  }

  @Override
  public void onEventReceived(DirectionStep2 event, int type) {
    // Nothing to do.
  }

  @Override
  public void onEventCleared(DirectionStep2 event, int type) {
    // Nothing to do.
  }

  private static final int MSG_STEP_CHANGED = 8;

  /**
   * Fetches the next batch of tiles after a delay.
   */
  private static final int MSG_FETCH_ROUTE_TILES = 6;

  /**
   * Carries a new route.
   */
  private static final int MSG_ROUTE_UPDATED = 4;

  /**
   * Carries the current step and its route segment index.
   */
  private static final int MSG_STEP_UPDATED = 5;

  private static final int MSG_RESET_START_OF_ROUTE = 1;

  @Override
  public void runThread() {
    try {
      // On a SecurityException the thread keeps default priority and still runs.
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    } catch (SecurityException e) {
      AppLog.warn("TilePrefetcherThread", "Could not set thread priority: " + e);
    }
    Looper.prepare();
    looper = Looper.myLooper();
    // The handler binds to this thread's looper, so every message runs on the prefetch thread.
    handler = new EventHandler(this);
    synchronized (this) {
      notifyAll();
    }
    Looper.loop();
  }

  public void start2() {
    postMessage(MSG_RESET_START_OF_ROUTE);
  }

  /**
   * Shuts down the tile prefetcher gracefully.
   */
  public void quit() {
    // looper stays null until runThread() has reached Looper.prepare().
    if (looper != null) {
      looper.quit();
    }
  }

  /**
   * A null step or negative index is ignored and leaves idle unchanged.
   */
  void setStep(DirectionStep step, int index) {
    if (step != null) {
      if (index >= 0) {
        idle = false;
        routeStep = step;
        routeStepIndex = index;
        tileQueue.setStep(this.routeStep, this.routeStepIndex);
        scheduleFetchAfter((long) ConfigProvider.get().getFollowupDelayMs());
      }
    }
  }

  void setRoute(Trip r) {
    idle = false;
    route = r;
    tileQueue.setRoute(route);
    // Enqueue the first fetch immediately.
    fetchNext();
    // If fetchNext() issued a request, pendingFetches is positive and this schedules nothing;
    // onFetchComplete() carries on.
    scheduleFetchAfter(20000L);
  }

  void onFetchComplete(int status) {
    pendingFetches--;
    if (status == 0) {
      completedBatches++;
    }

    // Use the initial delay while no fetch of the batch has completed.
    DriveAboutSettings settings = ConfigProvider.get();
    // Status 0 counts toward completedBatches; until one does, the longer initial delay is used.
    long delayNextPrefetch = completedBatches == 0
        ? (long) settings.getInitialDelayMs()
        : settings.getFollowupDelayMs();

    scheduleFetchAfter(delayNextPrefetch);
  }

  /**
   * Does nothing while disabled, idle, already scheduled or waiting on fetches. Delays of 4 ms or
   * less run immediately, and fetchScheduled limits delayed messages to one.
   */
  private void scheduleFetchAfter(long millis) {
    if (prefetchEnabled && !idle) {
      if (!fetchScheduled && pendingFetches <= 0) {
        if (millis <= 4) {
          scheduleFetch();
        } else {
          Message msg = handler.obtainMessage(MSG_FETCH_ROUTE_TILES);
          handler.sendMessageDelayed(msg, millis);
          fetchScheduled = true;
        }
      }
    }
  }

  /**
   * Enables prefetching and schedules the next fetch.
   */
  void enable() {
    prefetchEnabled = true;
    // 20000 ms, i.e. 20 s, before the first batch.
    scheduleFetchAfter(20000L);
  }

  void disable() {
    // A delayed fetch already posted still arrives, but scheduleFetch() then does nothing.
    prefetchEnabled = false;
  }

  /**
   * Fetch just one more tile to keep the queue going.
   */
  private void fetchNext() {
    // Issues at most one request and ignores prefetchEnabled and idle.
    DecodeOptions tile = tileQueue.nextTile();
    if (tile != null) {
        tileStore.fetch(tile, storeCallback,
            FetchType.PREFETCH_ROUTE, false);
        pendingFetches++;
    }
  }

  /**
   * Restarts prefetching from the current route and step.
   */
  void restart() {
    // Needs both a route and a step. The reset also clears recentTiles, so earlier tiles may be
    // requested again.
    if (route == null || routeStep == null || routeStepIndex < 0) {
      return;
    }
    idle = false;
    tileQueue.reset();
    tileQueue.setRoute(route);
    tileQueue.setStep(routeStep, routeStepIndex);
    fetchNext();
    scheduleFetchAfter(0);
  }

  void resumeFetching() {
    // Cleared first so scheduleFetch() can post a new delayed message.
    fetchScheduled = false;
    scheduleFetch();
  }

  void pause() {
    // Stops new scheduling; requests already sent still complete.
    idle = true;
  }

  private static final int IDLE_DELAY_MILLIS = 400;

  /**
   * Fetches only after the store has been idle at least 400 ms, otherwise retries after 400 ms.
   */
  private void scheduleFetch() {
    if (prefetchEnabled && !idle) {
      if (pendingFetches == 0) {
        final long deltaFetch = tileStore.getIdleMillis();
        if (deltaFetch >= IDLE_DELAY_MILLIS) {
          fetchBatch();
        } else {
          scheduleFetchAfter(IDLE_DELAY_MILLIS);
        }
      }
    }
  }

  private void fetchBatch() {
    // Going idle when the queue runs dry stops scheduling until a new step, route or restart. A
    // batch size of 0 or less fetches nothing.
    completedBatches = 0;
    int size = ConfigProvider.get().getBatchSize();
    for (int i = 0; i < size; i++) {
      DecodeOptions tile = tileQueue.nextTile();
      if (tile == null) {
        idle = true;
        break;
      }
      tileStore.fetch(tile, storeCallback,
          FetchType.PREFETCH_ROUTE, false);
      pendingFetches++;
    }
  }
}

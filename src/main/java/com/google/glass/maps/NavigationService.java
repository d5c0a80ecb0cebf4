package com.google.glass.maps;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.alert.NavigationUri;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.eventlog.EventLog;
import com.google.android.maps.driveabout.events.TargetEvent;
import com.google.common.annotations.VisibleForTesting;

/**
 * Service that owns the DriveAbout navigation process.
 */
public class NavigationService extends Service {
  private static final String TAG = NavigationService.class.getSimpleName();

  private final NavigationBinder binder = new NavigationBinder(this);
  private final Handler handler = new Handler();
  private final NavigationBroadcastReceiver broadcastReceiver = new NavigationBroadcastReceiver();

  /**
   * Ends the process after {@link #shutdown}. A host whose process must outlive the service (the
   * launcher and the tests, which run in the build's JVM) puts its own in place.
   */
  @VisibleForTesting
  static Runnable processExit = new ProcessExit();

  private NavigationManager navigationManager;

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    AppLog.d(TAG, "Created");
    // Must run before getComponent is used.
    MapsInitializer.initialize(this);
    navigationManager = MapsInitializer.getComponent().getNavigationManager();
    broadcastReceiver.register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    AppLog.d(TAG, "Destroyed");
    broadcastReceiver.unregister(this);
    // Posted rather than run inline, so it runs after onDestroy has returned.
    handler.post(new NavigationServiceRunnable(this));
  }

  @Override
  public int onStartCommand(Intent intent, int flag, int startId) {
    AppLog.d(TAG, "onStartCommand: " + intent);
    if (intent != null) {
      // If we've gotten a string to replay, use that.
      String eventLog = intent.getStringExtra("event_log");
      if (eventLog != null) {
        try {
          // The replay intent replaces the received one and goes through the same ACTION_VIEW
          // handling below. If the replay throws, the original intent is kept.
          intent = navigationManager.startFromLog(eventLog);
        } catch (RuntimeException e) {
          AppLog.e("Unable to replay the event log", e);
        }
      }

      if (Intent.ACTION_VIEW.equals(intent.getAction())
          && intent.getData() != null
          && NavigationUri.isSupportedScheme(intent.getData().getScheme())) {
        String uri = intent.getDataString();
        NavigationUri navigationUri = new NavigationUri(uri);
        if (navigationUri.isValid()) {
          Place[] destination = navigationUri.getPlaces();
          // A mode that startNavigating does not support makes it fall back to the last stored
          // travel mode.
          int mode = navigationUri.getTravelMode();
          navigationManager.startNavigating(destination, mode, true /* autoSelectDestination */);
          EventLog eventLog2 = EventLog.getInstance();
          if (eventLog2 != null) {
            eventLog2.append(new TargetEvent(uri));
          }
        } else {
          AppLog.w(TAG, "Unable to parse URI: " + uri);
        }
      }
    }
    // After the process is killed, the service is restarted with a null intent, which the check
    // above skips.
    return START_STICKY;
  }

  /**
   * Stops navigation, releases the maps state and exits the process.
   */
  final void shutdown() {
    AppLog.i(TAG, "Exiting navigation process");
    navigationManager.stopNavigating();
    MapsInitializer.release();
    // Ends the whole process, so nothing after this line runs.
    processExit.run();
  }

  /**
   * Stops the service.
   *
   * @param context the context to stop the service from.
   */
  public static void stopService(Context context) {
    Intent intent = new Intent(context, NavigationService.class);
    context.stopService(intent);
  }
}

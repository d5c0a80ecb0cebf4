package com.google.glass.maps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import com.google.android.maps.driveabout.directions.NavigationState;
import com.google.android.maps.driveabout.directions.NavigationThreadTest;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.location.ProviderFix;
import com.google.android.maps.driveabout.speech.BundleManagers;
import com.google.glass.logging.UserEventLogger;
import com.google.glass.ongoing.OngoingActivityManager;
import com.google.glass.timeline.TimelineHelper;
import com.google.googlex.glass.common.proto.TimelineItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.shadows.util.DataSource;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Plays the host of {@link NavigationService} under Robolectric, as the device would: it has a
 * rotation sensor and a GPS whose fixes it gives, starts and stops the service, and runs the main
 * thread; its speech engine speaks. It writes down what the user sees and hears, one line each:
 * the navigation view's states (when {@link #watchView} attaches it), the ongoing card, sounds,
 * the guidance broadcast and spoken, user events and timeline items.
 */
final class NavigationHost extends BroadcastReceiver implements NavigationViewListener {
  private final Application app = RuntimeEnvironment.getApplication();
  private final ShadowLocationManager locationManager =
      shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
  private final boolean echo;
  private final long startTime = SystemClock.uptimeMillis();
  final List<String> lines = new ArrayList<String>();
  private final Runnable previousExit = NavigationService.processExit;
  private ServiceController<NavigationService> service;
  private int tonesHeard;
  private int itemsSeen;
  private TextToSpeech speech;
  boolean exited;
  boolean viewClosed;
  boolean stopAsked;
  /** Where the last fix was, heading which way, along which route up to which of its points. */
  private GeoPoint last;
  private float bearing;
  private Trip trip;
  private int point;

  /** With echo, each line is printed as it comes, after the time since the start. */
  NavigationHost(boolean echo) throws Exception {
    this.echo = echo;
    // The device can speak (its speech engine has the language, the volume is up, each sound
    // plays for a tenth of a second and storage has room); the voice bundle managers are made
    // anew for this host's app and server.
    ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
    ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE))
        .setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    ShadowStatFs.registerStats("/", 100000, 100000, 100000);
    DataSource.setFileDescriptorTransform(this::play);
    BundleManagers.forget();
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
        .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
    NavigationService.processExit = new Runnable() {
      @Override
      public void run() {
        exited = true;
      }
    };
    IntentFilter filter = new IntentFilter(OngoingActivityManager.ACTION_SHOW);
    filter.addAction(OngoingActivityManager.ACTION_CLEAR);
    filter.addAction(UserEventLogger.ACTION_USER_EVENT);
    filter.addAction("com.google.maps.navigation.GUIDANCE_EVENT");
    app.registerReceiver(this, filter);
  }

  static String format(GeoPoint point) {
    return String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
  }

  /** Creates the service and hands it the intent, as startService does. */
  NavigationManager start(Intent intent) {
    service = Robolectric.buildService(NavigationService.class, intent).create();
    service.startCommand(0, 1);
    return manager();
  }

  /** Hands another intent to the running service. */
  void send(Intent intent) {
    service.withIntent(intent).startCommand(0, 2);
  }

  NavigationManager manager() {
    return MapsInitializer.getComponent().getNavigationManager();
  }

  /** Attaches this host to the navigation view's presenter, as the navigation screen does. */
  void watchView() {
    manager().view.setListener(this);
  }

  /**
   * Drives for at most the seconds, one fix a second: stays at {@code start} until the service is
   * on a route, then goes along the route at the speed (meters a second); stops early once the
   * service asks to be stopped, the view closes, or ten fixes in a row go unanswered. With no
   * start, it goes on from the last fix, along the route that it was on.
   */
  void drive(GeoPoint start, float speed, int seconds) throws Exception {
    GeoPoint at = start == null ? last : start;
    if (start != null) {
      bearing = 0;
      trip = null;
      point = 0;
    }
    int unanswered = 0;
    for (int second = 0; second < seconds && !viewClosed && !stopRequested() && unanswered < 10;
        second++) {
      NavigationState state = manager().navigationController.getRouteState();
      Trip current = state == null ? null : state.getCurrentRoute();
      if (current != trip && current != null) {
        trip = current;
        point = 0;
        add("route: " + trip.getStepCount() + " steps, " + trip.getTotalDistance() + " m");
      }
      if (trip != null && (manager().isOnRoute() || manager().isRouteCompleted())) {
        Polyline2 line = trip.getPoints();
        float left = speed * (float) at.getScale();
        while (point < line.pointCount() - 1 && left > 0) {
          GeoPoint next = line.pointAt(point + 1);
          float length = at.distanceTo(next);
          bearing = (float) GeoPoint.bearingBetween(at, next);
          if (length > left) {
            at = new GeoPoint(at.getX() + (int) ((next.getX() - at.getX()) * left / length),
                at.getY() + (int) ((next.getY() - at.getY()) * left / length));
            left = 0;
          } else {
            at = next;
            left -= length;
            point++;
          }
        }
      }
      unanswered = give(at, bearing, speed) ? 0 : unanswered + 1;
      idle(1000);
    }
  }

  /**
   * Gives a GPS fix and waits (a second at most) for the navigation session to take it; whether
   * it did.
   */
  boolean give(GeoPoint at, float bearing, float speed) throws Exception {
    last = at;
    Location location = NavigationThreadTest.gpsFix(at, bearing);
    location.setSpeed(speed);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    Bundle extras = new Bundle();
    extras.putInt("visible_satellites", 9);
    extras.putInt("satellites", 8);
    location.setExtras(extras);
    Object before = manager().navigationController.getRouteState();
    locationManager.simulateLocation(location);
    long end = System.currentTimeMillis() + 1000;
    do {
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).idle();
    } while (manager().navigationController.getRouteState() == before
        && System.currentTimeMillis() < end);
    return manager().navigationController.getRouteState() != before;
  }

  /** Runs the main thread's tasks that are due within the time, after what the others sent. */
  void idle(long millis) throws Exception {
    Thread.sleep(20);
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    // The speech engine, once the app has bound it, reports that it is ready.
    TextToSpeech bound = ShadowTextToSpeech.getLastTextToSpeechInstance();
    if (bound != null && bound != speech) {
      speech = bound;
      shadowOf(speech).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
      shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }
    hearTones();
    List<ShadowContentResolver.InsertStatement> inserts =
        shadowOf(app.getContentResolver()).getInsertStatements();
    for (; itemsSeen < inserts.size(); itemsSeen++) {
      if (TimelineHelper.TIMELINE_URI.equals(inserts.get(itemsSeen).getUri())) {
        TimelineItem item = TimelineItem.parseFrom(inserts.get(itemsSeen).getContentValues()
            .getAsByteArray(TimelineHelper.COLUMN_PROTOBUF));
        add("timeline item: " + item.getTitle() + ": " + item.getText());
      }
    }
  }

  /** Writes down the sounds played since the last call. */
  private void hearTones() {
    List<ShadowToneGenerator.Tone> tones = ShadowToneGenerator.getPlayedTones();
    for (; tonesHeard < tones.size(); tonesHeard++) {
      int tone = tones.get(tonesHeard).type();
      add("sound: " + (tone == ToneGenerator.TONE_PROP_ACK ? "SUCCESS"
          : tone == ToneGenerator.TONE_PROP_BEEP2 ? "NOTIFICATION_NAVIGATION"
          : tone == ToneGenerator.TONE_PROP_BEEP ? "TAP" : "DISMISS"));
    }
  }

  /**
   * The media player's key for a file that the app plays; speech (the speech engine's file of
   * the utterance, which holds its text here) is written down as it starts.
   */
  private String play(FileDescriptor file, long offset) {
    try {
      // Not closed: the descriptor is the player's.
      FileInputStream in = new FileInputStream(file);
      if (in.getChannel().size() < 4096) {
        String content = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (content.contains("</speak>")) {
          hearTones();
          add("spoken: " + content.replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim());
        }
      }
    } catch (IOException e) {
      add("unreadable sound: " + e);
    }
    return file + "@" + offset;
  }

  /** Whether the app has asked for the service to be stopped. */
  boolean stopRequested() {
    stopAsked |= shadowOf(app).getNextStoppedService() != null;
    return stopAsked;
  }

  /** Stops the service, as the host does when asked, and lets its shutdown run. */
  void stop() throws Exception {
    if (service != null) {
      service.destroy();
      service = null;
      idle(0);
    }
  }

  /** Stops the service if it still runs, and leaves the process as it found it. */
  void close() throws Exception {
    stop();
    NavigationService.processExit = previousExit;
    app.unregisterReceiver(this);
  }

  /** Whether a line starts with the text. */
  boolean saw(String start) {
    return indexOf(start, 0) >= 0;
  }

  /** The index of the first line at or after {@code from} that starts with the text, or -1. */
  int indexOf(String start, int from) {
    for (int i = from; i < lines.size(); i++) {
      if (lines.get(i).startsWith(start)) {
        return i;
      }
    }
    return -1;
  }

  synchronized void add(String line) {
    if (!lines.isEmpty() && lines.get(lines.size() - 1).equals(line)) {
      return;
    }
    lines.add(line);
    if (echo) {
      long t = (SystemClock.uptimeMillis() - startTime) / 1000;
      System.out.println(String.format(Locale.US, "%02d:%02d %s", t / 60, t % 60, line));
    }
  }

  private static String name(Place place) {
    return place.getTitle() != null ? place.getTitle()
        : place.getLines() != null && place.getLines().size() > 0 ? place.getLines().lineAt(0)
        : "";
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (OngoingActivityManager.ACTION_SHOW.equals(intent.getAction())) {
      Bundle card = intent.getBundleExtra(OngoingActivityManager.EXTRA_CONTENT);
      StringBuilder text = new StringBuilder("ongoing card:");
      for (String key : new String[] {OngoingActivity.KEY_MANEUVER,
          OngoingActivity.KEY_INSTRUCTION, OngoingActivity.KEY_LOCATION, OngoingActivity.KEY_ETA}) {
        if (card.getString(key) != null) {
          text.append(" ").append(key).append("=").append(card.getString(key).trim());
        }
      }
      add(text.toString());
    } else if (OngoingActivityManager.ACTION_CLEAR.equals(intent.getAction())) {
      add("ongoing card cleared");
    } else if (UserEventLogger.ACTION_USER_EVENT.equals(intent.getAction())) {
      add("user event: " + intent.getStringExtra(UserEventLogger.EXTRA_ACTION) + " "
          + intent.getStringExtra(UserEventLogger.EXTRA_DATA));
    } else {
      add("guidance: " + intent.getStringExtra("instructions"));
    }
  }

  @Override
  public void setHeaderText(int mode, CharSequence text) {
    add("header: " + text);
  }

  @Override
  public void onStepChanged(ProviderFix fix) {
  }

  @Override
  public void onLocationUpdate(DriveAboutLocation location) {
  }

  @Override
  public void showRoute(Polyline2 route, List steps) {
  }

  @Override
  public void showMapBounds(BoundingBox boundingBox) {
  }

  @Override
  public void showNotice(ManeuverInfo maneuver, CharSequence detail) {
    add("notice: " + (maneuver == null ? "" : "[" + maneuver.getTitle() + "] ") + detail);
  }

  @Override
  public void showMessage(CharSequence message) {
    add("message: " + message);
  }

  @Override
  public void showPrompt(CharSequence prompt, boolean retry) {
    add("error: " + prompt);
  }

  @Override
  public void setLoading(boolean loading) {
  }

  @Override
  public void showRouteFailure(Place[] places) {
    StringBuilder text = new StringBuilder("destinations:");
    for (Place place : places) {
      text.append(" ").append(name(place));
    }
    add(text.toString());
  }

  @Override
  public void onLocationTrackingChanged(DriveAboutLocation location) {
  }

  @Override
  public void setTitle(CharSequence title) {
    if (title != null && title.length() > 0) {
      add("distance: " + title);
    }
  }

  @Override
  public void showPane(int pane) {
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    if (subtitle != null && subtitle.length() > 0) {
      add("eta: " + subtitle);
    }
  }

  @Override
  public void showFollowingState() {
  }

  @Override
  public void showNoRoute() {
  }

  @Override
  public void showPlace(PlaceCard place) {
  }

  @Override
  public void refreshPanes() {
    add("navigation view closes");
    viewClosed = true;
  }
}

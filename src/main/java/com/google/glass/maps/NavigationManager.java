package com.google.glass.maps;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.LineList;
import com.google.android.maps.driveabout.directions.NavigationState;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.LabeledFeature;
import com.google.android.maps.driveabout.geometry.PathSpan;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.location.ProviderFix;
import com.google.android.maps.driveabout.store.RouteStoreListener;
import com.google.android.maps.driveabout.store.StyleLibrary;
import com.google.common.annotations.VisibleForTesting;
import com.google.glass.maps.directions.HandlerScheduler;
import com.google.glass.maps.directions.NavigationTextFormatter;
import com.google.glass.maps.directions.ObjectUtils;
import com.google.glass.maps.directions.RouteFeatures;
import com.google.glass.maps.directions.Scheduler;
import com.google.glass.navlib.NavigationListener.RouteFailureReason;
import com.google.glass.navlib.NavigationSession;
import com.google.glass.ongoing.OngoingActivityManager;
import com.google.glass.ongoing.OngoingActivityManager.ActivityType;
import com.google.glass.resources.Dimen;
import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundManager.SoundId;
import com.google.glass.timeline.TimelineHelper;
import com.google.glass.util.Assertions;
import com.google.glass.util.Clock;
import com.google.glass.util.SystemTimeSource;
import com.google.glass.widget.Typefaces;

import java.util.List;

/**
 * Manages route guidance state.
 */
public class NavigationManager
  implements RouteStoreListener
{
  /**
   * Represents the state of the timer based turn by turn guidance.
   */
  enum GuidanceState {
    /**
     * We do not have directions, and are currently retrieving them. This can last a while,
     * requiring a special UI state.
     */
    GETTING_DIRECTIONS,
    /**
     * We are showing a transient "select destination" stage as we load. Will default to ON_ROUTE
     * after 4 seconds of no user input.
     */
    SELECT_DESTINATION,
    /**
     * We have directions and are following them.
     */
    ON_ROUTE,
    /**
     * We have shown the user that they went off the route, and are actively reloading directions
     * to generate a new route from their current position.
     */
    REROUTING,
    /**
     * Once we get to our destination, we continue to update for a short period, but this is a
     * special state representing that we're done routing.
     */
    ROUTE_COMPLETED;
  }

  private static final int ROUTE_COMPLETED_TIMEOUT_MS = 5000;
  private static final int UPDATE_INTERVAL_MS = 2000;
  private static final String TAG = NavigationManager.class.getSimpleName();
  /**
   * Number of milliseconds to show the step in "Select Destination" state rather than
   * automatically progressing to "On Route" state.
   */
  private static final long DESTINATION_SELECT_TIMEOUT_MS = 4000;

  private final Context context;
  private final Clock clock;
  final Scheduler scheduler;
  final NavigationSession navigationController;
  final NavigationStatePresenter view;
  private final SoundManager soundManager;
  private final OngoingActivityManager ongoingActivityManager;
  private final TimelineReporter timelineReporter;

  /** The reason for the most recent routing failure. */
  private RouteFailureReason lastFailureReason;

  private boolean autoSelectDestination;
  private OngoingActivity ongoingActivity;
  /**
   * Time when the user triggered navigation (used for logging purposes).
   */
  private long startTime;
  /**
   * Time at which we switched to SELECT_DESTINATION.
   */
  private long destinationSelectTime;
  /**
   * If non-null, and in state GETTING_DIRECTIONS, routing needs refinement and the user
   * selects a destination from this list before continuing.
   */
  private Place[] refinementRoutes;
  private boolean following;
  private GuidanceState guidanceState = GuidanceState.GETTING_DIRECTIONS;
  /** The current travel mode. */
  private int travelMode = 0;
  /**
   * Set by {@link #startNavigating(Place[], int, boolean)} and cleared by
   * {@link #showDirectionsTo()}. While set, GETTING_DIRECTIONS does not move on to a route
   * and an off-route position counts as needing a reroute.
   */
  private boolean routeInProgress;
  /**
   * The last guidance step that was announced.
   */
  private DirectionStep2 lastStep;
  /**
   * Prevents multiple sounds from being enqueued.
   */
  boolean soundPlaying;

  private final RouteStoreListener storeListener = new RouteStoreCallback(this);
  private final NavigationTextFormatter formatter;
  // Paint and maximum width used to fit cue text.
  private final TextPaint textPaint;
  private final int maxCueWidth;

  /** Rescheduled after every display refresh. */
  final Runnable updateRunnable = new NavigationRefreshTask(this);
  /** Posted after the route has been completed. */
  private final Runnable timeoutRunnable = new NavigationViewUpdateTask(this);

  public NavigationManager(Context context, NavigationSession navigationController,
      SoundManager soundManager) {
    // Production defaults. The private constructor takes the same collaborators so they can be
    // replaced in tests.
    this(context, navigationController, soundManager, new SystemTimeSource(), new HandlerScheduler(),
        new NavigationStatePresenter(context), OngoingActivityManager.getInstance(context),
        new TimelineReporter(context));
  }

  /**
   * Creates a new libdriveabout-powered navigation manager.
   */
  @VisibleForTesting
  private NavigationManager(Context context, NavigationSession navigationController,
      SoundManager soundManager, Clock clock, Scheduler scheduler,
      NavigationStatePresenter view, OngoingActivityManager ongoingActivityManager,
      TimelineReporter timelineReporter) {
    this.context = context;
    this.clock = clock;
    this.scheduler = scheduler;
    this.navigationController = navigationController;
    this.view = view;
    this.formatter = NavigationTextFormatter.getInstance();
    this.soundManager = soundManager;
    this.ongoingActivityManager = ongoingActivityManager;
    this.timelineReporter = timelineReporter;

    this.textPaint = new TextPaint();
    textPaint.setTypeface(Typefaces.get(context, Typeface.BOLD));
    textPaint.setTextSize(
        context.getResources().getDimensionPixelSize(Dimen.large_text_size));
    this.maxCueWidth = context.getResources().getDimensionPixelSize(
        Dimen.max_cue_width_for_formatting);

    // Registered last, so every field is assigned before the session can call back.
    navigationController.setListener(new NavigationManagerListener(this));
  }

  /**
   * Server logging is turned off for replays. The returned intent is meant to be handled like a
   * normal start intent.
   */
  public final Intent startFromLog(String uri) {
    GlassUserEventLogger.disableServerLogging();
    guidanceState = GuidanceState.GETTING_DIRECTIONS;
    return navigationController.createReplayIntent(uri);
  }

  public final void clearRoute() {
    view.showPlace(null);
  }

  /**
   * Statuses 1 and 2 share red. Anything outside 1 to 4 gets the unknown colour.
   */
  private static int getTrafficStatusColor(Resources resources, int trafficStatus) {
    switch (trafficStatus) {
      case 1:
      case 2:
        return resources.getColor(ColorResources.traffic_status_red);
      case 3:
        return resources.getColor(ColorResources.traffic_status_yellow);
      case 4:
        return resources.getColor(ColorResources.traffic_status_green);
      default:
        return resources.getColor(ColorResources.traffic_status_unknown);
    }
  }

  /**
   * Each part is followed by a newline, so a title "A" with lines ["B"] gives "A\nB\n". A place
   * with neither gives "".
   */
  private static String getRouteDescription(Place place) {
    LineList lines = place.getLines();
    StringBuilder sb = new StringBuilder();
    if (!TextUtils.isEmpty(place.getTitle())) {
      sb.append(place.getTitle()).append("\n");
    }
    if (lines != null) {
      for (int i = 0; i < lines.size(); i++) {
        sb.append(lines.lineAt(i)).append("\n");
      }
    }
    return sb.toString();
  }

  // Restarts navigation to the current leg with a new travel mode.
  public final void changeTravelMode(int newTravelMode) {
    // Asking for the current mode is a no-op. Otherwise the current leg restarts without the
    // destination step, going straight to ON_ROUTE once directions arrive.
    if (newTravelMode != travelMode) {
      GlassUserEventLogger.logTravelModeChange(context, travelMode, newTravelMode);
      startNavigating(new Place[] { navigationController.getCurrentLeg() }, newTravelMode, false);
    }
  }

  @Override
  public final void onStoreChanged(StyleLibrary store) {
    refreshDisplay();
  }

  public final void showPlace(PlaceCard place) {
    view.showPlace(place);
    refreshDisplay();
  }

  public final void setFollowing(boolean following) {
    this.following = following;
    refreshDisplay();
  }

  /**
   * Sets up turn by turn navigation to the specified {@code destination}.
   *
   * @param autoSelectDestination if true, show SELECT_DESTINATION briefly when the directions
   *        are available before going to ON_ROUTE, otherwise go directly to ON_ROUTE.
   */
  public final void startNavigating(Place[] destination, int newTravelMode,
      boolean autoSelectDestination) {
    // The mode is resolved before logging and setRoute, so both see the stored fallback rather
    // than an unsupported value.
    Assertions.assertMainThread();
    travelMode = setTravelMode(newTravelMode);
    AppLog.d(TAG, "StartNavigating: mode=" + travelMode);

    GlassUserEventLogger.logNavigationStart(context, travelMode);

    startTime = clock.uptimeMillis();
    navigationController.setRoute(destination, travelMode);
    // Set after setRoute, and cleared only by showDirectionsTo.
    routeInProgress = true;
    this.autoSelectDestination = autoSelectDestination;

    // Reset and show initial loading state
    following = false;
    lastFailureReason = null;
    refinementRoutes = null;
    guidanceState = GuidanceState.GETTING_DIRECTIONS;
    view.reset();
    view.setLoading(true);
    refreshDisplay();
  }

  /**
   * The end is logged first, while guidanceState still reflects how navigation ended. The timeline
   * is updated before stopRouting, and both runnables are cancelled so no refresh or timeout fires
   * afterwards.
   */
  public final void stopNavigating() {
    Assertions.assertMainThread();
    AppLog.d(TAG, "StopNavigating");
    logNavigationEnd();
    view.setLoading(false);
    updateTimeline();
    clearOngoingActivity();
    refinementRoutes = null;
    scheduler.cancel(updateRunnable);
    scheduler.cancel(timeoutRunnable);
    navigationController.stopRouting();

    timelineReporter.clear();
    // guidanceState is not reset here, so a completed route still reads as completed at this
    // point.
    if (isRouteCompleted() && timelineReporter.getItem() != null) {
      TimelineHelper.insertItem(context, timelineReporter.getItem());
    }
  }

  public final boolean isOnRoute() {
    return guidanceState == GuidanceState.ON_ROUTE || guidanceState == GuidanceState.REROUTING;
  }

  public final boolean isRouteCompleted() {
    return guidanceState == GuidanceState.ROUTE_COMPLETED;
  }

  public final boolean isGettingDirections() {
    return guidanceState == GuidanceState.GETTING_DIRECTIONS;
  }

  public final int getTravelMode() {
    return travelMode;
  }

  /**
   * When a sound is started, onStepExited is deferred to the sound's completion callback with the
   * route version captured now. If a sound is already playing, or the step type has no sound, the
   * guidance is announced at once and no second sound is queued.
   */
  void announceStep(DirectionStep2 step, int legIndex) {
    view.setLoading(true);
    int routeVersion = navigationController.getRouteState().getCurrentRoute().getVersion();

    SoundId id = null;
    // Type 1 of an arrive step (type 16) gets SUCCESS, and other steps of type 0 or 1 get the
    // navigation notification. Every other type gets no sound.
    if (step.getType() == 1
        && step.getRoute().getType() == 16) {
      id = SoundManager.SoundId.SUCCESS;
    } else if (step.getType() == 0
        || step.getType() == 1) {
      id = SoundManager.SoundId.NOTIFICATION_NAVIGATION;
    }

    if (!soundPlaying && id != null) {
      // Play the sound; the guidance is announced once it has finished.
      soundPlaying = true;
      soundManager.playSound(id, new SoundCompletionCallback(this, step, legIndex, routeVersion));
    } else {
      // Otherwise announce the guidance now.
      navigationController.getLegListener().onStepExited(step, legIndex, routeVersion);
    }
    // Read by isStillOnRoute to keep the view active while this step is still current.
    lastStep = step;
  }

  void notifyGuidanceStep(DirectionStep2 step, int legIndex) {
    navigationController.getLegListener().onStepEntered(step, legIndex,
        navigationController.getRouteState().getCurrentRoute().getVersion());
  }

  private static boolean shouldShowCompass(NavigationState routeState, DriveAboutLocation location) {
    // The compass cue is shown if the next step is more than 4900 m away, the location
    // source is known and usable, and the current step has a following step.
    LabeledFeature feature = location.getSource();
    // All conditions must hold. For example, 4900 m to the next step is not enough, since the
    // check is strictly greater. A null source also returns false.
    return routeState.getMetersToNextStep() > 4900
        && feature != null
        && (feature.getVersion() >= 128 || feature.isClosed())
        && routeState.getCurrentStep().getNext() != null;
  }

  private void showPlainCue(NavigationState routeState, DirectionStep step) {
    // Show text for next step
    List features = RouteFeatures.featuresOf(step);
    CharSequence cue =
        formatter.formatExitList(features, 1, maxCueWidth, textPaint, 0, storeListener);
    view.showNotice(ManeuverInfo.fromStep(step), cue);

    // Show distance to the next step.
    CharSequence formattedDist =
        formatter.formatDistance(routeState.getMetersToNextStep(),
            routeState.getCurrentRoute().getVersion(), false).toString();
    view.setTitle(formattedDist);
  }

  /**
   * The caller has already checked that step.getNext() (the following step) and its
   * first item are non-null.
   */
  private void showFormattedCue(NavigationState routeState, DirectionStep step) {
    // Show text for the future step.
    DirectionStep futureStep = step.getNext();
    CharSequence byDirection = formatter.formatStayOnRoad(futureStep, this);
    view.showNotice(null, byDirection);

    // Show distance to the next step.
    CharSequence formattedDist =
        formatter.formatDistance(routeState.getMetersToNextStep(),
            routeState.getCurrentRoute().getVersion(), false).toString();
    view.setTitle(formattedDist);
  }

  /**
   * Failures arriving after directions have moved past GETTING_DIRECTIONS are dropped, so they
   * never replace guidance on screen. A refinement request stores the list, and the next refresh
   * moves to SELECT_DESTINATION. Any other reason keeps the state, shows a prompt and records the
   * reason for logNavigationEnd.
   */
  void handleRouteFailure(RouteFailureReason reason, Place[] refinementRoutes) {
    // Ignore route failure events if we're no longer in GETTING_DIRECTIONS
    if (guidanceState != GuidanceState.GETTING_DIRECTIONS) return;

    if (reason == RouteFailureReason.REFINEMENT_NEEDED) {
      // If routing wants us to display a refinement list, immediately show it.
      AppLog.i(TAG, "Refinement required.");
      this.refinementRoutes = refinementRoutes;
    } else {
      // Otherwise just display an error message.
      AppLog.i(TAG, "Route Failed: " + guidanceState);
      lastFailureReason = reason;
      String errorCode = null;
      switch (reason) {
        case NETWORK_FAILURE:
          errorCode = context.getString(MapStringIds.error_network_failure);
          break;
        case OFFLINE_ROUTING_FAILURE:
          errorCode = context.getString(MapStringIds.error_offline_routing_failure);
          break;
        case NAVIGATION_NOT_SUPPORTED:
          errorCode = context.getString(MapStringIds.error_navigation_not_supported);
          break;
        case DESTINATION_NOT_FOUND:
          errorCode = context.getString(MapStringIds.error_destination_not_found);
          break;
        case ROUTING_ERROR:
          // Modes 0, 2 and 3 pair with the driving, walking and biking texts. Any other mode gets
          // the generic routing text.
          if (travelMode == 0) {
            errorCode = context.getString(MapStringIds.error_routing_error_driving);
          } else if (travelMode == 2) {
            errorCode = context.getString(MapStringIds.error_routing_error_walking);
          } else if (travelMode == 3) {
            errorCode = context.getString(MapStringIds.error_routing_error_biking);
          } else {
            errorCode = context.getString(MapStringIds.error_routing_error);
          }
          break;
        default:
          errorCode = context.getString(MapStringIds.error_generic);
          break;
      }
      if (errorCode != null) {
        // The second argument is true only for network failures.
        view.showPrompt(errorCode, reason == RouteFailureReason.NETWORK_FAILURE);
      }
    }
  }

  /**
   * Returns whether the view should stay active: while directions are loading or being
   * selected, while rerouting, while on route without an accurate GPS fix, or while the last
   * announced step is the current step.
   */
  private boolean isStillOnRoute(NavigationState routeState) {
    // Loading, selecting and rerouting always keep the view active. ROUTE_COMPLETED never does.
    if (guidanceState == GuidanceState.GETTING_DIRECTIONS
        || guidanceState == GuidanceState.SELECT_DESTINATION
        || guidanceState == GuidanceState.REROUTING) {
      return true;
    }
    if (guidanceState != GuidanceState.ON_ROUTE) {
      return false;
    }

    // Without an accurate GPS fix the view stays active.
    DriveAboutLocation location = navigationController.getLocation();
    if (location == null || !location.isGpsAccurate()) {
      return true;
    }

    // Otherwise only while the last announced step is the current step.
    if (lastStep != null && lastStep.getRoute() != null) {
      int type = lastStep.getType();
      // Only types 0 and 1 qualify, the same types announceStep gives a sound.
      if (type == 1 || type == 0) {
        if (lastStep.getRoute().equals(routeState.getCurrentStep())) {
          return true;
        } else {
          return false;
        }
      }
    }

    return false;
  }

  /**
   * Updates the guidance state and the view, and schedules the next refresh.
   */
  final void refreshDisplay() {
    Assertions.assertMainThread();

    Resources res = context.getResources();
    NavigationState routeState = navigationController.getRouteState();
    DriveAboutLocation location = navigationController.getLocation();

    // Determine the next guidance state.
    GuidanceState newGuidanceState = nextGuidanceState(routeState);
    // Entry actions run only on a real change. The ROUTE_COMPLETED timeout is therefore posted
    // once, and every state except ON_ROUTE drops follow mode.
    if (!newGuidanceState.equals(guidanceState)) {
      AppLog.d(TAG, "State Transition: " + guidanceState + " -> " + newGuidanceState);
      if (newGuidanceState == GuidanceState.ROUTE_COMPLETED) {
        scheduler.postDelayed(timeoutRunnable, ROUTE_COMPLETED_TIMEOUT_MS);
      }
      if (newGuidanceState != GuidanceState.ON_ROUTE) {
        following = false;
      }
      guidanceState = newGuidanceState;
    }

    String subtitle = null;

    switch (guidanceState) {
      case GETTING_DIRECTIONS:
        String text = res.getString(MapStringIds.directions);
        view.setHeaderText(travelMode, text);
        view.setSubtitle("");
        view.showPane(-1);
        break;
      case SELECT_DESTINATION:
        if (refinementRoutes != null) {
          view.showRouteFailure(refinementRoutes);
        } else if (routeState.getCurrentRoute() != null) {
          view.showRouteFailure(new Place[] { routeState.getCurrentRoute().getEnd() });
        }
        break;
      case ON_ROUTE:
        Trip trip = routeState.getCurrentRoute();
        if (trip != null) {
          view.showRoute(trip.getPoints(), (List) trip.getTransitions());
        } else {
          view.showNoRoute();
        }

        String formattedTime = formatter.formatDuration(routeState.getSecondsRemaining())
            .toString();

        DirectionStep step = routeState.getCurrentStep();
        if (step != null) {
          if (isFollowing()) {
            view.showFollowingState();
          } else if (location != null && shouldShowCompass(routeState, location)
              && step.getNext() != null &&
              step.getNext().getFirstItem() != null) {
            showFormattedCue(routeState, step);
          } else {
            showPlainCue(routeState, step);
          }

          // Update the ongoing activity.
          String routeName = getRouteName(trip.getEnd());
          String instruction = getCueText(routeState, step);
          updateOngoingActivity(ManeuverInfo.fromStep(step), instruction, routeName, formattedTime);
        } else {
          view.showNotice(null /* maneuver */, null /* text */);
          view.setTitle(null);

          updateOngoingActivity(null, context.getString(MapStringIds.directions_in_progress), null,
              null);
        }
        // The traffic colour spans the whole subtitle. It is skipped only in the searching-for-GPS
        // case.
        boolean setTrafficStatus = true;
        if (isFollowing() && trip != null) {
          CharSequence distance = formatter.formatDistance(
              routeState.getMetersRemaining(), routeState.getCurrentRoute().getVersion(), false);
          subtitle = context.getString(MapStringIds.distance_and_time, distance, formattedTime);
        } else if (location == null || !location.isGpsAccurate()) {
          // Without a GPS fix no traffic colour is shown.
          subtitle = context.getString(MapStringIds.searching_for_gps);
          setTrafficStatus = false;
        } else {
          subtitle = formattedTime;
        }
        SpannableString spannableSubtitle = new SpannableString(subtitle);

        if (setTrafficStatus) {
          int trafficStatus = routeState.getTrafficStatus();
          spannableSubtitle.setSpan(new ForegroundColorSpan(getTrafficStatusColor(res,
                  trafficStatus)), 0, spannableSubtitle.length(), 0);
        }

        view.setSubtitle(spannableSubtitle);
        view.showPane(trip != null ? trip.getRouteId() : -1);
        break;
      case REROUTING:
        // Update the cards while we reroute
        text = res.getString(MapStringIds.rerouting);
        view.showMessage(text);
        view.setSubtitle("");

        // Announce rerouting.
        updateOngoingActivity(
            null, text,
            getRouteName(routeState.getCurrentRoute().getEnd()), null);

        break;
      case ROUTE_COMPLETED:
        view.setTitle("");
        view.setSubtitle("");
        text = context.getString(MapStringIds.you_have_arrived);
        view.showNotice(null, text);

        updateOngoingActivity(null, text, null, null);

        break;
    }

    // Location is pushed only once a route has been chosen. With the marker shown, the bearing is
    // set on a new DriveAboutLocation built from the fix, not on the fix returned by the
    // controller.
    if (guidanceState != GuidanceState.GETTING_DIRECTIONS
        && guidanceState != GuidanceState.SELECT_DESTINATION
        && location != null) {
      if (isLocationMarkerVisible()) {
        location = new DriveAboutLocation(location);
        location.setBearing(navigationController.getLastLocation().getOrientation());
      }
      view.onLocationUpdate(location);
      if (isFollowing()) {
        PathSpan pathSpan = routeState.getPositionAhead(-1.0f);
        if (pathSpan != null) {
          BoundingBox bounds = pathSpan.getBounds();
          // A zero-radius box at the current position, unioned with the path span, keeps the user
          // inside the shown bounds. Without a span, the whole route is shown instead.
          BoundingBox locationBox = BoundingBox.fromCenterRadius(
              GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude()),
              0 /* radius */);
          bounds = bounds.union(locationBox);
          view.showMapBounds(bounds);
        } else if (routeState.getCurrentRoute() != null) {
          view.showMapBounds(routeState.getCurrentRoute().getPoints().bounds());
        }
      } else {
        view.onLocationTrackingChanged(location);
      }
    }

    // Evaluated after the state update, so it reflects the state just entered.
    view.setLoading(isStillOnRoute(routeState));

    // Refresh again later.
    scheduler.cancel(updateRunnable);
    // Cancelling first keeps a single pending refresh, however many callers (store changes,
    // showPlace, setFollowing) invoke this method.
    scheduler.postDelayed(updateRunnable, UPDATE_INTERVAL_MS);
  }

  /**
   * Returns the state to move to after the next update, based on the current routing state.
   */
  private GuidanceState nextGuidanceState(NavigationState routeState) {
    if (routeState == null) return guidanceState;

    // Branch order decides which transition wins, and only one happens per refresh. A pending
    // refinement list beats an available route. Arrival is checked last, so it is only reached
    // from ON_ROUTE or REROUTING when neither reroute branch applied.
    if (guidanceState == GuidanceState.GETTING_DIRECTIONS && refinementRoutes != null) {
      // If we're still stuck on a refinement list, go to select destination.
      return GuidanceState.SELECT_DESTINATION;
    } else if (guidanceState == GuidanceState.GETTING_DIRECTIONS
        && routeState.getCurrentRoute() != null && !routeInProgress) {
      // We have directions and no route request is pending.
      if (autoSelectDestination) {
        // If we should show the destination, go to the SELECT_DESTINATION state briefly.
        destinationSelectTime = clock.uptimeMillis();
        return GuidanceState.SELECT_DESTINATION;
      } else {
        return GuidanceState.ON_ROUTE;
      }
    } else if (guidanceState == GuidanceState.SELECT_DESTINATION
        && refinementRoutes == null
        && clock.uptimeMillis() - destinationSelectTime > DESTINATION_SELECT_TIMEOUT_MS) {
      // If we've been calm long enough, progress toward ON_ROUTE.
      return GuidanceState.ON_ROUTE;
    } else if (guidanceState == GuidanceState.ON_ROUTE && needsReroute(routeState)) {
      // If we aren't on the route and need a reroute, then start.
      return GuidanceState.REROUTING;
    } else if (guidanceState == GuidanceState.REROUTING && !needsReroute(routeState)) {
      // If we've been rerouting and are now back on the route, stop and revert to ON_ROUTE
      return GuidanceState.ON_ROUTE;
    } else if (isOnRoute() && navigationController.hasArrived()) {
      // If we're on the route and have arrived, we're done!
      return GuidanceState.ROUTE_COMPLETED;
    } else {
      // Just stay where we are...
      return guidanceState;
    }
  }

  /**
   * Falls back from the title to the first line, then to "". It never returns null for a non-null
   * place.
   */
  private static String getRouteName(Place place) {
    if (!TextUtils.isEmpty(place.getTitle())) {
      return place.getTitle();
    } else if (place.getLines() != null && place.getLines().size() > 0) {
      return place.getLines().lineAt(0);
    } else {
      return "";
    }
  }

  /**
   * A fresh activity is built on every call, and null arguments leave their field unset. It is
   * published only when ObjectUtils.equal reports a difference from the last one, which avoids
   * reposting identical cards on every 2 s refresh.
   */
  private void updateOngoingActivity(ManeuverInfo maneuverInfo, String instruction, String location,
      String eta) {
    OngoingActivity newOngoingActivity = new OngoingActivity();

    if (maneuverInfo != null) {
      newOngoingActivity.setManeuver(maneuverInfo.getTitle().toString());
    }

    if (instruction != null) {
      newOngoingActivity.setInstruction(instruction);
    }

    if (location != null) {
      newOngoingActivity.setLocation(location);
    }

    if (eta != null) {
      newOngoingActivity.setEta(eta);
    }

    if (!ObjectUtils.equal(ongoingActivity, newOngoingActivity)) {
      ongoingActivity = newOngoingActivity;
      ongoingActivityManager.showActivity(ActivityType.NAVIGATION, newOngoingActivity.build());
    }
  }

  /**
   * Returns the instruction text for this step.
   */
  private String getCueText(NavigationState routeState, DirectionStep step) {
    String cueText;
    // Types 1 and 16 use the step text alone. Every other type is prefixed with the distance to
    // the next step.
    if (step.getType() == 1 || step.getType() == 16) {
      cueText = step.getSpannedText().toString();
    } else {
      String formattedDist =
          formatter.formatDistance(routeState.getMetersToNextStep(),
              routeState.getCurrentRoute().getVersion(), false).toString();
      cueText = context.getString(MapStringIds.in_distance_do, formattedDist, step.getSpannedText());
    }

    return cueText;
  }

  /**
   * Returns whether we are off the route and should be rerouting.
   */
  private boolean needsReroute(NavigationState routeState) {
    // While routeInProgress is set, an off-route position counts as needing a reroute even when
    // the controller is not routing.
    return !routeState.isOnRoute() && (navigationController.isRouting() || routeInProgress);
  }

  /**
   * Clearing routeInProgress lets GETTING_DIRECTIONS advance on the next refresh. It also stops a
   * pending request from counting as a reason to reroute.
   */
  final void showDirectionsTo() {
    routeInProgress = false;
    NavigationState routeState = navigationController.getRouteState();
    Trip trip = routeState.getCurrentRoute();
    if (trip != null) {
      String description = getRouteDescription(trip.getEnd());
      updateOngoingActivity(null, context.getString(MapStringIds.directions_to, description), null,
          null);
    }
  }

  final void updateLocationMarker() {
    Assertions.assertMainThread();
    if (isLocationMarkerVisible()) {
      ProviderFix lastLocation = navigationController.getLastLocation();
      DriveAboutLocation currentLocation = navigationController.getLocation();
      if (currentLocation != null) {
        DriveAboutLocation location = new DriveAboutLocation(currentLocation);
        location.setBearing(lastLocation.getOrientation());
        view.onLocationUpdate(location);
      }
      // The provider fix is shown only when not in follow mode.
      if (!following) {
        view.onStepChanged(lastLocation);
      }
    }
  }

  /**
   * Returns true if we should be displaying the last known location marker on the screen.
   */
  private boolean isLocationMarkerVisible() {
    if (navigationController.getLastLocation() == null) {
      return false;
    }
    if (travelMode == 2) {
      // For walking, show the marker while on route or after arrival.
      return isOnRoute() || guidanceState == GuidanceState.ROUTE_COMPLETED;
    } else if (travelMode == 0 || travelMode == 3) {
      // For driving or biking, only show the marker without an accurate GPS fix.
      DriveAboutLocation driveAboutLocation = navigationController.getLocation();
      return (driveAboutLocation == null || !driveAboutLocation.isGpsAccurate())
          && (isOnRoute() || guidanceState == GuidanceState.ROUTE_COMPLETED);
    }
    return false;
  }

  /**
   * Only modes 0, 2 and 3 are stored and used. Any other value, such as -1, returns the last
   * stored mode, or 0 if none is stored. For example, after a call with 2, a later call with -1
   * returns 2. apply() writes the preference asynchronously.
   */
  private int setTravelMode(int newMode) {
    // Set the selected travel mode if we were given one, otherwise load the previous one, if
    // available.
    if (newMode == 0
        || newMode == 2
        || newMode == 3) {
      context.getSharedPreferences("navigation", Context.MODE_PRIVATE).edit()
          .putInt("lastTravelMode", newMode).apply();
      return newMode;
    } else {
      SharedPreferences prefs = context.getSharedPreferences("navigation", Context.MODE_PRIVATE);
      return prefs.getInt("lastTravelMode", 0);
    }
  }

  private void clearOngoingActivity() {
    if (ongoingActivity != null) {
      ongoingActivity = null;
      ongoingActivityManager.clearActivity(ActivityType.NAVIGATION);
    }
  }

  /**
   * Called when navigation ends to log information about how it went.
   */
  private void logNavigationEnd() {
    // Whole seconds, truncated. For example, 59999 ms gives 59 and still counts as an early cancel
    // below.
    int timeSinceStart = (int) ((clock.uptimeMillis() - startTime) / 1000);
    GlassUserEventLogger.EndReason endReason;
    switch (guidanceState) {
      case GETTING_DIRECTIONS:
        // startNavigating resets the failure reason, so null here means no failure since the last
        // start. Offline and not-supported failures fall through to UNKNOWN_FAILURE.
        if (lastFailureReason == null) {
          // We were still waiting for directions to finish loading when the user stopped.
          endReason = GlassUserEventLogger.EndReason.CANCEL_GETTING_DIRECTIONS;
        } else if (lastFailureReason == RouteFailureReason.NETWORK_FAILURE) {
          endReason = GlassUserEventLogger.EndReason.NETWORK_ERROR;
        } else if (lastFailureReason == RouteFailureReason.DESTINATION_NOT_FOUND) {
          endReason = GlassUserEventLogger.EndReason.DESTINATION_NOT_FOUND;
        } else if (lastFailureReason == RouteFailureReason.ROUTING_ERROR) {
          endReason = GlassUserEventLogger.EndReason.ROUTING_ERROR;
        } else {
          endReason = GlassUserEventLogger.EndReason.UNKNOWN_FAILURE;
        }
        break;
      case SELECT_DESTINATION:
        endReason = GlassUserEventLogger.EndReason.CANCEL_SELECT_DESTINATION;
        break;
      case ON_ROUTE:
      case REROUTING:
        if (timeSinceStart < 60) {
          // Stopped within the first minute.
          endReason = GlassUserEventLogger.EndReason.CANCEL_EARLY_IN_ROUTE;
        } else {
          endReason = GlassUserEventLogger.EndReason.MANUAL_STOP;
        }
        break;
      case ROUTE_COMPLETED:
        endReason = GlassUserEventLogger.EndReason.ROUTE_COMPLETE;
        break;
      default:
        // Should never get here.
        endReason = GlassUserEventLogger.EndReason.UNKNOWN;
        break;
    }
    GlassUserEventLogger.logNavigationEnd(context, endReason, timeSinceStart);
  }

  /**
   * Updates the timeline entry (even if navigation is ended).
   */
  private void updateTimeline() {
    // With no current route, null destination and null step are reported.
    Place dest = null;
    DirectionStep arriveStep = null;

    NavigationState routeState = navigationController.getRouteState();
    if (routeState != null && routeState.getCurrentRoute() != null) {
      Trip trip = routeState.getCurrentRoute();
      dest = trip.getEnd();
      arriveStep = trip.getStep(trip.getStepCount() - 1);
    }

    timelineReporter.update(dest, arriveStep);
  }

  /**
   * With the stamp at 0, the SELECT_DESTINATION timeout test passes on this refresh unless a
   * refinement list is pending.
   */
  public final void resetDestinationTimer() {
    Assertions.assertMainThread();
    destinationSelectTime = 0;
    refreshDisplay();
  }

  public final boolean isFollowing() {
    return following;
  }
}

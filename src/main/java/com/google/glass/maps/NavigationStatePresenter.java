package com.google.glass.maps;

import android.content.Context;

import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.location.ProviderFix;
import com.google.glass.maps.directions.ObjectUtils;
import com.google.glass.maps.directions.SpannedTextEquality;

import java.util.Arrays;
import java.util.List;

/**
 * Caches navigation view state and replays it to a newly attached listener.
 */
public final class NavigationStatePresenter implements NavigationViewListener {
  // Callback object for pass through updates
  private NavigationViewListener listener;

  // No state yet, and the unset value of the step index and progress
  private static final int NONE = 0;
  /**
   * Initial value of stepIndex and progressPercent. Any first real value therefore differs and
   * gets forwarded.
   */
  private static final int INVALID = -1;
  private static final int ARRIVAL = 5;
  private static final int ERROR = 6;

  private static final int HEADER = 1;
  private static final int MESSAGE = 2;
  private static final int FAILURE = 3;
  private static final int MANEUVER = 4;
  /**
   * ERROR is sticky: every setter except setLoading, showRoute and showNoRoute ignores input until
   * reset().
   */
  private int state = NONE;

  // Header text and index
  private CharSequence primaryText;
  private int stepIndex = INVALID;

  // Notice content, maneuver and secondary text
  private ManeuverInfo currentStep;
  private CharSequence currentStepText;
  private CharSequence nextStepText;

  private int progressPercent = INVALID;

  // Plain-text message and routing failure signs
  private CharSequence secondaryText;
  private Place[] exitSigns;

  private CharSequence eta;

  // Error/prompt text
  private CharSequence errorText;
  private boolean errorRetryable;

  // Loading state
  private boolean loading;

  // Route lines
  private Polyline2 routeSegment;
  private List routeList;

  // Place card, or null
  private PlaceCard place;

  private final Context context;

  /**
   * Creates the presenter; the context is used to stop the navigation service
   * when no listener is attached.
   */
  public NavigationStatePresenter(Context context) {
    this.context = context;
  }

  /** Clears the current state, but keeps the same listener. */
  public void reset() {
    // Cached texts are kept. A later setListener therefore replays only loading and route until
    // new updates set a state.
    state = NONE;
  }

  /** Notifies listener about current header text and step index changes. */
  private void notifyStep() {
    if (listener != null) {
      listener.setHeaderText(stepIndex, primaryText);
    }
  }

  /** Notifies listener about new route segments. */
  private void notifyRoute() {
    if (listener != null && routeSegment != null) {
      listener.showRoute(routeSegment, routeList);
    }
  }

  /**
   * Set the header text for the current navigation state.
   */
  @Override
  public void setHeaderText(int index, CharSequence text) {
    // Duplicates are dropped only while already in HEADER, so the same header resent after another
    // state is forwarded again.
    if (state == ERROR || (state == HEADER && stepIndex == index
        && SpannedTextEquality.textEquals(primaryText, text))) {
      return; // Unchanged, or an error prompt is showing
    }

    state = HEADER;
    primaryText = text;
    stepIndex = index;
    notifyStep();
  }

  /** Forwards to the listener, if any. */
  @Override
  public void onStepChanged(ProviderFix fix) {
    if (listener != null) {
      listener.onStepChanged(fix);
    }
  }

  /** Forwards to the listener, if any. */
  @Override
  public void onLocationUpdate(DriveAboutLocation location) {
    if (listener != null) {
      listener.onLocationUpdate(location);
    }
  }

  /**
   * Sets the route to draw.
   */
  @Override
  public void showRoute(Polyline2 segment, List list) {
    // Compared by identity, not equals, so an equal but new list is stored and forwarded. It is
    // cached even with no listener.
    if (routeSegment == segment && routeList == list) {
      return; // Segment has not changed
    }

    routeSegment = segment;
    routeList = list;
    notifyRoute();
  }

  /** Forwards to the listener, if any. */
  @Override
  public void showMapBounds(BoundingBox bounds) {
    if (listener != null) {
      listener.showMapBounds(bounds);
    }
  }

  /** Sets the callback object to receive updates from this presenter. */
  public void setListener(NavigationViewListener listener) {
    // A null listener is allowed; then the replay below does nothing.
    this.listener = listener;

    // Update new listener with current state
    switch (state) {
      case HEADER:
        notifyStep();
        break;
      case MESSAGE:
        notifyPrimaryText();
        notifyProgress();
        break;
      case FAILURE:
        notifyExitSigns(exitSigns);
        break;
      case MANEUVER:
        notifyCurrentStep();
        // nextStepText may be null here when showNotice cleared it, and the listener then receives
        // setTitle(null).
        notifySecondaryText();
        notifyEta();
        notifyProgress();
        break;
      case ARRIVAL:
        notifyArrival();
        notifyEta();
        notifyProgress();
        break;
      case ERROR:
        notifyError();
        break;
    }

    notifyLoading();
    notifyRoute();
    if (place != null) {
      notifyPlace();
    }
  }

  /** Notifies listener about current list of exit signs. */
  private void notifyExitSigns(Place[] signs) {
    if (listener != null) {
      listener.showRouteFailure(signs);
    }
  }

  /** Sets the current maneuver and secondary text to be displayed. */
  @Override
  public void showNotice(ManeuverInfo currentStep, CharSequence message) {
    if (state == ERROR || (state == MANEUVER
        && ObjectUtils.equal(currentStep, this.currentStep)
        && SpannedTextEquality.textEquals(currentStepText, message))) {
      return; // Unchanged, or an error prompt is showing
    }

    state = MANEUVER;
    this.currentStep = currentStep;
    currentStepText = message;
    notifyCurrentStep();
    // Cleared after notifying, so a later replay does not pair the new maneuver with the previous
    // step's text.
    nextStepText = null; // Invalidate old directive
  }

  /** Notifies listener about current maneuver and message text. */
  private void notifyCurrentStep() {
    if (listener != null) {
      listener.showNotice(currentStep, currentStepText);
    }
  }

  /** Sets the current notification or prompt text to be displayed. */
  @Override
  public void showMessage(CharSequence message) {
    if (state == ERROR || (state == MESSAGE
        && SpannedTextEquality.textEquals(secondaryText, message))) {
      return; // Unchanged, or an error prompt is showing
    }

    state = MESSAGE;
    secondaryText = message;
    notifyPrimaryText();
  }

  /** Notifies listener about current notification or prompt message. */
  private void notifyPrimaryText() {
    if (listener != null) {
      listener.showMessage(secondaryText);
    }
  }

  /**
   * Shows an error/prompt message, with optional retry. Once shown, other
   * state updates are ignored until the state is reset.
   */
  @Override
  public void showPrompt(CharSequence message, boolean canRetry) {
    // The first prompt wins. Later prompts are dropped until reset().
    if (state == ERROR) {
      return; // Errors are ignored if already displayed
    }

    state = ERROR;
    errorText = message;
    errorRetryable = canRetry;
    notifyError();
  }

  /** Notifies listener about current error message and options. */
  private void notifyError() {
    if (listener != null) {
      listener.showPrompt(errorText, errorRetryable);
    }
  }

  /**
   * Sets whether loading is shown or not.
   */
  @Override
  public void setLoading(boolean isLoading) {
    if (loading != isLoading) {
      loading = isLoading;
      notifyLoading();
    }
  }

  /** Notifies listener about current loading state. */
  private void notifyLoading() {
    if (listener != null) {
      listener.setLoading(loading);
    }
  }

  /** Sets the current routing failure signs to be displayed. */
  @Override
  public void showRouteFailure(Place[] signs) {
    if (state == ERROR || (state == FAILURE
        && Arrays.equals(signs, exitSigns))) {
      return; // Unchanged, or an error prompt is showing
    }

    state = FAILURE;
    exitSigns = signs;
    notifyExitSigns(signs);
  }

  /** Forwards to the listener, if any. */
  @Override
  public void onLocationTrackingChanged(DriveAboutLocation location) {
    if (listener != null) {
      listener.onLocationTrackingChanged(location);
    }
  }

  /** Sets the next step text. */
  @Override
  public void setTitle(CharSequence text) {
    if (state == ERROR
        || (state == MANEUVER && SpannedTextEquality.textEquals(nextStepText, text))) {
      return; // Unchanged, or an error prompt is showing
    }

    // Switches to MANEUVER even from HEADER or MESSAGE. A replay then also sends whatever maneuver
    // is cached, possibly null.
    state = MANEUVER;
    nextStepText = text;
    notifySecondaryText();
  }

  /** Notifies listener about new secondary text. */
  private void notifySecondaryText() {
    if (listener != null) {
      listener.setTitle(nextStepText);
    }
  }

  /** Sets the progress value. */
  @Override
  public void showPane(int percentComplete) {
    // Progress is kept across state changes. Only MESSAGE, MANEUVER and ARRIVAL replay it.
    if (state == ERROR || percentComplete == progressPercent) {
      return; // Unchanged, or an error prompt is showing
    }

    progressPercent = percentComplete;
    notifyProgress();
  }

  /** Notifies listener about new progress percentage. */
  private void notifyProgress() {
    if (listener != null) {
      listener.showPane(progressPercent);
    }
  }

  /** Sets the ETA text. */
  @Override
  public void setSubtitle(CharSequence text) {
    // The ETA is stored in any state except ERROR, but only MANEUVER and ARRIVAL replay it.
    if (state == ERROR || SpannedTextEquality.textEquals(eta, text)) {
      return; // Unchanged, or an error prompt is showing
    }

    eta = text;
    notifyEta();
  }

  /** Notifies listener about new ETA text. */
  private void notifyEta() {
    if (listener != null) {
      listener.setSubtitle(eta);
    }
  }

  /** Shows the route as a whole: arrival time and progress, no maneuver (state ARRIVAL). */
  @Override
  public void showFollowingState() {
    if (state == ERROR || state == ARRIVAL) {
      return; // Already shown, or an error prompt is showing
    }

    state = ARRIVAL;
    notifyArrival();
  }

  /** Notifies listener that the route is shown as a whole. */
  private void notifyArrival() {
    if (listener != null) {
      listener.showFollowingState();
    }
  }

  /** Clears the stored route and forwards to the listener, if any. */
  @Override
  public void showNoRoute() {
    // Cleared before forwarding, so a listener attached later is not given the old route.
    routeSegment = null;
    routeList = null;

    if (listener != null) {
      listener.showNoRoute();
    }
  }

  /** Sets the place card to show, or none; kept in any state, to be replayed. */
  @Override
  public void showPlace(PlaceCard place) {
    this.place = place;
    notifyPlace();
  }

  /** Notifies listener about the place card. */
  private void notifyPlace() {
    if (listener != null) {
      listener.showPlace(place);
    }
  }

  /**
   * Forwards to the listener, or stops the navigation service if there is
   * none, then detaches the listener.
   */
  @Override
  public void refreshPanes() {
    if (listener != null) {
      listener.refreshPanes();
    } else {
      // With no listener attached, this call stops the service instead.
      NavigationService.stopService(context);
    }

    // The listener is always detached. Updates after this only update the cache until setListener
    // is called again.
    listener = null;
  }
}

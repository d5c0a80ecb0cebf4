package com.google.glass.maps;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.google.glass.input.SwipeDirection;
import com.google.glass.maps.animation.ViewAnimations;
import com.google.glass.resources.Id;

import java.util.ArrayList;
import java.util.List;

/**
 * The controller for all the panes shown within a map view.
 */
public final class PaneController {

  /** The panes that may be shown within the parent view. */
  private final List<LazyPane> stubs = new ArrayList<LazyPane>();

  /** The currently shown pane, if any. */
  private View currentPane;

  /**
   * The order of the stubs is the search order in findInflatedPane, and the first matching
   * inflated id wins.
   */
  public PaneController(ViewGroup parent) {
    addStub(parent, Id.step_pane_1_stub);
    addStub(parent, Id.step_pane_2_stub);
    addStub(parent, Id.route_overview_stub);
    addStub(parent, Id.loading_pane_stub);
    addStub(parent, Id.voice_result_pane_stub);
    addStub(parent, Id.rerouting_pane_stub);
    addStub(parent, Id.destinations_pane_stub);
  }

  /** Looks up and adds the {@link LazyPane} for a given stub identifier. */
  private void addStub(ViewGroup parent, int stubId) {
    // Each stub id must exist under parent. Otherwise the cast yields null and LazyPane's
    // constructor throws NullPointerException.
    ViewStub stub = (ViewStub) parent.findViewById(stubId);
    stubs.add(new LazyPane(stub));
  }

  /** Returns the current pane. */
  public View getCurrentPane() {
    return currentPane;
  }

  /** Tests whether a particular pane identifier is showing. */
  public boolean isPaneShowing(int id) {
    return currentPane != null && currentPane.getId() == id;
  }

  /** Handles a motion event and returns true if handled by the destinations pane. */
  public boolean dispatchDestinationsTouch(int action, float x, float y, float pressure, float size,
      int metaState, int edgeFlags) {
    // Only the destinations pane consumes input here. With any other pane, or none, this returns
    // false so the caller can handle the event.
    return currentPane != null && currentPane.getId() == Id.destinations_pane
        ? ((DestinationsView) currentPane).handleMotion(
            action, x, y, pressure, size, metaState, edgeFlags)
        : false;
  }

  /** Handles a swipe event and returns true if handled by the destinations pane. */
  public boolean dispatchDestinationsSwipe(int fingerCount, SwipeDirection direction) {
    return currentPane != null && currentPane.getId() == Id.destinations_pane
        ? ((DestinationsView) currentPane).handleSwipe(fingerCount, direction)
        : false;
  }

  /** Handles a key event and returns true if handled by the destinations pane. */
  public boolean dispatchDestinationsFocus(int keyCode, boolean down) {
    return currentPane != null && currentPane.getId() == Id.destinations_pane
        ? ((DestinationsView) currentPane).handleKeyEvent(keyCode, down)
        : false;
  }

  /** Attempts to show the pane with the given identifier. */
  public View showPaneById(int id) {
    // An id that no stub inflates to gives null, and the current pane is then hidden.
    View view = findInflatedPane(id);
    showPane(view);
    return view;
  }

  /** Looks up the inflated pane for a given identifier. */
  private View findInflatedPane(int id) {
    // Only the matching pane is inflated, and only on its first request.
    for (LazyPane pane : stubs) {
      if (pane.inflatedId == id) {
        return pane.getView();
      }
    }
    return null;
  }

  /** Hides the currently shown pane. */
  public void hidePane() {
    showPane(null);
  }

  /** Tests whether the given view is a step pane. */
  public static boolean isStepPane(View view) {
    return view != null
        && (view.getId() == Id.step_pane_1 || view.getId() == Id.step_pane_2);
  }

  /**
   * Shows a new pane, animating into place and animating out the currently shown pane.
   */
  private void showPane(View newPane) {
    if (newPane == currentPane) {
      // If the same pane was set again, nothing to do.
      return;
    } else if (isStepPane(currentPane) && isStepPane(newPane)) {
      // Cross-fade between the two step panes.
      ViewAnimations.crossFade(currentPane, newPane);
    } else {
      // Loading and destinations panes enter and leave along the bottom edge; all other panes use
      // the top edge.
      if (currentPane != null) {
        // Animate out the currently shown pane.
        if (currentPane.getId() == Id.loading_pane
            || currentPane.getId() == Id.destinations_pane) {
          ViewAnimations.slideOutToBottom(currentPane);
        } else {
          ViewAnimations.slideOutToTop(currentPane);
        }
      }

      // Animate in the new pane.
      if (newPane != null) {
        // Incoming slides start 200 ms after the outgoing slide begins. The voice result pane
        // appears at once, with no animation.
        if (newPane.getId() == Id.loading_pane
            || newPane.getId() == Id.destinations_pane) {
          ViewAnimations.slideInFromBottom(newPane).setStartDelay(200);
        } else if (newPane.getId() == Id.voice_result_pane) {
          newPane.setVisibility(View.VISIBLE);
        } else {
          ViewAnimations.slideInFromTop(newPane).setStartDelay(200);
        }
      }
    }

    // Assigned only after the animations, so the checks above still compare against the pane being
    // replaced.
    currentPane = newPane;
  }

  /**
   * Shows the step pane that is not currently showing.
   */
  public View showStepPane() {
    // Alternates between the two step panes so each new step cross-fades over the previous one.
    // From any other pane, step pane 1 is shown.
    return currentPane != null && currentPane.getId() == Id.step_pane_1
        ? showPaneById(Id.step_pane_2) : showPaneById(Id.step_pane_1);
  }

  /**
   * Delegates to the destinations pane if it is showing.
   */
  public boolean canDestinationsGoBack() {
    // Returns selectCurrent from the destinations pane, or false when that pane is not showing.
    return currentPane != null && currentPane.getId() == Id.destinations_pane
        ? ((DestinationsView) currentPane).selectCurrent() : false;
  }
}

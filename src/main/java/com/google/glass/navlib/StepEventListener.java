package com.google.glass.navlib;

import com.google.android.maps.driveabout.directions.DirectionStep2;

/**
 * Listener for events that happen as a user proceeds along a single leg of a route.
 */
public interface StepEventListener {

  /**
   * Indicates a milestone on the current leg that the user is approaching.
   */
  void onStepEntered(DirectionStep2 step, int stepIndex, int totalSteps);

  /**
   * Indicates that the user has just completed the current leg.
   */
  void onStepExited(DirectionStep2 step, int stepIndex, int totalSteps);
}

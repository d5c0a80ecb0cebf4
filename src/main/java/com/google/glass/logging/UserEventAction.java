package com.google.glass.logging;

/**
 * The user actions that are logged.
 */
public enum UserEventAction {
  NAVIGATION_START,
  NAVIGATION_TRAVEL_MODE_CHANGE,
  NAVIGATION_END
}

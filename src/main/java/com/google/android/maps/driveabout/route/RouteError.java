package com.google.android.maps.driveabout.route;

/**
 * Why a store could not get a tile that it was asked to fetch.
 */
public final class RouteError {

  private final String message;

  public RouteError(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return message;
  }
}

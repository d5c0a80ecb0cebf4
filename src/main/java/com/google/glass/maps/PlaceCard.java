package com.google.glass.maps;

import com.google.android.maps.driveabout.directions.Place;

/**
 * A place that the navigation view shows on a card ({@link PlaceCardView}).
 */
public final class PlaceCard {
  private final Place place;

  public PlaceCard(Place place) {
    this.place = place;
  }

  public Place getPlace() {
    return place;
  }
}

package com.google.glass.maps;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.location.ProviderFix;
import com.google.android.maps.driveabout.directions.Place;

import java.util.List;

/**
 * Provides a binding point for UI controls to handle events from a navigation manager.
 */
public interface NavigationViewListener {

  /** Notifies the view to update the given header position. */
  void setHeaderText(int position, CharSequence text);

  /** Notifies the view that a step has changed. */
  void onStepChanged(ProviderFix fix);

  /** Notifies the view that a location update was received. */
  void onLocationUpdate(DriveAboutLocation location);

  /** Constrains the map view to fit a route. */
  void showRoute(Polyline2 route, List steps);

  /** Constrains the map view to a particular bounding box. */
  void showMapBounds(BoundingBox boundingBox);

  /** Notifies the view that a notice should be shown. */
  void showNotice(ManeuverInfo maneuver, CharSequence detail);

  /** Notifies the view that there is a message to be displayed to the user. */
  void showMessage(CharSequence message);

  /** Notifies the view that a prompt should be shown to the user. */
  void showPrompt(CharSequence prompt, boolean toast);

  /** Notifies the view whether it is loading. */
  void setLoading(boolean loading);

  /** Notifies the view that a route failure has occurred. */
  void showRouteFailure(Place[] waypoints);

  /** Notifies the view that location tracking has changed. */
  void onLocationTrackingChanged(DriveAboutLocation location);

  /** Sets the title. */
  void setTitle(CharSequence title);

  /** Updates pane visibility. */
  void showPane(int paneId);

  /** Sets the subtitle. */
  void setSubtitle(CharSequence subtitle);

  /** Notifies the view that the route is followed as a whole, with no maneuver shown. */
  void showFollowingState();

  /** Notifies the view that there is no route to show. */
  void showNoRoute();

  /** Shows the place card, or hides it when the place is null. */
  void showPlace(PlaceCard place);

  /** Notifies the view that panes are ready to be refreshed. */
  void refreshPanes();
}

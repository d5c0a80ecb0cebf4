package com.google.glass.maps;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.glass.maps.render.CameraState;
import com.google.glass.maps.render.StyledPolyline;

/** State of the turn-by-turn navigation map shown in the activity. */
final class MapRenderState {

  /** The camera state that the map should be displayed. */
  CameraState camera;

  /** The current location displayed on the map. */
  GeoPoint location;

  /** The accuracy radius around the location. */
  float accuracy;

  /** The bearing of the location, or -1 if unknown. */
  float bearing;

  /** The current route displayed on the map. */
  StyledPolyline route;

  /** The target location used to adjust the zoom. */
  GeoPoint targetLocation;

  /** The destination location. */
  GeoPoint destinationLocation;

  /** Whether the map should be tilted. */
  boolean tiltEnabled;

  /** Whether the camera should be following the user's location. */
  boolean followingCamera;

  /**
   * Shallow copy: the camera, points and route are shared with the source. Every field must be
   * listed here, or snapshots silently keep a stale value.
   */
  final void copyFrom(MapRenderState other) {
    this.camera = other.camera;
    this.location = other.location;
    this.accuracy = other.accuracy;
    this.bearing = other.bearing;
    this.route = other.route;
    this.targetLocation = other.targetLocation;
    this.destinationLocation = other.destinationLocation;
    this.tiltEnabled = other.tiltEnabled;
    this.followingCamera = other.followingCamera;
  }
}

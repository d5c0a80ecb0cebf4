package com.google.android.maps.driveabout.route;

/**
 * A store's answer to a fetch: it holds the tile.
 */
public final class RouteResponse {
}

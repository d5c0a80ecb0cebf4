package com.google.android.maps.driveabout.alert;

import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.geometry.TileSource;
import com.google.android.maps.driveabout.util.BoundedCache;
import com.google.android.maps.driveabout.util.ConfigProvider;

/**
 * A prioritized queue of map tile requests for upcoming route tiles to prefetch.
 */
public final class TilePrefetchQueue implements TileSource {

  /**
   * No source has been selected to supply tile requests, which indicates that
   * either there are no more tile requests to send or this class does not
   * have enough information to generate them.
   */
  private static final TileSource NO_SOURCE = null;

  /**
   * An empty source; once it is drained, the next call to nextTile() selects
   * a new source.
   */
  private static final TileSource NULL_SOURCE = new NullTileSource();

  private Polyline2 routeData;  // route polyline data

  private Trip routeCursor;

  // The index of the next step to traverse. At 0, no steps have been
  // traversed.
  private int stepCursor;

  // The next segment of the route polyline to traverse.
  private int pointCursor;

  // The route segment index of the last processed step.
  private int lastStepIndex;

  // Number of sources created around route steps.
  private int stepTileCount;

  // Number of sources created along route segments.
  private int pointTileCount;

  private volatile int maxTiles = 200;

  private volatile boolean enabled = true;

  private TileSource currentSource = NO_SOURCE;

  private final BoundedCache recentTiles = new BoundedCache(300);

  /**
   * Scales v by p's scale and rounds to the nearest int; e.g. 200 at a value of 1.5
   * gives 300.
   */
  private final static int scaleByLatitude(int v, GeoPoint p) {
    return (int) Math.round(v * p.getScale());
  }

  /**
   * Tile budget for one source near p: maxTiles scaled at p's latitude.
   */
  private int tileCountAt(GeoPoint p) {
    return scaleByLatitude(maxTiles, p);
  }

  /**
   * For the given routeCursorPoint, returns whether or not tiles should be
   * prefetched.
   */
  private boolean canPrefetch(int routeCursorPoint) {
    // A segment needs an end point, so the last route point starts nothing.
    if (routeCursorPoint + 1 >= routeData.pointCount()) {
      return false;
    }
    if (routeCursorPoint == lastStepIndex) {
      // The segment at the current position is always prefetched.
      return true;
    }

    // Other segments qualify only while their end lies within the configured radius, in route
    // distance from the last reported step; e.g. 2 km becomes 2000 m before scaling.
    GeoPoint p1 = routeData.pointAt(routeCursorPoint + 1);
    int prefetchMeters = 1000 * ConfigProvider.get().getPrefetchRadiusKm();
    int radius = scaleByLatitude(prefetchMeters, p1);
    boolean underPrefetchRadius =
        routeCursor.distanceAt(routeCursorPoint + 1) - routeCursor.distanceAt(lastStepIndex)
        <= radius;
    if (!underPrefetchRadius) {
      return false;
    }
    return true;
  }

  /**
   * Selects the source for the next batch of tile requests.
   */
  private void advance() {
    // Order: no route stops prefetching; otherwise every step location gets a source first, then
    // route segments one at a time.
    if (routeCursor == null) {
      currentSource = NO_SOURCE;
    } else if (stepCursor < routeCursor.getStepCount()) {
      DirectionStep step = routeCursor.getStep(stepCursor++);
      final GeoPoint destination = step.getLocation();
      currentSource = TileLineIterator.create(destination, 14,
                                                    tileCountAt(destination));
      stepTileCount++;
    } else {
      if (enabled && canPrefetch(pointCursor)) {
        // canPrefetch ensured pointCursor + 1 is a valid point, so after the increment p2 is the
        // segment's end.
        final GeoPoint p1 = routeData.pointAt(pointCursor++);
        final GeoPoint p2 = routeData.pointAt(pointCursor);
        final int tileCount = tileCountAt(p1);
        currentSource = new TileLineIterator(
            p1, p2, 14, tileCount);

        pointTileCount++;
      } else {
        currentSource = NO_SOURCE;
      }
    }
  }

  /**
   * Returns the next tile to load. Returns {@code null} if this class does not
   * have enough information to generate the next tile.
   */
  @Override
  public DecodeOptions nextTile() {
    // A drained source (NULL_SOURCE drains at once) triggers advance(); tiles already in
    // recentTiles are skipped. Returns null once advance() reaches NO_SOURCE.
    DecodeOptions tileId = null;
    while (currentSource != NO_SOURCE) {
      tileId = currentSource.nextTile();
      if (tileId == null) {
        advance();
        continue;
      }

      // Do not fetch duplicate requests in quick succession.
      if (recentTiles.get(tileId) == null) {
        recentTiles.put(tileId, Boolean.TRUE);
        break;
      }
    }
    return tileId;
  }

  /**
   * Sets the maximum number of tiles that can be enqueued.
   *
   * @param maxTiles the maximum number of tiles.
   */
  void setMaxTiles(int maxTiles) {
    // Clamped to at least 1; volatile so a write from another thread is seen by the prefetch
    // thread.
    this.maxTiles = Math.max(maxTiles, 1);
  }

  /**
   * Create tiles prefetches from the specified step.
   *
   * @param step the step to fetch tiles from
   * @param index the index of the current route segment.
   */
  public void setStep(DirectionStep step, int index) {
    // Only moving forward restarts prefetching. stepCursor is set to the step itself, so its
    // location is fetched again before later steps.
    int stepIndex = step.getIndex();
    if (stepCursor <= stepIndex) {
      // Continue from the current step.
      currentSource = NULL_SOURCE;
      stepCursor = stepIndex;
      pointCursor = index;
    } else if (pointCursor <= index) {
      // Continue from the current route segment.
      currentSource = NULL_SOURCE;
      pointCursor = index;
    } else if (currentSource == NO_SOURCE && lastStepIndex < index) {
      // Prefetching had stopped, but the position moved on: try again.
      currentSource = NULL_SOURCE;
    }
    // Anchor for the radius check in canPrefetch, updated on every call.
    lastStepIndex = index;
  }

  /**
   * Sets the new route over which tiles should be prefetched.
   *
   * @param route the new route to prefetch.
   */
  public void setRoute(Trip route) {
    // A null route throws here at getPoints(). Unlike reset(), recentTiles is kept.
    routeCursor = route;
    routeData = routeCursor.getPoints();
    stepCursor = 0;
    pointCursor = 0;
    lastStepIndex = 0;
    currentSource = NULL_SOURCE;
  }

  /**
   * Resets any previous directions state.
   */
  public void reset() {
    // With routeCursor null, advance() selects NO_SOURCE, so nextTile() returns null until
    // setRoute().
    routeData = null;
    routeCursor = null;
    stepCursor = 0;
    pointCursor = 0;
    lastStepIndex = 0;
    currentSource = NULL_SOURCE;
    recentTiles.clear();
  }
}

package com.google.android.maps.driveabout.location;

import android.location.Location;
import android.os.SystemClock;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.GeometryUtils;
import com.google.android.maps.driveabout.directions.MatchedPosition;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.store.RoadEdge;
import com.google.android.maps.driveabout.store.RoadVertex;
import com.google.android.maps.driveabout.store.SegmentIndex;
import com.google.android.maps.driveabout.store.TileQueryResult;
import com.google.android.maps.driveabout.store.TileStore;
import com.google.android.maps.driveabout.store.TileStores;
import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.android.maps.driveabout.util.DriveAboutSettings;
import com.google.android.maps.driveabout.vector.VectorGlobalState;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A FixListener that uses Hidden Markov Models to snap locations
 * to roads.
 */
public final class HmmLocationProvider extends ForwardingLocationFilter
    implements SnappingListener {

  /** Indentation prefixes by nesting level. */
  static private final String[] INDENTS = {"", "  ", "    ", "      ", "        ", "          ", "            "};
  /**
   * Caps the recursion depth of propagateAlongEdges; the visited path array is sized one larger so
   * that depth 0 through 6 each get a slot.
   */
  static private final int MAX_PROPAGATE_DEPTH = 6;
  /**
   * Weight of the newest fix in the running confidence average. For example, confidence 0.5 and
   * recentness 1.0 give 0.2 * 1.0 + 0.8 * 0.5 = 0.6.
   */
  static private final double CENTER_BIAS = 0.2;

  private final TileStore tileStore;
  /**
   * Reused across fixes and cleared at the start of each match; its size after a fix is reported
   * in the slow-fix warning.
   */
  ArrayList candidates;;
  /**
   * Best candidates of the previous fix. They seed the propagation of transition scores and widen
   * the next tile search.
   */
  private final ArrayList survivors;

  private LocationModel model;
  private Trip roadModel;

  /**
   * @see SnappingListener#setMode(int)
   */
  @Override
  public final void setMode(int mode) {
    this.mode = mode;
  }

  /**
   * @see SnappingListener#setRoute(Trip)
   */
  @Override
  public final void setRoute(Trip route) {
    roadModel = route;
  }

  private double confidence;

  private int mode;

  public HmmLocationProvider(FixListener listener) {
    this(listener, new TileStore(TileStores.forTileType(VectorGlobalState.TileType.BASE)));
  }

  private HmmLocationProvider(FixListener listener, TileStore tileStore) {
    super("driveabout_hmm", listener);

    mode = 0;
    confidence = ConfigProvider.getSettings().getConfidenceThreshold();

    this.tileStore = tileStore;
    candidates = new ArrayList();
    survivors = new ArrayList();
  }

  /**
   * Scales a turn angle in degrees into a distance penalty.
   */
  private static double toScaledRadians(double angle) {
    // Linear in degrees: a 90 degree turn adds about 5.65 to the accumulated distance.
    return 0.06283185307179587 * angle;
  }

  /**
   * Returns null unless a model bearing can fill in a missing bearing; the caller then forwards a
   * plain copy of the fix.
   */
  private static DriveAboutLocation fallbackLocation(Location loc, LocationModel model) {
    DriveAboutLocation daLoc = null;
    if (!loc.hasBearing() && model.hasBearing) {
      daLoc = new DriveAboutLocation(loc);
      daLoc.setBearing((float) model.bearingMean);
    }
    return daLoc;
  }

  private DriveAboutLocation matchLocation(Location loc,
      LocationModel model,
      DriveAboutSettings config) {

    // Only GPS-accurate DriveAboutLocations are matched. this.model is assigned after this check,
    // so skipped fixes do not become the previous model for the next fix.
    if (!(loc instanceof DriveAboutLocation) ||
        !((DriveAboutLocation) loc).isGpsAccurate()) {
      return null;
    }

    this.model = model;
    DriveAboutLocation daLoc = (DriveAboutLocation) loc;
    daLoc.setRouteIndex(mode);

    TileQueryResult tiles = searchRoadTiles(loc, config, model.getMeanY());
    if (tiles == null) {
      // No road data: fall back to the raw location.
      return fallbackLocation(loc, model);
    }

    // Each vertex in the index becomes one candidate; an empty index falls back to the raw fix.
    SegmentIndex index = new SegmentIndex(tiles, config.getMaxSegments(), mode);
    candidates.clear();
    int candidatesCount = index.getVertexCount();
    if (candidatesCount == 0) {
      return fallbackLocation(loc, model);
    }

    // Initialize the candidate matrix for this fix.
    for (int i = 0; i < candidatesCount; ++i) {
      Candidate candidate = new Candidate(i, index.getVertex(i), model, config);
      // The back-reference lets propagation reach a candidate through the road graph. It must be
      // set before propagateEmissions runs.
      index.getVertex(i).setCandidate(candidate);
      candidates.add(candidate);
    }

    // Transitions carry over only when there is speed, the last fix was under 10 s ago, survivors
    // exist and mode is not 2. Otherwise every transition becomes 1.0, so the score is the
    // emission alone.
    if (model.hasSpeed && model.timeSinceLastUpdate < 10.0 && survivors.size() > 0 &&
        mode != 2) {

      for (int i = 0; i < survivors.size(); ++i) {
        // Propagate scores of survivors to all connected candidates.
        propagateEmissions((Candidate) survivors.get(i), index, model);
      }
    } else {
      // Without a usable previous state, reset every candidate's transition
      // score.
      for (int i = 0; i < candidatesCount; ++i) {
        ((Candidate) candidates.get(i)).resetTransition();
      }
    }

    // Compute the new scores.
    for (int i = 0; i < candidatesCount; ++i) {
      ((Candidate) candidates.get(i)).computeScore(false);
    }

    // The ascending sort puts the highest scores last, so the next pass knows which candidates get
    // route data.
    Collections.sort(candidates);

    // Compute the final scores; the most likely candidates also get the route
    // data applied.
    double totalLikelihood = 0.0;
    double routeDistance = 0.0;
    for (int i = 0; i < candidatesCount; ++i) {
      Candidate candidate = (Candidate) candidates.get(i);
      // Only the last maxSurvivors entries, the highest, query the route. computeScore restarts
      // from emission * transition, so calling it a second time does not compound.
      double likelihood = candidate.computeScore(i >= candidatesCount - config.getMaxSurvivors());
      totalLikelihood += likelihood;
      routeDistance += candidate.routeScore * likelihood;
    }

    // A total likelihood of 1 or more gives 0. For example, a total of 0.3 gives 0.7.
    double recentness = Math.max(0.0, 1.0 - totalLikelihood);
    confidence = (recentness * CENTER_BIAS) + ((1.0 - CENTER_BIAS) * confidence);

    // Sort again, because the route weighting may have reordered the scores.
    Collections.sort(candidates);

    // Keep the most likely segments as a survivors list to propagate
    // probabilities.
    survivors.clear();
    // Walks from the highest score down and stops at the first normalized score at or below
    // minLikelihood; all later ones are lower. Only the visited candidates are normalized.
    int count = Math.min(candidatesCount, config.getMaxSurvivors());
    for (int i = 0; i < count; ++i) {
      Candidate candidate = (Candidate) candidates.get(candidatesCount - i - 1);
      candidate.normalize(totalLikelihood);
      double normalizedLikelihood = candidate.getScore();
      if (normalizedLikelihood <= config.getMinLikelihood()) {
        break;
      }
      survivors.add(candidate);
    }

    // The last entry after the ascending sort is the most likely candidate.
    Candidate winner = (Candidate) candidates.get(candidatesCount - 1);
    DriveAboutLocation snappedLoc = new DriveAboutLocation(loc);
    // Above the threshold the raw latitude and longitude are kept and the snap is only attached.
    if (confidence > config.getConfidenceThreshold()) {
      // Above the threshold, keep the raw position and only attach the snap.
      snappedLoc.setSnap(winner.segment.getFeature(), winner.point);

      // Fill in a bearing from the model.
      if (!loc.hasBearing() && model.hasBearing) {
        snappedLoc.setBearing((float) model.bearingMean);
      }
      if (winner.routeNode != null) {
        double dist = model.positionMean.distanceTo(winner.routeNode.getPoint());
        snappedLoc.setRoutePosition(winner.routeNode.withDistanceFromRoute(dist));
      }
    } else {
      // In mode 2 the raw position is kept even when snapping.
      if (mode != 2) {
        snappedLoc.setLatitude(winner.point.getLatitude());
        snappedLoc.setLongitude(winner.point.getLongitude());
      }

      if (model.hasBearing) {
        snappedLoc.setBearing(winner.segment.getBearing());
      }
      snappedLoc.setOnRoad(true);
      snappedLoc.setSnap(winner.segment.getFeature(), winner.point);
      snappedLoc.setRoutePosition(winner.routeNode);
      // Average the route score over all candidates.
      if (roadModel != null && totalLikelihood > 0.0) {
        // Likelihood-weighted mean of routeScore; the zero check keeps the division finite.
        snappedLoc.setOnRteCon(routeDistance / totalLikelihood);
      }
    }

    return snappedLoc;
  }

  /**
   * Searches for road tiles near the given location and within the given search
   * radius. Will block while those tiles are loaded.
   *
   * @return The query result containing the polygons necessary to perform
   *         location matching.
   */
  private TileQueryResult searchRoadTiles(Location loc,
      DriveAboutSettings config,
      double maxSpeedMetersPerSecond) {
    GeoPoint center =
        GeoPoint.fromDegrees(loc.getLatitude(), loc.getLongitude());
    // The radius is 50 times the third argument, truncated to int.
    BoundingBox request =
        BoundingBox.fromCenterRadius(center,
            (int) (50.0 * maxSpeedMetersPerSecond));

    // If we have previous relevant candidates, make sure the search area
    // includes them.
    int relevant = survivors.size();
    if (relevant > 0) {
      GeoPoint[] points = new GeoPoint[relevant];
      for (int i = 0; i < relevant; ++i) {
        points[i] = ((Candidate) survivors.get(i)).point;
      }

      // Expand a bit to include other nearby roads.
      BoundingBox cached =
          BoundingBox.fromPoints(points).expand(
              (int) (5.0 * maxSpeedMetersPerSecond));
      // The union keeps the previous survivors inside the searched area so that propagation can
      // reach them.
      request = request.union(cached);
    }

    // Limit the request to a maximum radius around the fix.
    BoundingBox limit =
        BoundingBox.fromCenterRadius(center, (int) (config
            .getMaxSearchRadius() * maxSpeedMetersPerSecond));

    TileQueryResult tiles = null;
    try {
      boolean offlineMode = (mode == 2);
      // Mode 2 queries offline and waits at most 1500 ms. On interrupt, tiles stays null and the
      // caller falls back to the raw fix.
      tiles = tileStore.query(limit.intersection(request), offlineMode, 1500L);
    } catch (InterruptedException e) {
      // Restore the interrupted status.
      Thread.currentThread().interrupt();
    }

    return tiles;
  }

  private void snapToRoute(DriveAboutLocation location, LocationModel model) {
    if (roadModel != null) {
      GeoPoint point = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude());
      double scale = model.getMeanY() * (50 * 2000);
      MatchedPosition pos = roadModel.findNearestPoint(point, scale);
      location.setRoutePosition(pos);
    }
  }

  /**
   * Performs a spreading-activation style propagation of candidate
   * probabilities along the road graph. The peakEmission values record how
   * well each reached candidate can follow from the source.
   *
   * @param source The segment to propagate probabilities from.
   */
  private void propagateEmissions(Candidate source, SegmentIndex index, LocationModel model) {
    // The survivor's segment may be missing from this fix's index; then nothing is propagated or
    // committed for it.
    RoadVertex start = index.findVertex(source.segment);
    if (start != null) {
      // Position of the source candidate along its segment.
      double f =
          GeoPoint.projectionFactor(start.getStart(), start.getEnd(), source.point);

      // Holds the current path by depth, so loops are cut only against ancestors on this path.
      RoadVertex[] visited = new RoadVertex[MAX_PROPAGATE_DEPTH + 1];
      propagateAlongEdges(start, f, 0.0, source.getScore(), model, 0, visited);

      // Commit the transition data in each segment touched.
      for (int i = 0, e = candidates.size(); i < e; ++i) {
        ((Candidate) candidates.get(i)).commitTransition();
      }
    }
  }

  private void propagateAlongEdges(RoadVertex from,
      double projection,
      double distance,
      double parentEmission,
      LocationModel model,
      int depth,
      RoadVertex[] visited) {
    // A vertex may still be reached by several paths; updatePeak keeps only the best one.
    visited[depth] = from;

    // Propagate to the candidate projected onto this vertex.
    double lanePixels = from.getStart().distanceTo(from.getEnd());
    // Lets candidates lie slightly behind the source. The position std is turned into a fraction
    // of this segment's length.
    double negativeDelta =
        projection - ((model.positionStd * model.meanY) / lanePixels);
    Candidate candidate = (Candidate) from.getCandidate();
    if (candidate.projectedDistance >= negativeDelta) {
      double segmentDistance = Math.abs(candidate.projectedDistance - projection);
      double laneMeters = segmentDistance * lanePixels / model.meanY;
      double emission = parentEmission * model.speedLikelihood(laneMeters + distance);
      candidate.updatePeak(emission);
    }

    // Propagate along the graph.
    double baseDistance = (depth == 0 ? negativeDelta : projection);
    ArrayList edges = from.getEdges();
    for (int i = 0; i < edges.size(); ++i) {
      RoadEdge edge = (RoadEdge) edges.get(i);
      double edgeDistance = edge.getFromPosition();
      if (edgeDistance <= baseDistance) {
        continue;
      }

      RoadVertex to = edge.getTarget();
      double skidDegrees =
          GeometryUtils.angularDistance(from.getBearing(), to.getBearing());
      double nextDistance =
          distance + ((edgeDistance - projection) * lanePixels / model.meanY) +
          toScaledRadians(skidDegrees);

      // We want to limit the propagation search to an area that is based in
      // part on how fast we were going.
      double searchLimit =
          model.distanceMean + (4.0 * model.distanceStd);

      // Stops at the depth cap, beyond the mean plus 4 std of the expected travel, or on a vertex
      // already on this path.
      if (depth < MAX_PROPAGATE_DEPTH && nextDistance < searchLimit &&
          !isVisited(to, visited, depth)) {
        // parentEmission passes down unchanged; only the travelled distance grows along the path.
        propagateAlongEdges(to, edge.getToPosition(), nextDistance, parentEmission, model, depth + 1, visited);
      }
    }
  }

  private static boolean isVisited(RoadVertex vertex, RoadVertex[] visited, int depth) {
    for (int i = 0; i < depth; ++i) {
      if (visited[i] == vertex) {
        return true;
      }
    }
    return false;
  }

  /** @see ForwardingLocationFilter#getProviderName() */
  @Override
  public final String getProviderName() {
    return "driveabout_hmm";
  }

  @Override
  public final void onLocationChanged(Location location) {
    long startWall = SystemClock.uptimeMillis();
    long startCpu = SystemClock.currentThreadTimeMillis();

    DriveAboutSettings config = ConfigProvider.getSettings();
    // this.model is the model of the last matched fix; the new model derives time, bearing and
    // speed from it.
    LocationModel model = new LocationModel(location, this.model, config, roadModel);
    DriveAboutLocation outputLocation = matchLocation(location, model, config);

    if (outputLocation == null) {
      outputLocation = new DriveAboutLocation(location);
    }

    // Attach a route position if road matching didn't provide one.
    if (outputLocation.getRoutePosition() == null) {
      // Fixes without a route position from matching still get one from the nearest route point.
      snapToRoute(outputLocation, model);
    }

    long totalWall = SystemClock.uptimeMillis() - startWall;
    // Logs fixes that take over 200 ms of wall time, along with thread CPU time.
    if (totalWall > 200) {
      long totalCpu = SystemClock.currentThreadTimeMillis() - startCpu;
      AppLog.warning("HMMLocationProvider", totalWall + "ms, " + "thread: " + totalCpu + "ms, " +
          "candidates: " + candidates.size());
    }
    super.onLocationChanged(outputLocation);
  }
}

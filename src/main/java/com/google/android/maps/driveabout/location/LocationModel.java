/*
 * Builds a per-fix statistical model from a Location and the previous fix's model: the position
 * mean and spread, a bearing estimate and spread, and the expected travel distance for the
 * interval. When the fix lacks a bearing or speed, the value is carried over from the previous
 * model with a wider spread. Its methods then score hypotheses: emissionProbability weighs a road
 * point by distance and bearing, speedLikelihood weighs a travelled distance, and
 * nearestRoadPosition, routeLikelihood and distanceScale relate a point to the optional route. The
 * likelihoods are unnormalised Gaussian terms exp(-x²/2), so 1.0 means a perfect match.
 */
package com.google.android.maps.driveabout.location;

import android.location.Location;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.GeometryUtils;
import com.google.android.maps.driveabout.geometry.LabeledFeature;
import com.google.android.maps.driveabout.directions.MatchedPosition;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.util.DriveAboutSettings;

/**
 * Transient data that can be computed once given the measured input parameters
 * for a location fix.
 */
final class LocationModel {
  /**
   * distanceStd is half of distanceMean, clamped to [20, 50]: a mean of 20 gives 10, raised to 20,
   * and a mean of 200 gives 100, lowered to 50.
   */
  static private final double DISTANCE_STD_WEIGHT = 0.5;
  static private final double DISTANCE_STD_MIN = 20;
  static private final double DISTANCE_STD_MAX = 50;
  static private final double BEARING_STD_MAX = 100.0;
  static private final double BEARING_STD_WEIGHT = 0.5;

  /** The fix time in seconds. */
  double timestamp;
  double timeSinceLastUpdate;

  /** The measured position. */
  GeoPoint positionMean;
  double positionStd;

  /** Estimated distance traveled since the last update. */
  boolean hasSpeed;
  double distanceMean;
  double distanceStd;

  /** Measured bearing. */
  boolean hasBearing;
  double bearingMean;
  double bearingStd;

  private final DriveAboutSettings config;
  final Trip roadModel;
  /**
   * Distances between GeoPoints are divided by this to compare them with the meter-based spreads,
   * and meters are multiplied by it to get search radii.
   */
  double meanY;

  /**
   * Adds an accuracy term that rises toward 45 as accuracy worsens, a speed term that is 20 when
   * stopped and decays with speed (zero without speed), a quarter of the turn since the last fix,
   * and the configured base. Example: speed 0, accuracy 0 and turn 0 give 20 plus the base.
   */
  private static double combinedBearingTerm(boolean hasSpeed, double speed, double accuracy,
      double delta, double config) {
    double accTerm = (45.0 * (1.0 - Math.exp(-accuracy / 30.0)));
    double speedTerm = hasSpeed ? (20.0 * Math.exp(-speed / 2.0)) : 0;
    double deltaTerm = delta / 4.0;
    return speedTerm + (accTerm + deltaTerm) + config;
  }

  LocationModel(Location location, LocationModel last, DriveAboutSettings config,
      Trip roadModel) {
    this.config = config;
    this.roadModel = roadModel;

    this.meanY = GeoPoint.scaleAtLatitude(location.getLatitude());

    final double nowSeconds = (location.getTime()) / 1000.0;

    timestamp = nowSeconds;
    // The first fix assumes a 2-second interval, which also sets distanceMean when the fix has a
    // speed.
    timeSinceLastUpdate = (last == null ? 2.0 : (nowSeconds - last.timestamp));

    // Without a reported accuracy, the value from LocationEngine.getBearingTolerance() is used as
    // the accuracy in meters.
    double accMeters = location.hasAccuracy() ? location.getAccuracy() : LocationEngine.getBearingTolerance();
    positionMean = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude());
    positionStd = config.getPositionStdMeters() + accMeters;

    // The accuracy of our bearing estimates is based on our speed.
    if (location.hasBearing()) {
      bearingMean = location.getBearing();

      // On the first fix the bearing is compared with itself, so the turn term is 0.
      double bearingDelta =
          GeometryUtils.angularDistance((float) (last == null ? bearingMean : last.bearingMean),
              (float) bearingMean);
      bearingStd = combinedBearingTerm(location.hasSpeed(), location.getSpeed(), accMeters, bearingDelta,
          config.getBearingStdDegrees());
      bearingStd = (bearingStd < BEARING_STD_MAX ? bearingStd : BEARING_STD_MAX);
      hasBearing = true;
    } else if (last != null && last.hasBearing) {
      // Get the bearing from the last fix; its uncertainty grows with the
      // distance moved.
      bearingMean = last.bearingMean;
      double dist = last.positionMean.distanceTo(positionMean);
      // A carried bearing widens by half the meters moved, for example a spread of 30 after a 40 m
      // move becomes 50, and is capped at 100.
      bearingStd = last.bearingStd + BEARING_STD_WEIGHT * (dist / meanY);
      bearingStd = (bearingStd < BEARING_STD_MAX ? bearingStd : BEARING_STD_MAX);
      hasBearing = true;
    } else {
      hasBearing = false;
    }

    // Estimate travel length for the current interval.
    if (location.hasSpeed()) {
      // Example: 15 m/s over 1 s gives a mean of 15 and a spread of max(20, min(50, 7.5)) = 20.
      distanceMean = location.getSpeed() * timeSinceLastUpdate;
      distanceStd =
          Math.max(DISTANCE_STD_MIN,
              Math.min(DISTANCE_STD_MAX, distanceMean * DISTANCE_STD_WEIGHT));
      hasSpeed = true;
    } else if (last != null && last.hasSpeed) {
      // A carried distance keeps its mean while the spread grows by half of it on each fix up to
      // 50; for example, with a mean of 30 the spread goes 20, 35, 50.
      distanceMean = last.distanceMean;
      distanceStd =
          Math.min(DISTANCE_STD_MAX, last.distanceStd + distanceMean
              * DISTANCE_STD_WEIGHT);
      hasSpeed = true;
    } else {
      hasSpeed = false;
    }
  }

  double getMeanY() {
    return meanY;
  }

  /** Returns the likelihood of making the measured movement. */
  double speedLikelihood(double distanceFromPrevious) {
    double speedDelta = (distanceFromPrevious - distanceMean);
    // Example: expected 20 m, spread 20 m, actual 40 m gives midTerm 1 and a likelihood of
    // exp(-0.5), about 0.61.
    double midTerm = speedDelta / distanceStd;
    return Math.exp(-midTerm * midTerm * 0.5);
  }

  /**
   * Computes an emission probability relating this position to the given
   * segment position.
   *
   * @param point The nearest point on the segment.
   * @return The likelihood of this hypothesis.
   */
  double emissionProbability(GeoPoint point, double bearing, LabeledFeature feature) {
    // Score the hypothesis based on geometry and travel constraints.
    double dist = point.distanceTo(positionMean);
    double distScaled = (dist / meanY);

    // Features that are not closed get a wider tolerance as their version
    // grows.
    double expansion = 1.8;
    // Distances up to the expansion in meters score as a perfect match. Features that are not
    // closed add 3.6 at version 64 or higher and another 3.6 at 128 or higher, for at most 9.0.
    if (!feature.isClosed()) {
      if (feature.getVersion() >= 64) {
        expansion += 3.6;
      }
      if (feature.getVersion() >= 128) {
        expansion += 3.6;
      }
    }

    // Example: 11.8 m away with expansion 1.8 and positionStd 10 gives a term of 1 and an emission
    // of exp(-0.5).
    double gaussianTerm =
      Math.max(0.0, distScaled - expansion) / positionStd;
    double emission =
        Math.exp(-gaussianTerm * gaussianTerm * 0.5);

    if (hasBearing) {
      double bearingDelta =
          GeometryUtils.angularDistance(
              (float)bearing, (float)bearingMean);
      bearingDelta = bearingDelta / bearingStd;
      emission *= Math.exp(-bearingDelta * bearingDelta * 0.5);
    }

    return emission;
  }

  /**
   * Stays in the log domain so nearestRoadPosition can compare route points without exp; it uses
   * only the configured spreads, not the fix accuracy.
   */
  private double logPositionLikelihood(MatchedPosition node, GeoPoint point, double bearing) {
    double pointDistance =
        node.getPoint().distanceTo(point);
    double positionFactor =
        (pointDistance / (meanY * config.getPositionStdMeters()));
    double angleFactor =
        GeometryUtils.angularDistance((float) node.getSegmentBearing(), (float) bearing);
    angleFactor = angleFactor / config.getBearingStdDegrees();
    return -0.5 * ((positionFactor * positionFactor) + (angleFactor * angleFactor));
  }

  double routeLikelihood(MatchedPosition emitPoint, GeoPoint position, double bearing) {
    return Math.exp(logPositionLikelihood(emitPoint, position, bearing));
  }

  MatchedPosition nearestRoadPosition(GeoPoint pixels, double bearing) {
    MatchedPosition bestPoint = null;
    if (roadModel != null) {
      // Without speed, distanceStd stays 0 and the radius is just the configured position spread.
      // The method returns null when there is no route or no point lies within the radius.
      double searchMeters = config.getPositionStdMeters() + distanceStd * 3.0;
      double searchDegrees = meanY * searchMeters;
      MatchedPosition[] points = roadModel.findNearestPoints(pixels, searchDegrees, false);

      double highestLikelihood = Double.NEGATIVE_INFINITY;
      for (int i = 0; i < points.length; ++i) {
        double likelihood = logPositionLikelihood(points[i], pixels, bearing);
        // A strict comparison keeps the earlier point on ties.
        if (likelihood > highestLikelihood) {
          highestLikelihood = likelihood;
          bestPoint = points[i];
        }
      }
    }
    return bestPoint;
  }
  double distanceScale(double routeScore) {
    // routeLikelihood values lie in (0, 1], so the multiplier lies between 1 and 1 plus the route
    // weight.
    return 1.0 + (config.getRouteWeight() * routeScore);
  }

  @Override
  public String toString() {
    // The distance fields print as "--" when the model has no speed.
    return "LocationModel[" +
    "mTimeSinceLastUpdate:" + timeSinceLastUpdate +
    ",mPositionMean:" + positionMean +
    ",mPositionStdMeters:" + positionStd +
    ",mDistanceMeanMeters:" + (hasSpeed ? (Object) distanceMean : "--") +
    ",mDistanceStdMeters:" + (hasSpeed ? (Object) distanceStd : "--") +
    ",mBearingMeanDeg:" + bearingMean +
    ",mBearingStdDeg:" + bearingStd +
    "]";
  }
}

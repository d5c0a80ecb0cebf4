package com.google.android.maps.driveabout.location;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.LabeledFeature;
import com.google.android.maps.driveabout.directions.MatchedPosition;
import com.google.android.maps.driveabout.store.RoadVertex;
import com.google.android.maps.driveabout.util.DriveAboutSettings;

import java.text.DecimalFormat;

/**
 * Transient data representing hypothesis about a location's source. Computes
 * emission probabilities, be they geometric or navigation-based.
 */
final class Candidate implements Comparable {
  /** Internal identifier for sorting. Unique for a collection of Candidates. */
  int id;

  /**
   * id is the vertex index within this fix's SegmentIndex.
   */
  Candidate(int id, RoadVertex segment, LocationModel model, DriveAboutSettings config) {
    this.id = id;
    this.segment = segment;
    this.model = model;
    point = new GeoPoint();

    // Create a synthetic position at the nearest point along the segment.
    GeoPoint.projectOntoSegment(segment.getStart(), segment.getEnd(),
        model.positionMean, true, point);
    // Fraction of the way along the segment at which the projected point lies.
    projectedDistance =
      GeoPoint.projectionFactor(segment.getStart(), segment.getEnd(), point);
    LabeledFeature feature = segment.getFeature();
    emission = model.emissionProbability(point, this.segment.getBearing(), feature);
    // A candidate that no propagation reaches keeps this small nonzero transition instead of zero.
    transition = config.getMinLikelihood();
  }

  /** Segment candidate. */
  RoadVertex segment;

  /**
   * The associated model instance from the HMM. Used to compute certain
   * transition probabilities.
   */
  LocationModel model;

  /** Nearest point on the segment to the measured position. */
  GeoPoint point;

  /** Position of the point along the segment. */
  double projectedDistance;

  /**
   * Geometric emission probability. This is the probability that the measured
   * position follows from the candidate position.
   */
  double emission;

  /** Navigation model's view of the probability. */
  double routeScore;
  MatchedPosition routeNode;

  /**
   * Highest probability of reaching this candidate in the current
   * propagation step.
   */
  double peakEmission;

  /**
   * The probability that the measured position follows from this candidate,
   * relative to other candidates and transition probabilities. This is the
   * actual metric used by the HMM.
   */
  double score;

  /** The transition probability for the candidate's segment. */
  double transition;

  double getScore() {
    return score;
  }

  /**
   * Computes the score for this candidate based on its attributes. This is in
   * the form of a probability that relates this position to other candidate
   * positions.
   */
  double computeScore(boolean withRouteData) {
    // Probability is product of two probabilities - that the path was taken
    // (transition) and that we measured this position (emission).
    score = emission * transition;

    // Give route a chance to adjust the results.
    if (withRouteData) {
      // When the route gives no node, routeScore keeps its previous value and the score is left
      // unscaled.
      routeNode = model.nearestRoadPosition(point, segment.getBearing());
      if (routeNode != null) {
        routeScore = model.routeLikelihood(routeNode, point, segment.getBearing());
        // Multiplies by 1 + routeWeight * routeScore. For example, weight 2 and routeScore 0.5
        // double the score.
        score = score * model.distanceScale(routeScore);
      }
    }

    return score;
  }

  void normalize(double totalLikelihood) {
    // totalLikelihood is the sum over all candidates, so the normalized survivor scores add up to
    // at most 1.
    score /= totalLikelihood;
  }

  /** Rolls the transition score into the emission. */
  void commitTransition() {
    // Adds the best arrival from the current source, then clears the peak for the next source.
    transition += peakEmission;
    peakEmission = 0.0;

  }

  /**
   * Updates the peak emission if the given value is greater (and thus more
   * likely).
   */
  void updatePeak(double peak) {
    if (peak > peakEmission) {
      peakEmission = peak;
    }
  }

  /** Resets the transition scores. */
  void resetTransition() {
    transition = 1.0;
  }

  /** Sorts the candidates according to their probability of being real. */
  private int compareScore(Candidate candidate) {
    // Ascending order, so after sorting the most likely candidate is last.
    return (score < candidate.score ? -1 :
      (score > candidate.score ? 1 : 0));
  }

  private static String formatLog(DecimalFormat format, double value) {
    // log10 of zero would be negative infinity, so it is printed as "-inf".
    if (value == 0.0) {
      return "-inf";
    }
    return format.format(Math.log10(value));
  }

  @Override
  public final int compareTo(Object o) {
    Candidate other = (Candidate)o;
    return compareScore(other);
  }

  @Override
  public final String toString() {
    DecimalFormat oneDecimal = new DecimalFormat("#.##");
    return "Candidate[id:" + id +
    ",L:" + formatLog(oneDecimal, score) +
    ",OnRouteL:" + formatLog(oneDecimal, routeScore) +
    ",EmitL:" + formatLog(oneDecimal, emission) +
    ",TransL:" + formatLog(oneDecimal, transition) +
    ",Pos:" + projectedDistance +
    ",B:" + segment.getBearing() +
    ",P:" + point + "]";
  }
}

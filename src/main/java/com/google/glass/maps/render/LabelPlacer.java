/*
 * Decides which map labels are shown. It keeps a list of placed labels whose paths do not overlap
 * and allows at most one label per style key. update takes one of three paths. When the camera
 * moved, labels still in view are kept and a rebuild is marked. When a rebuild is due, a new pass
 * re-checks the previous labels, regenerates those that dropped out of range, then draws new
 * candidates from the iterator. Otherwise, a pass that ran out of time continues within the
 * per-frame budget. Two lists are swapped so that earlier labels are re-checked into a fresh
 * active list.
 */
package com.google.glass.maps.render;

import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.BoxRegion;
import com.google.android.maps.driveabout.geometry.Clipper;
import com.google.android.maps.driveabout.geometry.FeatureRecord;
import com.google.android.maps.driveabout.geometry.LabeledFeature;
import com.google.android.maps.driveabout.geometry.Label;
import com.google.android.maps.driveabout.geometry.LabelElement;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.geometry.QuadRegion;
import com.google.android.maps.driveabout.geometry.RoadSegment;
import com.google.android.maps.driveabout.geometry.Shape;
import com.google.android.maps.driveabout.geometry.Style;
import com.google.android.maps.driveabout.geometry.TextStyle;
import com.google.android.maps.driveabout.store.ResourceEntry;
import com.google.android.maps.driveabout.store.ResourceListener;
import com.google.android.maps.driveabout.store.ResourceStore;
import com.google.glass.maps.directions.NonNullIterator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LabelPlacer implements ResourceListener {
  /**
   * May hold null slots where labels were evicted; getActiveLabels wraps it in a NonNullIterator
   * and the loops here skip nulls.
   */
  private ArrayList activeLabels = new ArrayList();
  /**
   * Holds the previous labels only between a swap and the clear that ends each pass; runLabelLoop
   * refuses to run while it is non-empty.
   */
  private ArrayList pendingLabels = new ArrayList();
  /**
   * Style keys of the placed labels; placeLabel rejects a second label with a key already present.
   */
  private final HashSet activeLabelKeys = new HashSet();

  private final MapStyle source;
  private final TextRenderer labelStyles;
  private final ResourceStore store;
  /**
   * Kept between frames so that a pass that ran out of time resumes where it stopped.
   */
  private Iterator labelIterator;
  private QuadRegion viewport;
  private boolean labelsPending;
  private boolean labelsStale;
  private boolean forceRebuild;
  private int frameBudgetMs;
  private boolean needsRebuild;

  /**
   * Clips the path to the viewport outline and returns the longest piece by totalLength. Returns
   * null when nothing survives the clip; on equal lengths the earlier piece wins.
   */
  private static Polyline2 findLargestCandidate(Clipper pathClipper,
                                                      Polyline2 candidate) {
    ArrayList pieces = new ArrayList();
    pathClipper.collectClipped(candidate, pieces);
    int numPieces = pieces.size();

    switch(numPieces) {
      case 0:
        return null;
      case 1:
        return (Polyline2) pieces.get(0);
    }

    Polyline2 largest = (Polyline2) pieces.get(0);
    float largestLen = largest.totalLength();
    for (int i = 1; i < numPieces; i++) {
      float len = ((Polyline2) pieces.get(i)).totalLength();
      if (len > largestLen) {
        largest = (Polyline2) pieces.get(i);
        largestLen = len;
      }
    }
    return largest;
  }

  public LabelPlacer(MapStyle source) {
    this.source = source;
    this.labelStyles = new TextRenderer();
    this.store = ResourceStore.getInstance();
    this.frameBudgetMs = 10;
    this.needsRebuild = true;
  }

  /**
   * Calls onUpdate on each placed label, empties the list and marks a rebuild, so the next update
   * starts a fresh pass.
   */
  public void clear() {
    for(Layer label : (ArrayList<Layer>) activeLabels) {
      if (label != null) {
        label.onUpdate();
      }
    }
    activeLabels.clear();

    // force rebuild the next time we're called.
    needsRebuild = true;
    labelsStale = false;
    forceRebuild = false;
  }

  public void setFrameBudgetMs(int frameBudgetMs) {
    this.frameBudgetMs = frameBudgetMs;
  }

  @Override
  public void onStoreUpdated(ResourceEntry entry) {
    this.needsRebuild = true;
  }

  /**
   * moved takes priority. geometryChanged only marks a rebuild, which runs on the first later call
   * where moved is false.
   */
  public void update(MapFrame frame, Rect extendedFrame, Iterator labelCandidates, boolean moved,
      boolean geometryChanged) {
    // Compute our comparison viewport
    if (extendedFrame != null) {
      // Projects the extended screen rectangle onto the map so candidates just outside the visible
      // area can be compared.
      viewport =
          QuadRegion.fromQuad(frame.projectRect(extendedFrame.left, extendedFrame.right, extendedFrame.top,
              extendedFrame.bottom));
    } else {
      viewport = frame.getVisibleRegion();
    }
    if (geometryChanged) {
      this.needsRebuild = true;
    }

    if (moved) {  // the camera moved
      retainLabels(frame);
      needsRebuild = true;
    } else if (needsRebuild) {
      startLabelPass(frame, labelCandidates, this.frameBudgetMs);
      needsRebuild = false;
    } else if (this.labelsPending) {
      updateLabels(frame, this.frameBudgetMs);
    }
  }

  public NonNullIterator getActiveLabels() {
    return new NonNullIterator(activeLabels);
  }

  /**
   * Skips features whose bounds miss the viewport or whose longest clipped piece is no longer than
   * 40 density pixels scaled by pixel scale; for example, pixel scale 2 and density 1.5 give 120.
   * For each name part, the element scan stops at the first text element (keeping its style) or
   * the first icon.
   */
  private void addRoadNameLabels(LabeledFeature feature, MapFrame frame, Clipper clipper, boolean activate) {
    Polyline2 poly = feature.getPath();
    BoundingBox box = poly.bounds();

    if (!this.viewport.intersectsShape(box)) {
      // can't use the feature, so it's just not there
      return;
    }

    Polyline2 longestClippedPiece = findLargestCandidate(clipper, poly);
    float minLengthOnScreen = frame.getPixelScale() * frame.getDensity() * 40.0f;

    if (longestClippedPiece == null || !(longestClippedPiece.totalLength() > minLengthOnScreen)) {
      // too short on screen to carry a label; don't process
      return;
    }

    Style style = null;
    Layer label;

    for (int nameIndex = 0; nameIndex < feature.getPartCount(); nameIndex++) {
      label = null;
      style = null;
      Label nameLabel = feature.getPart(nameIndex);

      textIconLoop:
      for (int j = 0; j < nameLabel.getElementCount(); j++) {
        LabelElement textAnnot = nameLabel.getElement(j);

        if (!textAnnot.isIcon()) {
          if (textAnnot.isText()) {
            style = nameLabel.getElement(j).getStyle();
            break textIconLoop;
          }
          continue;
        }

        String iconUriString = feature.getName(nameIndex);
        // Passing this registers the placer as listener, so a resource that is not ready yet later
        // triggers onStoreUpdated and then a rebuild.
        ResourceEntry entry = store.getResource(iconUriString, this);
        if (entry == null || !entry.isReady()) {
          break textIconLoop;
        }

        label =
            MapLabel.createImageLabel(feature, iconUriString, frame,
                source, entry.getData());
        break textIconLoop;
      }

      // At zoom 14 or more, a visible text style replaces any icon label with a line label laid
      // along the clipped piece.
      if (frame.getZoom() >= 14 && style != null) {
        if (!hasNoVisibleColor(style)) {
          label =
              RouteLine.create(feature, nameLabel.getText(), longestClippedPiece, frame,
                  source, labelStyles);
        }
      }
      if (label != null) {
        if (placeLabel(label, frame) && activate) {
          label.setEnabled(true);
        }
      }
    }
  }

  /**
   * Skips labels whose anchor is outside the viewport, labels shown while the frame zoom is below
   * getCachedDistance(), and labels with invisible style or empty text.
   */
  private void addTextLabel(RoadSegment roadLabel, MapFrame frame, boolean activate) {
    if (!viewport.containsPoint(roadLabel.getAnchor())
        || frame.getZoom() < roadLabel.getCachedDistance()) {
      return;
    }

    Layer label = null;
    if (!hasNoVisibleColor(roadLabel.getStyle())
        && !TextUtils.isEmpty(roadLabel.getDescription())) {
      label = MapLabel.createTextLabel(roadLabel, frame, source, labelStyles);
    }

    if (label != null) {
      if (placeLabel(label, frame) && activate) {
        label.setEnabled(true);
      }
    }
  }

  /**
   * Determine if the color for a given style is not visible by examining the
   * alpha channel, if present.
   */
  private static boolean hasNoVisibleColor(Style style) {
    TextStyle ts = style.getTextStyle();
    // Example: color 0x00FF0000 has a zero alpha byte and counts as invisible; 0x80FF0000 is
    // visible.
    return ts == null || ts.getTextSize() == 0 || (ts.getColor() & 0xff000000) == 0;
  }

  private void dispatchLabelItem(FeatureRecord record, MapFrame frame, Clipper clipper,
      boolean active) {
    // Records of kind 2 are treated as LabeledFeature and kind 7 as RoadSegment; any other kind
    // adds no label.
    switch (record.getKind()) {
      case 2:
        addRoadNameLabels((LabeledFeature) record, frame, clipper, active);
        break;
      case 7:
        addTextLabel((RoadSegment) record, frame, active);
        break;
      default:
        // Do nothing - other kinds are not labeled here.
    }
  }

  /**
   * Determine if a given label should be kept during label placement.
   */
  private static boolean shouldKeepLabel(Layer label, float zoom) {
    // Currently every label is kept.
    return true;
  }

  /**
   * Stops when the candidates run out, when the list reaches 20 entries (null slots included), or
   * when the deadline passes. The time check is skipped for the first record so each call makes
   * progress. Returns true only on timeout.
   */
  private boolean runLabelLoop(MapFrame frame, Clipper clipper, long targetFinishTime) {
    if (pendingLabels.size() > 0) {
      throw new IllegalStateException(
          "Cannot run labeler loop until all previous labels have either been copied into new " +
              "label table or destroyed.");
    }

    boolean timedOut = false;
    int labelsProcessed = 0;
    while (labelIterator.hasNext() && activeLabels.size() < 20) {
      labelsProcessed++;

      if (labelsProcessed > 1 && SystemClock.uptimeMillis() >= targetFinishTime) {
        timedOut = true;
        break;
      }

      FeatureRecord record = (FeatureRecord) labelIterator.next();
      dispatchLabelItem(record, frame, clipper, true);
    }

    return timedOut;
  }

  /**
   * Runs a cheap bounding-box test before the exact path test. On equal order the placed label
   * wins. A lower-order placed label is evicted by nulling its slot, which keeps indices valid
   * during the loop. Evictions made before a later blocking overlap are not undone.
   */
  private boolean conflictsWithPlaced(Layer label) {
    int labelOrder = label.getOrder();
    Shape labelPath = label.getPath();
    BoundingBox labelBounds = labelPath.getBounds();
    int numLabels = activeLabels.size();
    for (int i = 0; i < numLabels; i++) {
      Layer oldLabel = (Layer) activeLabels.get(i);
      if (oldLabel != null) {
        Shape oldLabelPath = oldLabel.getPath();
        if (oldLabelPath.getBounds().intersects((Shape) labelBounds)
            && oldLabelPath.intersects(labelPath)) {
          if (labelOrder <= oldLabel.getOrder()) {
            return true;
          }
          // remove the evicted label from the active label set
          activeLabels.set(i, null);
          activeLabelKeys.remove(oldLabel.getStyle());
          oldLabel.onUpdate();
        }
      }
    }
    return false;
  }

  /**
   * Rejects labels with a key already placed or out of range. Otherwise the label is moved to its
   * next position while it overlaps and advance returns true. Any label not recorded gets
   * onUpdate. Returns true only when the label was recorded.
   */
  private boolean placeLabel(Layer label, MapFrame frame) {
    if (label != null) {
      if (!activeLabelKeys.contains(label.getStyle()) && label.isInRange(frame)) {
        boolean doesConflict = conflictsWithPlaced(label);

        while(doesConflict && label.advance(frame)) {
          doesConflict = conflictsWithPlaced(label);
        }

        if (!doesConflict) {
          recordLabel(label);
          return true;
        }
      }

      label.onUpdate();
    }
    return false;
  }

  private void recordLabel(Layer label) {
    activeLabels.add(label);
    activeLabelKeys.add(label.getStyle());
  }

  /**
   * The old active list becomes pendingLabels for re-checking, and the other list, emptied by the
   * previous pass, becomes active. Keys are cleared because recordLabel adds them again.
   */
  private void swapLabelTables() {
    ArrayList temp = this.pendingLabels;
    this.pendingLabels = this.activeLabels;
    activeLabels = temp;
    activeLabelKeys.clear();
  }

  /**
   * The deadline is set before the previous labels are re-checked, so that work uses part of the
   * same budget.
   */
  private void startLabelPass(MapFrame frame, Iterator labelIterator, int allowedTimeMs) {
    this.labelIterator = labelIterator;
    long targetFinishTime = SystemClock.uptimeMillis() + allowedTimeMs;
    Clipper clipper = new Clipper(this.viewport.getOutline());

    float refZoom = frame.getZoom();

    // Get the visible labels, then resolve conflicts
    swapLabelTables();
    int numLabels = pendingLabels.size();
    ArrayList labelsToAdvance = new ArrayList(numLabels);
    for (int i = 0; i < numLabels; i++) {
      Layer label = (Layer) pendingLabels.get(i);
      if (label != null) {
        // see if we can keep this label around
        if (!shouldKeepLabel(label, refZoom)) {
          label.onUpdate();
        }
        // Labels out of range or outside the viewport are released and later rebuilt from their
        // host record at the current frame.
        if (!label.isInRange(frame) || !label.isVisible(this.viewport)) {
          labelsToAdvance.add(label);
          label.onUpdate();
        } else {
          if (!conflictsWithPlaced(label)) {
            recordLabel(label);
          } else {
            label.onUpdate();
          }
        }
      }
    }

    //  labels needing regeneration (will be re-placed into active labels if appropriate)
    for (int i = 0, numToAdvance = labelsToAdvance.size(); i < numToAdvance; i++) {
      Layer label = (Layer) labelsToAdvance.get(i);
      FeatureRecord record = label.getHost();
      // Regenerated labels are placed with activate false, so they are recorded but not enabled.
      dispatchLabelItem(record, frame, clipper, false);
    }
    pendingLabels.clear();

    labelsStale = false;
    forceRebuild = false;

    // A timeout leaves labelsPending set, so later updates without motion or rebuild continue
    // through updateLabels.
    labelsPending = runLabelLoop(frame, clipper, targetFinishTime);
  }

  /**
   * Keeps labels that are in range and whose path meets the viewport box, without any overlap
   * check; the stale and forced flags ask for a re-check before the next placement loop.
   */
  private void retainLabels(MapFrame frame) {
    swapLabelTables();
    BoxRegion viewingBox = this.viewport.getBox();
    for (Layer label : (ArrayList<Layer>) pendingLabels) {
      if (label == null) {
        continue;
      }
      if (label.isInRange(frame) && viewingBox.intersectsShape(label.getPath())) {
        recordLabel(label);
      } else {
        label.onUpdate();
      }
    }
    pendingLabels.clear();
    labelsStale = true;
    forceRebuild = true;
    labelsPending = false;
  }

  private void updateLabels(MapFrame frame, int frameBudgetMs) {
    long targetFinishTime = SystemClock.uptimeMillis() + frameBudgetMs;
    if (labelsStale || forceRebuild) {
      // re-check the retained labels before the next pass
      commitLabels(this.viewport, this.forceRebuild);
      labelsStale = false;
      forceRebuild = false;
    }

    Clipper clipper = new Clipper(this.viewport.getOutline());
    labelsPending = runLabelLoop(frame, clipper, targetFinishTime);
  }

  /**
   * && binds tighter than ||, so overlapping labels are dropped whether or not forced is set,
   * while the visibility test applies only when forced.
   */
  private void commitLabels(QuadRegion visibleExtent, boolean forced) {
    swapLabelTables();
    for (int i = 0, size = pendingLabels.size(); i < size; i++) {
      Layer label = (Layer) pendingLabels.get(i);
      if (label != null) {
        if (forced && !label.isVisible(visibleExtent) || conflictsWithPlaced(label)) {
          label.onUpdate();
        } else {
          recordLabel(label);
        }
      }
    }
    pendingLabels.clear();
  }
}

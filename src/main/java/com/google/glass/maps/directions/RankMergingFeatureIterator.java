package com.google.glass.maps.directions;

import com.google.android.maps.driveabout.geometry.FeatureRecord;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An Iterator that merges multiple iterators of FeatureRecords one
 * by one. Each input iterator is assumed to be in rank order.
 * Maintain a rank vector with the next item for each iterator
 * and return the highest rank of those until the iterators are exhausted.
 * <p>
 * It is not necessary for the input iterators themselves to be rank ordered.
 * If one of the inputs is unordered, all the items from that iterator will
 * be returned in order before it starts returning any more from iterators
 * which are rank ordered.
 *
 */
public final class RankMergingFeatureIterator implements Iterator {
  /**
   * An entry is set to null, never removed, once its last item has moved into currentFeatures.
   */
  private final ArrayList iterators = new ArrayList(); // list of Iterator
  /**
   * Pending item per source, aligned with iterators by index. The slot becomes null when its item
   * is taken and the source has none left.
   */
  private FeatureRecord[] currentFeatures; // list of features
  /**
   * hasNext compares this with iterators.size(), which stays fixed after the first next().
   */
  private int exhaustedCount = 0; // number of iterators that are at the end

  public RankMergingFeatureIterator() {
  }

  /**
   * Returns the pending item with the largest getFlags(). Because the comparison is strict, ties
   * go to the lowest index.
   */
  private FeatureRecord nextFeature() {
    if (currentFeatures == null) {
      // Loading on the first next() also blocks any later addIterator.
      loadCurrentFeatures();
    }
    // First, find the feature with the highest rank
    int highestFlags = -1;
    int highestIndex = -1;
    for (int i = 0; i < currentFeatures.length; i++) {
      if (currentFeatures[i] == null) { // iterator is over, so skip
        continue;
      }
      if (currentFeatures[i].getFlags() > highestFlags) {
        highestFlags = currentFeatures[i].getFlags();
        highestIndex = i;
      }
    }
    FeatureRecord retval = currentFeatures[highestIndex];

    // Advance joined iterators
    Iterator sourceIterator = (Iterator) iterators.get(highestIndex);
    // A non-null source still has items, so it refills the slot. A null source means the returned
    // item was its last, so the slot counts as exhausted.
    if (sourceIterator != null) {
      // still has more data, advance
      currentFeatures[highestIndex] = (FeatureRecord) sourceIterator.next();
      // Nulled once drained, so the next pick from this slot marks it exhausted instead of calling
      // next on an empty iterator.
      if (!sourceIterator.hasNext()) {
        iterators.set(highestIndex, null);
      }
    } else {
      currentFeatures[highestIndex] = null;
      exhaustedCount++;
    }
    return retval;
  }

  private void loadCurrentFeatures() {
    int size = iterators.size();
    currentFeatures = new FeatureRecord[size];

    for (int i = 0; i < size; i++) {
      Iterator src = (Iterator) iterators.get(i);
      // Each stored iterator has at least one item, because addIterator keeps only those where
      // hasNext was true.
      FeatureRecord e = (FeatureRecord) src.next();
      currentFeatures[i] = e;
      if (!src.hasNext()) {
        iterators.set(i, null);
      }
    }
  }

  /**
   * Add an iterator to the list to be merged, based on the highest
   * available rank.  If the input has no data it's just skipped, and
   * if it turns out to be rank ordered, its data can be interleaved
   * with other iterators.
   *
   * You cannot add iterators after next has been called--it is a usage
   * error if the IllegalStateException is thrown.
   */
  public final void addIterator(Iterator iter) {
    if (currentFeatures != null) {
      throw new IllegalStateException(
          "Cannot call addIterator after next has been called");
    }

    // Empty inputs are dropped, so every stored source yields at least one item.
    if (iter.hasNext()) {
      iterators.add(iter);
    }
  }

    @Override
    public final boolean hasNext() {
      return exhaustedCount < iterators.size();
    }

    @Override
    public final Object next() {
      return nextFeature();
    }

    @Override
    public final void remove() { // not supported
       throw new UnsupportedOperationException();
    }

    // For debugging
    @Override
    public final String toString() {
      // Drained sources print as null.
      StringBuilder builder = new StringBuilder("[RankMergingFeatureIterator");
      for (int i = 0; i < iterators.size(); i++) {
        builder.append('|');
        builder.append(iterators.get(i));
      }
      builder.append(']');
      return builder.toString();
    }
  }

/*
 * Adds one cell view to a MosaicView when run. It reuses a pooled layout for the resource id if
 * one is available and inflates a new one otherwise. A positive span places the entity through the
 * static placeSpanned; zero or a negative span places it at the stored row and column.
 */
package com.google.glass.widget;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import com.google.glass.R;
import com.google.googlex.glass.common.proto.Entity;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Adds one cell layout to a {@link MosaicView}, if the view's generation still matches.
 */
final class CellLayoutTask implements Runnable {
  final MosaicView mosaic;
  final int generation;
  final int layoutRes;
  final GridLayout.LayoutParams layoutParams;
  final int span;
  final int row;
  final int column;

  final Entity entity;

  CellLayoutTask(MosaicView mosaic, int generation, int layoutRes,
      GridLayout.LayoutParams layoutParams, int span, Entity entity, int row, int column) {
    this.mosaic = mosaic;
    this.generation = generation;
    this.layoutRes = layoutRes;
    this.layoutParams = layoutParams;
    this.span = span;
    this.entity = entity;
    this.row = row;
    this.column = column;
  }

  @Override
  public void run() {
    // A task built for an older generation does nothing, so tasks still queued from an earlier
    // generation add no cells.
    if (generation != mosaic.currentGeneration) {
      return;
    }
    LinkedBlockingQueue cellPool = (LinkedBlockingQueue) MosaicView.cellPools.get(layoutRes);
    FrameLayout layout = cellPool == null ? null : (FrameLayout) cellPool.poll();

    if (layout == null) {
      layout = (FrameLayout) LayoutInflater.from(mosaic.getContext()).inflate(layoutRes, null);
      // The layout resource id is recorded on the new view, the same id that the pools are looked
      // up by.
      layout.setTag(R.id.tag_cell_layout_type, layoutRes);
    }
    mosaic.addView(layout, layoutParams);

    if (span > 0) {
      MosaicView.placeSpanned(mosaic, layout, entity, span);
    } else {
      mosaic.placeCell(layout, entity, row, column);
    }
  }
}

package com.google.glass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.glass.R;
import com.google.glass.util.DeferredLoadTask;
import com.google.glass.util.EntityBitmapLoadTask;
import com.google.glass.util.TaskScheduler;
import com.google.googlex.glass.common.proto.Entity;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A grid of entity cells, each showing an entity's picture, or its name until the picture is
 * loaded or when it has none. One entity fills the mosaic with a big cell; two share it in medium
 * cells; with more, the first takes a medium cell on the left and the next four small cells on
 * the right, the last of them counting the entities that have no cell of their own. Cells are
 * added one per turn of the main loop ({@link CellLayoutTask}), and the cells of a mosaic that is
 * replaced go to pools by layout, for the next mosaic to reuse.
 */
public class MosaicView extends GridLayout {
  private static final int ROWS = 2;
  private static final int COLUMNS = 4;
  private static final int SMALL_CELLS = 4;

  /** Cells that a mosaic no longer shows, by their layout resource. Main thread only. */
  static final SparseArray<LinkedBlockingQueue<FrameLayout>> cellPools =
      new SparseArray<LinkedBlockingQueue<FrameLayout>>();

  /** Raised each time the entities change; cell tasks of an older generation add nothing. */
  int currentGeneration;

  /** How many entities the counting cell stands for. */
  private int remainingCount;

  public MosaicView(Context context) {
    this(context, null);
  }

  public MosaicView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setRowCount(ROWS);
  }

  /** Shows the entities in place of those shown so far. */
  public void setEntities(List<Entity> entities) {
    currentGeneration++;
    recycleCells();
    int count = entities.size();
    setColumnCount(count == 1 ? ROWS : COLUMNS);
    if (count <= 2) {
      int layout = count == 1 ? R.layout.mosaic_cell_big : R.layout.mosaic_cell_medium;
      for (Entity entity : entities) {
        addCell(layout, ROWS, entity, 0, 0);
      }
      return;
    }
    addCell(R.layout.mosaic_cell_medium, ROWS, entities.get(0), 0, 0);
    int small = Math.min(count - 1, SMALL_CELLS);
    remainingCount = count - SMALL_CELLS;
    for (int i = 0; i < small; i++) {
      boolean counting = i == SMALL_CELLS - 1 && remainingCount > 1;
      int layout = counting ? R.layout.mosaic_cell_small_remaining : R.layout.mosaic_cell_small;
      addCell(layout, 0, entities.get(1 + i), i / 2, ROWS + i % 2);
    }
  }

  private void addCell(int layout, int span, Entity entity, int row, int column) {
    LayoutParams params = new LayoutParams();
    params.width = 0;
    params.height = 0;
    post(new CellLayoutTask(this, currentGeneration, layout, params, span, entity, row, column));
  }

  /** Stops the cells' loads and moves the cells to the pools. */
  private void recycleCells() {
    for (int i = 0; i < getChildCount(); i++) {
      View cell = getChildAt(i);
      DeferredLoadTask task = (DeferredLoadTask) cell.getTag(R.id.tag_loading_task);
      if (task != null) {
        TaskScheduler.cancel(task);
      }
      int layout = (Integer) cell.getTag(R.id.tag_cell_layout_type);
      LinkedBlockingQueue<FrameLayout> pool = cellPools.get(layout);
      if (pool == null) {
        pool = new LinkedBlockingQueue<FrameLayout>();
        cellPools.put(layout, pool);
      }
      pool.offer((FrameLayout) cell);
    }
    removeAllViews();
  }

  /** Places a cell that spans {@code span} rows and columns at the next free place. */
  static void placeSpanned(MosaicView mosaic, FrameLayout cell, Entity entity, int span) {
    mosaic.place(cell, GridLayout.spec(UNDEFINED, span, span),
        GridLayout.spec(UNDEFINED, span, span), entity);
  }

  /** Places a one-place cell at the given row and column. */
  void placeCell(FrameLayout cell, Entity entity, int row, int column) {
    place(cell, GridLayout.spec(row, 1f), GridLayout.spec(column, 1f), entity);
  }

  private void place(FrameLayout cell, Spec rowSpec, Spec columnSpec, Entity entity) {
    LayoutParams params = (LayoutParams) cell.getLayoutParams();
    params.rowSpec = rowSpec;
    params.columnSpec = columnSpec;
    cell.setLayoutParams(params);
    TextView count = (TextView) cell.findViewById(R.id.text);
    if (count != null) {
      count.setText("+" + remainingCount);
    }
    EntityBitmapLoadTask task = new EntityBitmapLoadTask(getContext(), entity,
        (ImageView) cell.findViewById(R.id.image), (TextView) cell.findViewById(R.id.label), 0, 0);
    cell.setTag(R.id.tag_loading_task, task);
    TaskScheduler.attachAndSchedule(cell, task);
  }
}

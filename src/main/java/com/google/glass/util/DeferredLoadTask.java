package com.google.glass.util;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewParent;

import com.google.common.annotations.VisibleForTesting;
import com.google.glass.R;
import com.google.glass.horizontalscroll.BaseHorizontalScrollView;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task that takes the form and behavior of an {@link AsyncTask} but with additional
 * scheduling capabilities intended to help with situations when it would help not to load the task
 * immediately. For example, when executing a scrolling list view operation, the user will start
 * scrolling (the velocity of the gesture will reflect the intention of the user) and the newly
 * exposed items will load one by one (the velocity of the gesture will let the loaders infer which
 * of the items are currently in visual focus).
 * <p>
 * Tasks scheduled through {@link TaskScheduler} are assigned a priority based on the current
 * position in the scroll view and the total velocity of the gesture performed by the user.
 */
public abstract class DeferredLoadTask {
  /**
   * One AsyncTask per instance, and an AsyncTask can execute only once.
   */
  private final AsyncTask loadTask = new DeferredLoadAsyncTask(this);

  /**
   * Atomic because it is also read on the worker thread.
   */
  private final AtomicBoolean cancelled = new AtomicBoolean();

  View view = null;

  /**
   * -1 means unknown. computeDelay treats it as visible.
   */
  @VisibleForTesting int position = -1;

  BaseHorizontalScrollView scrollView = null;

  /**
   * Infinite by default, so a task is eligible until a scroll view assigns a delay.
   */
  @VisibleForTesting float priority = Float.POSITIVE_INFINITY;

  long queuedAtMs = 0;

  private boolean executing = false;

  void setView(View view2) {
    this.view = view2;
  }

  /**
   * Fades in the view if {@code shouldAnimate} is true, Makes the view visible immediately
   * otherwise.
   */
  protected static void fadeIn(View view2, boolean shouldAnimate) {
    if (shouldAnimate) {
      // Make the view transparent and visible, then fade it in.
      view2.setAlpha(0);
      view2.setVisibility(View.VISIBLE);
      int duration =
          view2.getResources().getInteger(R.integer.horizontal_scroll_deferred_load_animation_duration_ms);
      view2.animate().alpha(1).setDuration(duration);
    } else {
      // No need to fade in - don't animate.
      view2.setAlpha(1);
      view2.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Fades out the view. If {@code shouldAnimate} is false it stops the fade out animation
   * immediately making the view invisible or gone (depends on the {@code invisibleOnEnd}) value.
   */
  protected final void fadeOut(View view2, boolean shouldAnimate, boolean invisibleOnEnd) {
    if (shouldAnimate) {
      view2.setAlpha(1);
      view2.setVisibility(View.VISIBLE);
      int duration =
          view2.getResources().getInteger(R.integer.horizontal_scroll_deferred_load_animation_duration_ms);
      view2.animate()
          .alpha(0)
          .setDuration(duration)
          .setListener(new FadeOutEndListener(this, view2, invisibleOnEnd));
    } else {
      // Also called by FadeOutEndListener to finish an animated fade.
      view2.setVisibility(invisibleOnEnd ? View.INVISIBLE : View.GONE);
    }
  }

  protected abstract void onLoaded(Object result);

  /**
   * Subclasses implement this to prepare the task. Called on the main thread when the task is
   * scheduled, before it is queued.
   */
  protected abstract void prepare();

  /**
   * Subclasses implement this to load the data that they are going to use on the background thread.
   * <p>
   * Subclass run on background thread. Don't touch UI components.
   */
  protected abstract Object loadInBackground();

  void execute(Executor executor) {
    Assertions.assertMainThread();
    // Guards runningTasks against counting the same task twice.
    if (!executing) {
      executing = true;
      ++TaskScheduler.runningTasks;
      loadTask.executeOnExecutor(executor, new Void[0]);
    }
  }

  void resolveViewInfo() {
    Assertions.assertNotNull(view);
    ViewParent parentView = view.getParent();
    Object position = null;
    // Walks up to the nearest ancestor tagged with an item position.
    while (parentView != null && View.class.isInstance(parentView)) {
      position = ((View) parentView).getTag(R.id.tag_horizontal_scroll_item_position);
      if (position != null) {
        break;
      }
      parentView = parentView.getParent();
    }

    // A missing or negative tag leaves the task with no scroll view, and its priority is left
    // unchanged.
    if (position != null && ((Integer) position).intValue() >= 0) {
      this.position = ((Integer) position).intValue();
    } else {
      if (position != null) {
        this.position = ((Integer) position).intValue();
        String tag = TaskScheduler.tag;
        String string = "Deferred task scheduled for unloaded view: " + getClass();
      }
      // Cleared so processQueue does not resolve this task again.
      view = null;
      return;
    }

    // The scroll view search starts above the tagged item. One must exist.
    ViewParent scrollView = parentView.getParent();
    while (scrollView != null && !BaseHorizontalScrollView.class.isInstance(scrollView)) {
      scrollView = scrollView.getParent();
    }
    Assertions.assertNotNull(scrollView);
    this.scrollView = (BaseHorizontalScrollView) scrollView;
    view = null;
  }

  void release() {
    Assertions.assertMainThread();
    // release runs on both completion and cancellation. The flag makes repeat calls a no-op.
    if (executing) {
      executing = false;
      --TaskScheduler.runningTasks;
      Assertions.check(TaskScheduler.runningTasks >= 0);
      if (TaskScheduler.pendingTasks.size() > 0) {
        // Restarts the pump so a freed slot picks up waiting tasks.
        TaskScheduler.mainHandler.post(TaskScheduler.pumpRunnable);
      }
    }
  }

  public final void cancel(boolean mayInterruptIfRunning) {
    // The flag is set first so that the worker check and onPostExecute see it.
    cancelled.set(true);
    loadTask.cancel(mayInterruptIfRunning);
  }

  protected final boolean isCancelled() {
    return cancelled.get();
  }
}

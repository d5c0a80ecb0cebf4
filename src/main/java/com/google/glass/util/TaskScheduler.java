package com.google.glass.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.google.common.annotations.VisibleForTesting;
import com.google.glass.horizontalscroll.BaseHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Fine-grained scheduler for deferred load tasks.
 * <p>
 * Tasks are queued up for preparation, then execution. The task scheduler does not prefer any
 * tasks but, if lists are fed in from left to right, the time stamping of tasks will have an
 * implied an ordering within the tasks from the same list.
 */
public class TaskScheduler {
  static final String tag = TaskScheduler.class.getSimpleName();

  /**
   * Ten worker threads. processQueue decides when tasks start; the pool size does not.
   */
  private static final Executor executor =
      Executors.newFixedThreadPool(10, new NamedThreadFactory(1, tag));

  /** Handler on the main thread for scheduling offsets and callbacks from background operations. */
  static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /** Non-empty if there are any pending tasks. */
  static List pendingTasks = new ArrayList();

  /** Spare list of pending tasks in case we need it. */
  private static List spareTasks = new ArrayList();

  /** Number of currently running tasks. */
  static int runningTasks = 0;

  /** Main runnable that does most of the work. */
  static final Runnable pumpRunnable = new TaskSchedulerRunnable();

  /**
   * Estimates the keyframe time (in milliseconds) that must be passed, assuming that the gesture
   * movement continued with its current direction and velocity.
   *
   * @param firstVisibleIndex The position of the first visible element at keyframe time.
   * @param viewportPosition The scroll position of the viewport at keyframe time.
   * @param velocity The velocity of the movement in pixels / second.
   * @param position The position of the element that may load next.
   * @return Estimate of the delay, counted from the keyframe, when keyframe passed without further
   *         gesture movement.
   */
  @VisibleForTesting
  private static float computeDelay(int firstVisibleIndex, float viewportPosition,
      float velocity, int position) {
    // Positions within two of the first visible index, and unknown positions (-1), get infinite
    // delay, so they pass the 250 threshold at once. Example: velocity 500, position 10, viewport
    // 4 gives (10 + 2.5 - 4) * 1000 / 500 = 17 ms.
    if (position < 0 || Math.abs(position - firstVisibleIndex) <= 2) {
      // Visible (will load directly, no need to delay)
      return Float.POSITIVE_INFINITY;
    } else if (velocity > 0) {
      // Scrolling forward, leaving item behind first view port item
      return Math.max(0.0f, position + 2.5f - viewportPosition) * 1000f / velocity;
    } else if (velocity < 0) {
      // Scroll backward, leaving item behind first view port item
      return Math.max(0.0f, viewportPosition - (position - 2.5f)) * 1000f / -velocity;
    } else {
      // With no movement the delay is 0. That is below the threshold, so such tasks wait and are
      // cancelled after 3 s.
      return 0;
    }
  }

  /**
   * Queues a new deferred load task.
   */
  public static void attachAndSchedule(View view, DeferredLoadTask task) {
    Assertions.assertMainThread();
    task.setView(view);
    schedule(task);
  }

  /**
   * Queues a new deferred load task.
   */
  public static void schedule(DeferredLoadTask task) {
    Assertions.assertMainThread();
    // prepare may cancel the task, and a task cancelled there is never queued.
    if (!task.isCancelled()) {
      task.prepare();
      if (!task.isCancelled()) {
        pendingTasks.add(task);
        // Used for the batching window and the 3 s cutoff in processQueue.
        task.queuedAtMs = SystemClock.uptimeMillis();
        mainHandler.post(pumpRunnable);
      }
    }
  }

  /**
   * Cancel the specified tasks. Executes immediately and cancels the tasks.
   */
  public static void cancelAll(List tasks) {
    Assertions.assertMainThread();
    // Tasks stay in pendingTasks. processQueue drops them on its next pass.
    int tasksSize = tasks.size();
    for (int i = 0; i < tasksSize; i++) {
      DeferredLoadTask task = (DeferredLoadTask) tasks.get(i);
      task.cancel(true);
    }
  }

  /**
   * Finds and executes the closest {@link DeferredLoadTask}. Picks the task whose position
   * is the closest to firstVisibleIndex, removes it from the given tasks list and executes it.
   *
   * @return {@code true} if a task was executed, {@code false} otherwise.
   */
  @VisibleForTesting
  private static boolean executeNearest(List tasks, int firstVisibleIndex, float viewportPosition,
      float velocity) {
    int bestTask = -1;
    int bestWeight = Integer.MAX_VALUE;
    for (int t = 0; t < tasks.size(); t++) {
      DeferredLoadTask candidate = (DeferredLoadTask) tasks.get(t);
      // 1000 / 4 is 250. Only tasks whose item is at least 250 ms from being passed, or that have
      // infinite delay, may start.
      if (candidate.priority >= 1000 / 4) {
        // Tasks without a position weigh MAX_VALUE, but they are still chosen when nothing else is
        // eligible.
        int weight = candidate.position >= 0 ? Math.abs(candidate.position - firstVisibleIndex)
            : Integer.MAX_VALUE;
        if (bestTask < 0 || weight < bestWeight) {
          bestWeight = weight;
          bestTask = t;
        }
      }
    }
    if (bestTask >= 0) {
      DeferredLoadTask task = (DeferredLoadTask) tasks.get(bestTask);
      // execute raises runningTasks synchronously, which ends the loop in processQueue.
      task.execute(executor);
      tasks.remove(bestTask);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Cancels the specified task. Executes immediately.
   */
  public static void cancel(DeferredLoadTask task) {
    Assertions.assertMainThread();
    task.cancel(true);
  }

  /**
   * Processes the queue of outstanding loading jobs and orders them in priority.
   * <p>
   * Runs on the main thread.
   */
  static void processQueue() {
    if (pendingTasks.size() == 0) {
      return;
    }
    // Resolve any new tasks
    spareTasks.clear();
    // resolveViewInfo clears view, so each task resolves only once.
    for (int i = 0; i < pendingTasks.size(); i++) {
      DeferredLoadTask candidate = (DeferredLoadTask) pendingTasks.get(i);
      if (!candidate.isCancelled() && candidate.view != null) {
        candidate.resolveViewInfo();
      }

      if (!candidate.isCancelled()) {
        spareTasks.add(candidate);
      }
    }

    // Swapping reuses both lists instead of allocating a filtered copy.
    List swap = pendingTasks;
    pendingTasks = spareTasks;
    spareTasks = swap;

    if (pendingTasks.size() == 0) {
      return;
    }

    // Find the first scrolling view (right now, any would do).
    BaseHorizontalScrollView firstScrollView = null;
    // The state of one scroll view drives the priorities of all tasks.
    for (int i = 0; i < pendingTasks.size(); i++) {
      DeferredLoadTask candidate = (DeferredLoadTask) pendingTasks.get(i);
      if (candidate.scrollView != null) {
        firstScrollView = candidate.scrollView;
        break;
      }
    }

    // Without a scroll view, priorities keep earlier values (initially infinite).
    int firstVisibleIndex = -1;
    float viewportPosition = 0;
    float velocity = 0;

    if (firstScrollView != null) {
      // Find the gesture velocity and position for this scroller.
      viewportPosition = firstScrollView.getViewportPosition();
      velocity = firstScrollView.getVelocity();
      firstVisibleIndex = firstScrollView.getFirstVisibleIndex();

      // Compute a delay for each task and apply.
      for (int i = 0; i < pendingTasks.size(); i++) {
        DeferredLoadTask task = (DeferredLoadTask) pendingTasks.get(i);
        task.priority =
            computeDelay(firstVisibleIndex, viewportPosition, velocity, task.position);
      }
    }

    // The nearest-first start happens only while nothing is running.
    while (runningTasks < 1) {
      if (!executeNearest(pendingTasks, firstVisibleIndex, viewportPosition, velocity)) {
        break;
      }
    }

    // Schedule the delayed tasks based on whether their scroll score has matured or not.
    long uptimeMs = SystemClock.uptimeMillis();

    // Cancel tasks without priority held for more than 3 seconds.
    for (int i = 0; i < pendingTasks.size(); i++) {
      DeferredLoadTask task = (DeferredLoadTask) pendingTasks.get(i);
      long heldMs = uptimeMs - task.queuedAtMs;
      // Only priority exactly 0 counts here: tasks with no movement, or items already passed.
      if (task.priority == 0 && heldMs > 3000) {
        Log.w(tag, "Cancelling LEAKED task " + task + " pending for " + heldMs + " ms");
        task.cancel(true);
        // i-- keeps the index valid after removal.
        pendingTasks.remove(i--);
      }
    }

    // The window grows 50 ms per running task and per task started below. For example, 2 running
    // tasks gives 250 ms.
    long nextBeatMs = 150 + runningTasks * 50;
    long org = uptimeMs;
    for (int i = 0; i < pendingTasks.size(); i++) {
      DeferredLoadTask task = (DeferredLoadTask) pendingTasks.get(i);
      // Tasks younger than the window wait. org tracks the oldest waiting one.
      if (uptimeMs - task.queuedAtMs < nextBeatMs) {
        org = Math.min(org, task.queuedAtMs);
      } else if (task.priority >= 1000 / 4) {
        task.execute(executor);
        pendingTasks.remove(i--);
        nextBeatMs += 50;
      }
    }

    if (pendingTasks.size() > 0) {
      // Fires when the oldest waiting task's window ends. If nothing waits, org is now and the
      // delay is nextBeatMs.
      mainHandler.postDelayed(pumpRunnable, Math.max(0, org + nextBeatMs - uptimeMs));
    }
  }
}

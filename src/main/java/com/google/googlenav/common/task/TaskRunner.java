package com.google.googlenav.common.task;

import com.google.googlenav.common.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs scheduled tasks one at a time on its own thread: of the tasks that are due, the one with
 * the highest priority level first, and among equals the one scheduled first. A delayed task is
 * due at its next run time; a delayed task without one is not kept.
 */
public class TaskRunner {
  private static final int MIN_PRIORITY = 0;
  private static final int DEFAULT_PRIORITY = 5;
  private static final int MAX_PRIORITY = 10;

  /** A queued task with its due time and level, read when it was scheduled. */
  private static final class Slot {
    final BaseTask task;
    final long time;
    final int level;

    Slot(BaseTask task, long time, int level) {
      this.task = task;
      this.time = time;
      this.level = level;
    }
  }

  private final List<Slot> slots = new ArrayList<Slot>();

  public TaskRunner() {
    Thread worker = new Thread(new Runnable() {
      @Override
      public void run() {
        while (true) {
          takeNext().run();
        }
      }
    }, "TaskRunner");
    worker.setDaemon(true);
    worker.start();
  }

  public int getMinPriority() {
    return MIN_PRIORITY;
  }

  public int getDefaultPriority() {
    return DEFAULT_PRIORITY;
  }

  public int getMaxPriority() {
    return MAX_PRIORITY;
  }

  /** Queues the task, or moves it to its new time if it is queued already. */
  public void schedule(BaseTask task) {
    // Read outside this runner's lock: the tasks call into the runner while holding their own.
    long time = task instanceof DelayedTask ? ((DelayedTask) task).getNextRunTime() : 0;
    int level = task instanceof PriorityTask ? ((PriorityTask) task).getLevel() : DEFAULT_PRIORITY;
    synchronized (this) {
      removeSlot(task);
      if (time != -1) {
        slots.add(new Slot(task, time, level));
        notifyAll();
      }
    }
  }

  /** Takes the task off the queue; true if it was queued. */
  public synchronized boolean remove(BaseTask task) {
    return removeSlot(task);
  }

  /** The task's place in the queue, or -1 when it is not queued. */
  public synchronized int slotOf(BaseTask task) {
    for (int i = 0; i < slots.size(); i++) {
      if (slots.get(i).task == task) {
        return i;
      }
    }
    return -1;
  }

  private boolean removeSlot(BaseTask task) {
    int index = slotOf(task);
    if (index != -1) {
      slots.remove(index);
    }
    return index != -1;
  }

  private synchronized BaseTask takeNext() {
    while (true) {
      Slot next = null;
      long wait = 0;
      if (!slots.isEmpty()) {
        long now = Config.getInstance().getClock().currentTimeMillis();
        for (Slot slot : slots) {
          if (slot.time <= now) {
            if (next == null || slot.level > next.level) {
              next = slot;
            }
          } else if (wait == 0 || slot.time - now < wait) {
            wait = slot.time - now;
          }
        }
      }
      if (next != null) {
        slots.remove(next);
        return next.task;
      }
      try {
        // Zero waits until a task is scheduled.
        wait(wait);
      } catch (InterruptedException e) {
        // The worker never stops; look at the queue again.
      }
    }
  }
}

/*
 * A BaseTask whose level must lie within its runner's minimum and maximum priority, defaulting to
 * the runner's default priority. canRun asks the runner to remove it, and execute hands it back to
 * the runner's schedule.
 */
package com.google.googlenav.common.task;

import com.google.googlenav.common.util.Check;

/**
 * A task with a priority level that lies within the range supported by its
 * runner.
 */
public class PriorityTask extends BaseTask {

  public PriorityTask(TaskRunner runner) {
    this(runner, (Runnable)null, runner.getDefaultPriority());
  }

  private PriorityTask(TaskRunner runner, Runnable runnable, int priority) {
    this(runner, runnable, null, priority);
  }

  public PriorityTask(TaskRunner runner, Runnable runnable, String name) {
    this(runner, runnable, name, runner.getDefaultPriority());
  }

  private PriorityTask(TaskRunner runner, Runnable runnable, String name, int priority) {
    super(runner, runnable, name);
    setLevel(priority);
  }

  
  /**
   * Returns the priority level of this task.
   */
  public final synchronized int getLevel() {
    return level;
  }

  private int level;

  private void setLevel(int priority) {    
    // Both bounds are inclusive: with a range of 0 to 5, a priority of 5 passes and 6 fails.
    Check.isTrue((priority >= runner.getMinPriority()));
    Check.isTrue(priority <= runner.getMaxPriority());
    this.level = priority;
  }
  
  @Override
  int canRun() {
    // Yields 1 only when runner.remove reports success, otherwise 0.
    return runner.remove(this) ? 1 : 0;
  }

  
  @Override
  void execute() {
    runner.schedule(this);
  }

  
}

package com.google.googlenav.common.task;

import com.google.googlenav.common.ErrorLog;
import com.google.googlenav.common.util.Check;

import java.util.Vector;

/**
 * Abstract base class for various task types.
 */
public abstract class BaseTask {

  /**
   * Shared empty array returned when there are no sub tasks, so run never loops over null.
   */
  private static final BaseTask[] EMPTY = new BaseTask[0];

  /**
   * Guards pendingCount; waiters are notified after each completed run.
   */
  private Object lock = new Object();

  /**
   * The runnable to be run.
   */
  protected Runnable task;

  /**
   * The execution priority.
   */
  private int priority;

  /**
   * The runner belonging to the current task.
   */
  protected TaskRunner runner;

  /**
   * The name of the task.
   */
  private final String name;

  /**
   * The number of runs completed since the task was last scheduled.
   */
  private int pendingCount;
  
  public BaseTask(TaskRunner runner, Runnable task, String name) {
    Check.notNull("Runner cannot be null", runner);
    this.runner = runner;
    this.task = task;
    this.name = name;
  }


  abstract int canRun();

  
  abstract void execute();

  
  protected final int getPriority() {
    return priority;
  }

  
  public final int getSlot() {
    return runner.slotOf(this);
  }

  
  /**
   * Throwables from the runnable are logged and swallowed, so the count and the sub tasks still
   * proceed. Sub tasks are copied under this object's monitor and rescheduled outside it.
   */
  void run() {
    try {
      runRunnable();
    } catch (Throwable t) {
      ErrorLog.logException("runtime exception [" + t + "] thrown by runnable [" 
          + task + "]", t);
      t.printStackTrace();
    }
    synchronized (lock) {
      pendingCount++;
      lock.notifyAll();
    }

    // If there are any sub tasks to execute, they are executed now.
    BaseTask[] subTasks = copySubTasks();
    Check.notNull(subTasks);
    for (int i = 0; i < subTasks.length; ++i) {
      subTasks[i].reschedule();
    }
  }
  
  protected void runRunnable() {
    if(task != null) {
      task.run();
    }
    
  }

  /**
   * Clears the completed-run count before handing the task back to the runner.
   */
  public void reschedule() {
    synchronized (lock) {
      pendingCount = 0;
    }
    
    runner.schedule(this);
  }

  protected final void setPriority(int priority) {
    this.priority = priority;
  }
  
  /**
   * The sub tasks contained by this task.
   */
  protected Vector tasks;
  /**
   * Transforms the current list of sub-tasks into a new array and returns the
   * array.
   */
  private BaseTask[] copySubTasks() {
    synchronized (this) {
      if (tasks != null) {
        BaseTask[] copy = new BaseTask[tasks.size()];
        tasks.copyInto(copy);
        return copy;
      }
    }
    return EMPTY;
  }

}

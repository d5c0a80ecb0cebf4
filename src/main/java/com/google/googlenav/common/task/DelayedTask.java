package com.google.googlenav.common.task;

import com.google.googlenav.common.Config;
import com.google.googlenav.common.util.Check;

public class DelayedTask extends PriorityTask {

  /**
   * The delay before the first execution of the task.
   */
  private long delayMillis = 0;

  /**
   * The time to base the first run time off of, as opposed to the current
   * time. If this is set to -1, then it is ignored.
   */
  private long baseTime = -1;

  /**
   * The time to wait between subsequent executions of this task. A value of -1
   * indicates that this task should not be rescheduled when it is finished
   * running.
   */
  private long intervalMillis = -1;

  /**
   * The number of remaining times to run this task. We use -1 to denote the
   * fact that we should run this task forever.
   */
  private int remainingRuns= -1;

  /**
   * The next time this task should be run. A value of -1 indicates that this
   * task should not be scheduled to be run.
   */
  private long nextRunTime = -1;

  /**
   * If true, we execute every {@link #intervalMillis} milliseconds regardless of how long
   * each invocation takes.
   * If false, we execute {@link #intervalMillis} milliseconds after each invocation has completed.
   */
  private boolean fixedRate = false;
  /**
   * Creates a task for the given runner with the runner's default priority.
   */
  public DelayedTask(TaskRunner runner) {
    this(runner, (Runnable) null);
  }


  private DelayedTask(TaskRunner runner, Runnable runnable) {
    this(runner, runnable, null);
  }


  private DelayedTask(TaskRunner runner, Runnable runnable, String name) {
    super(runner, runnable, name);
  }

  /**
   * @return Returns the next time this task should be run, or -1 if it is not
   * scheduled.
   */
  public final synchronized long getNextRunTime() {
    return nextRunTime;
  }

  /**
   * Delay before starting the first execution.
   *
   * @param delay in milliseconds
   */
  public final synchronized void setDelay(long delay) {
    Check.isTrue("delay", delay >= 0);
    // The delay can only change while the task has no pending run time.
    Check.isTrue("scheduled", nextRunTime == -1);
    delayMillis = delay;
  }

  /**
   * Returns remainingRuns when the task was queued or had a pending time, and clears nextRunTime;
   * -1 there means unlimited runs. Returns 0 otherwise.
   */
  @Override
  final synchronized int canRun() {
    if (runner.remove(this)) {
      nextRunTime = -1;
      return remainingRuns;
    } else if (nextRunTime != -1) {
      nextRunTime = -1;
      return remainingRuns;
    }
    return 0;

  }

  @Override
  public final void reschedule() {
    synchronized (this) {
      if (remainingRuns == -1 || remainingRuns > 0) {
        // An existing pending time is kept, so repeated calls do not push the run later. For
        // example, with now 1000 and a delay of 500 the time is 1500; with baseTime 2000 it is
        // 2500.
        if (nextRunTime == -1) {
          if (baseTime == -1) {
            nextRunTime = Config.getInstance().getClock().currentTimeMillis() + delayMillis;
          } else {
            nextRunTime = baseTime + delayMillis;
          }
        }
      }
    }
    // Hands the task to the runner even when no runs remain.
    runner.schedule((BaseTask) this);
  }

  @Override
  final synchronized void execute() {
    if (nextRunTime != -1) {
      runner.schedule(this);
    }
  }

  /**
   * The next time is computed before the runnable runs. With a fixed rate, nextRunTime 1000 and an
   * interval of 200 the next time is 1200, however long the run takes; otherwise it is the current
   * time plus 200. A remainingRuns of -1 is never decremented.
   */
  @Override
  final void run() {
    synchronized (this) {
      if (intervalMillis == -1) {
        // We don't need to keep re executing this task.
        nextRunTime = -1;
      } else {
        // We have to keep re executing this task after the
        // specified delay.
        if (remainingRuns > 0) {
          // Reduce the number of remaining runs.
          remainingRuns--;
        }

        if (remainingRuns == 0) {
          nextRunTime = -1;
        } else {
          if(fixedRate) {
            nextRunTime = nextRunTime + intervalMillis;
          } else {
            nextRunTime = Config.getInstance().getClock().currentTimeMillis() + intervalMillis;
          }
        }

      }
    }
    super.run();
    // Hands the task back to the runner even when nextRunTime was set to -1.
    runner.schedule((BaseTask) this);
  }


}

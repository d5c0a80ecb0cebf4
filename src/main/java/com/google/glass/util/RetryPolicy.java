package com.google.glass.util;

/**
 * A policy consulted by an operation to decide whether it should be retried. An implementation of
 * this object must be reentrant.
 */
public abstract class RetryPolicy {

  /**
   * Saturates instead of wrapping, so 3,000,000,000 becomes Integer.MAX_VALUE rather than a
   * negative int.
   */
  private static int clampToInt(long val) {
    if (val > Integer.MAX_VALUE) {
      return Integer.MAX_VALUE;
    }
    if (val < Integer.MIN_VALUE) {
      return Integer.MIN_VALUE;
    }
    return (int) val;
  }

  /**
   * Creates an exponential retry policy.
   *
   * This policy defines an operation, and each retry thereafter is an "attempt." The operation,
   * upon failure, will be retried once after a delay of {@code initialDelay} milliseconds. Each
   * subsequent retry implemented hereby will be retried once after an exponentially scaled delay
   * according to {@code multiplyFactor}, such that the attempt will not be made sooner than the
   * product of the exponentiation, {@code multiplyFactor**(retry-1)} times {@code initialDelay}
   * milliseconds after the last attempt.
   *
   * @param initialDelay the first delay instituted, in milliseconds. Must be positive.
   * @param multiplyFactor a base for exponentiation to scale the delays, once calculated. Must be
   *        positive.
   * @param maxRetries the maximum number of retries permitted. Use -1 to allow unlimited retries.
   */
  public static RetryPolicy create(int initialDelay, double multiplyFactor, int maxRetries) {
    return new ExponentialRetryPolicy(initialDelay, multiplyFactor, maxRetries);
  }

  /** Limits a double value to be between {@link Integer#MIN_VALUE} and {@link Integer#MAX_VALUE}. */
  static int toClampedInt(double val) {
    // Casting to long saturates for huge doubles and maps NaN to 0, and clampToInt then bounds the
    // result. For example, 1e12 becomes Integer.MAX_VALUE.
    return clampToInt((long) val);
  }

  /**
   * Returns its argument so checks can be written inline in constructor assignments.
   */
  static double checkPositiveDouble(double x) {
    com.google.common.base.aq.a(x > 0);
    return x;
  }

  static int checkPositive(int x) {
    com.google.common.base.aq.a(x > 0);
    return x;
  }

  static int checkNonNegative(int x) {
    com.google.common.base.aq.a(x >= 0);
    return x;
  }

  /**
   * Returns true if the operation should be rescheduled after the given number of attempts made
   * without success.
   *
   * A rule of thumb for implementors of this method is that it must never return true if
   * {@link #delayFor} returns a negative delay for this {@code attempt}.
   */
  public boolean shouldRetry(int attemptsWithoutSuccess) {
    // By default a negative delay means no retry. Subclasses that override either method must keep
    // that pairing.
    return delayFor(attemptsWithoutSuccess) >= 0;
  }

  /**
   * Returns the time in milliseconds that it desired to pass before a following attempt, or a
   * negative number to indicate that no further attempts are recommended by this policy.
   *
   * @param attemptsWithoutSuccess the number of consecutive attempts made without a success
   */
  public abstract int delayFor(int attemptsWithoutSuccess);
}

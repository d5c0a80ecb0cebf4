package com.google.glass.util;

import java.util.Arrays;
import java.util.Random;

/**
 * Defines a policy whereby operations should be retried after delays that increase exponentially,
 * then (optionally) subject to random scaling.
 */
final class ExponentialRetryPolicy extends RetryPolicy {

  final int maxRetries;
  final int initialDelay;
  final double multiplier;
  final Random random;

  ExponentialRetryPolicy(int initialDelay, double multiplyFactor, int maxRetries) {
    this(initialDelay, multiplyFactor, maxRetries, null);
  }

  private ExponentialRetryPolicy(int initialDelay, double multiplier, int maxRetries, Random random) {
    // This is stored unchecked. -1 means unlimited retries.
    this.maxRetries = maxRetries;
    this.initialDelay = checkPositive(initialDelay);
    this.multiplier = checkPositiveDouble(multiplier);
    this.random = random;
  }

  /**
   * If {@code maxRetries >= 0}, returns true as long as the attempts made are fewer than it.
   */
  @Override
  public final boolean shouldRetry(int attemptNumber) {
    // Example: with maxRetries 3, attempts 0, 1 and 2 are allowed and attempt 3 is refused.
    return -1 == maxRetries || checkNonNegative(attemptNumber) < maxRetries;
  }

  /**
   * Returns this policy's desired delay after {@code attemptsWithoutSuccess} consecutive failed
   * attempts.
   *
   * <p> The delay is zero when no attempt has failed, -1 once no further retries are allowed, and
   * otherwise {@code initialDelay} multiplied by {@code multiplyFactor**(attempt-1)}. If a random
   * source is set, a random number less than or equal to that value is returned instead.
   *
   * @param attemptsWithoutSuccess a non-negative attempt number
   */
  @Override
  public final int delayFor(int attemptsWithoutSuccess) {
    assert attemptsWithoutSuccess >= 0;
    if (attemptsWithoutSuccess == 0) {
      return 0;
    }
    // This calls the override above, so maxRetries decides, not the sign of the delay.
    if (!shouldRetry(attemptsWithoutSuccess)) {
      return -1;
    }
    // Example: initialDelay 1000 and multiplier 2 give 1000 * 2^2 = 4000 ms on the third failure.
    final int unjiggered =
        toClampedInt(initialDelay * Math.pow(multiplier, attemptsWithoutSuccess - 1));
    if (random != null) {
      // When unjiggered is Integer.MAX_VALUE, +1 wraps negative, and max keeps a positive bound
      // for nextInt.
      return random.nextInt(Math.max(unjiggered + 1, unjiggered));
    }
    return unjiggered;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof ExponentialRetryPolicy) {
      final ExponentialRetryPolicy that = (ExponentialRetryPolicy) other;
      // random takes no part in equality, matching hashCode.
      return this.initialDelay == that.initialDelay &&
          this.multiplier == that.multiplier &&
          this.maxRetries == that.maxRetries;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {
        maxRetries, initialDelay, multiplier});
  }
}

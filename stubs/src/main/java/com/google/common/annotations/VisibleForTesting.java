package com.google.common.annotations;

/**
 * Stand-in for the outside annotation of the same name: marks a member whose visibility was widened
 * so that tests can reach it. It has no effect at run time.
 */
public @interface VisibleForTesting {
}

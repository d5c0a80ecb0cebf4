package com.google.common.util.concurrent;

import java.util.concurrent.AbstractExecutorService;

/**
 * Stand-in for the outside executor service base class: the submit and invoke methods come from
 * the JDK's base, a subclass supplies execution and the lifecycle.
 */
public abstract class AbstractListeningExecutorService extends AbstractExecutorService {
}

package com.google.common.util.concurrent;

public final class SettableFuture extends AbstractFuture {

  /**
   * Creates a new {@code SettableFuture} that can be completed by a later
   * method call.
   */
  public static SettableFuture create() {
    // The constructor is private, so this is the only way to obtain an instance.
    return new SettableFuture();
  }

  private SettableFuture() {}

  /**
   * Sets the value of this future.
   *
   * @param value the value the future should hold.
   * @return true if the value was successfully set.
   */
  @Override
  public final boolean set(Object value) {
    // Overridden as public and final so any holder can complete this future.
    return super.set(value);
  }

  /**
   * Sets the future to having failed with the given exception.
   *
   * @param throwable the exception the future should hold.
   * @return true if the exception was successfully set.
   */
  @Override
  public final boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }
}

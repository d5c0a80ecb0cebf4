package com.google.glass.maps.opengl;

/**
 * Thread local that creates {@link Scratch} objects.
 */
final class ScratchThreadLocal extends ThreadLocal {

  @Override
  protected final Object initialValue() {
    return createScratch();
  }

  private static Scratch createScratch() {
    return new Scratch();
  }
}

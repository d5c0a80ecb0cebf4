/*
 * Final Tag that keeps another Tag, set once at construction, as delegate.
 */
package com.google.googlenav.common.tag;

public final class Wrapper implements Tag {

  private final Tag delegate;

  public Wrapper(Tag delegate) {
    this.delegate = delegate;
  }

}

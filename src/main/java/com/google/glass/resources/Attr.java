package com.google.glass.resources;

/**
 * Contains constants for {@code R.attr}.
 */
@SuppressWarnings("javadoc")
public final class Attr {

  //
  // R.attr attrs
  //
}

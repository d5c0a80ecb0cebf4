package com.google.glass.resources;

/**
 * Contains constants for {@code R.bool}.
 */
@SuppressWarnings("javadoc")
public final class Bool {

  //
  // R.bool bools
  //
  public static final int dynamic_text_sizes;

  // Assigned at class initialization rather than as a compile-time constant.
  static {
    // This must stay the only assignment, because a blank static final must be assigned exactly
    // once.
    dynamic_text_sizes = 2131230720;
  }
}

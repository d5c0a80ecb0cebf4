package com.google.glass.resources;

/**
 * Contains constants for {@code R.anim}.
 */
@SuppressWarnings("javadoc")
public final class Anim {

  //
  // R.anim anims
  //

  public static final int bundle_enter = 2130968576;
  public static final int bundle_exit = 2130968577;
  /**
   * Blank final, set in the static block, so it is not a compile-time constant: callers read it at
   * run time and cannot use it as a switch case label.
   */
  public static final int hide_contextual;
  public static final int show_contextual;
  public static final int timeline_enter = 2130968580;
  public static final int timeline_exit = 2130968581;
  public static final int window_enter_fade = 2130968582;
  public static final int window_exit_down;

  // Assigned at class initialization rather than as compile-time constants.
  static {
    hide_contextual = 2130968578;
    show_contextual = 2130968579;
    window_exit_down = 2130968583;
  }
}

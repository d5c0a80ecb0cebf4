package com.google.glass.resources;

/**
 * Contains constants for {@code R.integer}.
 */
@SuppressWarnings("javadoc")
public final class Integers {

  //
  // R.integer integers
  //
  public static final int activity_animation_duration_ms = 2131492864;
  /**
   * Despite the _ms, _percentage and _bytes suffixes, these fields hold resource identifiers such
   * as 2131492865, not durations or thresholds. The actual amount must be looked up through the
   * identifier.
   */
  public static final int infos_error_duration_ms = 2131492865;
  public static final int infos_success_duration_ms = 2131492866;
  /**
   * Blank final, assigned in the static block below, so callers read it at run time instead of
   * inlining the value.
   */
  public static final int horizontal_scroll_deferred_load_animation_duration_ms;
  public static final int horizontal_scroll_deferred_sizing_animation_duration_ms = 2131492868;
  public static final int sys_storage_threshold_percentage = 2131492869;
  public static final int sys_storage_threshold_bytes = 2131492870;

  // Assigned at class initialization rather than as a compile-time constant.
  static {
    horizontal_scroll_deferred_load_animation_duration_ms = 2131492867;
  }
}

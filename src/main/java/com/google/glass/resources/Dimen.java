/*
 * Holds integer identifiers for dimension entries as public static final fields of a final class
 * that has no methods, so callers read them directly. Most fields are constant expressions that
 * javac copies into every class that reads them. Two are blank finals set in the static block, so
 * reading them goes through this class at run time. Together the fields use each value from
 * 2131427328 to 2131427363 exactly once.
 */
package com.google.glass.resources;

/**
 * Contains constants for {@code R.dimen}.
 */
@SuppressWarnings("javadoc")
public final class Dimen {

  //
  // R.dimen dimens
  //
  public static final int background_dim_amount = 2131427328;
  /**
   * Values rise by one per field in declaration order, starting from background_dim_amount at
   * 2131427328, up to fit_six_lines_text_size at 2131427350. The only gap is small_text_size at
   * 2131427349, which is set in the static block.
   */
  public static final int generic_card_padding = 2131427329;
  public static final int half_width = 2131427330;
  public static final int one_third_width = 2131427331;
  public static final int between_icon_text_padding = 2131427332;
  public static final int lhs_width = 2131427333;
  public static final int inner_lhs_width = 2131427334;
  public static final int lhs_right_padding = 2131427335;
  public static final int lhs_vertical_padding = 2131427336;
  public static final int rhs_width = 2131427337;
  public static final int inner_rhs_width = 2131427338;
  public static final int rhs_left_padding = 2131427339;
  public static final int rhs_right_padding = 2131427340;
  public static final int rhs_vertical_padding = 2131427341;
  public static final int template_image_height_no_header_text = 2131427342;
  public static final int main_content_height = 2131427343;
  public static final int footer_height = 2131427344;
  public static final int footer_text_horizontal_padding = 2131427345;
  public static final int extra_large_text_size = 2131427346;
  public static final int large_text_size = 2131427347;
  public static final int medium_text_size = 2131427348;
  public static final int small_text_size;
  public static final int fit_six_lines_text_size = 2131427350;
  public static final int qr_scan_text_bottom_padding = 2131427351;
  public static final int adjusted_top_padding = 2131427352;
  public static final int adjusted_bottom_padding = 2131427353;
  public static final int slider_bar_height;
  public static final int tip_view_height = 2131427355;
  /**
   * Declaration order is not numeric order here. glass_screen_height is 2131427357, while the
   * width declared after it is 2131427356, and the place_card_map pair below is swapped the same
   * way.
   */
  public static final int glass_screen_height = 2131427357;
  public static final int glass_screen_width = 2131427356;
  public static final int place_card_map_height = 2131427359;
  public static final int place_card_map_width = 2131427358;
  public static final int navigation_pane_padding = 2131427360;
  public static final int max_cue_width_with_icon = 2131427361;
  public static final int max_cue_width_no_icon = 2131427362;
  public static final int max_cue_width_for_formatting = 2131427363;

  // Assigned at class initialization rather than as compile-time constants.
  static {
    // Each blank final needs exactly one assignment in this block, or compilation fails. Because
    // these are not constant expressions, they cannot serve as switch case labels or annotation
    // values.
    small_text_size = 2131427349;
    slider_bar_height = 2131427354;
  }
}

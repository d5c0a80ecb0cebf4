/*
 * Integer resource identifiers for colors, grouped by use: grays, blacks, state and traffic
 * colors, step text, route and map panes. Code resolves them to actual colors through
 * Resources.getColor, as the navigation map renderer does.
 */
package com.google.glass.maps;

/** Color resource identifiers. */
public final class ColorResources {
  /**
   * These are compile-time constants, so callers inline the values; changing one means recompiling
   * every user.
   */
  public static final int background_dark_gray = 2131361794;
  public static final int background_dark_gray_semitransparent = 2131361795;
  public static final int person_count_text_gray = 2131361793;
  public static final int text_gray = 2131361792;

  public static final int background_black = 2131361796;
  public static final int background_black_semitransparent = 2131361797;
  public static final int background_black_search_cover_transparent = 2131361798;

  public static final int state_green = 2131361799;
  public static final int state_yellow = 2131361800;
  public static final int state_red = 2131361801;

  public static final int step_secondary_text = 2131361803;
  public static final int highlight_text = 2131361804;
  public static final int divider = 2131361802;

  public static final int traffic_status_green = 2131361805;
  public static final int traffic_status_yellow = 2131361806;
  public static final int traffic_status_red = 2131361807;
  public static final int traffic_status_unknown = 2131361808;

  /**
   * The navigation map renderer reads both of these when it builds the route polyline and the
   * accuracy circle overlay.
   */
  public static final int route_polyline_color = 2131361809;
  public static final int accuracy_circle_color = 2131361812;

  public static final int pane_background_color = 2131361810;
  public static final int place_card_map_background = 2131361811;
}

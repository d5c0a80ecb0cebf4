/*
 * Holds integer identifiers for layout entries as public static final fields of a final class that
 * has no methods. Literal-initialized fields are copied into calling classes by javac. The blank
 * finals filled in by the static block are instead read from this class at run time. Values cover
 * 2130903040 to 2130903072, each once.
 */
package com.google.glass.resources;

/**
 * Contains constants for {@code R.layout}.
 */
@SuppressWarnings("javadoc")
public final class Layout {

  //
  // R.layout layouts
  //
  public static final int bluetooth_settings_item = 2130903040;
  public static final int destinations_pane = 2130903041;
  public static final int disclaimer_activity = 2130903042;
  /**
   * entity_view and the other fields declared here without a value get them in the static block.
   * The run from bluetooth_settings_item at 2130903040 to voice_result at 2130903072 has no gaps
   * only when both parts are read together.
   */
  public static final int entity_view;
  public static final int generic_exit = 2130903044;
  public static final int glass_activity;
  public static final int glass_activity_tuggable;
  public static final int infos = 2130903047;
  public static final int loading_pane = 2130903048;
  public static final int message_dialog;
  public static final int message_dialog_expanded;
  /**
   * The seven mosaic_cell layouts take 2130903051 through 2130903057 in declaration order, all set
   * in the static block. They sit between message_dialog_expanded at 2130903050 and
   * navigation_activity at 2130903058.
   */
  public static final int mosaic_cell_big;
  public static final int mosaic_cell_big_remaining;
  public static final int mosaic_cell_medium;
  public static final int mosaic_cell_medium_embedded_remaining;
  public static final int mosaic_cell_medium_remaining;
  public static final int mosaic_cell_small;
  public static final int mosaic_cell_small_remaining;
  public static final int navigation_activity = 2130903058;
  public static final int navigation_spotlight = 2130903059;
  public static final int navigation_step = 2130903060;
  public static final int option_menu = 2130903061;
  public static final int option_menu_dialog;
  public static final int option_menu_item;
  public static final int place_card = 2130903064;
  public static final int qr_scan = 2130903065;
  public static final int rerouting_pane = 2130903066;
  public static final int route_overview_pane = 2130903067;
  public static final int share_activity;
  public static final int share_target;
  public static final int slider;
  public static final int vertical_divider = 2130903071;
  public static final int voice_result = 2130903072;

  // Assigned at class initialization rather than as compile-time constants.
  static {
    entity_view = 2130903043;
    glass_activity = 2130903045;
    glass_activity_tuggable = 2130903046;
    message_dialog = 2130903049;
    message_dialog_expanded = 2130903050;
    mosaic_cell_big = 2130903051;
    mosaic_cell_big_remaining = 2130903052;
    mosaic_cell_medium = 2130903053;
    mosaic_cell_medium_embedded_remaining = 2130903054;
    mosaic_cell_medium_remaining = 2130903055;
    mosaic_cell_small = 2130903056;
    mosaic_cell_small_remaining = 2130903057;
    option_menu_dialog = 2130903062;
    option_menu_item = 2130903063;
    share_activity = 2130903068;
    share_target = 2130903069;
    slider = 2130903070;
  }
}

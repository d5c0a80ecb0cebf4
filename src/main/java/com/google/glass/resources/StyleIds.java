/*
 * Gives style resource ids public constants of their own, each set from the R.style field with the
 * same name, so callers can pass StyleIds values wherever Android takes a style or theme id, for
 * example Context.setTheme. The fields are ints set once when the class is initialized, with no
 * other state or behavior. Headings group them for reading only.
 */
package com.google.glass.resources;

public final class StyleIds {
  // Animation
  public static final int Animation_BundleTimeline = R.style.Animation_BundleTimeline;
  public static final int Animation_ContextualDialog = R.style.Animation_ContextualDialog;
  public static final int Animation_Fade = R.style.Animation_Fade;
  public static final int Animation_FadeExitOnly = R.style.Animation_FadeExitOnly;
  public static final int Animation_MainTimeline = R.style.Animation_MainTimeline;

  // Card
  public static final int AdjustedCard = R.style.AdjustedCard;
  public static final int AdjustedCardFooter = R.style.AdjustedCardFooter;
  public static final int AdjustedCardFooterRhs = R.style.AdjustedCardFooterRhs;
  public static final int GenericCard = R.style.GenericCard;
  public static final int GenericCardInnerLhs = R.style.GenericCardInnerLhs;
  public static final int GenericCardInnerRhs = R.style.GenericCardInnerRhs;
  public static final int GenericCardLhs = R.style.GenericCardLhs;
  public static final int GenericCardLhsImage = R.style.GenericCardLhsImage;
  public static final int GenericCardRhs = R.style.GenericCardRhs;
  public static final int PaddedCard = R.style.PaddedCard;
  public static final int TopPaddedCard = R.style.TopPaddedCard;

  // Card Text
  public static final int CurrentTemperatureText = R.style.CurrentTemperatureText;
  public static final int OverlayGrayText = R.style.OverlayGrayText;
  public static final int OverlayGreenText = R.style.OverlayGreenText;
  public static final int OverlayRedText = R.style.OverlayRedText;
  public static final int OverlayText = R.style.OverlayText;
  public static final int ExtraLargeOverlayText = R.style.ExtraLargeOverlayText;
  public static final int LargeOverlayText = R.style.LargeOverlayText;
  public static final int MediumOverlayText = R.style.MediumOverlayText;
  public static final int MediumOverlayGrayText = R.style.MediumOverlayGrayText;
  public static final int MediumOverlayGreenText = R.style.MediumOverlayGreenText;
  public static final int DetailOverlayText = R.style.DetailOverlayText;
  public static final int FitSixLinesOverlayText = R.style.FitSixLinesOverlayText;
  public static final int PersonCountText = R.style.PersonCountText;
  public static final int SmallOverlayText = R.style.SmallOverlayText;
  public static final int TimelineLhsTextLabel = R.style.TimelineLhsTextLabel;

  // Dialog
  public static final int ContextualDialogTheme = R.style.ContextualDialogTheme;
  /**
   * The NoAnimation dialog theme has its own id, so picking it is a choice of resource id, not a
   * flag applied to the plain theme.
   */
  public static final int ContextualDialogTheme_NoAnimation =
      R.style.ContextualDialogTheme_NoAnimation;

  /**
   * The error dialog text and sub-text are two styles, so each can be restyled on its own.
   */
  public static final int ErrorDialogText = R.style.ErrorDialogText;
  public static final int ErrorDialogSubText = R.style.ErrorDialogSubText;
  public static final int SettingsFooterText = R.style.SettingsFooterText;
  public static final int SettingsHeaderText = R.style.SettingsHeaderText;
  public static final int TipsViewText = R.style.TipsViewText;

  // Timeline
  public static final int GlassTheme_BundleTimeline = R.style.GlassTheme_BundleTimeline;
  public static final int GlassTheme_MainTimeline = R.style.GlassTheme_MainTimeline;
  public static final int TimelineBluetoothDeviceName = R.style.TimelineBluetoothDeviceName;
  public static final int TimelineLhs = R.style.TimelineLhs;
  public static final int TimelineRhs = R.style.TimelineRhs;
  public static final int TimelineWifiNetworkName = R.style.TimelineWifiNetworkName;
  public static final int TimelineWifiNoData = R.style.TimelineWifiNoData;

  // Application
  public static final int GlassTheme_Fade = R.style.GlassTheme_Fade;
  public static final int GlassTheme_FadeExitOnly = R.style.GlassTheme_FadeExitOnly;
  public static final int GlassTheme = R.style.GlassTheme;
  public static final int GlassTheme_Translucent = R.style.GlassTheme_Translucent;
  public static final int GlassTheme_Translucent_Fade = R.style.GlassTheme_Translucent_Fade;

  // Maps
  public static final int GlassMapsTheme = R.style.GlassMapsTheme;
  /**
   * These lowercase names are kept as they stand, since each constant must match its R.style field
   * name exactly.
   */
  public static final int navigation_small = R.style.navigation_small;
  public static final int no_animations = R.style.no_animations;
  public static final int place_card_body = R.style.place_card_body;
  public static final int place_card_title = R.style.place_card_title;
}

package com.google.android.maps.driveabout.directions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.google.glass.navlib.NavDrawableIds;

/**
 * Matching of the different turns and displays.
 */
class TurnEntry {

  private final int action;
  private final int modifier;

  final int iconResource;

  final boolean mirrored;

  public TurnEntry(int action, int modifier, int iconResource) {
    this(action, modifier, iconResource, false);
  }

  public TurnEntry(int action, int modifier, int iconResource, boolean isMirrored) {
    this.action = action;
    this.modifier = modifier;
    this.mirrored = isMirrored;

    // set icon to unknown turn, to prevent null icons
    if (iconResource != 0) {
      this.iconResource = iconResource;
    } else {
      this.iconResource = NavDrawableIds.da_turn_unknown;
    }
  }

  /**
   * Each call builds a new drawable that loads its icon again.
   */
  public final Drawable createDrawable(Context context) {
    return new TurnDrawable(context, this);
  }

  /**
   * Determines if action is matched by this turn entry. If the entry does not list a
   * modifier, it will match all modifiers for the given type
   */
  public boolean matches(int action, int modifier, int exit) {
    // A modifier of 0 in the entry is a wildcard, so no entry can require modifier 0 exactly. The
    // exit is ignored here; only RoundaboutTurnEntry checks it.
    return (this.action == action) &&
        (this.modifier == 0 || this.modifier == modifier);
  }
}

package com.google.glass.maps;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.TurnIcons;

/**
 * The maneuver of a step, as the navigation view and the ongoing card show it: the kind of turn,
 * its side, and a title. Equal maneuvers are not shown again.
 */
public final class ManeuverInfo {
  private final int type;
  private final int side;
  private final String title;

  private ManeuverInfo(int type, int side, String title) {
    this.type = type;
    this.side = side;
    this.title = title;
  }

  /** The step's maneuver, titled with the step's short text, or its text when it has none. */
  public static ManeuverInfo fromStep(DirectionStep step) {
    String title = step.getShortText();
    if (TextUtils.isEmpty(title)) {
      title = step.getText();
    }
    return new ManeuverInfo(step.getType(), step.getSide(), title == null ? "" : title);
  }

  public CharSequence getTitle() {
    return title;
  }

  /** The turn's icon, mirrored for its side; with no roundabout exit known. */
  public Drawable getIcon(Context context) {
    return TurnIcons.getTurnDrawable(context, type, side, -1);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ManeuverInfo)) {
      return false;
    }
    ManeuverInfo other = (ManeuverInfo) o;
    return type == other.type && side == other.side && title.equals(other.title);
  }

  @Override
  public int hashCode() {
    return (type * 31 + side) * 31 + title.hashCode();
  }

  @Override
  public String toString() {
    return title;
  }
}

/*
 * Matches turn action 12 only when the exit lies between 0 and maxExitIndex; TurnIcons lists these
 * by rising maximum, so the first hit gives the narrowest bracket.
 */
package com.google.android.maps.driveabout.directions;

final class RoundaboutTurnEntry extends TurnEntry {

  private final int maxExitIndex;

  public RoundaboutTurnEntry(int modifier, int maxExitIndex, int iconResource) {
    this(modifier, maxExitIndex, iconResource, false);
  }

  public RoundaboutTurnEntry(int modifier, int maxExitIndex, int iconResource,
      boolean isMirrored) {
    super(12, modifier, iconResource, isMirrored);
    this.maxExitIndex = maxExitIndex;
  }

  @Override
  public final boolean matches(int action, int modifier, int exit) {
    // For example, exit 100 fails the 67 entry and matches the 112 one; a negative exit matches
    // none of these entries.
    return (exit >= 0 && exit <= maxExitIndex) && super.matches(action, modifier, exit);
  }
}

package com.google.android.maps.driveabout.directions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.google.glass.navlib.NavDrawableIds;

/**
 * Utility method for finding the drawable for a specific turn type
 */
public final class TurnIcons {

  // list of turn entries, used to find matching drawables. Note that since entries are
  // matched from first to last (first match = most precise match), entries with more
  // loosely defined behaviors appear last
  private static final TurnEntry[] turnIcons = {
    /* type                     modifier                    drawable                                    mirror */
    /*  0 */ new TurnEntry(1, 0, NavDrawableIds.da_depart),
    /*  1 */ new TurnEntry(16, 0, NavDrawableIds.da_turn_arrive),
    /*  2 */ new TurnEntry(2, 0, NavDrawableIds.da_turn_straight),
    /*  3 */ new TurnEntry(3, 1, NavDrawableIds.da_turn_slight_right, true), // left equivalent
    /*  4 */ new TurnEntry(3, 2, NavDrawableIds.da_turn_slight_right),
    /*  5 */ new TurnEntry(4, 1, NavDrawableIds.da_turn_right, true), // left equivalent
    /*  6 */ new TurnEntry(4, 2, NavDrawableIds.da_turn_right),
    /*  7 */ new TurnEntry(5, 1, NavDrawableIds.da_turn_sharp_right, true), // left equivalent
    /*  8 */ new TurnEntry(5, 2, NavDrawableIds.da_turn_sharp_right),
    /*  9 */ new TurnEntry(6, 2, NavDrawableIds.da_turn_uturn, true),
    /* 10 */ new TurnEntry(6, 0, NavDrawableIds.da_turn_uturn),
    /* 11 */ new TurnEntry(7, 1, NavDrawableIds.da_turn_ramp_right, true), // left equivalent
    /* 12 */ new TurnEntry(7, 0, NavDrawableIds.da_turn_ramp_right),
    /* 13 */ new TurnEntry(8, 2, NavDrawableIds.da_turn_ramp_right),
    /* 14 */ new TurnEntry(8, 1, NavDrawableIds.da_turn_ramp_right, true), // left equivalent
    /* 15 */ new TurnEntry(8, 0, NavDrawableIds.da_turn_ramp_right),
    /* 16 */ new TurnEntry(9, 1, NavDrawableIds.da_turn_fork_right, true), // left equivalent
    /* 17 */ new TurnEntry(9, 2, NavDrawableIds.da_turn_fork_right),
    /* 18 */ new TurnEntry(10, 0, NavDrawableIds.da_turn_generic_merge),
    /* 19 */ new TurnEntry(11, 1, NavDrawableIds.da_turn_generic_roundabout, true),
    /* 20 */ new TurnEntry(11, 0, NavDrawableIds.da_turn_generic_roundabout),

    /* roundabouts with specific instructions on which exit */
    /* order is important, used for full matches */
    /* 21 */ new RoundaboutTurnEntry(1,  67, NavDrawableIds.da_turn_roundabout_1, true),
    /* 22 */ new RoundaboutTurnEntry(1, 112, NavDrawableIds.da_turn_roundabout_2, true),
    /* 23 */ new RoundaboutTurnEntry(1, 157, NavDrawableIds.da_turn_roundabout_3, true),
    /* 24 */ new RoundaboutTurnEntry(1, 202, NavDrawableIds.da_turn_roundabout_4, true),
    /* 25 */ new RoundaboutTurnEntry(1, 247, NavDrawableIds.da_turn_roundabout_5, true),
    /* 26 */ new RoundaboutTurnEntry(1, 292, NavDrawableIds.da_turn_roundabout_6, true),
    /* 27 */ new RoundaboutTurnEntry(1, 360, NavDrawableIds.da_turn_roundabout_7, true),
    /* 28 */ new RoundaboutTurnEntry(0,  67, NavDrawableIds.da_turn_roundabout_1),
    /* 29 */ new RoundaboutTurnEntry(0, 112, NavDrawableIds.da_turn_roundabout_2),
    /* 30 */ new RoundaboutTurnEntry(0, 157, NavDrawableIds.da_turn_roundabout_3),
    /* 31 */ new RoundaboutTurnEntry(0, 202, NavDrawableIds.da_turn_roundabout_4),
    /* 32 */ new RoundaboutTurnEntry(0, 247, NavDrawableIds.da_turn_roundabout_5),
    /* 33 */ new RoundaboutTurnEntry(0, 292, NavDrawableIds.da_turn_roundabout_6),
    /* 34 */ new RoundaboutTurnEntry(0, 360, NavDrawableIds.da_turn_roundabout_7),
    /* 35 */ new TurnEntry(12, 1, NavDrawableIds.da_turn_generic_roundabout, true),
    /* 36 */ new TurnEntry(12, 0, NavDrawableIds.da_turn_generic_roundabout),

    /* roundabout exit has its own icons */
    /* 37 */ new TurnEntry(17, 1, NavDrawableIds.da_turn_roundabout_exit, true),
    /* 38 */ new TurnEntry(17, 0, NavDrawableIds.da_turn_roundabout_exit),

    /* 39 */ new TurnEntry(13, 0, NavDrawableIds.da_turn_straight),
    /* 40 */ new TurnEntry(14, 0, NavDrawableIds.da_turn_ferry),
  };

  /**
   * get the turn drawable for the specified context, turn action type, turn action modifier
   * and turn action exit
   */
  public static Drawable getTurnDrawable(
      Context context, int action, int modifier, int exit) {
    // Always returns a drawable. A matched entry wraps its icon in a TurnDrawable so that the icon
    // can be mirrored when drawn.
    TurnEntry entry = findTurnEntry(action, modifier, exit);
    if (entry != null) {
      return entry.createDrawable(context);
    }

    // No entry matched. This happens for an unknown action, or for action 3 with modifier 0, since
    // the action 3 entries only list modifiers 1 and 2. The plain unknown icon is never mirrored.
    return context.getResources().getDrawable(NavDrawableIds.da_turn_unknown);
  }

  /**
   * Returns the first matching table entry, or null. A modifier of 0 in an entry matches any
   * modifier, so entries with modifier 1 or 2 must come before the modifier 0 entry of the same
   * action. Roundabout entries are tested in rising max exit order, so an exit lands in the first
   * bucket it fits. For example, action 12, modifier 1, exit 150 skips 67 and 112 and matches the
   * 157 entry, a mirrored roundabout_3. An exit above 360 or below 0 falls through to the generic
   * roundabout entries.
   */
  private static TurnEntry findTurnEntry(int action, int modifier, int exit) {
    TurnEntry bestMatch = null;
    for (int i = 0; i < turnIcons.length; i++) {
      TurnEntry testEntry = turnIcons[i];
      if (testEntry.matches(action, modifier, exit)) {
        bestMatch = testEntry;
        // best match is defined by the *first* match, since earlier matches are more
        // specific than later matches, hence we can return the first result
        break;
      }
    }
    return bestMatch;
  }
}

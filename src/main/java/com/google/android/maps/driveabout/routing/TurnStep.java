/*
 * Produces turn text whose type and side are both passed in and reported unchanged. getText maps
 * type 3, 4 or 5 and side 1 or 2 to an index into turnResIds.
 */
package com.google.android.maps.driveabout.routing;

import android.content.Context;

import com.google.android.maps.driveabout.directions.StepAnnotation;
import com.google.glass.navlib.NavlibStringIds;

import java.util.List;

public final class TurnStep extends StepInstruction {

  /**
   * The first six entries are plain strings and the last six their "onto" forms. Each half is
   * ordered slight, turn, sharp, with left before right.
   */
  private static final int[] turnResIds = {
    NavlibStringIds.da_step_slight_left,
    NavlibStringIds.da_step_slight_right,
    NavlibStringIds.da_step_turn_left,
    NavlibStringIds.da_step_turn_right,
    NavlibStringIds.da_step_sharp_left,
    NavlibStringIds.da_step_sharp_right,
    NavlibStringIds.da_step_slight_left_onto,
    NavlibStringIds.da_step_slight_right_onto,
    NavlibStringIds.da_step_turn_left_onto,
    NavlibStringIds.da_step_turn_right_onto,
    NavlibStringIds.da_step_sharp_left_onto,
    NavlibStringIds.da_step_sharp_right_onto
  };

  private final int type;
  private final int side;

  public TurnStep(Context context, List steps, int type, int side) {
    super(context, steps);
    this.type = type;
    this.side = side;
  }

  @Override
  public int getType() {
    return type;
  }

  /** Override to provide legend. */
  @Override
  public int getSubtype() {
    return side;
  }

  @Override
  public String getText() {
    // The index is the side offset (1 → 0, 2 → 1), plus 2 for type 4 or 4 for type 5, plus 6 with
    // a type-0 annotation. Example: side 2, type 5, with an annotation gives 1 + 4 + 6 = 11.
    int index = 0;
    if (side == 2) {
      index = 1;
    } else if (side != 1) {
      // Sides other than 1 or 2 give null, and so do types other than 3, 4 or 5 below.
      return null;
    }
    if (type == 4) {
      index += 2;
    } else if (type == 5) {
      index += 4;
    } else if (type != 3) {
      return null;
    }

    StepAnnotation onto = findStep(0);
    String result;
    if (onto != null) {
      index += 6;
      result = context.getString(turnResIds[index], onto.getText());
    } else {
      result = context.getString(turnResIds[index]);
    }
    return result;
  }
}

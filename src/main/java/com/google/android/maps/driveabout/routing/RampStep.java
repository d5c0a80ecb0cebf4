/*
 * Produces ramp text, reported as type 7 like ExitStep, with the side as subtype. The side selects
 * a pair in rampResIds, and a type-2 annotation selects that pair's "onto" string.
 */
package com.google.android.maps.driveabout.routing;

import android.content.Context;

import com.google.android.maps.driveabout.directions.StepAnnotation;
import com.google.glass.navlib.NavlibStringIds;

import java.util.ArrayList;

public final class RampStep extends StepInstruction {

  /**
   * Pairs of a plain string and an "onto" string for no side, left and right, at indices 0, 2 and
   * 4.
   */
  private static final int[] rampResIds = {
    NavlibStringIds.da_step_take_the_ramp,
    NavlibStringIds.da_step_take_the_ramp_onto,
    NavlibStringIds.da_step_take_the_ramp_on_the_left,
    NavlibStringIds.da_step_take_the_ramp_on_the_left_onto,
    NavlibStringIds.da_step_take_the_ramp_on_the_right,
    NavlibStringIds.da_step_take_the_ramp_on_the_right_onto
  };

  private final int side;

  public RampStep(Context context, ArrayList steps, int side) {
    super(context, steps);
    this.side = side;
  }

  @Override
  public int getType() {
    return 7;
  }

  /** Override to provide legend. */
  @Override
  public int getSubtype() {
    return side;
  }

  @Override
  public String getText() {
    // Example: side 1 gives index 2, so an annotation selects entry 3. Sides other than 1 or 2
    // fall back to entries 0 and 1.
    int index = 0;
    if (side == 1) {
      index = 2;
    } else if (side == 2) {
      index = 4;
    }
    StepAnnotation onto = findStep(2);
    String result;
    if (onto != null) {
      result = context.getString(rampResIds[index + 1], onto.getText());
    } else {
      result = context.getString(rampResIds[index]);
    }
    return result;
  }
}

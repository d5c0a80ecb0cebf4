/*
 * Produces exit text, reported as type 7 with the side as subtype. An annotation of type 3 wins
 * and gives "take exit N". Otherwise the side selects a pair in exitResIds, and a type-2
 * annotation selects the "onto" member of that pair.
 */
package com.google.android.maps.driveabout.routing;

import android.content.Context;

import com.google.android.maps.driveabout.directions.StepAnnotation;
import com.google.glass.navlib.NavlibStringIds;

import java.util.ArrayList;

public final class ExitStep extends StepInstruction {

  /**
   * Entries are pairs of a plain string then an "onto" string, for no side, left and right,
   * starting at indices 0, 2 and 4.
   */
  private static final int[] exitResIds = {
    NavlibStringIds.da_step_take_the_exit,
    NavlibStringIds.da_step_take_the_exit_onto,
    NavlibStringIds.da_step_take_the_exit_on_the_left,
    NavlibStringIds.da_step_take_the_exit_on_the_left_onto,
    NavlibStringIds.da_step_take_the_exit_on_the_right,
    NavlibStringIds.da_step_take_the_exit_on_the_right_onto
  };

  private final int side;

  public ExitStep(Context context, ArrayList steps, int side) {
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
    String result;
    StepAnnotation exitNo = findStep(3);
    if (exitNo != null) {
      result = context.getString(
          NavlibStringIds.da_step_take_exit_n, exitNo.getText());
    } else {
      // Example: side 2 gives index 4, so a type-2 annotation uses entry 5 and its absence uses
      // entry 4. A side other than 1 or 2 stays on entries 0 and 1.
      int index = 0;
      if (side == 1) {
        index = 2;
      } else if (side == 2) {
        index = 4;
      }
      StepAnnotation onto = findStep(2);
      if (onto != null) {
        result = context.getString(exitResIds[index + 1], onto.getText());
      } else {
        result = context.getString(exitResIds[index]);
      }
    }
    return result;
  }
}

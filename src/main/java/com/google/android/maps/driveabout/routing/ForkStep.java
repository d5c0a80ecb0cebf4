/*
 * Produces fork text, reported as type 9 with the side as subtype. Side 1 picks the left-fork
 * string and side 2 the right-fork string.
 */
package com.google.android.maps.driveabout.routing;

import android.content.Context;

import java.util.List;

public final class ForkStep extends StepInstruction {
  private final int side;

  public ForkStep(Context context, List steps, int side) {
    super(context, steps);
    this.side = side;
  }

  @Override
  public int getType () {
    return 9;
  }

  @Override
  public int getSubtype() {
    return side;
  }

  @Override
  public String getText() {
    String result = null;
    // No annotations are read, and any other side value returns null.
    if (side == 1) {
      result = context.getString(com.google.glass.navlib.NavlibStringIds.da_step_fork_left);
    } else if (side == 2) {
      result = context.getString(com.google.glass.navlib.NavlibStringIds.da_step_fork_right);
    }
    return result;
  }
}

/*
 * Produces U-turn text, reported as type 6. It always uses one fixed string; the side is only
 * exposed as the subtype.
 */
package com.google.android.maps.driveabout.routing;

import android.content.Context;

import java.util.List;

public final class UTurnStep extends StepInstruction {
  private final int side;

  public UTurnStep(Context context, List steps, int side) {
    super(context, steps);
    this.side = side;
  }

  @Override
  public int getType () {
    return 6;
  }

  @Override
  public int getSubtype() {
    return side;
  }

  @Override
  public String getText() {
    return context.getString(com.google.glass.navlib.NavlibStringIds.da_step_u_turn);
  }
}

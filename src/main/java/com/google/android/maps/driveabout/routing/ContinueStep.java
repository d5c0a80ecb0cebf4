/*
 * Builds the text for a continue maneuver, reported as type 2. It uses the "continue onto" string
 * filled with a road text when one is present, and the plain "continue straight" string otherwise.
 */
package com.google.android.maps.driveabout.routing;

import android.content.Context;

import com.google.android.maps.driveabout.directions.StepAnnotation;
import com.google.glass.navlib.NavlibStringIds;

import java.util.List;

public final class ContinueStep extends StepInstruction {

  public ContinueStep(Context context, List steps) {
    super(context, steps);
  }

  @Override
  public int getType() {
    return 2;
  }

  @Override
  public String getText() {
    // The first annotation of type 0 supplies the road text; findStep returns null when there is
    // none.
    StepAnnotation onto = findStep(0);
    if (onto != null) {
      return context.getString(NavlibStringIds.da_step_continue_onto,
          onto.getText());
    } else {
      return context.getString(NavlibStringIds.da_step_continue_straight);
    }
  }
}

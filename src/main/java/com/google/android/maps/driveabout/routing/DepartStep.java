/*
 * Produces departure text, reported as type 1, from a direction code passed to the constructor.
 * getDirectionText turns the code into a localized compass name. getText then puts that name into
 * a depart string, with or without the text of the first type-0 annotation.
 */
package com.google.android.maps.driveabout.routing;

import android.content.Context;

import com.google.android.maps.driveabout.directions.StepAnnotation;
import com.google.glass.navlib.NavlibStringIds;

import java.util.List;

public final class DepartStep extends StepInstruction {
  int direction;

  public DepartStep(Context context, List steps, int direction) {
    super(context, steps);
    this.direction = direction;
  }

  /**
   * Codes 1 to 8 map clockwise from north to north-west; any other code leaves textId at 0.
   */
  private String getDirectionText() {
    int textId = 0;
    switch (direction) {
      case 1:
        textId = NavlibStringIds.da_direction_north;
        break;

      case 2:
        textId = NavlibStringIds.da_direction_north_east;
        break;

      case 3:
        textId = NavlibStringIds.da_direction_east;
        break;

      case 4:
        textId = NavlibStringIds.da_direction_south_east;
        break;

      case 5:
        textId = NavlibStringIds.da_direction_south;
        break;

      case 6:
        textId = NavlibStringIds.da_direction_south_west;
        break;

      case 7:
        textId = NavlibStringIds.da_direction_west;
        break;

      case 8:
        textId = NavlibStringIds.da_direction_north_west;
        break;
    }
    // Zero serves as the "no resource" marker here, so an unmapped code yields null instead of a
    // lookup.
    return (textId != 0 ? context.getString(textId) : null);
  }

  @Override
  public int getType() {
    return 1;
  }

  @Override
  public String getText() {
    String direction = getDirectionText();
    String result = null;
    // Without a recognized direction, getText returns null rather than a depart string that lacks
    // its direction.
    if (direction != null) {
      StepAnnotation onto = findStep(0);
      if (onto == null) {
        result = context.getString(NavlibStringIds.da_step_depart, direction);
      } else {
        result = context.getString(NavlibStringIds.da_step_depart_on,
            direction, onto.getText());
      }
    }
    return result;
  }
}

package com.google.android.maps.driveabout.routing;

import android.content.Context;

import com.google.android.maps.driveabout.directions.StepAnnotation;

import java.util.Iterator;
import java.util.List;

/**
 * Base class for text instructions, with utilities available to help generate
 * the text.
 */
public abstract class StepInstruction {

  protected final Context context;
  private final List steps;

  /**
   * steps may be null, in which case findStep always returns null. Every element must be a
   * StepAnnotation.
   */
  public StepInstruction(Context context, List steps) {
    this.context = context;
    this.steps = steps;
  }

  /**
   * Returns the type of step represented by this instruction.
   */
  public abstract int getType();

  /**
   * Attempts to find a step with the given type, within the steps we were
   * provided for the instruction, and returns it if found. Otherwise, returns
   * null.
   */
  public final StepAnnotation findStep(int type) {
    if (steps != null) {
      // Returns the first match in list order.
      for (Iterator i = steps.iterator(); i.hasNext(); ) {
        StepAnnotation step = (StepAnnotation)i.next();
        if (step.getType() == type) {
          return step;
        }
      }
    }
    return null;
  }

  /**
   * @return the subtype of the instruction, if one is known, else 0.
   */
  public int getSubtype() {
    return 0;
  }

  /**
   * Returns the text that represents this step instruction.
   */
  public abstract String getText();

  /**
   * Returns the list passed to the constructor, not a copy.
   */
  public final List getSteps() {
    return steps;
  }
}

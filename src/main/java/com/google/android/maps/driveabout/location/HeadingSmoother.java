package com.google.android.maps.driveabout.location;

final class HeadingSmoother
{
  /**
   * -1 marks "no heading yet", and the first input is taken unchanged.
   */
  float heading = -1.0F;

  final float smooth(float paramFloat)
  {
    if (this.heading == -1.0F)
    {
      this.heading = paramFloat;
    }
    else
    {
      // Unwrap across the 0/360 boundary before comparing.
      if (Math.abs(this.heading - paramFloat) > 180.0F)
      {
        if (paramFloat < this.heading)
          paramFloat += 360.0F;
        else
          paramFloat -= 360.0F;
      }
      float f1 = paramFloat - this.heading;
      // Steps over 2 degrees are limited to 2 degrees plus a tenth of the step: from 10 toward 30
      // the output is 14.
      if (!(Math.abs(f1) <= 2.0F))
      {
        if (paramFloat > this.heading)
        {
          this.heading = (2.0F + this.heading);
          paramFloat = f1 * 0.1F + this.heading;
        }
        else
        {
          this.heading = (this.heading - 2.0F);
          paramFloat = f1 * 0.1F + this.heading;
        }
      }
      // Brings the result back into 0..360 after unwrapping.
      if (paramFloat < 0.0F)
        paramFloat += 360.0F;
      else if (paramFloat > 360.0F)
        paramFloat -= 360.0F;
      this.heading = paramFloat;
    }
    return paramFloat;
  }
}

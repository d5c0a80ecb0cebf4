/*
 * Smooths a stream of headings in degrees, keeping the last output in heading, where -1 means none
 * has been seen yet. Changes of up to 2 degrees are taken as they are. For a larger change,
 * heading first steps 2 degrees toward the new angle, then a tenth of the difference is added on
 * top. The output is wrapped back into 0..360.
 */
package com.google.android.maps.driveabout.location;

final class HeadingSmoother
{
  float heading = -1.0F;

  final float smooth(float angle)
  {
    if (this.heading == -1.0F)
    {
      this.heading = angle;
    }
    else
    {
      // Unwrap across the 0/360 boundary before comparing.
      if (Math.abs(this.heading - angle) > 180.0F)
      {
        if (angle < this.heading)
          angle += 360.0F;
        else
          angle -= 360.0F;
      }
      float delta = angle - this.heading;
      // Example: heading 10 and angle 30 give delta 20, so heading becomes 12 and the output is 12
      // + 2 = 14.
      if (!(Math.abs(delta) <= 2.0F))
      {
        if (angle > this.heading)
        {
          this.heading = (2.0F + this.heading);
          angle = delta * 0.1F + this.heading;
        }
        else
        {
          this.heading = (this.heading - 2.0F);
          angle = delta * 0.1F + this.heading;
        }
      }
      // Unwrapping can push the angle below 0 or above 360, so it is folded back into range here.
      if (angle < 0.0F)
        angle += 360.0F;
      else if (angle > 360.0F)
        angle -= 360.0F;
      this.heading = angle;
    }
    return angle;
  }
}

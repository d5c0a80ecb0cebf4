/*
 * Formats a distance bucket with a fixed string resource and ignores the exact distance.
 */
package com.google.android.maps.driveabout.alert;

final class StringDistanceRule extends DistanceRule {
   private final int resourceId;
   final DistanceFormatter owner;
   private final String countLabel;


   public StringDistanceRule(DistanceFormatter owner, float maxDistance, int stringResourceId, String countLabel) {
      // The float bound is truncated to an int.
      this(owner, (int)maxDistance, stringResourceId, countLabel);
   }

   public StringDistanceRule(DistanceFormatter owner, int maxDistance, int stringResourceId, String countLabel) {
      super(maxDistance);
      this.owner = owner;
      this.resourceId = stringResourceId;
      this.countLabel = countLabel;
   }

   @Override
   protected final String formatRule(int distance, String streetName) {
      String result;
      // A null countLabel marks phrases with no number, such as one and a half kilometers, and
      // only the street name is passed. Otherwise the label is the first format argument and the
      // street name the second.
      if(this.countLabel == null) {
         result = this.owner.context.getString(this.resourceId, new Object[]{streetName});
      } else {
         result = this.owner.context.getString(this.resourceId, new Object[]{this.countLabel, streetName});
      }

      return result;
   }
}

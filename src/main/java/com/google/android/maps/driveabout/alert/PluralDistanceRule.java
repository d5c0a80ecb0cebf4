/*
 * Formats a distance as a rounded count of large units through a plural string resource.
 * formatRule divides the meters by divisor and rounds to the nearest integer. It passes that count
 * as the plural quantity and also, together with the street name, as a format argument.
 */
package com.google.android.maps.driveabout.alert;

final class PluralDistanceRule extends DistanceRule {
   private final int pluralResId;
   final DistanceFormatter owner;
   private final float divisor;


   public PluralDistanceRule(DistanceFormatter owner, float maxDistance, int pluralResId, float divisor) {
      // The float bound is truncated; for example, 2092.1472 becomes 2092.
      this(owner, (int)maxDistance, pluralResId, divisor);
   }

   public PluralDistanceRule(DistanceFormatter owner, int maxDistance, int pluralResId, float divisor) {
      super(maxDistance);
      this.owner = owner;
      this.divisor = divisor;
      this.pluralResId = pluralResId;
   }

   @Override
   protected final String formatRule(int distance, String streetName) {
      int roundedDistance = Math.round((float)distance / this.divisor);
      String result = this.owner.context.getResources().getQuantityString(this.pluralResId, roundedDistance, new Object[]{Integer.valueOf(roundedDistance), streetName});
      return result;
   }
}

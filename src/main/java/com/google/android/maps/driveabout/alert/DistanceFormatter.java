/*
 * Turns a distance in meters into spoken navigation text. The constructor reads the configured
 * format mode from a string resource and then builds nine ordered rule lists. Metric, imperial
 * with feet and imperial with yards each get three lists: one for plain "in X" prompts, one for
 * "continue for X" and one for "continue on road for X". formatDistance and formatStepDistance
 * pick a list by mode and by whether a street name exists. formatWithRules then walks that list
 * until a StringDistanceRule or PluralDistanceRule whose exclusive upper bound exceeds the
 * distance produces the string.
 */
package com.google.android.maps.driveabout.alert;

import android.content.Context;

import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.StepAnnotation;
import com.google.android.maps.driveabout.speech.DistanceMessage;
import com.google.android.maps.driveabout.speech.PredefinedMessage;
import com.google.android.maps.driveabout.speech.SpeechMessage;
import com.google.glass.navlib.NavSpeechStringIds;
import com.google.glass.navlib.NavlibStringIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DistanceFormatter {
   private final ArrayList metricRules = new ArrayList();
   private final ArrayList metricContinueRules = new ArrayList();
   private final ArrayList metricContinueOnRoadRules = new ArrayList();
   private final ArrayList imperialRules = new ArrayList();
   private final ArrayList imperialContinueRules = new ArrayList();
   private final ArrayList imperialContinueOnRoadRules = new ArrayList();
   private final ArrayList yardRules = new ArrayList();
   private final ArrayList yardContinueRules = new ArrayList();
   private final ArrayList yardContinueOnRoadRules = new ArrayList();
   /**
    * The rules read this context through their owner reference to resolve string and plural
    * resources.
    */
   final Context context;
   // 1 = metric, 2 = imperial with feet, 3 = imperial with yards
   private final int distanceFormatMode;


   public DistanceFormatter(Context context) {
      this.context = context;
      // Any value other than the two imperial names selects metric, including an unrecognized or
      // empty one.
      String distanceFormat = context.getString(NavlibStringIds.da_distance_format_mode);
      byte mode;
      if("imperial".equalsIgnoreCase(distanceFormat)) {
         mode = 2;
      } else if("imperial_yards".equalsIgnoreCase(distanceFormat)) {
         mode = 3;
      } else {
         mode = 1;
      }

      this.distanceFormatMode = mode;
      // Rules are built once, here, and each holds a reference back to this formatter.
      this.buildRules();
   }

   // Uses the first rule whose upper bound lies above the distance.
   private static String formatWithRules(ArrayList rules, int distance, String countLabel) {
      String result;
      Iterator iterator = rules.iterator();

      // Each list is sorted by ascending bound, so the first match is the tightest bucket. For
      // example, 120 m in the metric list fails the 95 bound and matches 145, so it is spoken as
      // "100".
      while(iterator.hasNext()) {
         DistanceRule rule = (DistanceRule)iterator.next();
         if(rule.isWithin(distance)) {
            result = rule.formatRule(distance, countLabel);
            return result;
         }
      }

      // This is reached only when no rule matches. Every list ends with an Integer.MAX_VALUE bound
      // and the comparison is strict, so only a distance of exactly Integer.MAX_VALUE gets here.
      // Non-release builds throw; release builds return an empty string.
      if(!BuildFlags.isReleaseBuild()) {
         throw new RuntimeException("Cannot format distance: " + distance);
      } else {
         result = "";
         return result;
      }
   }

   private void buildRules() {
      // Each list in ruleCategories is filled in parallel with the string ids at the same array
      // index: index 0 is the "in X" list, index 1 is "continue" and index 2 is "continue on
      // road".
      ArrayList[] ruleCategories = new ArrayList[]{this.metricRules, this.metricContinueRules, this.metricContinueOnRoadRules};
      int[] metricStringMapping = new int[]{NavlibStringIds.da_speech_in_x_meters, NavlibStringIds.da_speech_continue_for_x_meters, NavlibStringIds.da_speech_continue_on_road_for_x_meters};
      int[] metricKilometersStringMapping = new int[]{NavSpeechStringIds.da_speech_in_x_kilometers, NavSpeechStringIds.da_speech_continue_for_x_kilometers, NavSpeechStringIds.da_speech_continue_on_road_for_x_kilometers};
      int[] metricKilometersAndHalfStringMapping = new int[]{NavlibStringIds.da_speech_in_one_and_a_half_kilometers, NavlibStringIds.da_speech_continue_for_one_and_a_half_kilometers, NavlibStringIds.da_speech_continue_on_road_for_one_and_a_half_kilometers};

      for(int i = 0; i < ruleCategories.length; ++i) {
         // Metric bounds are in meters, and each bucket is spoken as a round value just below its
         // bound; for example, 95 to 144 m is read as 100 meters.
         ruleCategories[i].add(new StringDistanceRule(this, 95, metricStringMapping[i], "50"));
         ruleCategories[i].add(new StringDistanceRule(this, 145, metricStringMapping[i], "100"));
         ruleCategories[i].add(new StringDistanceRule(this, 190, metricStringMapping[i], "150"));
         ruleCategories[i].add(new StringDistanceRule(this, 280, metricStringMapping[i], "200"));
         ruleCategories[i].add(new StringDistanceRule(this, 370, metricStringMapping[i], "300"));
         ruleCategories[i].add(new StringDistanceRule(this, 460, metricStringMapping[i], "400"));
         ruleCategories[i].add(new StringDistanceRule(this, 550, metricStringMapping[i], "500"));
         ruleCategories[i].add(new StringDistanceRule(this, 750, metricStringMapping[i], "600"));
         ruleCategories[i].add(new StringDistanceRule(this, 950, metricStringMapping[i], "800"));
         // From 950 to 1299 m the kilometer plural rule applies; 1200 m divided by 1000 rounds to
         // 1.
         ruleCategories[i].add(new PluralDistanceRule(this, 1300, metricKilometersStringMapping[i], 1000.0F));
         // From 1300 to 1849 m the distance is read as one and a half kilometers. The null count
         // label means only the street name is passed into the string.
         ruleCategories[i].add(new StringDistanceRule(this, 1850, metricKilometersAndHalfStringMapping[i], (String)null));
         // This is the catch-all kilometer rule; for example, 2500 m gives Math.round(2.5) = 3.
         ruleCategories[i].add(new PluralDistanceRule(this, 2147483647, metricKilometersStringMapping[i], 1000.0F));
      }

      // From here on, metricStringMapping holds the feet ids, metricKilometersStringMapping the
      // mile ids and metricKilometersAndHalfStringMapping the quarter-mile ids.
      ruleCategories = new ArrayList[]{this.imperialRules, this.imperialContinueRules, this.imperialContinueOnRoadRules};
      metricStringMapping = new int[]{NavlibStringIds.da_speech_in_x_feet, NavlibStringIds.da_speech_continue_for_x_feet, NavlibStringIds.da_speech_continue_on_road_for_x_feet};
      metricKilometersStringMapping = new int[]{NavSpeechStringIds.da_speech_in_x_miles, NavSpeechStringIds.da_speech_continue_for_x_miles, NavSpeechStringIds.da_speech_continue_on_road_for_x_miles};
      metricKilometersAndHalfStringMapping = new int[]{NavlibStringIds.da_speech_in_a_quarter_mile, NavlibStringIds.da_speech_continue_for_a_quarter_mile, NavlibStringIds.da_speech_continue_on_road_for_a_quarter_mile};
      int[] imperialQuarterStringMapping = new int[]{NavlibStringIds.da_speech_in_a_half_mile, NavlibStringIds.da_speech_continue_for_a_half_mile, NavlibStringIds.da_speech_continue_on_road_for_a_half_mile};
      int[] imperialQuarterStringMapping1 = new int[]{NavlibStringIds.da_speech_in_three_quarters_of_a_mile, NavlibStringIds.da_speech_continue_for_three_quarters_of_a_mile, NavlibStringIds.da_speech_continue_on_road_for_three_quarters_of_a_mile};
      int[] imperialMiles1StringMapping = new int[]{NavlibStringIds.da_speech_in_one_and_a_half_miles, NavlibStringIds.da_speech_continue_for_one_and_a_half_miles, NavlibStringIds.da_speech_continue_on_road_for_one_and_a_half_miles};

      for(int i = 0; i < ruleCategories.length; ++i) {
         // Imperial bounds are still in meters because the input is meters. The float constructor
         // truncates each bound, so 28.956001 becomes 28; a distance of 30 m therefore falls to
         // the next rule and is spoken as 100 feet.
         ruleCategories[i].add(new StringDistanceRule(this, 28.956001F, metricStringMapping[i], "50"));
         ruleCategories[i].add(new StringDistanceRule(this, 44.196F, metricStringMapping[i], "100"));
         ruleCategories[i].add(new StringDistanceRule(this, 57.912003F, metricStringMapping[i], "150"));
         ruleCategories[i].add(new StringDistanceRule(this, 85.344F, metricStringMapping[i], "200"));
         ruleCategories[i].add(new StringDistanceRule(this, 112.776F, metricStringMapping[i], "300"));
         ruleCategories[i].add(new StringDistanceRule(this, 140.20801F, metricStringMapping[i], "400"));
         ruleCategories[i].add(new StringDistanceRule(this, 167.64F, metricStringMapping[i], "500"));
         ruleCategories[i].add(new StringDistanceRule(this, 225.552F, metricStringMapping[i], "600"));
         ruleCategories[i].add(new StringDistanceRule(this, 289.56F, metricStringMapping[i], "800"));
         ruleCategories[i].add(new StringDistanceRule(this, 396.24F, metricStringMapping[i], "1000"));
         ruleCategories[i].add(new StringDistanceRule(this, 724.2048F, metricKilometersAndHalfStringMapping[i], (String)null));
         ruleCategories[i].add(new StringDistanceRule(this, 1126.5408F, imperialQuarterStringMapping[i], (String)null));
         ruleCategories[i].add(new StringDistanceRule(this, 1528.8768F, imperialQuarterStringMapping1[i], (String)null));
         // The plural mile rule divides by 1609.344, the number of meters in a mile; for example,
         // 2000 m gives round(1.24) = 1.
         ruleCategories[i].add(new PluralDistanceRule(this, 2092.1472F, metricKilometersStringMapping[i], 1609.344F));
         ruleCategories[i].add(new StringDistanceRule(this, 2896.819F, imperialMiles1StringMapping[i], (String)null));
         ruleCategories[i].add(new PluralDistanceRule(this, 2147483647, metricKilometersStringMapping[i], 1609.344F));
      }

      // Only the per-unit ids are replaced for yards. Past 338 m the yard lists reuse the
      // quarter-mile, half-mile, three-quarter-mile, mile and mile-and-a-half ids assigned in the
      // imperial block.
      ruleCategories = new ArrayList[]{this.yardRules, this.yardContinueRules, this.yardContinueOnRoadRules};
      metricStringMapping = new int[]{NavlibStringIds.da_speech_in_x_yards, NavlibStringIds.da_speech_continue_for_x_yards, NavlibStringIds.da_speech_continue_on_road_for_x_yards};

      for(int i = 0; i < ruleCategories.length; ++i) {
         // For example, 100 m is not below 86 but is below 132, so it is read as 100 yards.
         ruleCategories[i].add(new StringDistanceRule(this, 86.868004F, metricStringMapping[i], "50"));
         ruleCategories[i].add(new StringDistanceRule(this, 132.58801F, metricStringMapping[i], "100"));
         ruleCategories[i].add(new StringDistanceRule(this, 173.73601F, metricStringMapping[i], "150"));
         ruleCategories[i].add(new StringDistanceRule(this, 256.032F, metricStringMapping[i], "200"));
         ruleCategories[i].add(new StringDistanceRule(this, 338.328F, metricStringMapping[i], "300"));
         ruleCategories[i].add(new StringDistanceRule(this, 724.2048F, metricKilometersAndHalfStringMapping[i], (String)null));
         ruleCategories[i].add(new StringDistanceRule(this, 1126.5408F, imperialQuarterStringMapping[i], (String)null));
         ruleCategories[i].add(new StringDistanceRule(this, 1528.8768F, imperialQuarterStringMapping1[i], (String)null));
         ruleCategories[i].add(new PluralDistanceRule(this, 2092.1472F, metricKilometersStringMapping[i], 1609.344F));
         ruleCategories[i].add(new StringDistanceRule(this, 2896.819F, imperialMiles1StringMapping[i], (String)null));
         ruleCategories[i].add(new PluralDistanceRule(this, 2147483647, metricKilometersStringMapping[i], 1609.344F));
      }

   }

   public final SpeechMessage formatDistance(int meters, int distanceFormatMode) {
      // A mode of 0 means the mode configured at construction is used. Any mode other than 2 or 3
      // falls to the metric rules.
      if(distanceFormatMode == 0) {
         distanceFormatMode = this.distanceFormatMode;
      }

      ArrayList rules;
      switch(distanceFormatMode) {
      case 2:
         rules = this.imperialRules;
         break;
      case 3:
         rules = this.yardRules;
         break;
      default:
         rules = this.metricRules;
      }

      // No street name is passed, so the rule strings receive a null street argument. The raw
      // meters and the resolved mode travel alongside the text in a DistanceMessage.
      return SpeechMessage.createFromType(5, formatWithRules(rules, meters, (String)null), new DistanceMessage(meters, distanceFormatMode));
   }

   public final SpeechMessage formatStepDistance(DirectionStep2 step, int remainingDistance, int distanceFormatMode) {
      // The street name is the display text of the first primary annotation on the step's route,
      // or null when there is none. A non-null name selects the continue-on-road list and is also
      // passed into the string.
      String streetName = null;
      List annotations = step.getRoute().getPrimary();
      if(!annotations.isEmpty()) {
         streetName = ((StepAnnotation)annotations.get(0)).getDisplayText();
      }

      ArrayList rules;
      // Unlike in formatDistance, a mode of 0 is not replaced by the configured mode here; it
      // takes the metric default branch.
      switch(distanceFormatMode) {
      case 2:
         rules = streetName == null?this.imperialContinueRules:this.imperialContinueOnRoadRules;
         break;
      case 3:
         rules = streetName == null?this.yardContinueRules:this.yardContinueOnRoadRules;
         break;
      default:
         rules = streetName == null?this.metricContinueRules:this.metricContinueOnRoadRules;
      }

      String distanceString = formatWithRules(rules, remainingDistance, streetName);
      return SpeechMessage.createFromCategory(step, distanceString, new PredefinedMessage(11));
   }
}

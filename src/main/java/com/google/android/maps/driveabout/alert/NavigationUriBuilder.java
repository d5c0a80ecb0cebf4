/*
 * Assembles a google.navigation URI from stored places and options. Chainable setters store the
 * state, and build reads it all in one pass. Intermediate places become altvia points, and the
 * last place and an optional start place are expanded through appendStepParams under different key
 * sets. Mode, entry, options, return intent and GPS flag are appended only when set. setStep must
 * run before build, because build reads the length of the steps array.
 */
package com.google.android.maps.driveabout.alert;

import android.content.Intent;
import android.net.Uri;

import com.google.android.maps.driveabout.directions.DirectionsOption;
import com.google.android.maps.driveabout.directions.LineList;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.geometry.E6Point;

public final class NavigationUriBuilder {
   private Place[] steps;
   private String entry;
   private Intent intent;
   private int mode;
   private Place step;
   private DirectionsOption[] options;
   private boolean gpsOff;


   /**
    * Appends only the attributes that are non-null, each under the key the caller supplies. This
    * lets one helper serve both the destination (q, ll, title, token) and the start place (s, sll,
    * stitle, stoken).
    */
   private static void appendStepParams(Place place, Uri.Builder builder, String describeContentsKey, String latlngKey, String labelKey, String tokenKey) {
      E6Point location = place.getLocation();
      if(location != null) {
         builder.appendQueryParameter(latlngKey, NavigationUri.formatPoint(location));
      }

      LineList lines = place.getLines();
      if(lines != null) {
         builder.appendQueryParameter(describeContentsKey, lines.joinLines());
      }

      String label = place.getTitle();
      if(label != null) {
         builder.appendQueryParameter(labelKey, label);
      }

      String token = place.getToken();
      if(token != null) {
         builder.appendQueryParameter(tokenKey, token);
      }

   }

   final Uri build() {
      Uri.Builder builder = (new Uri.Builder()).scheme("google.navigation").path("/").authority("").fragment("");

      // All places but the last one are passed as alternative via points.
      int i;
      for(i = 0; i < this.steps.length - 1; ++i) {
         E6Point place = this.steps[i].getLocation();
         if(place != null) {
            builder.appendQueryParameter("altvia", NavigationUri.formatPoint(place));
         }
      }

      // After the loop, i equals steps.length - 1, so this is the last place. With the single
      // place from setStep, the loop is skipped and that place becomes the destination. An empty
      // array adds no destination.
      if(i < this.steps.length) {
         appendStepParams(this.steps[i], builder, "q", "ll", "title", "token");
      }

      if(this.step != null) {
         appendStepParams(this.step, builder, "s", "sll", "stitle", "stoken");
      }

      // Mode 2 adds "w" and mode 3 adds "b". Any other value, including the default 0, adds no
      // mode parameter.
      if(this.mode == 2) {
         builder.appendQueryParameter("mode", "w");
      } else if(this.mode == 3) {
         builder.appendQueryParameter("mode", "b");
      }

      if(this.entry != null) {
         builder.appendQueryParameter("entry", this.entry);
      }

      if(this.options != null) {
         builder.appendQueryParameter("opt", NavigationUri.formatOptions(this.options));
      }

      if(this.intent != null) {
         // Flag 1 is Intent.URI_INTENT_SCHEME, so the intent is embedded as an intent: URI string.
         builder.appendQueryParameter("r", this.intent.toUri(1));
      }

      if(this.gpsOff) {
         builder.appendQueryParameter("goff", "true");
      }

      return builder.build();
   }

   final NavigationUriBuilder setMode(int linesParam) {
      this.mode = linesParam;
      return this;
   }

   final NavigationUriBuilder setStep(Place stepXmlParams) {
      // Replaces any earlier places with a one-element array.
      this.steps = new Place[]{stepXmlParams};
      return this;
   }

   final NavigationUriBuilder setOptions(DirectionsOption[] routeAvoidances) {
      this.options = routeAvoidances;
      return this;
   }
}

package com.google.glass.maps;

import android.content.Context;

import com.google.glass.horizontalscroll.BaseHorizontalScrollView;

/**
 * The row of place cards of a {@link DestinationsView}, one destination each, that the touchpad
 * scrolls through; the view's {@link DestinationAdapter} gives the cards.
 */
final class DestinationScrollView extends BaseHorizontalScrollView {

  DestinationScrollView(DestinationsView destinationsView, Context context) {
    super(context);
  }
}

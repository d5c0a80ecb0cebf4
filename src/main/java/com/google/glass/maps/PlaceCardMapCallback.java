/*
 * Map-render callback for a place card that puts the loaded bitmap into the card's map image view
 * and fades it in.
 */
package com.google.glass.maps;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.glass.maps.animation.ViewAnimations;
import com.google.glass.resources.Id;

/** Shows the rendered map image on a place card. */
final class PlaceCardMapCallback extends BitmapCallback {

  final PlaceCardView placeCard;

  PlaceCardMapCallback(PlaceCardView placeCard) {
    this.placeCard = placeCard;
  }

  @Override
  public final void onBitmapLoaded(Bitmap bitmap) {
    ImageView imageView = (ImageView) placeCard.findViewById(Id.map);
    imageView.setImageBitmap(bitmap);
    ViewAnimations.fadeIn(imageView);
    // Clearing the card's pending request marks it complete, so a later clearMap does not cancel
    // an already delivered future.
    placeCard.mapRequest = null;
  }
}

/*
 * Place card shown as a horizontal scroll item, with title, address, operation and a map
 * thumbnail. loadMap builds a render request centered on a location and keeps the returned future.
 * PlaceCardMapCallback later shows the bitmap and clears that future, while clearMap cancels it if
 * it is still pending. The show and hide methods toggle the text rows.
 */
package com.google.glass.maps;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.glass.app.GlassActivity;
import com.google.glass.horizontalscroll.HorizontalScrollItem;
import com.google.glass.proto.LatLng;
import com.google.glass.proto.MapRenderRequest;
import com.google.glass.proto.Marker;
import com.google.glass.resources.Dimen;
import com.google.glass.resources.Id;
import com.google.glass.resources.Layout;
import com.google.glass.timeline.TimelineItemId;

import java.util.concurrent.Future;

public class PlaceCardView extends RelativeLayout implements HorizontalScrollItem {

  /**
   * Pending map render from MapHelper. loadMap sets it, and either the load callback or clearMap
   * resets it to null.
   */
  Future mapRequest;

  public PlaceCardView(Context context) {
    super(context);
    inflateLayout(context);
  }

  public PlaceCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout(context);
  }

  public PlaceCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateLayout(context);
  }

  /**
   * All three constructors call this, so the title, address, operation and map views looked up
   * later exist as soon as construction finishes.
   */
  private void inflateLayout(Context context) {
    LayoutInflater.from(context).inflate(Layout.place_card, this);
  }

  @Override
  public boolean isCloseable() {
    // The card cannot be closed, is always ready, and has no timeline item id.
    return false;
  }

  @Override
  public boolean isReady(GlassActivity activity) {
    return true;
  }

  @Override
  public TimelineItemId getTimelineItemId() {
    return null;
  }

  /** Loads a map image and displays it in the place card. */
  public final void loadMap(E6Point location) {
    Resources res = getContext().getResources();
    // E6 values are microdegrees, so 37422000 becomes 37.422 degrees.
    double lat = 1E-6 * location.getLatitudeE6();
    double lng = 1E-6 * location.getLongitudeE6();
    LatLng center = LatLng.newBuilder().setLat(lat).setLng(lng).build();
    // The image uses the card's map dimensions, centers on the place, puts one marker at that
    // center, and uses a fixed zoom of 16.
    MapRenderRequest mapRequest =
        MapRenderRequest.newBuilder()
            .setWidth(res.getDimensionPixelSize(Dimen.place_card_map_width))
            .setHeight(res.getDimensionPixelSize(Dimen.place_card_map_height))
            .setCenter(center)
            .addMarker(Marker.newBuilder().setLocation(center))
            .setZoom(16.0F)
            .build();
    // The future is kept so clearMap can cancel it. The callback gets this view so it can update
    // the map image and reset the field.
    this.mapRequest =
        MapHelper.getInstance(getContext()).render(mapRequest, new PlaceCardMapCallback(this));
  }

  /** Shows the place card title. */
  public final void showTitle(CharSequence text) {
    TextView titleView = (TextView) findViewById(Id.title);
    // The view is made visible before the text is set. The hide methods use GONE, so hidden rows
    // take no layout space.
    titleView.setVisibility(View.VISIBLE);
    titleView.setText(text);
  }

  /** Hides the place card title. */
  public final void hideTitle() {
    findViewById(Id.title).setVisibility(View.GONE);
  }

  /** Shows the place card address. */
  public final void showAddress(CharSequence text) {
    TextView addressView = (TextView) findViewById(Id.address);
    addressView.setVisibility(View.VISIBLE);
    addressView.setText(text);
  }

  /** Hides the place card address. */
  public final void hideAddress() {
    findViewById(Id.address).setVisibility(View.GONE);
  }

  /** Shows the place card operation. */
  public final void showOperation(CharSequence text) {
    TextView operationView = (TextView) findViewById(Id.operation);
    operationView.setVisibility(View.VISIBLE);
    operationView.setText(text);
  }

  /** Hides the place card operation. */
  public final void hideOperation() {
    findViewById(Id.operation).setVisibility(View.GONE);
  }

  /** Cancels any pending map request and hides the map thumbnail. */
  public final void clearMap() {
    if (mapRequest != null) {
      mapRequest.cancel(true);
      mapRequest = null;
    }
    // INVISIBLE, unlike the GONE used for text rows, keeps the map's layout space reserved while
    // it is hidden.
    findViewById(Id.map).setVisibility(View.INVISIBLE);
  }
}

package com.google.glass.maps;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.maps.driveabout.directions.LineList;
import com.google.android.maps.driveabout.directions.Place;

/**
 * Gives a {@link DestinationsView}'s row a place card for each of its destinations: the place's
 * title (or first line), its address lines and a map of it; while navigating, the card says that
 * it is the destination of the directions.
 */
final class DestinationAdapter extends BaseAdapter {
  private final DestinationsView view;

  DestinationAdapter(DestinationsView view) {
    this.view = view;
  }

  @Override
  public int getCount() {
    return view.destinations.length;
  }

  @Override
  public Object getItem(int position) {
    return view.destinations[position];
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Place place = view.destinations[position];
    PlaceCardView card = new PlaceCardView(parent.getContext());
    // A place with no title is named by its first line.
    LineList lines = place.getLines();
    int firstAddressLine = 0;
    if (!TextUtils.isEmpty(place.getTitle())) {
      card.showTitle(place.getTitle());
    } else if (lines != null && lines.size() > 0) {
      card.showTitle(lines.lineAt(0));
      firstAddressLine = 1;
    } else {
      card.hideTitle();
    }
    if (lines != null && lines.size() > firstAddressLine) {
      StringBuilder address = new StringBuilder(lines.lineAt(firstAddressLine));
      for (int i = firstAddressLine + 1; i < lines.size(); i++) {
        address.append('\n').append(lines.lineAt(i));
      }
      card.showAddress(address);
    } else {
      card.hideAddress();
    }
    if (view.navigating) {
      card.showOperation(parent.getContext().getString(MapStringIds.operation_directions_to));
    } else {
      card.hideOperation();
    }
    if (place.getLocation() != null) {
      card.loadMap(place.getLocation());
    } else {
      card.clearMap();
    }
    return card;
  }
}

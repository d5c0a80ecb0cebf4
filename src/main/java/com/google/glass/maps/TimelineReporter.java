package com.google.glass.maps;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.googlex.glass.common.proto.Location;
import com.google.googlex.glass.common.proto.TimelineItem;
import com.google.googlex.glass.common.proto.TimelineItemBuilder;

import java.util.UUID;

/**
 * Keeps the timeline item that tells of a navigation: directions to its destination, with the
 * arrive step's text and the destination's location. Updates during one navigation keep the
 * item's id and creation time.
 */
final class TimelineReporter {
  private final Context context;
  /** The id of the current navigation's item, or null before its first update. */
  private String itemId;
  private long creationTime;
  private TimelineItem item;

  TimelineReporter(Context context) {
    this.context = context;
  }

  /** Rebuilds the item for the destination; with no destination there is no item. */
  void update(Place destination, DirectionStep arriveStep) {
    if (destination == null) {
      item = null;
      return;
    }
    long now = System.currentTimeMillis();
    if (itemId == null) {
      itemId = UUID.randomUUID().toString();
      creationTime = now;
    }
    String name = destination.getTitle();
    if (TextUtils.isEmpty(name) && destination.getLines() != null
        && destination.getLines().size() > 0) {
      name = destination.getLines().lineAt(0);
    }
    TimelineItemBuilder builder = TimelineItem.newBuilder()
        .setId(itemId)
        .setCreationTime(creationTime)
        .setModifiedTime(now)
        .setDisplayTime(now)
        .setTitle(context.getString(MapStringIds.directions_to, name == null ? "" : name));
    if (arriveStep != null && arriveStep.getText() != null) {
      builder.setText(arriveStep.getText());
    }
    E6Point point = destination.getLocation();
    if (point != null) {
      builder.setLocation(Location.newBuilder()
          .setLatitude(point.getLatitudeE6() * 1e-6)
          .setLongitude(point.getLongitudeE6() * 1e-6)
          .build());
    }
    item = builder.build();
  }

  /** Ends the current navigation: the next update starts a new item; the last one stays. */
  void clear() {
    itemId = null;
  }

  /** The last item built, or null. */
  TimelineItem getItem() {
    return item;
  }
}

package com.google.glass.timeline;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.google.googlex.glass.common.proto.TimelineItem;

/**
 * Hands items to the device's timeline, a content provider that keeps each item under its id with
 * the item's message bytes.
 */
public final class TimelineHelper {
  public static final Uri TIMELINE_URI = Uri.parse("content://com.google.glass.timeline/items");
  public static final String COLUMN_ID = "_id";
  public static final String COLUMN_PROTOBUF = "protobuf_blob";

  private TimelineHelper() {
  }

  public static void insertItem(Context context, TimelineItem item) {
    ContentValues values = new ContentValues();
    values.put(COLUMN_ID, item.getId());
    values.put(COLUMN_PROTOBUF, item.toByteArray());
    context.getContentResolver().insert(TIMELINE_URI, values);
  }
}

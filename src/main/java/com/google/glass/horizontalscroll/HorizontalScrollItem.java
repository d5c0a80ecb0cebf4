package com.google.glass.horizontalscroll;

import com.google.glass.app.GlassActivity;
import com.google.glass.timeline.TimelineItemId;

/**
 * A view shown as an item of a horizontal scroll view.
 */
public interface HorizontalScrollItem {
    /** Whether the user may close the item. */
    boolean isCloseable();

    /** Whether the item has what it needs to show in {@code activity}. */
    boolean isReady(GlassActivity activity);

    /** The timeline item that the view shows, or null. */
    TimelineItemId getTimelineItemId();
}

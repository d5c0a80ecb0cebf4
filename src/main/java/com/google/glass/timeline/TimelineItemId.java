package com.google.glass.timeline;

/**
 * Names one item of the timeline by the item's id.
 */
public final class TimelineItemId {
  private final String id;

  public TimelineItemId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof TimelineItemId && id.equals(((TimelineItemId) other).id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }
}

/*
 * Declares read access to a Proto$ApiResponse: a response type, a timeline item and a user action,
 * each paired with a has-method that reports whether it was set.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem;
import com.google.googlex.glass.common.proto.UserAction;

/** The getters of {@link Proto$ApiResponse}. */
public interface ApiResponseOrBuilder {
  boolean hasType();

  Proto$ApiResponse$ResponseType getType();

  boolean hasTimelineItem();

  TimelineItem getTimelineItem();

  boolean hasUserAction();

  UserAction getUserAction();
}

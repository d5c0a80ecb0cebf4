/*
 * Read-only access to a timeline item response's id, as text or ByteString, and its sync status,
 * with a has-method for each.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem$SyncStatus;
import com.google.protobuf.ByteString;

/** The getters of {@link Proto$TimelineItemResponse}. */
public interface TimelineItemResponseOrBuilder {
  String getId();

  ByteString getIdBytes();

  TimelineItem$SyncStatus getSyncStatus();

  boolean hasId();

  boolean hasSyncStatus();
}

/*
 * Declares read access to an API request's fields. The has-methods tell whether a singular field
 * was set, attachments can be read by index, count or whole list, and the project id and token can
 * also be read as bytes.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem;
import com.google.protobuf.ByteString;

import java.util.List;

/** The getters of {@link Proto$ApiRequest}. */
public interface ApiRequestOrBuilder {
  ByteString getAttachmentContent(int index);

  int getAttachmentContentCount();

  List getAttachmentContentList();

  String getProjectId();

  ByteString getProjectIdBytes();

  TimelineItem getTimelineItem();

  String getToken();

  ByteString getTokenBytes();

  Proto$ApiRequest$RequestType getType();

  boolean hasProjectId();

  boolean hasTimelineItem();

  boolean hasToken();

  boolean hasType();
}

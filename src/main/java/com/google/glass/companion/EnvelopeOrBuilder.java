/*
 * Declares read access to a Proto$Envelope: a has-method and getter for every single field, String
 * and ByteString forms for each text field, and list, count and indexed access for the two
 * repeated fields.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem;
import com.google.googlex.glass.common.proto.TimelineItemOrBuilder;
import com.google.protobuf.ByteString;

import java.util.List;

/** The getters of {@link Proto$Envelope}. */
public interface EnvelopeOrBuilder {
  boolean hasVersion();

  int getVersion();

  boolean hasSerialNumber();

  int getSerialNumber();

  boolean hasTimeMillis();

  long getTimeMillis();

  boolean hasUptimeMillis();

  long getUptimeMillis();

  /**
   * Repeated fields get no has-method here; their count is the only measure of what was set.
   */
  List getTimelineItemList();

  List getTimelineItemOrBuilderList();

  int getTimelineItemCount();

  TimelineItem getTimelineItem(int index);

  TimelineItemOrBuilder getTimelineItemOrBuilder(int index);

  boolean hasLocationRequestG2C();

  Proto$LocationRequest getLocationRequestG2C();

  boolean hasLocationMessageC2G();

  Proto$LocationMessage getLocationMessageC2G();

  boolean hasMessageC2G();

  String getMessageC2G();

  /**
   * Text fields come in two forms over the same field: the String getter above and this ByteString
   * one.
   */
  ByteString getMessageC2GBytes();

  boolean hasTimezoneC2G();

  String getTimezoneC2G();

  ByteString getTimezoneC2GBytes();

  boolean hasNavigationRequestC2G();

  Proto$NavigationRequest getNavigationRequestC2G();

  boolean hasUrlG2C();

  String getUrlG2C();

  ByteString getUrlG2CBytes();

  boolean hasSetupWifiC2G();

  String getSetupWifiC2G();

  ByteString getSetupWifiC2GBytes();

  boolean hasCompanionInfo();

  Proto$CompanionInfo getCompanionInfo();

  boolean hasError();

  Proto$Error getError();

  boolean hasScreenshot();

  Proto$ScreenShot getScreenshot();

  boolean hasCommand();

  Proto$Command getCommand();

  /**
   * The second repeated field is declared apart from the first but follows the same list,
   * OrBuilder-list, count and index pattern.
   */
  List getTimelineItemResponseC2GList();

  List getTimelineItemResponseC2GOrBuilderList();

  int getTimelineItemResponseC2GCount();

  Proto$TimelineItemResponse getTimelineItemResponseC2G(int index);

  TimelineItemResponseOrBuilder getTimelineItemResponseC2GOrBuilder(int index);

  boolean hasApiRequestC2G();

  Proto$ApiRequest getApiRequestC2G();

  boolean hasApiResponseG2C();

  Proto$ApiResponse getApiResponseG2C();
}

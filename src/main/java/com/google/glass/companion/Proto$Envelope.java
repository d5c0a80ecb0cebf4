/*
 * Holds one Envelope protocol buffer message: a required version, optional counters and
 * timestamps, two repeated lists, and a set of optional strings and nested payload messages.
 * Parsing enters through the static PARSER or the stream constructor, which fills the fields and
 * records each singular field's presence in bitField0_. The has methods read those bits, and
 * writeTo and getSerializedSize emit only fields whose bit is set, plus every element of the two
 * lists. The serialized size and the isInitialized answer are cached in instance fields, so both
 * assume the fields stay unchanged once computed. String fields are held as either a String or a
 * ByteString and are converted lazily in both directions.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem;
import com.google.googlex.glass.common.proto.TimelineItemOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MutableMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.el;

import java.io.InputStream;
import java.util.List;

/**
 * Protobuf type {@code Envelope}
 */
public final class Proto$Envelope extends GeneratedMessageLite implements EnvelopeOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use Envelope.newBuilder() to construct.
  Proto$Envelope(el builder) {
    super(builder);
  }
  /**
   * Leaves every field at its Java default of zero or null and is used only for defaultInstance,
   * which must call initFields next so that getters return empty lists, empty strings and default
   * sub-messages instead of null.
   */
  private Proto$Envelope(boolean noInit) {}

  /**
   * Stays null until the first internalMutableDefault call stores the looked-up object here.
   */
  private static volatile MutableMessageLite mutableDefault = null;
  private static final Proto$Envelope defaultInstance;
  /**
   * Returns the single shared instance built in the static block below.
   */
  public static Proto$Envelope getDefaultInstance() {
    return defaultInstance;
  }

  static {
    // No has-bit is ever set on this instance, so every has method on it returns false, and
    // isInitialized returns false because version is absent.
    defaultInstance = new Proto$Envelope(true);
    defaultInstance.initFields();
  }

  @Override
  protected final MutableMessageLite internalMutableDefault() {
        // The lookup by class name runs only while the cache is empty; later calls return the
        // stored object.
        if (mutableDefault == null) {
                mutableDefault = internalMutableDefault("com.google.glass.companion.MutableProto$Envelope");
        }
        return mutableDefault;
    }

  /**
   * Sets each field to its empty value without touching bitField0_, so a field can hold a default
   * here while its has method still reports it absent.
   */
  private void initFields() {
    version_ = 0;
    serialNumber_ = 0;
    timeMillis_ = 0L;
    uptimeMillis_ = 0L;
    // Both lists start as the shared immutable empty list; the stream constructor swaps in a fresh
    // ArrayList only when the first element of that field arrives.
    timelineItem_ = java.util.Collections.emptyList();
    timelineItemResponseC2G_ = java.util.Collections.emptyList();
    locationRequestG2C_ = Proto$LocationRequest.getDefaultInstance();
    locationMessageC2G_ = Proto$LocationMessage.getDefaultInstance();
    messageC2G_ = "";
    timezoneC2G_ = "";
    navigationRequestC2G_ = Proto$NavigationRequest.getDefaultInstance();
    urlG2C_ = "";
    setupWifiC2G_ = "";
    companionInfo_ = Proto$CompanionInfo.getDefaultInstance();
    error_ = Proto$Error.getDefaultInstance();
    screenshot_ = Proto$ScreenShot.getDefaultInstance();
    command_ = Proto$Command.getDefaultInstance();
    apiRequestC2G_ = Proto$ApiRequest.getDefaultInstance();
    apiResponseG2C_ = Proto$ApiResponse.getDefaultInstance();
  }
  /**
   * Holds -1 for not yet computed, 0 for false and 1 for true; isInitialized stores its first
   * answer here.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // A cached 0 or 1 skips every check below; only -1 runs them.
    if (isInitialized != -1) return isInitialized == 1;

    // version is the only field whose absence alone fails the check, so a message carrying nothing
    // but version 3 passes.
    if (!hasVersion()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Nested messages are checked only when present, and only five of them are inspected: location
    // request, location message, companion info, error and command. Screenshot, navigation, the
    // API messages and the list elements are not checked here.
    if (hasLocationRequestG2C()) {
      if (!getLocationRequestG2C().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasLocationMessageC2G()) {
      if (!getLocationMessageC2G().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasCompanionInfo()) {
      if (!getCompanionInfo().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasError()) {
      if (!getError().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasCommand()) {
      if (!getCommand().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // The true result is cached as well, so later calls return at the early exit.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Called to fill memoizedSerializedSize before any byte is written; its return value is not
    // used here.
    getSerializedSize();
    // Fields go out in field-number order. Each singular field is written whenever its has-bit is
    // set, whatever its value, so an explicitly set version of 0 is still written.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.c(1, version_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.c(2, serialNumber_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, timeMillis_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(4, uptimeMillis_);
    }
    // List elements carry no has-bit: each element becomes its own field-5 entry, and an empty
    // list writes nothing. The loop sits between bits 0x8 and 0x10 because field 5 falls between
    // fields 4 and 6.
    for (int i = 0; i < timelineItem_.size(); i++) {
      output.b(5, (MessageLite) timelineItem_.get(i));
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.b(6, locationRequestG2C_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.b(7, locationMessageC2G_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      // This goes through the Bytes getter, which replaces a stored String with its ByteString, so
      // later writes and size calls reuse the bytes.
      output.a(8, getMessageC2GBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.a(9, getTimezoneC2GBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.b(10, navigationRequestC2G_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.a(11, getUrlG2CBytes());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.a(12, getSetupWifiC2GBytes());
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.b(13, companionInfo_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.b(14, error_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.b(15, screenshot_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.b(16, command_);
    }
    // The second list is written the same way as field 5, placed between bit 0x4000 (field 16) and
    // bit 0x8000 (field 18) to keep field-number order.
    for (int i = 0; i < timelineItemResponseC2G_.size(); i++) {
      output.b(17, (MessageLite) timelineItemResponseC2G_.get(i));
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.b(18, apiRequestC2G_);
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      output.b(19, apiResponseG2C_);
    }
  }

  /**
   * Holds -1 until getSerializedSize fills it. Any field change after the first call would leave
   * this size stale.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // After the first call the cached total returns here. The sum below must mirror writeTo branch
    // for branch, or the reported size and the written bytes would disagree.
    if (size != -1) return size;

    size = 0;
    // These bit tests are the same as writeTo's, so each field counted here is a field that
    // writeTo emits.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.h(1, version_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.h(2, serialNumber_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.d(3, timeMillis_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream.d(4, uptimeMillis_);
    }
    // Each list element adds its own tagged entry, so a message with three timeline items adds
    // three entries here.
    for (int i = 0; i < timelineItem_.size(); i++) {
      size += CodedOutputStream
        .e(5, (MessageLite) timelineItem_.get(i));
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .e(6, locationRequestG2C_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .e(7, locationMessageC2G_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      // The Bytes getter also converts a stored String into a ByteString here, so the following
      // writeTo reuses that conversion.
      size += CodedOutputStream
        .c(8, getMessageC2GBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .c(9, getTimezoneC2GBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .e(10, navigationRequestC2G_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .c(11, getUrlG2CBytes());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .c(12, getSetupWifiC2GBytes());
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream
        .e(13, companionInfo_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += CodedOutputStream
        .e(14, error_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream
        .e(15, screenshot_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      size += CodedOutputStream
        .e(16, command_);
    }
    for (int i = 0; i < timelineItemResponseC2G_.size(); i++) {
      size += CodedOutputStream
        .e(17, (MessageLite) timelineItemResponseC2G_.get(i));
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      size += CodedOutputStream
        .e(18, apiRequestC2G_);
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      size += CodedOutputStream
        .e(19, apiResponseG2C_);
    }
    // The total is stored only after every field has been summed.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes its input straight to PARSER and casts the result to this type;
   * parse failures reach the caller as InvalidProtocolBufferException.
   */
  public static Proto$Envelope parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (Proto$Envelope) PARSER.parseFrom(data);
  }
  public static Proto$Envelope parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$Envelope) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Proto$Envelope parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (Proto$Envelope) PARSER.parseFrom(data);
  }
  public static Proto$Envelope parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$Envelope) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Proto$Envelope parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (Proto$Envelope) PARSER.parseFrom(input);
  }
  public static Proto$Envelope parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$Envelope) PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * The delimited forms read a length prefix before the message body, so several envelopes can
   * follow one another on one stream.
   */
  public static Proto$Envelope parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (Proto$Envelope) PARSER.parseDelimitedFrom(input);
  }
  public static Proto$Envelope parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$Envelope) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Proto$Envelope parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return (Proto$Envelope) PARSER.parseFrom(input);
  }
  public static Proto$Envelope parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$Envelope) PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Each call returns a new, empty builder.
   */
  public static EnvelopeBuilder newBuilder() { return EnvelopeBuilder.create(); }
  public static EnvelopeBuilder newBuilder(Proto$Envelope prototype) {
    // Seeds the fresh builder with the prototype's fields through mergeFrom.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final EnvelopeBuilder newBuilderForType() {
    // Returns an empty builder, not one seeded from this message; toBuilder gives the seeded form.
    return newBuilder();
  }

  /**
   * Has-bits for the 17 singular fields, from 0x1 for version up to 0x10000 for api_response_g2c.
   * The two repeated fields take no bit, so bits stop lining up with field numbers after field 4:
   * bit 0x10 is field 6, not field 5.
   */
  int bitField0_;
  public static final int VERSION_FIELD_NUMBER = 1;
  int version_;
  public static final int SERIAL_NUMBER_FIELD_NUMBER = 2;
  int serialNumber_;
  public static final int TIME_MILLIS_FIELD_NUMBER = 3;
  long timeMillis_;
  public static final int UPTIME_MILLIS_FIELD_NUMBER = 4;
  long uptimeMillis_;
  public static final int TIMELINE_ITEM_FIELD_NUMBER = 5;
  /**
   * Raw list of TimelineItem elements; the getters cast each element on read.
   */
  List timelineItem_;
  public static final int LOCATION_REQUEST_G2C_FIELD_NUMBER = 6;
  Proto$LocationRequest locationRequestG2C_;
  public static final int LOCATION_MESSAGE_C2G_FIELD_NUMBER = 7;
  Proto$LocationMessage locationMessageC2G_;
  public static final int MESSAGE_C2G_FIELD_NUMBER = 8;
  /**
   * Holds either a String or a ByteString. The String and Bytes getters each store their converted
   * form back here, and the same holds for the other three string fields.
   */
  Object messageC2G_;
  public static final int TIMEZONE_C2G_FIELD_NUMBER = 9;
  Object timezoneC2G_;
  public static final int NAVIGATION_REQUEST_C2G_FIELD_NUMBER = 10;
  Proto$NavigationRequest navigationRequestC2G_;
  public static final int URL_G2C_FIELD_NUMBER = 11;
  Object urlG2C_;
  public static final int SETUP_WIFI_C2G_FIELD_NUMBER = 12;
  Object setupWifiC2G_;
  public static final int COMPANION_INFO_FIELD_NUMBER = 13;
  Proto$CompanionInfo companionInfo_;
  public static final int ERROR_FIELD_NUMBER = 14;
  Proto$Error error_;
  public static final int SCREENSHOT_FIELD_NUMBER = 15;
  Proto$ScreenShot screenshot_;
  public static final int COMMAND_FIELD_NUMBER = 16;
  Proto$Command command_;
  public static final int TIMELINE_ITEM_RESPONSE_C2G_FIELD_NUMBER = 17;
  List timelineItemResponseC2G_;
  public static final int API_REQUEST_C2G_FIELD_NUMBER = 18;
  Proto$ApiRequest apiRequestC2G_;
  public static final int API_RESPONSE_G2C_FIELD_NUMBER = 19;
  Proto$ApiResponse apiResponseG2C_;
  /**
   * <code>required int32 version = 1;</code>
   */
  public final boolean hasVersion() {
    // Bit 0x1 marks the only required field, which isInitialized checks first.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required int32 version = 1;</code>
   */
  public final int getVersion() {
    // Returns 0 when the field is absent, because initFields stored 0. Only hasVersion tells an
    // absent version from a real 0.
    return version_;
  }

  /**
   * <code>optional int32 serial_number = 2;</code>
   */
  public final boolean hasSerialNumber() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int32 serial_number = 2;</code>
   */
  public final int getSerialNumber() {
    return serialNumber_;
  }

  /**
   * <code>optional int64 time_millis = 3;</code>
   */
  public final boolean hasTimeMillis() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional int64 time_millis = 3;</code>
   */
  public final long getTimeMillis() {
    return timeMillis_;
  }

  /**
   * <code>optional int64 uptime_millis = 4;</code>
   */
  public final boolean hasUptimeMillis() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int64 uptime_millis = 4;</code>
   */
  public final long getUptimeMillis() {
    return uptimeMillis_;
  }

  /**
   * <code>repeated .TimelineItem timeline_item = 5;</code>
   */
  public final List getTimelineItemList() {
    // Returns the stored list itself, not a copy. After parsing it is either an unmodifiable
    // wrapper or the shared empty list when no element arrived.
    return timelineItem_;
  }
  /**
   * <code>repeated .TimelineItem timeline_item = 5;</code>
   */
  public final List
      getTimelineItemOrBuilderList() {
    // Returns the same list object as getTimelineItemList.
    return timelineItem_;
  }
  /**
   * <code>repeated .TimelineItem timeline_item = 5;</code>
   */
  public final int getTimelineItemCount() {
    return timelineItem_.size();
  }
  /**
   * <code>repeated .TimelineItem timeline_item = 5;</code>
   */
  public final TimelineItem getTimelineItem(int index) {
    // Casts the stored element. An index outside 0 to count minus 1 makes List.get throw.
    return (TimelineItem) timelineItem_.get(index);
  }
  /**
   * <code>repeated .TimelineItem timeline_item = 5;</code>
   */
  public final TimelineItemOrBuilder getTimelineItemOrBuilder(
      int index) {
    return (TimelineItemOrBuilder) timelineItem_.get(index);
  }

  /**
   * <code>optional .LocationRequest location_request_g2c = 6;</code>
   */
  public final boolean hasLocationRequestG2C() {
    // Bit 0x10 belongs to field 6 because the repeated field 5 takes no bit.
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional .LocationRequest location_request_g2c = 6;</code>
   */
  public final Proto$LocationRequest getLocationRequestG2C() {
    // On a parsed message where field 6 is absent, this returns the default instance placed by
    // initFields rather than null.
    return locationRequestG2C_;
  }

  /**
   * <code>optional .LocationMessage location_message_c2g = 7;</code>
   */
  public final boolean hasLocationMessageC2G() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional .LocationMessage location_message_c2g = 7;</code>
   */
  public final Proto$LocationMessage getLocationMessageC2G() {
    return locationMessageC2G_;
  }

  /**
   * <code>optional string message_c2g = 8;</code>
   */
  public final boolean hasMessageC2G() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string message_c2g = 8;</code>
   */
  public final String getMessageC2G() {
    // A stored String is returned directly. A stored ByteString is converted with bs.e(), and that
    // String replaces it only when bs.f() is true; otherwise every call converts again.
    Object ref = messageC2G_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.e();
      if (bs.f()) {
        messageC2G_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string message_c2g = 8;</code>
   */
  public final ByteString
      getMessageC2GBytes() {
    // A stored String is converted with ByteString.a and the result is stored in its place, so the
    // field's representation depends on which getter ran last.
    Object ref = messageC2G_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.a((String) ref);
      messageC2G_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>optional string timezone_c2g = 9;</code>
   */
  public final boolean hasTimezoneC2G() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string timezone_c2g = 9;</code>
   */
  public final String getTimezoneC2G() {
    // Uses the same conditional caching as getMessageC2G, applied to field 9.
    Object ref = timezoneC2G_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.e();
      if (bs.f()) {
        timezoneC2G_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string timezone_c2g = 9;</code>
   */
  public final ByteString
      getTimezoneC2GBytes() {
    // Uses the same String-to-bytes swap as getMessageC2GBytes, which writeTo and
    // getSerializedSize rely on for field 9.
    Object ref = timezoneC2G_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.a((String) ref);
      timezoneC2G_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>optional .NavigationRequest navigation_request_c2g = 10;</code>
   */
  public final boolean hasNavigationRequestC2G() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional .NavigationRequest navigation_request_c2g = 10;</code>
   */
  public final Proto$NavigationRequest getNavigationRequestC2G() {
    return navigationRequestC2G_;
  }

  /**
   * <code>optional string url_g2c = 11;</code>
   */
  public final boolean hasUrlG2C() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional string url_g2c = 11;</code>
   */
  public final String getUrlG2C() {
    // Uses the same conditional caching as getMessageC2G, applied to field 11.
    Object ref = urlG2C_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.e();
      if (bs.f()) {
        urlG2C_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string url_g2c = 11;</code>
   */
  public final ByteString
      getUrlG2CBytes() {
    Object ref = urlG2C_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.a((String) ref);
      urlG2C_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>optional string setup_wifi_c2g = 12;</code>
   */
  public final boolean hasSetupWifiC2G() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional string setup_wifi_c2g = 12;</code>
   */
  public final String getSetupWifiC2G() {
    // Uses the same conditional caching as getMessageC2G, applied to field 12.
    Object ref = setupWifiC2G_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.e();
      if (bs.f()) {
        setupWifiC2G_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string setup_wifi_c2g = 12;</code>
   */
  public final ByteString
      getSetupWifiC2GBytes() {
    Object ref = setupWifiC2G_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.a((String) ref);
      setupWifiC2G_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>optional .CompanionInfo companion_info = 13;</code>
   */
  public final boolean hasCompanionInfo() {
    // Bit 0x800 is 1 << 11, the twelfth singular field, which is field 13.
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional .CompanionInfo companion_info = 13;</code>
   */
  public final Proto$CompanionInfo getCompanionInfo() {
    return companionInfo_;
  }

  /**
   * <code>optional .Error error = 14;</code>
   */
  public final boolean hasError() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional .Error error = 14;</code>
   */
  public final Proto$Error getError() {
    return error_;
  }

  /**
   * <code>optional .ScreenShot screenshot = 15;</code>
   */
  public final boolean hasScreenshot() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional .ScreenShot screenshot = 15;</code>
   */
  public final Proto$ScreenShot getScreenshot() {
    return screenshot_;
  }

  /**
   * <code>optional .Command command = 16;</code>
   */
  public final boolean hasCommand() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>optional .Command command = 16;</code>
   */
  public final Proto$Command getCommand() {
    return command_;
  }

  /**
   * <code>repeated .TimelineItemResponse timeline_item_response_c2g = 17;</code>
   */
  public final List getTimelineItemResponseC2GList() {
    // Like the field-5 list, this is the stored list itself, left unmodifiable or empty by
    // parsing.
    return timelineItemResponseC2G_;
  }
  /**
   * <code>repeated .TimelineItemResponse timeline_item_response_c2g = 17;</code>
   */
  public final List
      getTimelineItemResponseC2GOrBuilderList() {
    return timelineItemResponseC2G_;
  }
  /**
   * <code>repeated .TimelineItemResponse timeline_item_response_c2g = 17;</code>
   */
  public final int getTimelineItemResponseC2GCount() {
    return timelineItemResponseC2G_.size();
  }
  /**
   * <code>repeated .TimelineItemResponse timeline_item_response_c2g = 17;</code>
   */
  public final Proto$TimelineItemResponse getTimelineItemResponseC2G(int index) {
    // Casts the stored element; an out-of-range index throws from List.get.
    return (Proto$TimelineItemResponse) timelineItemResponseC2G_.get(index);
  }
  /**
   * <code>repeated .TimelineItemResponse timeline_item_response_c2g = 17;</code>
   */
  public final TimelineItemResponseOrBuilder getTimelineItemResponseC2GOrBuilder(
      int index) {
    return (TimelineItemResponseOrBuilder) timelineItemResponseC2G_.get(index);
  }

  /**
   * <code>optional .ApiRequest api_request_c2g = 18;</code>
   */
  public final boolean hasApiRequestC2G() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>optional .ApiRequest api_request_c2g = 18;</code>
   */
  public final Proto$ApiRequest getApiRequestC2G() {
    return apiRequestC2G_;
  }

  /**
   * <code>optional .ApiResponse api_response_g2c = 19;</code>
   */
  public final boolean hasApiResponseG2C() {
    // Bit 0x10000 is 1 << 16, the highest bit in use, for the seventeenth singular field.
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  /**
   * <code>optional .ApiResponse api_response_g2c = 19;</code>
   */
  public final Proto$ApiResponse getApiResponseG2C() {
    return apiResponseG2C_;
  }

  @Override
  public final EnvelopeBuilder toBuilder() {
    // Returns a new builder already holding this message's fields.
    return newBuilder(this);
  }

  /**
   * Every static parse method and getParserForType route through this one instance.
   */
  public static Parser PARSER = new EnvelopeParser();

  @Override
  public final Parser getParserForType() {
    return PARSER;
  }

  @Override
  public final Proto$Envelope getDefaultInstanceForType() {
    // Returns the same shared object as getDefaultInstance.
    return defaultInstance;
  }

  @Override
  protected final Object writeReplace() {
    // Hands the replacement object for Java serialization to GeneratedMessageLite.
    return super.writeReplace();
  }

  Proto$Envelope(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults come first, so any field the stream omits reads as its empty value. bitField0_
    // starts at zero as a new int field, and initFields does not touch it.
    initFields();
    // Local flags, separate from bitField0_: 0x10 marks that timelineItem_ now holds a fresh
    // ArrayList, and 0x20 does the same for timelineItemResponseC2G_. The finally block reads them
    // to decide which lists to wrap.
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        switch (tag) {
          // Tag 0 ends the loop; under the protobuf wire format no valid field has number 0.
          case 0:
            done = true;
            break;
          default: {
            // Tags without a case here go to parseUnknownField, and a false result from it also
            // stops the loop.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          } 
          // Case values are protobuf tags, computed as field number times 8 plus wire type: 8 is
          // field 1 with wire type 0. A Java switch matches by value, so listing the default label
          // first does not change which case runs.
          case 8: {
            bitField0_ |= 0x00000001;
            version_ = input.n();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            serialNumber_ = input.n();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            // Tags 24 and 32 are fields 3 and 4 with wire type 0. A repeated entry simply
            // overwrites the earlier value.
            timeMillis_ = input.e();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            uptimeMillis_ = input.e();
            break;
          }
          // Tag 42 is 5 * 8 + 2, field 5 with wire type 2. The first element replaces the shared
          // empty list with a new ArrayList, and later elements append, so three field-5 entries
          // give a list of three in stream order.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
              timelineItem_ = new java.util.ArrayList();
               mutable_bitField0_ |= 0x00000010;
            }
            timelineItem_.add(input.a(TimelineItem.PARSER, extensionRegistry));
            break;
          }
          case 50: {
            // If field 6 already appeared earlier in the stream, its earlier value is turned into
            // a builder and the new value is merged over it, so repeated occurrences combine
            // instead of the last one replacing the first.
            LocationRequestBuilder subBuilder = null;
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              subBuilder = locationRequestG2C_.toBuilder();
            }
            locationRequestG2C_ = (Proto$LocationRequest) input.a(Proto$LocationRequest.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(locationRequestG2C_);
              // buildPartial keeps the merged value even when it lacks required fields;
              // isInitialized reports that case later.
              locationRequestG2C_ = subBuilder.buildPartial();
            }
            // The has-bit is set only after the merge, so the check above sees earlier occurrences
            // only.
            bitField0_ |= 0x00000010;
            break;
          }
          case 58: {
            // Field 7 (tag 58) merges repeated occurrences the same way as field 6.
            LocationMessageBuilder subBuilder = null;
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
              subBuilder = locationMessageC2G_.toBuilder();
            }
            locationMessageC2G_ = (Proto$LocationMessage) input.a(Proto$LocationMessage.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(locationMessageC2G_);
              locationMessageC2G_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000020;
            break;
          }
          case 66: {
            bitField0_ |= 0x00000040;
            // Tag 66 is 8 * 8 + 2. The value is stored as produced and left for the getters to
            // convert; a second field-8 entry replaces the first.
            messageC2G_ = input.l();
            break;
          }
          case 74: {
            bitField0_ |= 0x00000080;
            timezoneC2G_ = input.l();
            break;
          }
          case 82: {
            // Fields 10, 13, 14, 15, 16, 18 and 19 below use the same merge-on-repeat pattern,
            // each with its own has-bit.
            NavigationRequestBuilder subBuilder = null;
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
              subBuilder = navigationRequestC2G_.toBuilder();
            }
            navigationRequestC2G_ = (Proto$NavigationRequest) input.a(Proto$NavigationRequest.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(navigationRequestC2G_);
              navigationRequestC2G_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000100;
            break;
          }
          case 90: {
            bitField0_ |= 0x00000200;
            urlG2C_ = input.l();
            break;
          }
          case 98: {
            bitField0_ |= 0x00000400;
            setupWifiC2G_ = input.l();
            break;
          }
          case 106: {
            CompanionInfoBuilder subBuilder = null;
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
              subBuilder = companionInfo_.toBuilder();
            }
            companionInfo_ = (Proto$CompanionInfo) input.a(Proto$CompanionInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(companionInfo_);
              companionInfo_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000800;
            break;
          }
          case 114: {
            ErrorBuilder subBuilder = null;
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
              subBuilder = error_.toBuilder();
            }
            error_ = (Proto$Error) input.a(Proto$Error.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(error_);
              error_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00001000;
            break;
          }
          case 122: {
            ScreenShotBuilder subBuilder = null;
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
              subBuilder = screenshot_.toBuilder();
            }
            screenshot_ = (Proto$ScreenShot) input.a(Proto$ScreenShot.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(screenshot_);
              screenshot_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00002000;
            break;
          }
          case 130: {
            CommandBuilder subBuilder = null;
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
              subBuilder = command_.toBuilder();
            }
            command_ = (Proto$Command) input.a(Proto$Command.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(command_);
              command_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00004000;
            break;
          }
          case 138: {
            // Tag 138 is 17 * 8 + 2. Bit 0x20 of the local flags here means the second list, not
            // field 7's has-bit in bitField0_.
            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
              timelineItemResponseC2G_ = new java.util.ArrayList();
               mutable_bitField0_ |= 0x00000020;
            }
            timelineItemResponseC2G_.add(input.a(Proto$TimelineItemResponse.PARSER, extensionRegistry));
            break;
          }
          case 146: {
            ApiRequestBuilder subBuilder = null;
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
              subBuilder = apiRequestC2G_.toBuilder();
            }
            apiRequestC2G_ = (Proto$ApiRequest) input.a(Proto$ApiRequest.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(apiRequestC2G_);
              apiRequestC2G_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00008000;
            break;
          }
          case 154: {
            ApiResponseBuilder subBuilder = null;
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
              subBuilder = apiResponseG2C_.toBuilder();
            }
            apiResponseG2C_ = (Proto$ApiResponse) input.a(Proto$ApiResponse.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(apiResponseG2C_);
              apiResponseG2C_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00010000;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled message to the exception, so the caller can still inspect the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is rewrapped as InvalidProtocolBufferException, with the same
      // partial message attached.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike. Only lists created during this parse are wrapped as
      // unmodifiable; the others are still the immutable empty list from initFields.
      if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
        timelineItem_ = java.util.Collections.unmodifiableList(timelineItem_);
      }
      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
        timelineItemResponseC2G_ = java.util.Collections.unmodifiableList(timelineItemResponseC2G_);
      }
      // Runs last, after both lists are sealed, on the failure path as well.
      makeExtensionsImmutable();
    }
  }


}

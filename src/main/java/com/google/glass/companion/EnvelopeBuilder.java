/*
 * Gathers a Proto$Envelope before it is built: four numeric header values, two repeated lists,
 * four text fields and nine nested messages. Every non-list field owns one presence bit in
 * bitField0_, raised by its setter or by mergeFrom; the lists carry no bit and only grow.
 * mergeFrom overlays another envelope, appending its lists and combining nested messages already
 * present. buildPartial copies the state into a new message and freezes copies of the lists, so
 * the builder can keep changing. build is buildPartial plus an initialization check.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the fields of a {@link Proto$Envelope}; each built message gets its own copy of the
 * lists.
 */
public final class EnvelopeBuilder
    extends el<Proto$Envelope, EnvelopeBuilder> {
  /**
   * Seventeen presence bits in setter order, from version 0x1 to apiResponseG2C 0x10000. For
   * example, setVersion then setError leaves 0x1001 (0x1 | 0x1000), and buildPartial copies the
   * mask unchanged.
   */
  private int bitField0_;
  private int version_ = 0;
  private int serialNumber_ = 0;
  private long timeMillis_ = 0L;
  private long uptimeMillis_ = 0L;
  /**
   * Final mutable lists owned by the builder. The add methods and mergeFrom only append, nothing
   * here removes, and buildPartial hands out a frozen copy rather than this list.
   */
  private final List<TimelineItem> timelineItem_ = new ArrayList<TimelineItem>();
  private final List<Proto$TimelineItemResponse> timelineItemResponseC2G_ =
      new ArrayList<Proto$TimelineItemResponse>();
  /**
   * Nested fields start at their type's shared default instance; mergeFrom compares against that
   * instance by identity to choose between replacing and merging.
   */
  private Proto$LocationRequest locationRequestG2C_ = Proto$LocationRequest.getDefaultInstance();
  private Proto$LocationMessage locationMessageC2G_ = Proto$LocationMessage.getDefaultInstance();
  /**
   * Text fields are typed Object: the setters store a String, while mergeFrom copies the other
   * envelope's stored object as is.
   */
  private Object messageC2G_ = "";
  private Object timezoneC2G_ = "";
  private Proto$NavigationRequest navigationRequestC2G_ =
      Proto$NavigationRequest.getDefaultInstance();
  private Object urlG2C_ = "";
  private Object setupWifiC2G_ = "";
  private Proto$CompanionInfo companionInfo_ = Proto$CompanionInfo.getDefaultInstance();
  private Proto$Error error_ = Proto$Error.getDefaultInstance();
  private Proto$ScreenShot screenshot_ = Proto$ScreenShot.getDefaultInstance();
  private Proto$Command command_ = Proto$Command.getDefaultInstance();
  private Proto$ApiRequest apiRequestC2G_ = Proto$ApiRequest.getDefaultInstance();
  private Proto$ApiResponse apiResponseG2C_ = Proto$ApiResponse.getDefaultInstance();

  private EnvelopeBuilder() {}

  static EnvelopeBuilder create() {
    return new EnvelopeBuilder();
  }

  /**
   * Each setter raises its field's bit, so a value equal to the default, such as setVersion(0),
   * still counts as set.
   */
  public EnvelopeBuilder setVersion(int value) {
    bitField0_ |= 0x00000001;
    version_ = value;
    return this;
  }

  public EnvelopeBuilder setSerialNumber(int value) {
    bitField0_ |= 0x00000002;
    serialNumber_ = value;
    return this;
  }

  public EnvelopeBuilder setTimeMillis(long value) {
    bitField0_ |= 0x00000004;
    timeMillis_ = value;
    return this;
  }

  public EnvelopeBuilder setUptimeMillis(long value) {
    bitField0_ |= 0x00000008;
    uptimeMillis_ = value;
    return this;
  }

  public EnvelopeBuilder addTimelineItem(TimelineItem value) {
    timelineItem_.add(value);
    return this;
  }

  /**
   * Appends one element at a time in the iteration order of values; an empty iterable leaves the
   * list untouched.
   */
  public EnvelopeBuilder addAllTimelineItem(Iterable<? extends TimelineItem> values) {
    for (TimelineItem value : values) {
      timelineItem_.add(value);
    }
    return this;
  }

  public EnvelopeBuilder addTimelineItemResponseC2G(Proto$TimelineItemResponse value) {
    timelineItemResponseC2G_.add(value);
    return this;
  }

  public EnvelopeBuilder addAllTimelineItemResponseC2G(
      Iterable<? extends Proto$TimelineItemResponse> values) {
    for (Proto$TimelineItemResponse value : values) {
      timelineItemResponseC2G_.add(value);
    }
    return this;
  }

  public EnvelopeBuilder setLocationRequestG2C(Proto$LocationRequest value) {
    bitField0_ |= 0x00000010;
    locationRequestG2C_ = value;
    return this;
  }

  public EnvelopeBuilder setLocationMessageC2G(Proto$LocationMessage value) {
    bitField0_ |= 0x00000020;
    locationMessageC2G_ = value;
    return this;
  }

  public EnvelopeBuilder setMessageC2G(String value) {
    bitField0_ |= 0x00000040;
    messageC2G_ = value;
    return this;
  }

  public EnvelopeBuilder setTimezoneC2G(String value) {
    bitField0_ |= 0x00000080;
    timezoneC2G_ = value;
    return this;
  }

  public EnvelopeBuilder setNavigationRequestC2G(Proto$NavigationRequest value) {
    bitField0_ |= 0x00000100;
    navigationRequestC2G_ = value;
    return this;
  }

  public EnvelopeBuilder setUrlG2C(String value) {
    bitField0_ |= 0x00000200;
    urlG2C_ = value;
    return this;
  }

  public EnvelopeBuilder setSetupWifiC2G(String value) {
    bitField0_ |= 0x00000400;
    setupWifiC2G_ = value;
    return this;
  }

  public EnvelopeBuilder setCompanionInfo(Proto$CompanionInfo value) {
    bitField0_ |= 0x00000800;
    companionInfo_ = value;
    return this;
  }

  public EnvelopeBuilder setError(Proto$Error value) {
    bitField0_ |= 0x00001000;
    error_ = value;
    return this;
  }

  public EnvelopeBuilder setScreenshot(Proto$ScreenShot value) {
    bitField0_ |= 0x00002000;
    screenshot_ = value;
    return this;
  }

  public EnvelopeBuilder setCommand(Proto$Command value) {
    bitField0_ |= 0x00004000;
    command_ = value;
    return this;
  }

  public EnvelopeBuilder setApiRequestC2G(Proto$ApiRequest value) {
    bitField0_ |= 0x00008000;
    apiRequestC2G_ = value;
    return this;
  }

  public EnvelopeBuilder setApiResponseG2C(Proto$ApiResponse value) {
    bitField0_ |= 0x00010000;
    apiResponseG2C_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public EnvelopeBuilder mergeFrom(Proto$Envelope other) {
    // Identity check against the shared default instance; only that exact object returns early,
    // and any other message goes through every step below.
    if (other == Proto$Envelope.getDefaultInstance()) {
      return this;
    }
    if (other.hasVersion()) {
      bitField0_ |= 0x00000001;
      version_ = other.version_;
    }
    if (other.hasSerialNumber()) {
      bitField0_ |= 0x00000002;
      serialNumber_ = other.serialNumber_;
    }
    if (other.hasTimeMillis()) {
      bitField0_ |= 0x00000004;
      timeMillis_ = other.timeMillis_;
    }
    if (other.hasUptimeMillis()) {
      bitField0_ |= 0x00000008;
      uptimeMillis_ = other.uptimeMillis_;
    }
    // Repeated fields are appended, not replaced. Merging an envelope with two timeline items into
    // a builder holding one leaves three, and merging the same envelope twice adds its items
    // twice.
    timelineItem_.addAll(other.timelineItem_);
    timelineItemResponseC2G_.addAll(other.timelineItemResponseC2G_);
    if (other.hasLocationRequestG2C()) {
      Proto$LocationRequest value = other.locationRequestG2C_;
      // Combine only when this builder already marked the field set and holds something other than
      // the default instance. In that case the current value's own builder takes the incoming
      // message and buildPartial makes the result; otherwise the incoming message simply replaces
      // it. Either way setLocationRequestG2C stores the value and raises bit 0x10.
      if ((bitField0_ & 0x00000010) == 0x00000010
          && locationRequestG2C_ != Proto$LocationRequest.getDefaultInstance()) {
        value = locationRequestG2C_.toBuilder().mergeFrom(value).buildPartial();
      }
      setLocationRequestG2C(value);
    }
    if (other.hasLocationMessageC2G()) {
      Proto$LocationMessage value = other.locationMessageC2G_;
      if ((bitField0_ & 0x00000020) == 0x00000020
          && locationMessageC2G_ != Proto$LocationMessage.getDefaultInstance()) {
        value = locationMessageC2G_.toBuilder().mergeFrom(value).buildPartial();
      }
      setLocationMessageC2G(value);
    }
    // Text and scalar fields are overwritten by the other envelope's value whenever it has them;
    // fields it lacks keep what this builder held.
    if (other.hasMessageC2G()) {
      bitField0_ |= 0x00000040;
      messageC2G_ = other.messageC2G_;
    }
    if (other.hasTimezoneC2G()) {
      bitField0_ |= 0x00000080;
      timezoneC2G_ = other.timezoneC2G_;
    }
    if (other.hasNavigationRequestC2G()) {
      Proto$NavigationRequest value = other.navigationRequestC2G_;
      if ((bitField0_ & 0x00000100) == 0x00000100
          && navigationRequestC2G_ != Proto$NavigationRequest.getDefaultInstance()) {
        value = navigationRequestC2G_.toBuilder().mergeFrom(value).buildPartial();
      }
      setNavigationRequestC2G(value);
    }
    if (other.hasUrlG2C()) {
      bitField0_ |= 0x00000200;
      urlG2C_ = other.urlG2C_;
    }
    if (other.hasSetupWifiC2G()) {
      bitField0_ |= 0x00000400;
      setupWifiC2G_ = other.setupWifiC2G_;
    }
    // Same merge-or-replace rule as the location request, here under bit 0x800; each remaining
    // nested field repeats it with its own bit.
    if (other.hasCompanionInfo()) {
      Proto$CompanionInfo value = other.companionInfo_;
      if ((bitField0_ & 0x00000800) == 0x00000800
          && companionInfo_ != Proto$CompanionInfo.getDefaultInstance()) {
        value = companionInfo_.toBuilder().mergeFrom(value).buildPartial();
      }
      setCompanionInfo(value);
    }
    if (other.hasError()) {
      Proto$Error value = other.error_;
      if ((bitField0_ & 0x00001000) == 0x00001000
          && error_ != Proto$Error.getDefaultInstance()) {
        value = error_.toBuilder().mergeFrom(value).buildPartial();
      }
      setError(value);
    }
    if (other.hasScreenshot()) {
      Proto$ScreenShot value = other.screenshot_;
      if ((bitField0_ & 0x00002000) == 0x00002000
          && screenshot_ != Proto$ScreenShot.getDefaultInstance()) {
        value = screenshot_.toBuilder().mergeFrom(value).buildPartial();
      }
      setScreenshot(value);
    }
    if (other.hasCommand()) {
      Proto$Command value = other.command_;
      if ((bitField0_ & 0x00004000) == 0x00004000
          && command_ != Proto$Command.getDefaultInstance()) {
        value = command_.toBuilder().mergeFrom(value).buildPartial();
      }
      setCommand(value);
    }
    if (other.hasApiRequestC2G()) {
      Proto$ApiRequest value = other.apiRequestC2G_;
      if ((bitField0_ & 0x00008000) == 0x00008000
          && apiRequestC2G_ != Proto$ApiRequest.getDefaultInstance()) {
        value = apiRequestC2G_.toBuilder().mergeFrom(value).buildPartial();
      }
      setApiRequestC2G(value);
    }
    if (other.hasApiResponseG2C()) {
      Proto$ApiResponse value = other.apiResponseG2C_;
      if ((bitField0_ & 0x00010000) == 0x00010000
          && apiResponseG2C_ != Proto$ApiResponse.getDefaultInstance()) {
        value = apiResponseG2C_.toBuilder().mergeFrom(value).buildPartial();
      }
      setApiResponseG2C(value);
    }
    return this;
  }

  /**
   * Builds through buildPartial, then throws UninitializedMessageException when the result reports
   * itself uninitialized. The builder keeps its state either way, so it can be completed and built
   * again.
   */
  @Override
  public Proto$Envelope build() {
    Proto$Envelope result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$Envelope buildPartial() {
    // Scalars, text objects and nested message references move across as they are, so the message
    // and the builder point at the same nested objects.
    Proto$Envelope result = new Proto$Envelope(this);
    result.bitField0_ = bitField0_;
    result.version_ = version_;
    result.serialNumber_ = serialNumber_;
    result.timeMillis_ = timeMillis_;
    result.uptimeMillis_ = uptimeMillis_;
    // Each list is copied and wrapped unmodifiable. Building with two items and then adding a
    // third leaves the earlier message with two, and that message cannot be changed through its
    // list.
    result.timelineItem_ = Collections.unmodifiableList(new ArrayList<TimelineItem>(timelineItem_));
    result.timelineItemResponseC2G_ = Collections.unmodifiableList(
        new ArrayList<Proto$TimelineItemResponse>(timelineItemResponseC2G_));
    result.locationRequestG2C_ = locationRequestG2C_;
    result.locationMessageC2G_ = locationMessageC2G_;
    result.messageC2G_ = messageC2G_;
    result.timezoneC2G_ = timezoneC2G_;
    result.navigationRequestC2G_ = navigationRequestC2G_;
    result.urlG2C_ = urlG2C_;
    result.setupWifiC2G_ = setupWifiC2G_;
    result.companionInfo_ = companionInfo_;
    result.error_ = error_;
    result.screenshot_ = screenshot_;
    result.command_ = command_;
    result.apiRequestC2G_ = apiRequestC2G_;
    result.apiResponseG2C_ = apiResponseG2C_;
    return result;
  }
}

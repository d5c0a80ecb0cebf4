/*
 * Builds a NotificationConfig from a level and a delivery time. Setters and mergeFrom set presence
 * bits. buildPartial hands those bits and values to a new message, and build rejects a result that
 * is not initialized.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link NotificationConfig}; presence bits as in the message. */
public final class NotificationConfigBuilder extends dt<NotificationConfigBuilder> {
  /**
   * Bit 0x1 marks the level and 0x2 the delivery time; nothing here clears a bit.
   */
  private int bitField0_;
  private NotificationConfig$Level level_ = NotificationConfig$Level.DEFAULT;
  private long deliveryTime_;

  private NotificationConfigBuilder() {}

  NotificationConfigBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static NotificationConfigBuilder create() {
    return new NotificationConfigBuilder();
  }

  public NotificationConfigBuilder setLevel(NotificationConfig$Level value) {
    bitField0_ |= 0x00000001;
    level_ = value;
    return this;
  }

  public NotificationConfigBuilder setDeliveryTime(long value) {
    // For example, setDeliveryTime(0) still sets bit 0x2, although the value equals the field's
    // initial zero.
    bitField0_ |= 0x00000002;
    deliveryTime_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public NotificationConfigBuilder mergeFrom(NotificationConfig other) {
    if (other == NotificationConfig.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      level_ = other.level_;
    }
    // Only fields set in other overwrite these; a delivery time set here survives a merge with a
    // message whose bit 0x2 is clear.
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      deliveryTime_ = other.deliveryTime_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public NotificationConfig build() {
    NotificationConfig result = buildPartial();
    // build throws instead of returning a message whose isInitialized is false.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public NotificationConfig buildPartial() {
    // Later setter calls on this builder do not change the returned message.
    NotificationConfig result = new NotificationConfig(this);
    result.bitField0_ = bitField0_;
    result.level_ = level_;
    result.deliveryTime_ = deliveryTime_;
    return result;
  }
}

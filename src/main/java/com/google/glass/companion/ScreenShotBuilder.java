/*
 * Accumulates a screenshot message's two request flags and its screenshot data, and marks each
 * assigned field in a bit mask. It produces the message through buildPartial, or through build,
 * which also checks initialization. mergeFrom lays another message's set fields over the current
 * ones.
 */
package com.google.glass.companion;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

/**
 * Collects the fields of a {@link Proto$ScreenShot}; each built message gets its own copy of the
 * lists.
 */
public final class ScreenShotBuilder
    extends el<Proto$ScreenShot, ScreenShotBuilder> {
  /**
   * Bits: 0x1 start flag, 0x2 stop flag, 0x4 screenshot data. Setting a flag to false still sets
   * its bit.
   */
  private int bitField0_;
  private boolean startScreenshotRequestC2G_ = false;
  private boolean stopScreenshotRequestC2G_ = false;
  /**
   * Object, so a value taken from a merged message is stored as that message held it.
   */
  private Object screenshotBytesG2C_ = "";

  private ScreenShotBuilder() {}

  static ScreenShotBuilder create() {
    return new ScreenShotBuilder();
  }

  public ScreenShotBuilder setStartScreenshotRequestC2G(boolean value) {
    bitField0_ |= 0x00000001;
    startScreenshotRequestC2G_ = value;
    return this;
  }

  public ScreenShotBuilder setStopScreenshotRequestC2G(boolean value) {
    bitField0_ |= 0x00000002;
    stopScreenshotRequestC2G_ = value;
    return this;
  }

  public ScreenShotBuilder setScreenshotBytesG2C(String value) {
    bitField0_ |= 0x00000004;
    screenshotBytesG2C_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public ScreenShotBuilder mergeFrom(Proto$ScreenShot other) {
    if (other == Proto$ScreenShot.getDefaultInstance()) {
      return this;
    }
    if (other.hasStartScreenshotRequestC2G()) {
      bitField0_ |= 0x00000001;
      startScreenshotRequestC2G_ = other.startScreenshotRequestC2G_;
    }
    if (other.hasStopScreenshotRequestC2G()) {
      bitField0_ |= 0x00000002;
      stopScreenshotRequestC2G_ = other.stopScreenshotRequestC2G_;
    }
    // Example: other with only the stop flag set to true overwrites that flag and sets bit 0x2.
    // The start flag and the data stay as they were.
    if (other.hasScreenshotBytesG2C()) {
      bitField0_ |= 0x00000004;
      screenshotBytesG2C_ = other.screenshotBytesG2C_;
    }
    return this;
  }

  @Override
  public Proto$ScreenShot build() {
    Proto$ScreenShot result = buildPartial();
    // Build fails with UninitializedMessageException instead of handing back an uninitialized
    // message.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$ScreenShot buildPartial() {
    Proto$ScreenShot result = new Proto$ScreenShot(this);
    // Values and mask go into a new message on each call, so the builder can go on being changed
    // or be built again.
    result.bitField0_ = bitField0_;
    result.startScreenshotRequestC2G_ = startScreenshotRequestC2G_;
    result.stopScreenshotRequestC2G_ = stopScreenshotRequestC2G_;
    result.screenshotBytesG2C_ = screenshotBytesG2C_;
    return result;
  }
}

/*
 * Read-only access to a screenshot message: the two request flags, the screenshot data as text or
 * ByteString, and whether each was set.
 */
package com.google.glass.companion;

import com.google.protobuf.ByteString;

/** The getters of {@link Proto$ScreenShot}. */
public interface ScreenShotOrBuilder {
  String getScreenshotBytesG2C();

  ByteString getScreenshotBytesG2CBytes();

  boolean getStartScreenshotRequestC2G();

  boolean getStopScreenshotRequestC2G();

  boolean hasScreenshotBytesG2C();

  boolean hasStartScreenshotRequestC2G();

  boolean hasStopScreenshotRequestC2G();
}

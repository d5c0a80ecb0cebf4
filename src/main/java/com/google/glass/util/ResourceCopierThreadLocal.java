package com.google.glass.util;

/**
 * One copy buffer per thread for {@link ResourceCopier}, of the size that it copies with.
 */
final class ResourceCopierThreadLocal extends ThreadLocal<byte[]> {
  @Override
  protected byte[] initialValue() {
    return new byte[1024];
  }
}

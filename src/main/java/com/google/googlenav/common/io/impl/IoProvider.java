package com.google.googlenav.common.io.impl;

/**
 * The library's input and output on this platform: java.io and the Android file system, which
 * need no setup. {@link com.google.io.IoHelper} holds the one instance.
 */
public final class IoProvider {
}

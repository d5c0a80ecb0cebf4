/*
 * A public final class with no declared members; its implicit constructor yields stateless
 * instances.
 */
package com.google.zxing.qrcode.detector;

public final class c {
}

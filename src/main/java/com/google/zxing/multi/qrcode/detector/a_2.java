/*
 * Empty package-private final class with no fields or methods.
 */
package com.google.zxing.multi.qrcode.detector;

final class a_2 {
}

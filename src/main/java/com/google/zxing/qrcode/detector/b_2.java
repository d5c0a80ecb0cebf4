/*
 * Declares a final class, visible only inside this package, with no fields or methods.
 */
package com.google.zxing.qrcode.detector;

final class b_2 {
}

/*
 * Extends FinderPatternFinder, adding only one shared zero-length array constant named a.
 */
package com.google.zxing.multi.qrcode.detector;

import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.c;

final class MultiFinderPatternFinder extends FinderPatternFinder {
    private static final c[] a = new c[0];
}

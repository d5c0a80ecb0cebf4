package com.google.zxing.qrcode.detector;

/**
 * Stand-in for the outside barcode library's finder pattern finder, the base class of
 * MultiFinderPatternFinder. Its callers use no member of it.
 */
public class FinderPatternFinder {
}

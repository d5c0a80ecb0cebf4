/*
 * Empty package-private final class with no fields or methods.
 */
package com.google.zxing.datamatrix.detector;

final class a_2 {
}

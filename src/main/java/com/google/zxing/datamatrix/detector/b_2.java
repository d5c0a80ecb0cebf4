/*
 * Holds two com.google.zxing.a_2 points and an int, which a() returns; toString joins all three
 * with slashes.
 */
package com.google.zxing.datamatrix.detector;

final class b_2 {
    private com.google.zxing.a_2 a;
    private com.google.zxing.a_2 b;
    private int c;

    public final int a() {
        return this.c;
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.a);
        String str2 = String.valueOf(this.b);
        // The capacity covers both points and one slash; the builder grows for the rest.
        return new StringBuilder((str.length() + 1) + str2.length()).append(str).append("/").append(str2).append("/").append(this.c).toString();
    }
}

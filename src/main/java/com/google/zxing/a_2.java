/*
 * Holds a pair of float coordinates, set only in the constructor, with value equality, a matching
 * hash and an "(x,y)" text form.
 */
package com.google.zxing;

public class a_2 {
    private float a;
    private float b;

    public a_2(float x, float y) {
        this.a = x;
        this.b = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 otherPoint = (a_2) other;
        if (this.a == otherPoint.a && this.b == otherPoint.b) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, (1.0f, 2.0f) gives 1065353216 * 31 + 1073741824, and the int arithmetic
        // wraps on overflow.
        return (Float.floatToIntBits(this.a) * 31) + Float.floatToIntBits(this.b);
    }

    @Override
    public final String toString() {
        // 25 is only the starting capacity; longer text makes the builder grow.
        StringBuilder stringBuilder = new StringBuilder(25);
        stringBuilder.append('(').append(this.a).append(',').append(this.b).append(')');
        return stringBuilder.toString();
    }
}

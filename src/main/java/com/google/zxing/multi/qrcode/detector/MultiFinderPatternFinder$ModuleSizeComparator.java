package com.google.zxing.multi.qrcode.detector;

import java.io.Serializable;
import java.util.Comparator;

final class MultiFinderPatternFinder$ModuleSizeComparator implements Serializable, Comparator {
    // Package-private: as a nested class its outer class could call it; as a top-level class,
    // private would leave no one able to.
    MultiFinderPatternFinder$ModuleSizeComparator() {
    }

    // Larger values of a() sort first.
    public final int compare(com.google.zxing.qrcode.detector.a_2 first, com.google.zxing.qrcode.detector.a_2 second) {
        float difference = second.a() - first.a();
        if (difference < 0.0f) {
            return -1;
        }
        if (difference > 0.0f) {
            return 1;
        }
        return 0;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return compare((com.google.zxing.qrcode.detector.a_2) obj, (com.google.zxing.qrcode.detector.a_2) obj2);
    }
}

/*
 * Checks that the comparator orders three finder patterns by their third constructor argument,
 * from 4.0 down to 1.5. It also checks that com.google.zxing.a_2 points compare, hash and print by
 * their two coordinates.
 */
package com.google.zxing.multi.qrcode.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.zxing.qrcode.detector.a_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModuleSizeComparatorTest {

  @Test
  public void finderPatternsAreOrderedLargestModuleFirst() {
    a_2 small = new a_2(10, 10, 1.5f, 1);
    a_2 large = new a_2(40, 10, 4.0f, 2);
    a_2 medium = new a_2(10, 40, 2.5f, 1);
    List<a_2> patterns = new ArrayList<a_2>(Arrays.asList(small, large, medium));

    patterns.sort(new MultiFinderPatternFinder$ModuleSizeComparator());

    assertEquals(Arrays.asList(large, medium, small), patterns);
  }

  @Test
  public void resultPointsAreEqualByPosition() {
    com.google.zxing.a_2 point = new com.google.zxing.a_2(1.5f, 2.0f);

    assertEquals(new com.google.zxing.a_2(1.5f, 2.0f), point);
    assertEquals(new com.google.zxing.a_2(1.5f, 2.0f).hashCode(), point.hashCode());
    // Swapping the two coordinates gives an unequal point, so equality depends on their order.
    assertNotEquals(new com.google.zxing.a_2(2.0f, 1.5f), point);
    assertEquals("(1.5,2.0)", point.toString());
  }
}

/*
 * Checks that FeatureRestrictions fetches restrictions for a list of features from a test map data
 * server, stores the response under the key Restrictions, and sends the stored values with its
 * next request. Each fetch is awaited as request type 73 before the stored data or the recorded
 * requests are read.
 */
package com.google.googlenav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.googlenav.android.AndroidConfig;
import com.google.googlenav.common.Config;
import com.google.googlenav.common.StorageUtil;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.googlenav.datarequest.MapDataServerRule;
import com.google.proto.nav.client.schema.RestrictionsSchema;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class FeatureRestrictionsTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  /**
   * Pairs features with values in a sorted map to compare with recorded requests: values(1, 0, 2,
   * 7) gives {1=0, 2=7}. A repeated feature keeps its last value, and an odd count of arguments
   * throws ArrayIndexOutOfBoundsException.
   */
  private static Map<Integer, Integer> values(int... featureValuePairs) {
    Map<Integer, Integer> values = new TreeMap<Integer, Integer>();
    for (int i = 0; i < featureValuePairs.length; i += 2) {
      values.put(featureValuePairs[i], featureValuePairs[i + 1]);
    }
    return values;
  }

  /** Restrictions fetched from the server are kept, and a restart asks with what was kept. */
  @Test
  public void fetchedRestrictionsSurviveARestart() throws Exception {
    // Two shards: tile ids 0 and 63 in the first, the top bit's tile in the second.
    byte[] bitmask = {1, 0, 0, 0, 0, 0, 0, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, (byte) 0xFF};
    data.server().featureRestrictions().setRestriction(2, 7, bitmask);

    new FeatureRestrictions().fetchRestrictions(new int[] {1, 2, 3});
    assertTrue(data.awaitType(73));

    // The stored response holds one entry: the feature in field 1, its value in field 2, and the
    // bitmask bytes in field 1 of the message in field 3.
    ProtoReader saved = ProtoUtil.readMessage(RestrictionsSchema.RESPONSE,
        StorageUtil.readStoredData("Restrictions"));
    assertEquals(1, saved.getCount(1));
    ProtoReader entry = saved.getProto(1, 0);
    assertEquals(2, entry.getInt(1));
    assertEquals(7, entry.getInt(2));
    assertArrayEquals(bitmask, entry.getProto(3).getBytes(1));

    Config.setInstance(new AndroidConfig(RuntimeEnvironment.getApplication()));
    new FeatureRestrictions().fetchRestrictions(new int[] {1, 2, 3});
    assertTrue(data.awaitType(73));

    // The first request sends 0 for each feature; the second, made after the new config, sends 7
    // for feature 2, the value stored from the first response.
    assertEquals(values(1, 0, 2, 0, 3, 0), data.server().featureRestrictions().requests().get(0));
    assertEquals(values(1, 0, 2, 7, 3, 0), data.server().featureRestrictions().requests().get(1));
  }

  /** A lifted restriction replaces the stored set with an empty one. */
  @Test
  public void liftedRestrictionIsStoredEmpty() throws Exception {
    data.server().featureRestrictions().setRestriction(1, 3, new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
    new FeatureRestrictions().fetchRestrictions(new int[] {1});
    assertTrue(data.awaitType(73));

    data.server().featureRestrictions().setRestriction(1, 0, new byte[0]);
    new FeatureRestrictions().fetchRestrictions(new int[] {1});
    assertTrue(data.awaitType(73));

    ProtoReader entry = ProtoUtil.readMessage(RestrictionsSchema.RESPONSE,
        StorageUtil.readStoredData("Restrictions")).getProto(1, 0);
    // The lift overwrites the stored entry: value 0, and no bitmask bytes in the message in field
    // 3.
    assertEquals(0, entry.getInt(2));
    assertFalse(entry.getProto(3).has(1));
  }
}

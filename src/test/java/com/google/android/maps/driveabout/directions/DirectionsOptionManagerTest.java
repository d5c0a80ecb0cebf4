/*
 * Checks that starting the options manager fetches the server's option descriptors and stores them
 * in the app log's proto cache, under a key made from the default locale. The cached proto is read
 * back and parsed into a descriptor to check its id and choices.
 */
package com.google.android.maps.driveabout.directions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.maps.driveabout.AppLog;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.googlenav.datarequest.MapDataServerRule;
import com.google.protocol.schema.ResponseFieldSchema;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DirectionsOptionManagerTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  /** The server's option descriptors are fetched and cached under the locale. */
  @Test
  public void optionsAreFetchedAndCachedForTheLocale() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    DirectionsOptionManager.init(context, DataRequestDispatcher.getInstance());

    // init sends its request by itself; awaitType blocks until the server has answered a request
    // of type 43, and the cache is read only after that.
    assertTrue(data.awaitType(43));
    ProtoReader cached = AppLog.readCachedProto(context,
        DirectionsOptionManager.cacheKey(Locale.getDefault()), ResponseFieldSchema.laneFields);
    // Field 1 holds one entry per descriptor; there are two, and the entry at index 1 is the units
    // choice with id 2.
    assertEquals(2, cached.getCount(1));
    OptionDescriptor units = OptionDescriptor.parse(cached.getProto(1, 1));
    assertEquals(2, units.optionId);
    assertTrue(units.toString(), units.toString().contains(
        "type=choice, default=0, choices={ Kilometers Miles and feet Miles and yards }"));
  }
}

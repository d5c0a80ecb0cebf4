package com.google.googlenav.datarequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.googlenav.FeatureRestrictions;
import com.google.googlenav.location.LocationShift;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInput;
import java.io.DataOutput;

@RunWith(RobolectricTestRunner.class)
public class DataRequestDispatcherTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  /** A request of a type the server doesn't answer, for the failure path. */
  private static final class UnknownRequest extends BaseDataRequest {
    @Override
    public int getRequestType() {
      return 999;
    }

    @Override
    public void writeRequestData(DataOutput output) {
    }

    @Override
    public boolean readResponseData(DataInput input) {
      return true;
    }
  }

  /**
   * Requests queued while the dispatcher is disabled go out together once it is enabled; each
   * reaches the listeners with its own outcome: an unknown type, and an answer that the request
   * can't use (no shift outside the service area), fail alone.
   */
  @Test
  public void eachRequestOfABatchHasItsOwnOutcome() throws Exception {
    DataRequestDispatcher dispatcher = DataRequestDispatcher.getInstance();
    dispatcher.setEnabled(false);
    UnknownRequest unknown = new UnknownRequest();
    LocationShift shift = new LocationShift();
    E6Point london = new E6Point(51507400, -127800);
    dispatcher.addDataRequest(unknown);
    assertEquals(london, shift.shiftLocation(london));
    new FeatureRestrictions().fetchRestrictions(new int[] {1});
    dispatcher.setEnabled(true);

    assertFalse(data.await(unknown));
    assertFalse(data.await(shift));
    assertTrue(data.awaitType(73));
    assertEquals(london, shift.shiftLocation(london));
  }

  /** With no server to reach, the request fails. */
  @Test
  public void unreachableServerFailsTheRequest() throws Exception {
    String address = data.server().getAddress();
    data.server().close();
    System.setProperty(AppLog.SERVER_PROPERTY, address);
    try {
      new FeatureRestrictions().fetchRestrictions(new int[] {1});
      assertFalse(data.awaitType(73));
    } finally {
      System.clearProperty(AppLog.SERVER_PROPERTY);
    }
  }
}

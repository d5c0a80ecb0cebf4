/*
 * Checks that routes saved through the directions store in two separate lifetimes of the store
 * both end up in its data file, in the order they were saved, each with its trips intact. Each
 * route is first fetched from the rule's map-data server through the shared dispatcher, so it
 * already holds its trips when it is saved. The file is then read directly, message by message,
 * and the test does not go back through the store.
 */
package com.google.android.maps.driveabout.directions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.googlenav.datarequest.MapDataServerRule;
import com.google.transit.proto.registry.RegistryHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedDirectionsStoreTest {
  /**
   * Serves the answers to the requests that the dispatcher sends; route() blocks until this rule
   * reports its request answered.
   */
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  private DirectionsRequest route(E6Point from, E6Point to) throws InterruptedException {
    DirectionsRequest request =
        new DirectionsRequestBuilder(new Place[] {new Place(from), new Place(to)}, 0, 0).build();
    // The dispatcher is a singleton, so the request goes out on the same path the app uses; the
    // rule supplies the answer.
    DataRequestDispatcher.getInstance().addDataRequest(request);
    // await returns false if the request is not answered, and the test fails here before it
    // touches a route with no trips.
    assertTrue(data.await(request));
    return request;
  }

  /**
   * Saved routes outlive the store: a route saved before the store was torn down is kept when the
   * next one is saved, and each reads back with its request and its trips.
   */
  @Test
  public void savedRoutesAreReadBack() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    E6Point home = new E6Point(37410000, -122100000);
    E6Point office = new E6Point(37420000, -122080000);
    DirectionsRequest there = route(home, office);
    DirectionsRequest back = route(office, home);

    SavedDirectionsStore store = SavedDirectionsStore.getInstance(context);
    store.addSavedDirection(there);
    store.save();
    // Releasing before the next getInstance makes the second instance start from what the first
    // one wrote; if that file were not reloaded, the next save would leave only `back` and the
    // size check would see 1.
    store.release();
    store = SavedDirectionsStore.getInstance(context);
    store.addSavedDirection(back);
    store.save();
    store.release();

    List<DirectionsRequest> saved = new ArrayList<DirectionsRequest>();
    // Reads the store's file by name, so the test checks what is on disk rather than what the
    // store holds in memory.
    DataInputStream in = new DataInputStream(new FileInputStream(
        new File(AppLog.getDataDir(context), "saved_directions_proto")));
    // Reads messages until no bytes remain, so the file must hold nothing but whole messages back
    // to back.
    while (in.available() > 0) {
      saved.add(RouteRequestHolder.fromData(
          ProtoUtil.readMessage(RegistryHolder.registry, in)).getRoute());
    }
    in.close();
    assertEquals(2, saved.size());
    // The order matches the order of saving: the first saved route is first in the file.
    DirectionsRequest[] originals = {there, back};
    for (int i = 0; i < originals.length; i++) {
      // Only the first trip of each request is compared, and step 1 must exist, so each trip needs
      // at least two steps.
      Trip original = originals[i].getRoutes()[0];
      Trip read = saved.get(i).getRoutes()[0];
      assertEquals(original.getStepCount(), read.getStepCount());
      assertEquals(original.getTotalDistance(), read.getTotalDistance());
      assertEquals(original.getStart().getLocation(), read.getStart().getLocation());
      assertEquals(original.getStep(1).getText(), read.getStep(1).getText());
    }
  }
}

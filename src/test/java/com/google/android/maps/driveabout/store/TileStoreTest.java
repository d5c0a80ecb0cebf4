package com.google.android.maps.driveabout.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.LabeledFeature;
import com.google.android.maps.driveabout.geometry.Layer;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.android.maps.driveabout.vector.VectorGlobalState.TileType;
import com.google.googlenav.datarequest.MapDataServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TileStoreTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  private static final GeoPoint HERE = GeoPoint.fromDegrees(37.42, -122.08);

  /** A zoom-14 tile amid land, where the stand-in's grid of roads runs through. */
  private static final DecodeOptions LAND = cell(6, 6);

  /** A tile of the stand-in's lakes that no road reaches into. */
  private static final DecodeOptions LAKE = cell(2, 4);

  /** Hears one tile at a time. */
  private static final class Callback implements TileStoreCallback {
    final BlockingQueue<Object[]> results = new ArrayBlockingQueue<Object[]>(10);

    @Override
    public void onTileLoaded(DecodeOptions tileKey, int status, Layer layer) {
      results.add(new Object[] {tileKey, status, layer});
    }

    Object[] next() throws InterruptedException {
      Object[] result = results.poll(10, TimeUnit.SECONDS);
      if (result == null) {
        throw new AssertionError("No tile came");
      }
      return result;
    }
  }

  @Before
  public void setUp() {
    VectorGlobalState.initialize(RuntimeEnvironment.getApplication(), TileType.values(), null, 0,
        null);
  }

  @After
  public void tearDown() {
    VectorGlobalState.release();
  }

  /** The zoom-14 tile at the column and row of the stand-in's block of 8 by 8 tiles near HERE. */
  private static DecodeOptions cell(int column, int row) {
    DecodeOptions here = DecodeOptions.fromPoint(14, HERE.getX(), HERE.getY());
    return new DecodeOptions(14, here.getTileX() - Math.floorMod(here.getTileX(), 8) + column,
        here.getTileY() - Math.floorMod(here.getTileY(), 8) + row);
  }

  /**
   * The map asks for a tile: the store fetches it from the server and decodes its roads; asked
   * again it hands out the same tile from memory, and a new store (the app restarted) reads it
   * from disk, without the server.
   */
  @Test
  public void aTileIsFetchedDecodedAndServedFromTheCaches() throws Exception {
    Callback callback = new Callback();
    TileStores.getTileStore(TileType.BASE).requestTile(LAND, callback);
    Object[] result = callback.next();
    assertEquals(LAND, result[0]);
    assertEquals(TileStoreCallback.LOADED, result[1]);
    VectorTile tile = (VectorTile) result[2];
    assertEquals(LAND, tile.getType());
    // Eight avenues and eight streets cross the tile, each one road from edge to edge, through
    // the eight crossings with the others.
    assertEquals(16, tile.size());
    LabeledFeature road = (LabeledFeature) tile.getItem(0);
    assertTrue(road.getName(0), road.getName(0).startsWith("Avenue "));
    Polyline2 path = road.getPath();
    assertEquals(10, path.pointCount());
    assertTrue(LAND.getBounds().containsPoint(path.pointAt(0)));
    assertTrue(LAND.getBounds().containsPoint(path.lastPoint()));
    assertEquals(Arrays.asList("0 " + LAND), data.server().tiles().requests());

    TileStores.getTileStore(TileType.BASE).requestTile(LAND, callback);
    assertSame(tile, callback.next()[2]);

    VectorGlobalState.release();
    setUp();
    VectorTile fromDisk = TileStores.getTileStore(TileType.BASE).getTile(LAND, true, 0);
    assertEquals(16, fromDisk.size());
    assertEquals(road.getName(0), ((LabeledFeature) fromDisk.getItem(0)).getName(0));
    assertEquals(1, data.server().tiles().requests().size());
  }

  /**
   * A tile that the server fails is not kept, and is asked for again; one where the server has
   * nothing (a lake) is empty, and kept; offline, a tile the store doesn't hold fails at once.
   */
  @Test
  public void failedTilesAreAskedAgainAndEmptyOnesKept() throws Exception {
    TileStore store = TileStores.getTileStore(TileType.ROAD_GRAPH);
    Callback callback = new Callback();
    data.server().register(62, (request, answer) -> {
      throw new IOException("down");
    });
    store.requestTile(LAND, callback);
    assertEquals(TileStoreCallback.FAILED, callback.next()[1]);
    data.server().register(62, data.server().tiles());
    store.requestTile(LAND, callback);
    assertEquals(TileStoreCallback.LOADED, callback.next()[1]);

    store.requestTile(LAKE, callback);
    Object[] empty = callback.next();
    assertEquals(TileStoreCallback.EMPTY, empty[1]);
    assertNull(empty[2]);
    store.requestTile(LAKE, callback);
    assertEquals(TileStoreCallback.EMPTY, callback.next()[1]);
    assertEquals(Arrays.asList("1 " + LAND, "1 " + LAKE), data.server().tiles().requests());

    assertNull(store.getTile(cell(7, 6), true, 1000));
    assertEquals(2, data.server().tiles().requests().size());
  }
}

package com.google.android.maps.driveabout.store;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.googlenav.datarequest.BaseDataRequest;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the map data server for one map tile: request type 62 ({@link #REQUEST_TYPE}).
 * <p>
 * The request: the tile type (a byte, the ordinal of {@code VectorGlobalState.TileType}: 0 base
 * tiles, 1 road-graph tiles), the zoom (a byte), the tile's column and row (two ints, as
 * {@link DecodeOptions} numbers them). The answer: an int length and that many bytes, the tile
 * in the format that {@link VectorTile#read} reads; length 0 when the server has no tile there.
 */
final class TileRequest extends BaseDataRequest {

  /** The request type of map tiles. */
  static final int REQUEST_TYPE = 62;

  final DashServerMapTileStore store;

  final DecodeOptions key;

  /** Who waits for the tile; guarded by the store. */
  final List<DashServerMapTileStore.Waiter> waiters =
      new ArrayList<DashServerMapTileStore.Waiter>();

  /** Whether something waits for the tile now, not only a prefetch; guarded by the store. */
  boolean onDemand;

  private final boolean immediate;

  TileRequest(DashServerMapTileStore store, DecodeOptions key, boolean immediate) {
    this.store = store;
    this.key = key;
    this.immediate = immediate;
  }

  @Override
  public int getRequestType() {
    return REQUEST_TYPE;
  }

  @Override
  public boolean isImmediate() {
    return immediate;
  }

  @Override
  public void writeRequestData(DataOutput output) throws IOException {
    output.writeByte(store.getType().ordinal());
    output.writeByte(key.getZoomLevel());
    output.writeInt(key.getTileX());
    output.writeInt(key.getTileY());
  }

  @Override
  public boolean readResponseData(DataInput input) throws IOException {
    int length = input.readInt();
    if (length < 0) {
      throw new IOException("Invalid tile length: " + length);
    }
    byte[] data = new byte[length];
    input.readFully(data);
    return store.onAnswer(this, data);
  }

  @Override
  public String toString() {
    return "tile " + store.getType() + " " + key;
  }
}

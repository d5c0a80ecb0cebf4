/*
 * Writes tile bytes by hand and checks that Polyline2.read and RouteStep.readStep decode them
 * against a tile's offsets. The test also checks that the two readers consume exactly the bytes
 * written, and that a negative point count is refused. TileWriter's calls chain, so each line
 * below builds one record in reading order.
 */
package com.google.android.maps.driveabout.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class VectorFeatureTest {

  /** Writes the tile format: shorts for points, base-128 varints for counts and numbers. */
  private static final class TileWriter {
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final DataOutputStream out = new DataOutputStream(bytes);

    /**
     * Writes 7 bits per byte, lowest first, with the high bit set on every byte but the last: 300
     * becomes 0xAC then 0x02. The shift is unsigned, so -1 ends after five bytes.
     */
    TileWriter varint(int v) throws IOException {
      while ((v & ~0x7f) != 0) {
        out.writeByte((v & 0x7f) | 0x80);
        v >>>= 7;
      }
      out.writeByte(v);
      return this;
    }

    /** A signed number in eighths, sign in the lowest bit. */
    TileWriter signed(float f) throws IOException {
      // Rounds to eighths and then maps signs so that non-negative values become even and negative
      // ones odd: -150 becomes -1200 and then 2399; -2.5 becomes -20 and then 39.
      int v = Math.round(f * 8);
      return varint((v << 1) ^ (v >> 31));
    }

    TileWriter point(int x, int y) throws IOException {
      // writeShort keeps the low 16 bits, big-endian, so -1000 is written in two's complement.
      out.writeShort(x);
      out.writeShort(y);
      return this;
    }

    TileWriter flags(int flags) throws IOException {
      out.writeByte(flags);
      return this;
    }

    DataInputStream input() {
      return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }
  }

  private static final DecodeOptions TILE = new DecodeOptions(14, 2620, 6332);

  private static GeoPoint at(int x, int y) {
    // Expected positions are the written offsets added unscaled to TILE's xOffset and yOffset.
    return new GeoPoint(TILE.xOffset + x, TILE.yOffset + y);
  }

  @Test
  public void readsAPathAndTheStepsOfARoad() throws IOException {
    TileWriter w = new TileWriter();
    // A count of 3 and then the three points of the path.
    w.varint(3).point(-1000, 0).point(0, 0).point(200, 300);
    // A step with a heading of -150 degrees and a second position with its offsets.
    w.point(0, 0).flags(0x03).signed(-150f).point(200, 300).signed(-2.5f).varint(100).varint(20);
    // With flags 0 the step ends right after its flags byte.
    w.point(200, 300).flags(0);
    DataInputStream in = w.input();

    Polyline2 path = Polyline2.read(in, TILE);
    assertEquals(3, path.pointCount());
    assertEquals(at(-1000, 0), path.pointAt(0));
    assertEquals(at(200, 300), path.lastPoint());

    RouteStep first = RouteStep.readStep(in, TILE, 9);
    RouteStep second = RouteStep.readStep(in, TILE, 9);
    assertEquals(at(0, 0), first.getPosition());
    assertEquals(at(200, 300), second.getPosition());
    // A -1 from read shows that the path and both steps used every byte written and read no
    // further.
    assertEquals(-1, in.read());

    TileWriter other = new TileWriter();
    other.point(0, 0).flags(0x03).signed(150f).point(200, 300).signed(-2.5f).varint(100).varint(20);
    // Only the heading's sign differs, so step equality depends on the heading.
    assertNotEquals(first, RouteStep.readStep(other.input(), TILE, 9));
  }

  @Test
  public void aNegativeCountIsRefused() throws IOException {
    TileWriter w = new TileWriter().varint(-1);
    try {
      // fail() is reached only if read returns normally for the count -1 instead of throwing
      // IOException.
      Polyline2.read(w.input(), TILE);
      fail();
    } catch (IOException expected) {
    }
  }
}

/*
 * Strips an info block from the front of tile data and exposes fields of the parsed block. The
 * block is a five-byte marker, a four-byte length whose sign marks compression, then the message;
 * stripHeader parses and keeps it and returns the remaining bytes, or the input unchanged when the
 * marker is absent or an IOException occurs. The getters read nested message 4 lazily and return
 * empty arrays or -1 when it is missing.
 */
package com.google.googlenav.tile;

import com.google.googlenav.common.ErrorLog;
import com.google.googlenav.common.EventLogger;
import com.google.googlenav.common.io.Compression;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.util.ByteUtil;
import com.google.protocol.schema.StopFields;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TileInfo {
  public static final byte[] header = {'L', 'T', 'I', 'P', 0x0A};
  private ProtoReader rawInfo;
  /**
   * Nested message 4 of rawInfo, loaded on first use; stripHeader resets it so a new block is
   * re-read.
   */
  private ProtoReader cachedInfo;
  
  private static boolean matchesAt(byte[] source, int loc, byte[] pattern) {
    // Returns false rather than reading past the end when source is too short for the pattern.
    if (source.length < loc + pattern.length) {
      return false;
    }
    for (int i = 0; i < pattern.length; ++i) {
      if (source[loc + i] != pattern[i]) {
        return false;
      }
    }
    return true;
  }

  private static ProtoReader parseInfo(byte[] data) throws IOException {
    int offset = header.length;
    {
      byte[] temp = new byte[4];
      System.arraycopy(data, offset, temp, 0, temp.length);
      offset = offset + temp.length;
      // A negative length marks compressed data
      int length = ByteUtil.toInt(temp);
      // Example: a length of -30 reads 30 bytes starting at offset 9 and decompresses them; a
      // length of 30 parses those bytes as they are.
      InputStream is = new ByteArrayInputStream(data, offset, Math.abs(length));
      try {
        if (length < 0) {
          is = Compression.decompress(is);
        }
        final ProtoReader buffer = new ProtoReader(StopFields.stopIdField);
        buffer.parse(is);
        return buffer;
      } finally {
        is.close();
      }
    }
  }

  private ProtoReader getCachedInfo() {
    if (cachedInfo == null && rawInfo != null && rawInfo.has(4)) { 
      cachedInfo = rawInfo.getProto(4);
    }
    return cachedInfo;
  }

  public byte[] stripHeader(byte[] data) {
    if (matchesAt(data, 0, header)) {
      try {
        rawInfo = parseInfo(data);
        cachedInfo = null;
        {
          // Only bytes after the prefix and parsed block are kept. Example: 100 bytes with a
          // block size of 40 leaves 100 - 9 - 40 = 51.
          int blockSize = rawInfo.getParsedSize();
          byte[] lengthBytes = new byte[4];
          System.arraycopy(data, header.length, lengthBytes, 0, lengthBytes.length);
          int length = ByteUtil.toInt(lengthBytes);
          // For compressed data the stored length is used, since it counts the bytes actually
          // present in the input.
          if (length < 0) {
            blockSize = -length;
          }
          byte[] newData = new byte[data.length - (header.length + 4 + blockSize)];
          System.arraycopy(data, header.length + 4 + blockSize, newData, 0, newData.length);
          data = newData;
        }
      } catch (IOException e) {
        ErrorLog.logException("IOException reading map tile info", e);
      }
    }
    return data;
  }

  public String[] getNames() {
    final ProtoReader buffer = getCachedInfo();
    // No parsed block, or one without field 4, gives an empty array rather than null.
    if (buffer == null) {
      String[] empty = new String[0];
      return empty;
    }
    // Field 1 repeats; each occurrence becomes one name, in order.
    String[] results = new String[buffer.getCount(1)];
    for (int i = 0; i < results.length; ++i) {
      results[i] = buffer.getString(1, i);
    }
    return results;
  }

  public String[] getCategories() {
    final ProtoReader buffer = getCachedInfo();
    if (buffer == null) {
      String[] empty = new String[0];
      return empty;
    }
    String[] results = new String[buffer.getCount(2)];
    for(int i = 0; i < results.length; i++) {
      results[i] = buffer.getString(2, i);
    }
    return results;
  }

  public int getYear () {
    int year = -1;
    final ProtoReader buffer = getCachedInfo();
    if (buffer != null) {
      if (buffer.has(3)) {
        year = buffer.getInt(3);
        // Zero is treated like an absent field and returned as -1, after being logged as a status
        // event.
        if (year == 0) {
          // this shouldn't ever happen
          year = -1;
          EventLogger.logStatusEvent("year=0", toString());
        }
      }
    }
    return year;
  }
}

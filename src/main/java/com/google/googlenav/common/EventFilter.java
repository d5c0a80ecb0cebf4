package com.google.googlenav.common;

import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.protocol.schema.FareFields;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Set;

/**
 * Checks whether a batch contains any event whose type is in a set of Short values.
 */
public final class EventFilter {

  /**
   * This method can ONLY be called in the new logging format!  Determine if any
   * event in the reader is a recognized event type.
   * @param reader The reader being checked
   *
   * @return True if any event in the batch is of a known type.
   */
  public static boolean containsEventType(ProtoReader reader, Set knownEventTypes) {
    int numEvents = reader.getCount(2);
    boolean setsEventCollectionMask = false;
    for (int i = 0; i < numEvents; ++i) {
      ProtoReader event = reader.getProto(
          2, i);
      // The type is cast to short, so only its low 16 bits are compared. Null events are skipped.
      if ((event != null) &&
          knownEventTypes.contains(Short.valueOf((short) event.getInt(
              1)))) {
        setsEventCollectionMask = true;
        break;
      }
    }
    return setsEventCollectionMask;
  }

  /**
   * This method can be called EITHER in the new logging format or in the old
   * format!  Determine if any event in the data is a recognized event type.
   *
   * @param event The event in bytes
   * @return True if any event in the batch is of a known type.
   */
  public static boolean containsEventTypeBytes(
      byte[] event, Set knownEventTypes) {
    boolean setsEventCollectionMask = false;
    try {
      // The layout is chosen from the current store's version, not from the bytes passed in.
      if (!EventLogger.usesNewFormat()) {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(event);
        DataInputStream input = new DataInputStream(inputStream);
        // The old layout is a count and an 8-byte time, then per event a type, a 2-byte offset and
        // two UTF strings. Each string has a 2-byte unsigned length prefix. A short skip stops
        // scanning and returns false.
        int numEvents = input.readShort();
        // Skip the timestamp, 8 bytes.
        if (input.skip(8) != 8) {
          return setsEventCollectionMask;
        }
        for (int i = 0; i < numEvents; ++i) {
          short type = input.readShort();
          if (knownEventTypes.contains(Short.valueOf(type))) {
            setsEventCollectionMask = true;
            break;
          }
          // Skip time.
          if (input.skip(2) != 2) {
            return setsEventCollectionMask;
          }
          // Read UTFs (skip <2 byte length> then <content>)
          int skipBytes = input.readUnsignedShort();
          if (input.skip(skipBytes) != skipBytes) {
            return setsEventCollectionMask;
          }
          skipBytes = input.readUnsignedShort();
          if (input.skip(skipBytes) != skipBytes) {
            return setsEventCollectionMask;
          }
        }
      } else {
        ProtoReader reader = new ProtoReader(FareFields.fareRuleField);
        reader.parse(event);
        setsEventCollectionMask = EventFilter.containsEventType(reader, knownEventTypes);
      }
    } catch (IOException e) {
      // Read errors are logged, and the method returns whatever was found before the error.
      ErrorLog.logException("REQUEST", e);
    }
    return setsEventCollectionMask;
  }
}

package com.google.googlenav.common;

import com.google.googlenav.FeatureFlags;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.util.Check;
import com.google.googlenav.common.util.text.StringUtil;
import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.googlenav.datarequest.EventLogDataRequest;
import com.google.protocol.schema.FareFields;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashSet;

/**
 * Writes app events to an event store and sends them to the server in
 * batches. Two storage formats are supported: the old binary format and the
 * protocol buffer format used by version 2 stores.
 */
public final class EventLogger {

  /**
   * Created on the first call to getInstance and reused afterwards.
   */
  private static EventLogger instance = null;

  /**
   * Raw set of Short values, so a lookup only matches when the key is boxed as a short; an Integer
   * key never matches.
   */
  private static final HashSet knownTypes;

  // Event types that set the event collection mask on the requests sent out.
  static {
    knownTypes = new HashSet();
    knownTypes.add(Short.valueOf((short) 18));
    knownTypes.add(Short.valueOf((short) 81));
    knownTypes.add(Short.valueOf((short) 91));
    knownTypes.add(Short.valueOf((short) 92));
    knownTypes.add(Short.valueOf((short) 1));
    knownTypes.add(Short.valueOf((short) 4));
    knownTypes.add(Short.valueOf((short) 61));
    knownTypes.add(Short.valueOf((short) 67));
    knownTypes.add(Short.valueOf((short) 16));
    knownTypes.add(Short.valueOf((short) 69));
    knownTypes.add(Short.valueOf((short) 101));
    knownTypes.add(Short.valueOf((short) 84));
    knownTypes.add(Short.valueOf((short) 55));
    knownTypes.add(Short.valueOf((short) 85));
    knownTypes.add(Short.valueOf((short) 97));
    knownTypes.add(Short.valueOf((short) 5));
    knownTypes.add(Short.valueOf((short) 79));
    knownTypes.add(Short.valueOf((short) 57));
    knownTypes.add(Short.valueOf((short) 112));
  }

  /**
   * Time of the last header or event written; each event's offset is measured from it.
   */
  private static long lastEventTime = 0;

  private static boolean uploading = false;

  private static boolean initialized = false;

  private static boolean enabled = true;

  private static EventStore store = null;

  /**
   * Used to track whether the store version should be set to 2.  That will be
   * done the first time the store is used.
   */
  private static boolean flushed = false;

  public static EventLogger getInstance() {
    if (instance == null) {
      instance = new EventLogger();
    }
    return instance;
  }

  /**
   * Returns "" for an empty array. Otherwise it returns a leading "|", then each non-null element
   * with its "|" removed and a trailing "|". For example, {"a", "b|c", null} gives "|a|bc|".
   */
  static public String join(String[] data) {
    if (data.length == 0) {
      return "";
    }

    StringBuilder result = new StringBuilder();
    result.append("|");
    for (int i = 0; i < data.length; i++) {
      if (data[i] != null) {
        // Remove all existing delimiters! Replace with empty string.
        StringBuilder input = new StringBuilder(data[i]);
        StringUtil.replaceAll("|", "", input);
        result.append(input);
        result.append("|");
      }
    }
    return result.toString();
  }

  private static void writeCurrentHeader(long time){
    writeHeader(store, time);
  }

  /**
   * Sets the store that events are written to.
   *
   * @param store the event store
   */
  public static void setStore(EventStore store) {
    EventLogger.store = store;
    // Since we have a new store, ensure that we have a chance to set the version
    // to 2 again at some point in the future.
    flushed = false;
    // Make sure the version is set for this store.
    ensureUpgraded();
  }

  /**
   * Replaces the store content with a bare batch header. The old format is a short count of 0 plus
   * an 8-byte time; the new format is a proto with field 1 set to the time. The finally block
   * writes whatever was buffered, even after an IOException.
   */
  private static void writeHeader(EventStore store, long time) {
    if (!canLog()) {
      return;
    }

    ByteArrayOutputStream outbyte = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(outbyte);
    try {
      if (!hasNewFormat(store)) {
        // Writes invalid # events.
        out.writeShort(0);
      }
      // write current timestamp.
      if (!hasNewFormat(store)) {
        out.writeLong(time);
      } else {
        ProtoReader reader = new ProtoReader(FareFields.fareRuleField);
        reader.setLong(1, time);
        reader.writeTo(out);
      }
      lastEventTime = time;
    } catch (IOException e) {
      // Ignore.
    } finally {
      // write to store.
      store.write(outbyte.toByteArray());
    }
  }

  /**
   * Sends the given batch of events to the server and starts a new batch in
   * the store.
   */
  private static void sendEvents(boolean isResend, byte data[]) {
    if (!canLog()) {
      return;
    }
    // Builds a dataRequest and passes it to the queue.
    ensureUpgraded();
    boolean setsEventCollectionMask;
    byte[] requestBytes;
    if (!usesNewFormat()) {
      setsEventCollectionMask = EventFilter.containsEventTypeBytes(data, knownTypes);
      requestBytes = data;
    } else {
      long currentTime =
          Config.getInstance().getClock().currentTimeMillis();
      ProtoReader reader = new ProtoReader(FareFields.fareRuleField);
      try {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(outStream);
        reader.parse(data);
        setsEventCollectionMask = EventFilter.containsEventType(reader, knownTypes);
        reader.setLong(3, currentTime);
        byte[] serializedProto = reader.toByteArray();
        out.writeInt(serializedProto.length);
        out.write(serializedProto);
        requestBytes = outStream.toByteArray();
      } catch (IOException e) {
        ErrorLog.logException("USER_EVENTS", e);
        // If caught an IOException due to protocol buffers, don't send the events.
        return;
      }
    }
    EventLogDataRequest request
        = new EventLogDataRequest(
            getMaxBytes(),
            requestBytes,
            isResend,
            false,
            setsEventCollectionMask,
            null);
    // The store is reset to a new header whether or not a dispatcher was available to take the
    // request.
    DataRequestDispatcher dispatcher = DataRequestDispatcher.getInstance();
    if (dispatcher != null) {
      dispatcher.addDataRequest(request);
    }
    // Start a new batch.
    writeCurrentHeader(Config.getInstance().getClock().currentTimeMillis());
  }

  /**
   * Returns false when no Config exists; otherwise the event is stamped with the Config clock's
   * time.
   */
  public static boolean logEvent(int type, String status, String data) {
    if (Config.getInstance() == null) {
      return false;
    }
    return appendEvent(
          type, status, data, Config.getInstance().getClock().currentTimeMillis());
  }

  /**
   * Appends an event to the current batch in the store, starting a new batch
   * when needed.
   *
   * @param type Type of event you are logging.
   * @param status Free text associated with the status
   * @param data Free text associated with the data.
   */
  private static boolean appendEvent(int type, String status, String data,
      long time) {
    if (!canLog()) {
      return false;
    }

    ensureUpgraded();

    String dataStr = "Event: type=" + type + ", status: " + status + ", data: " + data;
    byte[] prevData = store.read();
    int numEvents = 0;
    long diff = time - lastEventTime;
    // A new batch starts when the store is empty, when the batch exceeds 600 bytes, or when more
    // than 6553500 ms have passed. That is 65535 steps of 100 ms, the largest offset an event can
    // carry. Both formats use the same limit.
    if (prevData == null || prevData.length == 0 || prevData.length > 600
        || (!usesNewFormat() && diff > 100 * 65535)
        || (usesNewFormat() && diff > 100 * 65535)) {
      // Create a new batch
      if (prevData == null || prevData.length == 0){
        writeCurrentHeader(time);
      } else {
        // we send the batch, it will be send in the old format or the new one depending
        // on the event store version.
        getInstance().sendPending(false);
      }
      // Re-read, because the store now holds only a fresh header.
      prevData = store.read();
      diff = time - lastEventTime;
    }

    if (!usesNewFormat()) {
      // The old-format count is the first two bytes, high byte first. For example, bytes 0x01 and
      // 0x02 give 258.
      if (prevData.length > 2) {
        short sLo = (short) (prevData[0] & 0xff);
        short sHi = (short) (prevData[1] & 0xff);

        numEvents = (((sLo << 8) | sHi));
      }
      numEvents++;
    }

    ByteArrayOutputStream outByte = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(outByte);
    boolean result = true;
    try {
      if (!usesNewFormat()) {
        out.writeShort(numEvents);
        if (prevData.length > 2) {
          // Copies the header time and all earlier events unchanged, so the new event is appended
          // at the end.
          out.write(prevData, 2, prevData.length - 2);
        }

        out.writeShort(type);
        // The offset is stored in 100 ms units and clamped to 65535. For example, a gap of 2345 ms
        // is stored as 23.
        out.writeShort((int)(Math.min(diff,6553500) / 100));
        out.writeUTF(status);
        out.writeUTF(data);
      } else {
        ProtoReader mainReader = new ProtoReader(FareFields.fareRuleField);
        mainReader.parse(prevData);
        ProtoReader newEvent = new ProtoReader(FareFields.fareAttributeField);
        newEvent.setInt(1, type);
        newEvent.setLong(2, Math.min(diff, 6553500) / 100);
        newEvent.setString(3, status);
        newEvent.setString(4, data);
        mainReader.addProto(2, newEvent);
        mainReader.writeTo(out);
      }
      store.write(outByte.toByteArray());
      // Updated only after a successful write, so the next offset is relative to this event.
      lastEventTime = time;

    } catch (IOException e) {
      result = false;
    }
    return result;
  }

  /**
   * Stores a status event into the persisted store.
   *
   * @param status The free text status of the event you are logging
   * @param data Free text associated with the data.
   */
  public static boolean logStatusEvent(String status, String data) {

    return logEvent(78, status, data);
  }

  /**
   * Returns true if underlying EventStore instance uses the server format
   * including event types, timestamps and all.  False otherwise.
   *
   * @return True if using new format with event types and timestamps, false if
   *         still using old prototype version.
   */
  public static boolean usesNewFormat() {
    // Returns false when there is no store outside debug mode. Calling it may upgrade the store
    // the first time.
    if (!canLog()) {
      return false;
    }
    ensureUpgraded();
    return hasNewFormat(store);
  }

  private static boolean hasNewFormat(EventStore store) {
    return store.getVersion() == 2;
  }

  /**
   * Forces a flush of the underlying event store.
   */
  public static void flush() {
    if (canLog()) {
      store.flush();
    }
  }

  /**
   * Upgrades the format of old EventStores to the new format.
   */
  private static void upgradeFormat(EventStore store) {
    // If the store isn't valid or the store is already using the new format,
    // simply return.
    if (!canLog() || store.getVersion() >= 2) {
      return;
    }
    // The old layout is a short count, a long time, then for each event a short type, a short
    // offset and two UTF strings. It becomes a proto with field 1 holding the time and repeated
    // field 2 holding the events.
    byte[] prevData = store.read();
    boolean failed = false;
    // Empty data, 2 bytes or fewer, a negative count or any read error discards the old data.
    if (prevData == null || prevData.length <= 2) {
      failed = true;
    } else {
      ProtoReader reader = new ProtoReader(FareFields.fareRuleField);
      ByteArrayInputStream inputStream = new ByteArrayInputStream(prevData);
      DataInputStream input = new DataInputStream(inputStream);
      try {
        short oldNumEvents = input.readShort();
        if (oldNumEvents < 0) {
          throw new IOException("Invalid numEvents value!");
        }
        reader.setLong(1, input.readLong());
        for (short i = 0; i < oldNumEvents; ++i) {
          short type = input.readShort();
          int time = input.readUnsignedShort();
          String status = input.readUTF();
          String data = input.readUTF();
          ProtoReader eventReader = new ProtoReader(FareFields.fareAttributeField);
          eventReader.setInt(1, type);
          eventReader.setInt(2, time);
          eventReader.setString(3, status);
          eventReader.setString(4, data);
          reader.addProto(2, eventReader);
        }
        store.setVersion((byte) 2);
        store.write(reader.toByteArray());
        store.flush();
      } catch (IOException e) {
        failed = true;
      }
    }
    if (failed) {
      // No old data could be converted; start a fresh batch in the new format.
      store.setVersion((byte) 2);
      writeHeader(store, Config.getInstance().getClock().currentTimeMillis());
      store.flush();
    }
  }

  /**
   * In debug mode a missing store fails the Check. Otherwise callers just skip logging.
   */
  private static boolean canLog() {
    if (FeatureFlags.isTestMode()) {
      Check.notNull("No LogEventStore found", store);
    } else if (store == null) {
      return false;
    }
    return true;
  }

  /**
   * Runs the upgrade at most once per store given to setStore, which resets the flag. The version
   * check and the upgrade are done while holding the store's monitor.
   */
  private static void ensureUpgraded() {
    // Only attempt to ensure that the store version is set if it is not null
    // and if our flushed flag is false.
    if (!flushed && store != null) {
      synchronized (store) {
        if (store.getVersion() < 2) {
          upgradeFormat(store);
        }
      }
      flushed = true;
    }
  }

  private static int getMaxBytes() {
    return usesNewFormat() ? 125 : 10;
  }

  /**
   * Batches shorter than this are not sent.
   */
  private static int getMinBytes() {
    return usesNewFormat() ? 2 : 3;
  }

  /**
   * Null or too-short data is left in the store unsent.
   */
  public final void sendPending(boolean isResend) {
    if (!canLog()) {
      return;
    }
    ensureUpgraded();
    byte[] data = store.read();
    if (data != null && data.length >= getMinBytes()) {
      sendEvents(isResend, data);
    }
  }
}

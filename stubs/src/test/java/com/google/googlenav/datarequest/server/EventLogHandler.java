package com.google.googlenav.datarequest.server;

import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.protocol.schema.FareFields;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the map data server's event log upload: it reads the uploaded batch (the event
 * logger's protocol buffer format: the batch's start time, then each event with its type, its
 * time after the event before it in tenths of a second, its status and its data), keeps the
 * events, and answers how many it took. A batch it can't read fails the request.
 */
public final class EventLogHandler implements MapDataServer.Handler {

  /** One received event. */
  public static final class Event {
    public final int type;
    /** The event's time, in milliseconds, to a tenth of a second. */
    public final long time;
    public final String status;
    public final String data;

    Event(int type, long time, String status, String data) {
      this.type = type;
      this.time = time;
      this.status = status;
      this.data = data;
    }
  }

  private final List<Event> events = new ArrayList<Event>();
  private int batches;

  /** The events received so far, in the order they were logged. */
  public synchronized List<Event> events() {
    return new ArrayList<Event>(events);
  }

  /** The number of batches received so far. */
  public synchronized int batches() {
    return batches;
  }

  @Override
  public synchronized void handle(DataInputStream request, DataOutputStream answer)
      throws IOException {
    request.readInt();
    request.readBoolean();
    request.readBoolean();
    byte[] upload = new byte[request.readInt()];
    request.readFully(upload);
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(upload));
    byte[] batchBytes = new byte[in.readInt()];
    if (batchBytes.length != upload.length - 4) {
      throw new IOException("Not a batch of events");
    }
    in.readFully(batchBytes);
    ProtoReader batch = new ProtoReader(FareFields.fareRuleField);
    batch.parse(batchBytes);
    long time = batch.getLong(1);
    int count = batch.getCount(2);
    for (int i = 0; i < count; i++) {
      ProtoReader event = batch.getProto(2, i);
      time += 100 * event.getLong(2);
      events.add(new Event(event.getInt(1), time, event.getString(3), event.getString(4)));
    }
    batches++;
    answer.writeInt(count);
  }
}

package com.google.googlenav.datarequest;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Uploads one batch of logged events, as the event logger's store holds it.
 *
 * <p>The request's bytes: {@code int maxBytes}, {@code boolean isResend},
 * {@code boolean setsEventCollectionMask}, {@code int length}, then the batch. The server answers
 * with {@code int}: the number of events it took, or -1 when it could not read the batch.
 */
public final class EventLogDataRequest extends BaseDataRequest {
  /** The request type of event log uploads. */
  public static final int REQUEST_TYPE = 12;

  private final int maxBytes;
  private final byte[] events;
  private final boolean isResend;
  private final boolean immediate;
  private final boolean setsEventCollectionMask;

  /**
   * @param maxBytes the logger's limit for the batch's format
   * @param events the batch
   * @param isResend whether the batch was sent before
   * @param immediate whether the batch goes out at once
   * @param setsEventCollectionMask whether the batch holds an event of a type that the server
   *     counts for its collection mask
   * @param unused always null
   */
  public EventLogDataRequest(int maxBytes, byte[] events, boolean isResend, boolean immediate,
      boolean setsEventCollectionMask, Object unused) {
    this.maxBytes = maxBytes;
    this.events = events;
    this.isResend = isResend;
    this.immediate = immediate;
    this.setsEventCollectionMask = setsEventCollectionMask;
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
    output.writeInt(maxBytes);
    output.writeBoolean(isResend);
    output.writeBoolean(setsEventCollectionMask);
    output.writeInt(events.length);
    output.write(events);
  }

  @Override
  public boolean readResponseData(DataInput input) throws IOException {
    return input.readInt() >= 0;
  }
}

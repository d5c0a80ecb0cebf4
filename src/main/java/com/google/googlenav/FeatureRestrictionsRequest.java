/*
 * Builds a restrictions request proto that holds an optional client version and one entry for each
 * feature id with its last known value. send queues the request on the DataRequestDispatcher, and
 * the response stream is passed to the listener.
 */
package com.google.googlenav;

import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.datarequest.BaseDataRequest;
import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.proto.nav.client.schema.RestrictionsSchema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A data request class for fetching ClientFeatureRestrictionsRequest protos.
 */
public final class FeatureRestrictionsRequest extends BaseDataRequest {
  private final RestrictionsListener listener;
  private final ProtoReader request;

  public FeatureRestrictionsRequest(RestrictionsListener listener) {
    this.listener = listener;
    this.request = new ProtoReader(RestrictionsSchema.REQUEST);
  }

  @Override
  public final int getRequestType() {
    return 73;
  }

  /**
   * Set the client version [optional]
   */
  public final void setVersion(int version) {
    request.setInt(2,
        version);
  }

  public final void addEntry(int id, int lastKey) {
    ProtoReader entry = new ProtoReader(RestrictionsSchema.ENTRY);
    entry.setInt(1,
                         id);
    // Field 1 holds the feature id, and field 2 holds the value last received for it.
    entry.setInt(2, lastKey);
    request.addProto(1,
                         entry);
  }

  @Override
  public final void writeRequestData(DataOutput out) throws IOException {
    // The body is the proto size as a 4-byte int followed by the proto bytes; the cast requires
    // out to also be an OutputStream.
    out.writeInt(request.getDataSize());
    request.writeTo((OutputStream) out);
  }

  @Override
  public final boolean readResponseData(DataInput in) {
    // When there is no listener, the response is not read but is still reported as handled.
    if (listener != null) {
      listener.read(in);
    }
    return true;
  }

  @Override
  public final boolean isImmediate() {
    return true;
  }

  /**
   * Adds this request to the dispatcher queue.
   */
  public final void send() {
    String message = this + " Adding to the DRD queue....";
    DataRequestDispatcher.getInstance().addDataRequest(this);
  }

  @Override
  public final String toString() {
    return "ClientFeatureRestrictionsRequest";
  }
}

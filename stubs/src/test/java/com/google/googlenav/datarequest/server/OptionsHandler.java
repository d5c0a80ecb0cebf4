package com.google.googlenav.datarequest.server;

import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.protocol.schema.ResponseFieldSchema;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stands in for the map data server's directions options (request type 43): it describes the
 * options that its directions ({@link DirectionsHandler}) honour, each with its id, text, type
 * (0 on/off, 1 choice), choices and default.
 */
public final class OptionsHandler implements MapDataServer.Handler {
  /** On/off: driving keeps to slower roads. */
  public static final int AVOID_HIGHWAYS = 1;
  /** Choice: the distance units of the answer. */
  public static final int UNITS = 2;

  @Override
  public void handle(DataInputStream request, DataOutputStream answer) throws IOException {
    request.readInt();
    ProtoReader response = new ProtoReader(ResponseFieldSchema.laneFields);
    response.addProto(1, option(AVOID_HIGHWAYS, "Avoid highways", 0));
    response.addProto(1, option(UNITS, "Distance units", 1,
        "Kilometers", "Miles and feet", "Miles and yards"));
    ProtoUtil.writeMessage(answer, response);
  }

  private static ProtoReader option(int id, String text, int type, String... choices) {
    ProtoReader option = new ProtoReader(ResponseFieldSchema.fareFields);
    option.setInt(1, id);
    option.setString(2, text);
    option.setInt(3, type);
    for (String choice : choices) {
      ProtoReader entry = new ProtoReader(ResponseFieldSchema.zoneFields);
      entry.setString(6, choice);
      option.addProto(4, entry);
    }
    option.setInt(7, 0);
    return option;
  }
}

package com.google.googlenav.common.io.proto;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Reads and writes messages framed by a 4-byte length, as requests, responses and stores hold
 * them, and reads fields with a fallback.
 */
public final class ProtoUtil {
  private ProtoUtil() {
  }

  /** Reads one message: its length, then that many bytes. */
  public static ProtoReader readMessage(MessageType type, DataInput input) throws IOException {
    byte[] data = new byte[input.readInt()];
    input.readFully(data);
    ProtoReader message = new ProtoReader(type);
    message.parse(data);
    return message;
  }

  /** Writes the message's length, then its bytes. */
  public static void writeMessage(DataOutput output, ProtoReader message) throws IOException {
    byte[] data = message.toByteArray();
    output.writeInt(data.length);
    output.write(data);
  }

  /** The field's value, or the given fallback when the field is absent. */
  public static int getIntOrDefault(ProtoReader message, int tag, int fallback) {
    return message.has(tag) ? message.getInt(tag) : fallback;
  }

  /** The field's value, or null when the field is absent. */
  public static String readOptionalString(ProtoReader message, int tag) {
    return message.has(tag) ? message.getString(tag) : null;
  }
}

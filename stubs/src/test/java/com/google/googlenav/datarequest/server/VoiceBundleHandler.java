package com.google.googlenav.datarequest.server;

import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.protocol.schema.SixthFieldTable;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the map data server's voice bundle files (request type 39). It holds bundle names
 * with their revisions and answers a request for a name with the bundle, built on the spot, and
 * its revision (200); with "unchanged" (304) when the request already has that revision; and with
 * "not found" (404) for a name that it doesn't hold.
 *
 * <p>A bundle is a zip archive: messages.xml maps each distance range of 50 m up to 2 km (and one
 * range beyond), each maneuver id below 64 and each predefined message to a sound file of its
 * own, and each sound is a short tone (8 kHz, 8-bit mono WAV) whose pitch tells them apart. At
 * the start it holds revision 1 of both kinds of bundle (cannedtts and voice) for en_US in the
 * three unit systems.
 */
public final class VoiceBundleHandler implements MapDataServer.Handler {
  public static final int OK = 200;
  public static final int UNCHANGED = 304;
  public static final int NOT_FOUND = 404;

  private static final String[] PREDEFINED = {"THEN", "GPS_LOST", "DATA_LOST",
      "NAVIGATION_RESUMED", "PLEASE_DESCRIBE_PROBLEM", "ARRIVED", "WILL_ARRIVE",
      "DESTINATION_ON_LEFT", "DESTINATION_ON_RIGHT", "DESTINATION_WILL_BE_ON_LEFT",
      "DESTINATION_WILL_BE_ON_RIGHT", "GENERIC_CONTINUE"};

  private final Map<String, Long> revisions = new ConcurrentHashMap<String, Long>();

  VoiceBundleHandler() {
    for (String kind : new String[] {"cannedtts", "voice"}) {
      for (String file : new String[] {"voice_instructions.zip",
          "voice_instructions_imperial.zip", "voice_instructions_yards.zip"}) {
        hold(kind + "/en_US/" + file, 1);
      }
    }
  }

  /** Holds the bundle under the name (its path after "/file/") at the revision. */
  public void hold(String name, long revision) {
    revisions.put(name, revision);
  }

  @Override
  public void handle(DataInputStream request, DataOutputStream answer) throws IOException {
    ProtoReader asked = ProtoUtil.readMessage(SixthFieldTable.descriptorSet1, request);
    String path = asked.getString(4);
    Long revision = path.startsWith("/file/") ? revisions.get(path.substring(6)) : null;
    // The file: its path, status and reason, revision (0 when not found) and bytes.
    ProtoReader file = new ProtoReader(SixthFieldTable.descriptorSet3);
    file.setString(2, path);
    file.setLong(4, revision == null ? 0 : revision);
    if (revision == null) {
      file.setInt(3, NOT_FOUND);
      file.setString(7, "Not Found");
    } else if (asked.has(2) && asked.getLong(2) == revision) {
      file.setInt(3, UNCHANGED);
      file.setString(7, "Not Modified");
    } else {
      file.setInt(3, OK);
      file.setString(7, "OK");
      file.setBytes(6, bundle());
    }
    ProtoReader response = new ProtoReader(SixthFieldTable.descriptorSet2);
    response.addProto(1, file);
    ProtoUtil.writeMessage(answer, response);
  }

  private static byte[] bundle() throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ZipOutputStream zip = new ZipOutputStream(bytes);
    StringBuilder xml = new StringBuilder("<voice_instructions>\n");
    int sound = 0;
    for (int min = 0; min <= 2000; min += 50) {
      String name = "distance_" + min + ".wav";
      xml.append("<distance_message min=\"").append(min).append('"')
          .append(min < 2000 ? " max=\"" + (min + 49) + "\"" : "").append('>').append(name)
          .append("</distance_message>\n");
      add(zip, name, tone(sound++));
    }
    for (int id = 0; id < 64; id++) {
      String name = "maneuver_" + id + ".wav";
      xml.append("<maneuver_message id=\"").append(id).append("\">").append(name)
          .append("</maneuver_message>\n");
      add(zip, name, tone(sound++));
    }
    for (String type : PREDEFINED) {
      String name = type.toLowerCase() + ".wav";
      xml.append("<predefined_message type=\"").append(type).append("\">").append(name)
          .append("</predefined_message>\n");
      add(zip, name, tone(sound++));
    }
    add(zip, "messages.xml", xml.append("</voice_instructions>\n").toString()
        .getBytes(StandardCharsets.UTF_8));
    zip.close();
    return bytes.toByteArray();
  }

  private static void add(ZipOutputStream zip, String name, byte[] data) throws IOException {
    zip.putNextEntry(new ZipEntry(name));
    zip.write(data);
    zip.closeEntry();
  }

  /** A tenth of a second of a square wave, higher for each next sound. */
  private static byte[] tone(int index) throws IOException {
    int rate = 8000;
    int samples = rate / 10;
    int halfPeriod = Math.max(1, rate / (2 * (300 + 10 * index)));
    ByteArrayOutputStream wav = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(wav);
    out.writeBytes("RIFF");
    out.writeInt(Integer.reverseBytes(36 + samples));
    out.writeBytes("WAVEfmt ");
    out.writeInt(Integer.reverseBytes(16));
    out.writeShort(Short.reverseBytes((short) 1));
    out.writeShort(Short.reverseBytes((short) 1));
    out.writeInt(Integer.reverseBytes(rate));
    out.writeInt(Integer.reverseBytes(rate));
    out.writeShort(Short.reverseBytes((short) 1));
    out.writeShort(Short.reverseBytes((short) 8));
    out.writeBytes("data");
    out.writeInt(Integer.reverseBytes(samples));
    for (int i = 0; i < samples; i++) {
      out.writeByte((i / halfPeriod) % 2 == 0 ? 0xa0 : 0x60);
    }
    return wav.toByteArray();
  }
}

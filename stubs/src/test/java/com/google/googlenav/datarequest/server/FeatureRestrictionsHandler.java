package com.google.googlenav.datarequest.server;

import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.proto.nav.client.schema.RestrictionsSchema;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the map data server's client feature restrictions (request type 73). The server
 * holds, for each feature, a value and the set of tiles where the feature is restricted; a
 * feature it holds nothing for has value 0 and an empty set. It answers every feature that the
 * request lists with the feature's value, and adds the set when the request's value (the one
 * the app last received) differs.
 */
public final class FeatureRestrictionsHandler implements MapDataServer.Handler {
  private final Map<Integer, Integer> values = new HashMap<Integer, Integer>();
  private final Map<Integer, byte[]> bitmasks = new HashMap<Integer, byte[]>();
  private final List<Map<Integer, Integer>> requests = new ArrayList<Map<Integer, Integer>>();

  /**
   * Restricts the feature.
   *
   * @param bitmask the set as the message carries it: 8 little-endian bytes per 64 tiles
   */
  public synchronized void setRestriction(int feature, int value, byte[] bitmask) {
    values.put(feature, value);
    bitmasks.put(feature, bitmask.clone());
  }

  /** The requests received so far, each as its features with the values it sent. */
  public synchronized List<Map<Integer, Integer>> requests() {
    return new ArrayList<Map<Integer, Integer>>(requests);
  }

  @Override
  public synchronized void handle(DataInputStream request, DataOutputStream answer)
      throws IOException {
    ProtoReader message = ProtoUtil.readMessage(RestrictionsSchema.REQUEST, request);
    Map<Integer, Integer> sent = new LinkedHashMap<Integer, Integer>();
    ProtoReader response = new ProtoReader(RestrictionsSchema.RESPONSE);
    for (int i = 0; i < message.getCount(1); i++) {
      ProtoReader entry = message.getProto(1, i);
      int feature = entry.getInt(1);
      sent.put(feature, entry.getInt(2));
      int value = values.containsKey(feature) ? values.get(feature) : 0;
      ProtoReader answerEntry = new ProtoReader(RestrictionsSchema.ENTRY);
      answerEntry.setInt(1, feature);
      answerEntry.setInt(2, value);
      if (value != entry.getInt(2)) {
        ProtoReader set = new ProtoReader(RestrictionsSchema.BITMASK_SET);
        byte[] bitmask = bitmasks.get(feature);
        if (bitmask != null && bitmask.length > 0) {
          set.setBytes(1, bitmask);
        }
        answerEntry.setProto(3, set);
      }
      response.addProto(1, answerEntry);
    }
    requests.add(sent);
    ProtoUtil.writeMessage(answer, response);
  }
}

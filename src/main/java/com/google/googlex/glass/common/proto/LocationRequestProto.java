package com.google.googlex.glass.common.proto;

import com.google.protobuf.cu;
import com.google.protobuf.cz;
import com.google.protobuf.ea;

/**
 * Descriptors and accessor tables of the location update response. The schema is blank, so they are
 * placeholders taken by position in their file, as in TimelineItemProtos.
 */
final class LocationRequestProto {
  private static final cz file = cz.a(new String[] {""}, new cz[0], root -> null);
  static final cu descriptor = file.d().get(0);
  static final ea fieldAccessorTable = new ea(descriptor, new String[] {"ResponseCode"});

  private LocationRequestProto() {}
}

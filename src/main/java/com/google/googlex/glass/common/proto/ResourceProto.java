package com.google.googlex.glass.common.proto;

import com.google.protobuf.cu;
import com.google.protobuf.cz;
import com.google.protobuf.ea;

/**
 * Descriptors and accessor tables of the resource fetch messages. The schema is blank, so they are
 * placeholders taken by position in their file, as in TimelineItemProtos.
 */
final class ResourceProto {
  private static final cz file = cz.a(new String[] {""}, new cz[0], root -> null);
  static final cu resourceRequestDescriptor = file.d().get(0);
  static final ea resourceRequestAccessorTable = new ea(resourceRequestDescriptor, new String[] {
      "Type", "Name", "Fingerprint"});
  static final cu resourceResponseDescriptor = file.d().get(1);
  static final ea resourceResponseAccessorTable = new ea(resourceResponseDescriptor, new String[] {
      "Status", "Data", "Fingerprint"});

  private ResourceProto() {}
}

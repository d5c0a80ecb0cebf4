package com.google.googlex.glass.common.proto;

import com.google.protobuf.cu;
import com.google.protobuf.cz;
import com.google.protobuf.ea;

/**
 * Descriptors and accessor tables of the share target response. The schema is blank, so they are
 * placeholders taken by position in their file, as in TimelineItemProtos.
 */
final class ShareTargetQueryProto {
  private static final cz file = cz.a(new String[] {""}, new cz[0], root -> null);
  static final cu shareTargetResponseDescriptor = file.d().get(0);
  static final ea shareTargetResponseFieldAccessorTable =
      new ea(shareTargetResponseDescriptor, new String[] {
          "ResponseCode", "Targets"});

  private ShareTargetQueryProto() {}
}

package com.google.googlex.glass.common.proto;

import com.google.protobuf.cu;
import com.google.protobuf.cz;
import com.google.protobuf.ea;

/**
 * Descriptors and accessor tables of the push registration messages. The schema is blank, so they
 * are placeholders taken by position in their file, as in TimelineItemProtos.
 */
final class C2DMRegistrationResponseProto {
  private static final cz file = cz.a(new String[] {""}, new cz[0], root -> null);
  static final cu c2dmRegistrationRequestDescriptor = file.d().get(0);
  static final ea c2dmRegistrationRequestFieldAccessorTable =
      new ea(c2dmRegistrationRequestDescriptor, new String[] {
          "Action", "RegistrationId", "DeviceId", "Locale", "MajorVersion", "Version",
          "DeviceOsVersion", "DeviceHardware", "GsfDeviceId"});
  static final cu responseDescriptor = file.d().get(1);
  static final ea responseFieldAccessorTable = new ea(responseDescriptor, new String[] {
      "ResponseCode"});

  private C2DMRegistrationResponseProto() {}
}

package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.util.Numbers;

public final class SettingsProtos {
  /**
   * Tags 9, 10, 19, 20, 25 to 30 and 33 are absent. Field 3 uses type code 532 while the numeric
   * fields around it use 533. Fields 15 and 16 share the default 172800, and fields 4, 32, 37 and
   * 39 share 86400.
   */
  public static final MessageType settings
      = new MessageType()
          .addField(533, 1, Numbers.valueOf(0L))
          .addField(536, 2, ProtoReader.first)
          .addField(532, 3, Numbers.valueOf(604800L))
          .addField(533, 4, Numbers.valueOf(86400L))
          .addField(536, 5, ProtoReader.first)
          .addField(536, 6, ProtoReader.first)
          .addField(536, 7, ProtoReader.first)
          .addField(536, 8, ProtoReader.first)
          .addField(533, 11, Numbers.valueOf(0L))
          .addField(533, 12, Numbers.valueOf(0L))
          .addField(533, 13, Numbers.valueOf(100L))
          .addField(533, 14, Numbers.valueOf(300L))
          .addField(533, 15, Numbers.valueOf(172800L))
          .addField(533, 16, Numbers.valueOf(172800L))
          .addField(533, 17, Numbers.valueOf(600L))
          .addField(533, 18, Numbers.valueOf(180L))
          .addField(533, 21, Numbers.valueOf(600L))
          .addField(533, 22, Numbers.valueOf(76800L))
          .addField(533, 23, Numbers.valueOf(1260L))
          .addField(533, 24, Numbers.valueOf(120L))
          .addField(533, 31, Numbers.valueOf(600L))
          .addField(533, 32, Numbers.valueOf(86400L))
          .addField(533, 34, Numbers.valueOf(12800L))
          .addField(533, 35, Numbers.valueOf(14400L))
          .addField(533, 36, Numbers.valueOf(1260L))
          .addField(533, 37, Numbers.valueOf(86400L))
          .addField(533, 38, Numbers.valueOf(120L))
          .addField(533, 39, Numbers.valueOf(86400L));
}

/*
 * Lists the three command kinds, each tied to the number written on the wire, and maps numbers
 * back to constants when reading.
 */
package com.google.glass.companion;

import com.google.protobuf.fe;
import com.google.protobuf.ff;

public enum Proto$Command$CommandType
          implements fe {
        UNPAIR(0, 0),
        START_DEBUG(1, 1),
        STOP_DEBUG(2, 2),
        ;

        public final int getNumber() { return value; }

        /**
         * Returns null rather than throwing for any number other than 0, 1 or 2; Proto$Command's
         * reader checks for that null and skips the value.
         */
        public static Proto$Command$CommandType valueOf(int value) {
          switch (value) {
            case 0: return UNPAIR;
            case 1: return START_DEBUG;
            case 2: return STOP_DEBUG;
            default: return null;
          }
        }

        public static ff internalGetValueMap() {
          return internalValueMap;
        }

        private static ff internalValueMap = new CommandTypeValueMap();
        private final int value;

        private Proto$Command$CommandType(int index, int value) {
          this.value = value;
        }

        public static final int START_DEBUG_VALUE = 1;
        public static final int STOP_DEBUG_VALUE = 2;
        public static final int UNPAIR_VALUE = 0;
      }

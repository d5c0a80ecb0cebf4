/*
 * Resolves an integer to a LogsAnnotations$FormatType constant: findValueByNumber delegates
 * through forNumber to that enum's static valueOf(int).
 */
package com.google.protos.logs_proto;

import com.google.protobuf.fe;
import com.google.protobuf.ff;

final class FormatTypeMap implements ff {
    FormatTypeMap() {
    }

    private static LogsAnnotations$FormatType forNumber(int value) {
        return LogsAnnotations$FormatType.valueOf(value);
    }

    @Override
    public final fe findValueByNumber(int number) {
        return forNumber(number);
    }
}

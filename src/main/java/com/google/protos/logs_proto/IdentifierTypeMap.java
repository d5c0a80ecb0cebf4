/*
 * Resolves an integer to a LogsAnnotations$IdentifierType constant: findValueByNumber delegates
 * through forNumber to that enum's static valueOf(int).
 */
package com.google.protos.logs_proto;

import com.google.protobuf.fe;
import com.google.protobuf.ff;

final class IdentifierTypeMap implements ff {
    IdentifierTypeMap() {
    }

    private static LogsAnnotations$IdentifierType forNumber(int value) {
        return LogsAnnotations$IdentifierType.valueOf(value);
    }

    @Override
    public final fe findValueByNumber(int number) {
        return forNumber(number);
    }
}

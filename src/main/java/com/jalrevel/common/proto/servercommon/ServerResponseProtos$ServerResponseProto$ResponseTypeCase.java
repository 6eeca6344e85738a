/*
 * Names which member of a ServerResponseProto's response oneof is set. The three payload kinds
 * carry field numbers 1 to 3, and RESPONSETYPE_NOT_SET carries 0. valueOf maps a stored case
 * number back to its constant, getNumber returns it, and any number outside 0 to 3 is rejected
 * with IllegalArgumentException.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.Internal;

public enum ServerResponseProtos$ServerResponseProto$ResponseTypeCase implements Internal.EnumLite {
    TEXT_PROTO(1),
    ANY_PROTO(2),
    STATUS(3),
    RESPONSETYPE_NOT_SET(0);
    
    private int value;

    private ServerResponseProtos$ServerResponseProto$ResponseTypeCase(int i) {
        this.value = 0;
        this.value = i;
    }

    public static ServerResponseProtos$ServerResponseProto$ResponseTypeCase valueOf(int i) {
        switch (i) {
            case 0:
                return RESPONSETYPE_NOT_SET;
            case 1:
                return TEXT_PROTO;
            case 2:
                return ANY_PROTO;
            case 3:
                return STATUS;
            default:
                throw new IllegalArgumentException("Value is undefined for this oneof enum.");
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}

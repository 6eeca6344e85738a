/*
 * Lists the cases of a oneof named function. Each case carries the number that getNumber returns,
 * and FUNCTION_NOT_SET (0) means that no case is chosen.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.Internal;

public enum ServerArgumentsProto$WwcSourceTaskArgumentsProto$FunctionCase implements Internal.EnumLite {
    DEBUG(1),
    GETWWCSOURCE(2),
    TESTCLOUDFIRESTORE(3),
    ECHO(4),
    ERROR(5),
    GETWWCSOURCELONGMULTIPLE(6),
    FUNCTION_NOT_SET(0);

    private int value = 0;

    private ServerArgumentsProto$WwcSourceTaskArgumentsProto$FunctionCase(int i) {
        this.value = i;
    }

    /**
     * Maps a stored number back to its case with a switch. Only 0 through 6 are accepted; any
     * other number throws IllegalArgumentException.
     */
    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto$FunctionCase valueOf(int i) {
        switch (i) {
            case 0:
                return FUNCTION_NOT_SET;
            case 1:
                return DEBUG;
            case 2:
                return GETWWCSOURCE;
            case 3:
                return TESTCLOUDFIRESTORE;
            case 4:
                return ECHO;
            case 5:
                return ERROR;
            case 6:
                return GETWWCSOURCELONGMULTIPLE;
            default:
                throw new IllegalArgumentException("Value is undefined for this oneof enum.");
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}

/*
 * Maps the numbers 0 to 6 to named cases, each constant keeping its number for getNumber; 0 is
 * TYPE_NOT_SET.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.Internal;

public enum GeneralCollection$Item$TypeCase implements Internal.EnumLite {
    STRING(1),
    BOOL(2),
    BYTES(3),
    FLOAT(4),
    INT32(5),
    INT64(6),
    TYPE_NOT_SET(0);
    
    private int value = 0;

    private GeneralCollection$Item$TypeCase(int value2) {
        this.value = value2;
    }

    /**
     * The reverse of getNumber: valueOf(4) gives FLOAT, and FLOAT.getNumber() gives 4 again. Any
     * number outside 0 to 6 throws IllegalArgumentException.
     */
    public static GeneralCollection$Item$TypeCase valueOf(int value2) {
        switch (value2) {
            case 0:
                return TYPE_NOT_SET;
            case 1:
                return STRING;
            case 2:
                return BOOL;
            case 3:
                return BYTES;
            case 4:
                return FLOAT;
            case 5:
                return INT32;
            case 6:
                return INT64;
            default:
                throw new IllegalArgumentException("Value is undefined for this oneof enum.");
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}

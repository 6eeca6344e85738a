/*
 * Names which member of the FileProto value oneof is set, pairing each constant with its field
 * number. valueOf maps 2 to STRING, 3 to BYTES and 0 to VALUE_NOT_SET.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.Internal.EnumLite;

public enum CloudStorageProto$FileProto$ValueCase implements EnumLite {
    STRING(2),
    BYTES(3),
    VALUE_NOT_SET(0);
    
    private int value;

    public static CloudStorageProto$FileProto$ValueCase valueOf(int i) {
        switch (i) {
            case 0:
                return VALUE_NOT_SET;
            case 2:
                return STRING;
            case 3:
                return BYTES;
            default:
                // Any other number, such as 1, throws instead of returning null.
                throw new IllegalArgumentException("Value is undefined for this oneof enum.");
        }
    }

    public final int getNumber() {
        return this.value;
    }

    private CloudStorageProto$FileProto$ValueCase(int i) {
        this.value = 0;
        this.value = i;
    }
}

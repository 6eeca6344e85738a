/*
 * Names which member of the AdditionalValue oneof is set, with each constant carrying its field
 * number and VALUE_NOT_SET carrying 0. valueOf maps a number back to its constant, so valueOf(3)
 * returns INT64, and it throws IllegalArgumentException for any number outside 0 to 5. getNumber
 * returns the stored number.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.Internal;

public enum CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue$ValueCase implements Internal.EnumLite {
    STRING(1),
    INT32(2),
    INT64(3),
    DOUBLE(4),
    BOOL(5),
    VALUE_NOT_SET(0);
    
    private int value = 0;

    private CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue$ValueCase(int value) {
        this.value = value;
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue$ValueCase valueOf(int value) {
        switch (value) {
            case 0:
                return VALUE_NOT_SET;
            case 1:
                return STRING;
            case 2:
                return INT32;
            case 3:
                return INT64;
            case 4:
                return DOUBLE;
            case 5:
                return BOOL;
            default:
                throw new IllegalArgumentException("Value is undefined for this oneof enum.");
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}

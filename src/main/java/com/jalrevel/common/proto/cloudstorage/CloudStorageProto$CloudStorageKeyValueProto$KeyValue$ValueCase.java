/*
 * Names the active alternative of the KeyValue message's value oneof, pairing each case with a
 * fixed number (STRING 2 through BOOL 6, and VALUE_NOT_SET 0) that getNumber returns and
 * valueOf(int) reverses.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.Internal;

public enum CloudStorageProto$CloudStorageKeyValueProto$KeyValue$ValueCase
        implements Internal.EnumLite {
    STRING(2),
    INT32(3),
    INT64(4),
    DOUBLE(5),
    BOOL(6),
    VALUE_NOT_SET(0);
    private int value = 0;
    private CloudStorageProto$CloudStorageKeyValueProto$KeyValue$ValueCase(int value) {
        this.value = value;
    }

    /**
     * Unlike QueryType.valueOf, an unknown number here throws IllegalArgumentException instead of
     * returning null.
     */
    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$ValueCase valueOf(int value) {
        switch (value) {
            case 2: return STRING;
            case 3: return INT32;
            case 4: return INT64;
            case 5: return DOUBLE;
            case 6: return BOOL;
            case 0: return VALUE_NOT_SET;
            default: throw new IllegalArgumentException("Value is undefined for this oneof enum.");
        }
    }

    public final int getNumber() {
        return this.value;
    }
}

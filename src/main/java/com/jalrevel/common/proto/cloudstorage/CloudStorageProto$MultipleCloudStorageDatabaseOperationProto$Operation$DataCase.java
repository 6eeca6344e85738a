/*
 * Names which member of an operation's data oneof is set. Wire number 1 maps to insert data, 2 to
 * delete data, and 0 to neither.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.Internal;

public enum CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$DataCase implements Internal.EnumLite
{
    INSERT_DATA(1), 
    DELETE_DATA(2), 
    DATA_NOT_SET(0);
    
    private int value;
    
    private CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$DataCase(final int value) {
        this.value = 0;
        this.value = value;
    }
    
    /**
     * Turns a stored case number back into its constant; any number other than 0, 1 or 2 raises
     * IllegalArgumentException.
     */
    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$DataCase valueOf(final int n) {
        switch (n) {
            default: {
                throw new IllegalArgumentException("Value is undefined for this oneof enum.");
            }
            case 0: {
                return CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$DataCase.DATA_NOT_SET;
            }
            case 1: {
                return CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$DataCase.INSERT_DATA;
            }
            case 2: {
                return CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$DataCase.DELETE_DATA;
            }
        }
    }
    
    /**
     * Returns the number this constant was declared with, so DELETE_DATA gives 2.
     */
    public final int getNumber() {
        return this.value;
    }
}

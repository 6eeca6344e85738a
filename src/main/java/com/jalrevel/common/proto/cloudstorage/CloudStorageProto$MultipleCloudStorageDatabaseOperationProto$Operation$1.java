package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.PARSER: reads one message from the stream.
 */
class CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$1 extends AbstractParser<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation> {
    /**
     * Reads one message into a new
     * CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation. Required fields are
     * not checked here, because AbstractParser's parseFrom methods check that the message is
     * initialized after this returns.
     */
    public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation(input, extensionRegistry);
    }
}

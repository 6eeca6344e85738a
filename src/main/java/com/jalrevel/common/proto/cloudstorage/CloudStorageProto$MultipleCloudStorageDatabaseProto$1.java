package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind CloudStorageProto$MultipleCloudStorageDatabaseProto.PARSER: reads one message from the stream.
 */
class CloudStorageProto$MultipleCloudStorageDatabaseProto$1 extends AbstractParser<CloudStorageProto$MultipleCloudStorageDatabaseProto> {
    /**
     * Reads one message into a new CloudStorageProto$MultipleCloudStorageDatabaseProto. Required
     * fields are not checked here, because AbstractParser's parseFrom checks initialization after
     * this call has returned.
     */
    public CloudStorageProto$MultipleCloudStorageDatabaseProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CloudStorageProto$MultipleCloudStorageDatabaseProto(input, extensionRegistry);
    }
}

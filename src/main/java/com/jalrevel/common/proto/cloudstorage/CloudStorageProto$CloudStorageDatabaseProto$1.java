package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind CloudStorageProto$CloudStorageDatabaseProto.PARSER: reads one message from the stream.
 */
class CloudStorageProto$CloudStorageDatabaseProto$1 extends AbstractParser<CloudStorageProto$CloudStorageDatabaseProto> {
    /**
     * Reads one message into a new CloudStorageProto$CloudStorageDatabaseProto. Required fields
     * are not checked here, because AbstractParser's parseFrom checks initialization after this
     * call returns.
     */
    public CloudStorageProto$CloudStorageDatabaseProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CloudStorageProto$CloudStorageDatabaseProto(input, extensionRegistry);
    }
}

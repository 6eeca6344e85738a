package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind CloudStorageProto$CloudStorageDatabaseMetaProto.PARSER: reads one message from the stream.
 */
class CloudStorageProto$CloudStorageDatabaseMetaProto$1 extends AbstractParser<CloudStorageProto$CloudStorageDatabaseMetaProto> {
    /**
     * Reads one message into a new CloudStorageProto$CloudStorageDatabaseMetaProto. Required
     * fields are not checked here, because AbstractParser's parseFrom checks initialization after
     * this call returns.
     */
    public CloudStorageProto$CloudStorageDatabaseMetaProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CloudStorageProto$CloudStorageDatabaseMetaProto(input, extensionRegistry);
    }
}

package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.PARSER: reads one message from the stream.
 */
class CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$1 extends AbstractParser<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration> {
    /**
     * Reads one message into a new
     * CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration. Required
     * fields are not checked here, because AbstractParser's parseFrom methods check that the
     * message is initialized after this call returns.
     */
    public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration(input, extensionRegistry);
    }
}

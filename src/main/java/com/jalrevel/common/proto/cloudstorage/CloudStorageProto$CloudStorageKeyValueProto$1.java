package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind CloudStorageProto$CloudStorageKeyValueProto.PARSER: reads one message from the stream.
 */
class CloudStorageProto$CloudStorageKeyValueProto$1 extends AbstractParser<CloudStorageProto$CloudStorageKeyValueProto> {
    /**
     * Reads one message into a new CloudStorageProto$CloudStorageKeyValueProto. Required fields
     * are not checked here, because AbstractParser's parseFrom checks initialization after this
     * call returns.
     */
    public CloudStorageProto$CloudStorageKeyValueProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CloudStorageProto$CloudStorageKeyValueProto(input, extensionRegistry);
    }
}

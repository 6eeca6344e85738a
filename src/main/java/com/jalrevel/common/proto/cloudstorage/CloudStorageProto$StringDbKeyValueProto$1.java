package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind CloudStorageProto$StringDbKeyValueProto.PARSER: reads one message from the stream.
 */
class CloudStorageProto$StringDbKeyValueProto$1 extends AbstractParser<CloudStorageProto$StringDbKeyValueProto> {
    /**
     * Reads one message into a new CloudStorageProto$StringDbKeyValueProto. Required fields are
     * not checked here, because AbstractParser's parseFrom checks initialization after this
     * returns.
     */
    public CloudStorageProto$StringDbKeyValueProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CloudStorageProto$StringDbKeyValueProto(input, extensionRegistry);
    }
}

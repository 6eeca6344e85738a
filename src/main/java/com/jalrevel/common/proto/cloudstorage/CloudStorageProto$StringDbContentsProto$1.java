package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind CloudStorageProto$StringDbContentsProto.PARSER: reads one message from the stream.
 */
class CloudStorageProto$StringDbContentsProto$1 extends AbstractParser<CloudStorageProto$StringDbContentsProto> {
    /**
     * Reads one message into a new CloudStorageProto$StringDbContentsProto. Required fields are
     * not checked here, because AbstractParser's parseFrom checks initialization after this
     * returns.
     */
    public CloudStorageProto$StringDbContentsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CloudStorageProto$StringDbContentsProto(input, extensionRegistry);
    }
}

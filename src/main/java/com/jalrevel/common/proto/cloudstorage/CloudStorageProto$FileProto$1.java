package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind CloudStorageProto$FileProto.PARSER: reads one message from the stream.
 */
class CloudStorageProto$FileProto$1 extends AbstractParser<CloudStorageProto$FileProto> {
    /**
     * Reads into a new CloudStorageProto$FileProto. Required fields are not checked here, because
     * AbstractParser's parseFrom checks initialization after this call returns.
     */
    public CloudStorageProto$FileProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CloudStorageProto$FileProto(input, extensionRegistry);
    }
}

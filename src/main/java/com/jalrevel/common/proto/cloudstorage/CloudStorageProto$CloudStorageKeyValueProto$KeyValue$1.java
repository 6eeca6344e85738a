package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind CloudStorageProto$CloudStorageKeyValueProto$KeyValue.PARSER: reads one message from the stream.
 */
class CloudStorageProto$CloudStorageKeyValueProto$KeyValue$1 extends AbstractParser<CloudStorageProto$CloudStorageKeyValueProto$KeyValue> {
    /**
     * Reads one message into a new CloudStorageProto$CloudStorageKeyValueProto$KeyValue. Required
     * fields are not checked here, because AbstractParser's parseFrom checks initialization after
     * this call has returned.
     */
    public CloudStorageProto$CloudStorageKeyValueProto$KeyValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CloudStorageProto$CloudStorageKeyValueProto$KeyValue(input, extensionRegistry);
    }
}

package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.PARSER: reads one message from the stream.
 */
class CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue$1 extends AbstractParser<CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue> {
    /**
     * Reads one message into a new
     * CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue. Required fields are
     * not checked here, because AbstractParser's parseFrom methods check that the message is
     * initialized after this returns.
     */
    public CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue(input, extensionRegistry);
    }
}

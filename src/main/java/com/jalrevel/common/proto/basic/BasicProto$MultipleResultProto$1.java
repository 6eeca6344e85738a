package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind BasicProto$MultipleResultProto.PARSER: reads one message from the stream.
 */
class BasicProto$MultipleResultProto$1 extends AbstractParser<BasicProto$MultipleResultProto> {
    /**
     * Reads into a new BasicProto$MultipleResultProto. Required fields are not checked here,
     * because AbstractParser's parseFrom checks initialization after this call returns.
     */
    public BasicProto$MultipleResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new BasicProto$MultipleResultProto(input, extensionRegistry);
    }
}

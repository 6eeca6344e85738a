package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind BasicProto$MultipleStringProto.PARSER: reads one message from the stream.
 */
class BasicProto$MultipleStringProto$1 extends AbstractParser<BasicProto$MultipleStringProto> {
    /**
     * Reads into a new BasicProto$MultipleStringProto. Required fields are not checked here,
     * because AbstractParser's parseFrom checks initialization after this call returns.
     */
    public BasicProto$MultipleStringProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new BasicProto$MultipleStringProto(input, extensionRegistry);
    }
}

package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind BasicProto$BoolProto.PARSER: reads one message from the stream.
 */
class BasicProto$BoolProto$Parser extends AbstractParser<BasicProto$BoolProto> {
    /**
     * Reads into a new BasicProto$BoolProto. Required fields are not checked here, because
     * AbstractParser's parseFrom checks initialization after this returns.
     */
    public BasicProto$BoolProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new BasicProto$BoolProto(input, extensionRegistry);
    }
}

package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind BasicProto$DoubleProto.PARSER: reads one message from the stream.
 */
class BasicProto$DoubleProto$1 extends AbstractParser<BasicProto$DoubleProto> {
    /**
     * Reads into a new BasicProto$DoubleProto. Required fields are not checked here, because
     * AbstractParser's parseFrom checks initialization after this returns.
     */
    public BasicProto$DoubleProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new BasicProto$DoubleProto(input, extensionRegistry);
    }
}

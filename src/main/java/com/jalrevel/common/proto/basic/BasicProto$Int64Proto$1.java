package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind BasicProto$Int64Proto.PARSER: reads one message from the stream.
 */
class BasicProto$Int64Proto$1 extends AbstractParser<BasicProto$Int64Proto> {
    /**
     * Reads into a new BasicProto$Int64Proto. Required fields are not checked here, because
     * AbstractParser's parseFrom checks initialization after this returns.
     */
    public BasicProto$Int64Proto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new BasicProto$Int64Proto(input, extensionRegistry);
    }
}

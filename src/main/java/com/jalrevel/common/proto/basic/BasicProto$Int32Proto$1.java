package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind BasicProto$Int32Proto.PARSER: reads one message from the stream.
 */
class BasicProto$Int32Proto$1 extends AbstractParser<BasicProto$Int32Proto> {
    /**
     * Reads into a new BasicProto$Int32Proto. Required fields are not checked here, because
     * AbstractParser's parseFrom checks initialization after this returns.
     */
    public BasicProto$Int32Proto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new BasicProto$Int32Proto(input, extensionRegistry);
    }
}

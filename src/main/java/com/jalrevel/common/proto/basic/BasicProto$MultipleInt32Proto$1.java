package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind BasicProto$MultipleInt32Proto.PARSER: reads one message from the stream.
 */
class BasicProto$MultipleInt32Proto$1 extends AbstractParser<BasicProto$MultipleInt32Proto> {
    /**
     * Reads into a new BasicProto$MultipleInt32Proto. Required fields are not checked here,
     * because AbstractParser's parseFrom checks initialization after this call returns.
     */
    public BasicProto$MultipleInt32Proto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new BasicProto$MultipleInt32Proto(input, extensionRegistry);
    }
}

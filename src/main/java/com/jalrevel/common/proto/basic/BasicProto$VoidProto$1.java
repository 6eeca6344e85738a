package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind BasicProto$VoidProto.PARSER: reads one message from the stream.
 */
class BasicProto$VoidProto$1 extends AbstractParser<BasicProto$VoidProto> {
    /**
     * Reads into a new BasicProto$VoidProto. Required fields are not checked here, because
     * AbstractParser's parseFrom checks initialization afterwards.
     */
    public BasicProto$VoidProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new BasicProto$VoidProto(input, extensionRegistry);
    }
}

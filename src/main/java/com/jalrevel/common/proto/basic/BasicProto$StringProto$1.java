package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind BasicProto$StringProto.PARSER: reads one message from the stream.
 */
class BasicProto$StringProto$1 extends AbstractParser<BasicProto$StringProto> {
    /**
     * Reads into a new BasicProto$StringProto. Required fields are not checked here, because
     * AbstractParser's parseFrom checks initialization after this returns.
     */
    public BasicProto$StringProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new BasicProto$StringProto(input, extensionRegistry);
    }
}

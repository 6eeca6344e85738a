package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind BasicProto$MultipleBytesProto.PARSER: reads one message from the stream.
 */
class BasicProto$MultipleBytesProto$1 extends AbstractParser<BasicProto$MultipleBytesProto> {
    /**
     * Reads into a new BasicProto$MultipleBytesProto. Required fields are not checked here,
     * because AbstractParser's parseFrom checks initialization after this call returns.
     */
    public BasicProto$MultipleBytesProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new BasicProto$MultipleBytesProto(input, extensionRegistry);
    }
}

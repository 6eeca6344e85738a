package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind BasicProto$JpgProto.PARSER: reads one message from the stream.
 */
class BasicProto$JpgProto$1 extends AbstractParser<BasicProto$JpgProto> {
    /**
     * Reads into a new BasicProto$JpgProto. Required fields are not checked here, because
     * AbstractParser's parseFrom checks initialization afterwards.
     */
    public BasicProto$JpgProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new BasicProto$JpgProto(input, extensionRegistry);
    }
}

package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind GeneralCollection$GeneralMapProto.PARSER: reads one message from the stream.
 */
class GeneralCollection$GeneralMapProto$1 extends AbstractParser<GeneralCollection$GeneralMapProto> {
    /**
     * Reads into a new GeneralCollection$GeneralMapProto. Required fields are not checked here,
     * because AbstractParser's parseFrom checks initialization after this call returns.
     */
    public GeneralCollection$GeneralMapProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new GeneralCollection$GeneralMapProto(input, extensionRegistry);
    }
}

package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind GeneralCollection$GeneralTreeProto.PARSER: reads one message from the stream.
 */
class GeneralCollection$GeneralTreeProto$1 extends AbstractParser<GeneralCollection$GeneralTreeProto> {
    /**
     * Reads into a new GeneralCollection$GeneralTreeProto. Required fields are not checked here,
     * because AbstractParser's parseFrom checks initialization after this call returns.
     */
    public GeneralCollection$GeneralTreeProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new GeneralCollection$GeneralTreeProto(input, extensionRegistry);
    }
}

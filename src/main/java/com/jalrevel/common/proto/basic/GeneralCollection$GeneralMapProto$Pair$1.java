package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind GeneralCollection$GeneralMapProto$Pair.PARSER: reads one message from the stream.
 */
class GeneralCollection$GeneralMapProto$Pair$1 extends AbstractParser<GeneralCollection$GeneralMapProto$Pair> {
    /**
     * Reads into a new GeneralCollection$GeneralMapProto$Pair. Required fields are not checked
     * here, because AbstractParser's parseFrom checks initialization after this call has returned.
     */
    public GeneralCollection$GeneralMapProto$Pair parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new GeneralCollection$GeneralMapProto$Pair(input, extensionRegistry);
    }
}

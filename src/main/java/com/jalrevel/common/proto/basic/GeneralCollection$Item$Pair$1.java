package com.jalrevel.common.proto.basic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind GeneralCollection$Item$Pair.PARSER: reads one message from the stream.
 */
class GeneralCollection$Item$Pair$1 extends AbstractParser<GeneralCollection$Item$Pair> {
    /**
     * Reads into a new GeneralCollection$Item$Pair. Required fields are not checked here, because
     * AbstractParser's parseFrom checks initialization after this returns.
     */
    public GeneralCollection$Item$Pair parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new GeneralCollection$Item$Pair(input, extensionRegistry);
    }
}

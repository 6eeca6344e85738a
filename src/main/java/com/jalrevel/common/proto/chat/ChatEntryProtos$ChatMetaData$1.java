package com.jalrevel.common.proto.chat;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ChatEntryProtos$ChatMetaData.PARSER: reads one message from the stream.
 */
class ChatEntryProtos$ChatMetaData$1 extends AbstractParser<ChatEntryProtos$ChatMetaData> {
    /**
     * Reads into a new ChatEntryProtos$ChatMetaData. Required fields are not checked here, because
     * AbstractParser's parseFrom checks initialization after this call returns.
     */
    public ChatEntryProtos$ChatMetaData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ChatEntryProtos$ChatMetaData(input, extensionRegistry);
    }
}

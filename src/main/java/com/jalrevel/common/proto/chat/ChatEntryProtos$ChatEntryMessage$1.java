package com.jalrevel.common.proto.chat;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ChatEntryProtos$ChatEntryMessage.PARSER: reads one message from the stream.
 */
class ChatEntryProtos$ChatEntryMessage$1 extends AbstractParser<ChatEntryProtos$ChatEntryMessage> {
    /**
     * Reads into a new ChatEntryProtos$ChatEntryMessage. Required fields are not checked here,
     * because AbstractParser's parseFrom checks initialization after this call returns.
     */
    public ChatEntryProtos$ChatEntryMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ChatEntryProtos$ChatEntryMessage(input, extensionRegistry);
    }
}

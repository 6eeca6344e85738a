package com.jalrevel.common.proto.chat;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ChatEntryProtos$ChatEntry.PARSER: reads one message from the stream.
 */
class ChatEntryProtos$ChatEntry$1 extends AbstractParser<ChatEntryProtos$ChatEntry> {
    /**
     * Reads into a new ChatEntryProtos$ChatEntry. Required fields are not checked here, because
     * AbstractParser's parseFrom checks initialization after this returns.
     */
    public ChatEntryProtos$ChatEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ChatEntryProtos$ChatEntry(input, extensionRegistry);
    }
}

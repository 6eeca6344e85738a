package com.jalrevel.common.proto.chat;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ChatEntryProtos$ChatEntryChunk.PARSER: reads one message from the stream.
 */
class ChatEntryProtos$ChatEntryChunk$1 extends AbstractParser<ChatEntryProtos$ChatEntryChunk> {
    /**
     * Reads into a new ChatEntryProtos$ChatEntryChunk. Required fields are not checked here,
     * because AbstractParser's parseFrom checks initialization after this call returns.
     */
    public ChatEntryProtos$ChatEntryChunk parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ChatEntryProtos$ChatEntryChunk(input, extensionRegistry);
    }
}

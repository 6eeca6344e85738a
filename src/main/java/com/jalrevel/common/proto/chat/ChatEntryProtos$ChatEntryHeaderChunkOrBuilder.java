/*
 * Read accessors for a list of ChatEntryHeader entries, by index, count or whole list. Both the
 * chunk message and its Builder implement it, so callers read entries the same way from either.
 */
package com.jalrevel.common.proto.chat;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ChatEntryProtos$ChatEntryHeaderChunkOrBuilder extends MessageOrBuilder {
    ChatEntryProtos$ChatEntryHeader getChatEntryHeader(int i);

    int getChatEntryHeaderCount();

    List<ChatEntryProtos$ChatEntryHeader> getChatEntryHeaderList();

    ChatEntryProtos$ChatEntryHeaderOrBuilder getChatEntryHeaderOrBuilder(int i);

    List<? extends ChatEntryProtos$ChatEntryHeaderOrBuilder> getChatEntryHeaderOrBuilderList();
}

/*
 * Read-only view shared by ChatEntryChunk and its Builder, giving indexed and whole-list access to
 * the entries, plus the category ID with its presence check.
 */
package com.jalrevel.common.proto.chat;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ChatEntryProtos$ChatEntryChunkOrBuilder extends MessageOrBuilder {
    ChatEntryProtos$ChatEntry getChatEntry(int i);

    int getChatEntryCount();

    List<ChatEntryProtos$ChatEntry> getChatEntryList();

    ChatEntryProtos$ChatEntryOrBuilder getChatEntryOrBuilder(int i);

    List<? extends ChatEntryProtos$ChatEntryOrBuilder> getChatEntryOrBuilderList();

    int getCategoryId();

    boolean hasCategoryId();
}

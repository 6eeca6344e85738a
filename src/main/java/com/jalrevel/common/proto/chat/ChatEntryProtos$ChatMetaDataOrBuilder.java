/*
 * Read accessors shared by ChatMetaData and its Builder for the repeated category field: indexed
 * access, a count, and the whole list as messages or as OrBuilder views.
 */
package com.jalrevel.common.proto.chat;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ChatEntryProtos$ChatMetaDataOrBuilder extends MessageOrBuilder {
    ChatEntryProtos$ChatCategory getCategory(int i);

    int getCategoryCount();

    List<ChatEntryProtos$ChatCategory> getCategoryList();

    ChatEntryProtos$ChatCategoryOrBuilder getCategoryOrBuilder(int i);

    List<? extends ChatEntryProtos$ChatCategoryOrBuilder> getCategoryOrBuilderList();
}

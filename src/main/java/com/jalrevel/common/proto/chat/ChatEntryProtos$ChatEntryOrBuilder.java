/*
 * Read accessors for a message that holds an indexed list of ChatEntryMessage items, offered as
 * messages or as OrBuilder views. It also exposes a UidTimestampNs value with its own presence
 * check.
 */
package com.jalrevel.common.proto.chat;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ChatEntryProtos$ChatEntryOrBuilder extends MessageOrBuilder {
    ChatEntryProtos$ChatEntryMessage getMessage(int i);

    int getMessageCount();

    List<ChatEntryProtos$ChatEntryMessage> getMessageList();

    ChatEntryProtos$ChatEntryMessageOrBuilder getMessageOrBuilder(int i);

    List<? extends ChatEntryProtos$ChatEntryMessageOrBuilder> getMessageOrBuilderList();

    long getUidTimestampNs();

    boolean hasUidTimestampNs();
}

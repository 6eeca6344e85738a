/*
 * Maps wire numbers to ChatSource constants for the protobuf runtime by delegating to
 * ChatSource.valueOf. This is the same lookup the ChatEntryMessage parser uses, where a null
 * result means the number has no constant.
 */
package com.jalrevel.common.proto.chat;

import com.google.protobuf.Internal;

class ChatEntryProtos$ChatSource$1 implements Internal.EnumLiteMap<ChatEntryProtos$ChatSource> {
    ChatEntryProtos$ChatSource$1() {
    }

    @Override
    public ChatEntryProtos$ChatSource findValueByNumber(int number) {
        return ChatEntryProtos$ChatSource.valueOf(number);
    }
}

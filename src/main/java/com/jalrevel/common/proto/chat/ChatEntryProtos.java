package com.jalrevel.common.proto.chat;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class ChatEntryProtos {
    static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor chatEntryMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable chatEntryMessageFieldAccessorTable;
    static final Descriptors.Descriptor chatEntryDescriptor;
    static GeneratedMessage.FieldAccessorTable chatEntryFieldAccessorTable;
    static final Descriptors.Descriptor chatEntryHeaderDescriptor;
    static GeneratedMessage.FieldAccessorTable chatEntryHeaderFieldAccessorTable;
    static final Descriptors.Descriptor chatEntryChunkDescriptor;
    static GeneratedMessage.FieldAccessorTable chatEntryChunkFieldAccessorTable;
    static final Descriptors.Descriptor chatEntryHeaderChunkDescriptor;
    static GeneratedMessage.FieldAccessorTable chatEntryHeaderChunkFieldAccessorTable;
    static final Descriptors.Descriptor chatCategoryDescriptor;
    static GeneratedMessage.FieldAccessorTable chatCategoryFieldAccessorTable;
    static final Descriptors.Descriptor chatMetaDataDescriptor;
    static GeneratedMessage.FieldAccessorTable chatMetaDataFieldAccessorTable;

    private ChatEntryProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        String[] descriptorData = {"\n\u0015ChatEntryProtos.proto\u0012\u001bcom.satoq.common.proto.chat\"v\n\u0010ChatEntryMessage\u00127\n\u0006source\u0018\u0001 \u0001(\u000e2'.com.satoq.common.proto.chat.ChatSource\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\u0012\u0018\n\u0010timestamp_millis\u0018\u0003 \u0001(\u0003\"e\n\tChatEntry\u0012\u0018\n\u0010uid_timestamp_ns\u0018\u0001 \u0001(\u0003\u0012>\n\u0007message\u0018\u0002 \u0003(\u000b2-.com.satoq.common.proto.chat.ChatEntryMessage\"f\n\u000fChatEntryHeader\u0012\u0018\n\u0010uid_timestamp_ns\u0018\u0001 \u0001(\u0003\u0012\u0013\n\u000bcategory_id\u0018\u0002 \u0001(\u0005\u0012\u0015\n\rnano_position\u0018\u0004 \u0001(\u0003\u0012\r\n\u0005title\u0018\u0005 \u0001(\t\"a\n\u000eChatEntryChunk\u0012:\n",
                "\nchat_entry\u0018\u0001 \u0003(\u000b2&.com.satoq.common.proto.chat.ChatEntry\u0012\u0013\n\u000bcategory_id\u0018\u0002 \u0001(\u0005\"_\n\u0014ChatEntryHeaderChunk\u0012G\n\u0011chat_entry_header\u0018\u0001 \u0003(\u000b2,.com.satoq.common.proto.chat.ChatEntryHeader\"]\n\fChatCategory\u0012\u0013\n\u000bcategory_id\u0018\u0001 \u0001(\u0005\u0012\u0015\n\rcategory_name\u0018\u0002 \u0001(\t\u0012\u0010\n\bposition\u0018\u0003 \u0001(\u0005\u0012\u000f\n\u0007keyword\u0018\u0004 \u0003(\t\"K\n\fChatMetaData\u0012;\n\bcategory\u0018\u0001 \u0003(\u000b2).com.satoq.common.proto.chat.ChatCategory*$\n\nChatSource\u0012\t\n\u0005HUMAN\u0010\u0001\u0012\u000b\n\u0007OPEN_AI\u0010\u0002"};
        ChatEntryProtosDescriptorAssigner assigner = new ChatEntryProtosDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        chatEntryMessageDescriptor = getDescriptor().getMessageTypes().get(0);
        chatEntryMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(chatEntryMessageDescriptor, new String[]{"Source", "Message", "TimestampMillis"});
        chatEntryDescriptor = getDescriptor().getMessageTypes().get(1);
        chatEntryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(chatEntryDescriptor, new String[]{"UidTimestampNs", "Message"});
        chatEntryHeaderDescriptor = getDescriptor().getMessageTypes().get(2);
        chatEntryHeaderFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(chatEntryHeaderDescriptor, new String[]{"UidTimestampNs", "CategoryId", "NanoPosition", "Title"});
        chatEntryChunkDescriptor = getDescriptor().getMessageTypes().get(3);
        chatEntryChunkFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(chatEntryChunkDescriptor, new String[]{"ChatEntry", "CategoryId"});
        chatEntryHeaderChunkDescriptor = getDescriptor().getMessageTypes().get(4);
        chatEntryHeaderChunkFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(chatEntryHeaderChunkDescriptor, new String[]{"ChatEntryHeader"});
        chatCategoryDescriptor = getDescriptor().getMessageTypes().get(5);
        chatCategoryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(chatCategoryDescriptor, new String[]{"CategoryId", "CategoryName", "Position", "Keyword"});
        chatMetaDataDescriptor = getDescriptor().getMessageTypes().get(6);
        chatMetaDataFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(chatMetaDataDescriptor, new String[]{"Category"});
    }
}

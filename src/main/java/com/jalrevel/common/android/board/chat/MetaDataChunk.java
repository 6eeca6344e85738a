/*
 * Binds the generic proto chunk type to the chat metadata message. BoardDataSource keeps one
 * instance, whose categories become board columns.
 */
package com.jalrevel.common.android.board.chat;

import com.jalrevel.common.java.rpc.protocache.ForProtoMessageChunk;
import com.jalrevel.common.proto.chat.ChatEntryProtos;
import com.jalrevel.common.proto.chat.ChatEntryProtos$ChatMetaData;

public class MetaDataChunk extends ForProtoMessageChunk<ChatEntryProtos$ChatMetaData> {
	private static final long serialVersionUID = 1100521249321157461L;
}

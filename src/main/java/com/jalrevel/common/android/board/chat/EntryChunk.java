/*
 * Binds the generic proto chunk type to the chat entry header chunk message, so BoardDataSource
 * can hold and edit entry headers per category.
 */
package com.jalrevel.common.android.board.chat;

import com.jalrevel.common.java.rpc.protocache.ForProtoMessageChunk;
import com.jalrevel.common.proto.chat.ChatEntryProtos;
import com.jalrevel.common.proto.chat.ChatEntryProtos$ChatEntryHeaderChunk;

public class EntryChunk extends ForProtoMessageChunk<ChatEntryProtos$ChatEntryHeaderChunk> {
	private static final long serialVersionUID = -5948549275805309535L;
}

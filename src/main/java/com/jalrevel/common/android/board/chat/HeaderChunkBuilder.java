/*
 * Wraps a header chunk proto builder so callers can append entry headers without using the proto
 * API directly.
 */
package com.jalrevel.common.android.board.chat;

import com.jalrevel.common.proto.chat.ChatEntryProtos;
import com.jalrevel.common.proto.chat.ChatEntryProtos$ChatEntryHeaderChunk;

public class HeaderChunkBuilder {
	private final ChatEntryProtos$ChatEntryHeaderChunk.Builder builder;


	public HeaderChunkBuilder(final ChatEntryProtos$ChatEntryHeaderChunk.Builder builder) {
		this.builder = builder;
	}

	/**
	 * Each call appends one more header to the wrapped builder, and repeated values add duplicate
	 * headers. A null title makes the generated proto setter throw NullPointerException.
	 */
	public void addEntryHeader(final int categoryId, final long uidTimestampNs, final long nanoPosition, final String title) {
		builder.addChatEntryHeaderBuilder()
			.setCategoryId(categoryId)
			.setUidTimestampNs(uidTimestampNs)
			.setNanoPosition(nanoPosition)
			.setTitle(title);
	}
}

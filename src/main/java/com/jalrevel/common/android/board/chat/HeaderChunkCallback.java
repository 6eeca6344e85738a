/*
 * Adapter passed to an entry chunk's edit from loadEntries: it wraps the proto builder it receives
 * in a HeaderChunkBuilder and hands that to the caller's callback.
 */
package com.jalrevel.common.android.board.chat;

import com.jalrevel.common.java.utils.Callback;
import com.jalrevel.common.proto.chat.ChatEntryProtos;
import com.jalrevel.common.proto.chat.ChatEntryProtos$ChatEntryHeaderChunk;

class HeaderChunkCallback extends Callback<ChatEntryProtos$ChatEntryHeaderChunk.Builder> {
	final BoardDataSource owner;
	final Callback<HeaderChunkBuilder> callback;

	HeaderChunkCallback(final BoardDataSource owner, final Callback<HeaderChunkBuilder> callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public Void apply(final ChatEntryProtos$ChatEntryHeaderChunk.Builder builder) {
		// The wrapper writes into this same builder, so the headers the caller adds land in the
		// chunk being edited.
		callback.apply(new HeaderChunkBuilder(builder));
		return null;
	}
}

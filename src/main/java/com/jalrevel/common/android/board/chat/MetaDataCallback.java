/*
 * Adapter passed to the metadata chunk's edit from loadMetaData: it wraps the proto builder it
 * receives in a MetaDataBuilder, hands that to the caller's callback and returns null as its Void
 * result.
 */
package com.jalrevel.common.android.board.chat;

import com.jalrevel.common.java.utils.Callback;
import com.jalrevel.common.proto.chat.ChatEntryProtos;
import com.jalrevel.common.proto.chat.ChatEntryProtos$ChatMetaData;

class MetaDataCallback extends Callback<ChatEntryProtos$ChatMetaData.Builder> {
	final BoardDataSource owner;
	final Callback<MetaDataBuilder> callback;

	MetaDataCallback(final BoardDataSource owner, final Callback<MetaDataBuilder> callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public Void apply(final ChatEntryProtos$ChatMetaData.Builder builder) {
		callback.apply(new MetaDataBuilder(builder));
		return null;
	}
}

/*
 * Feeds a board fragment with columns and entries held in protobuf-backed chunks. loadMetaData
 * opens the shared metadata chunk for editing and hands the caller a MetaDataBuilder. loadEntries
 * makes a new entry chunk, stores it under the category id and hands the caller a
 * HeaderChunkBuilder. The fragment's init callbacks read the chunks back, so the loads must have
 * filled them before columns or entries are asked for.
 */
package com.jalrevel.common.android.board.chat;

import android.content.Context;
import android.view.View;

import com.jalrevel.common.android.drag_list_view.BoardFragmentBase;
import com.jalrevel.common.android.drag_list_view.BoardFragmentBaseInterfaces;
import com.jalrevel.common.java.collection.ConcurrentListMap;
import com.jalrevel.common.java.utils.Callback;
import com.jalrevel.common.proto.chat.ChatEntryProtos;
import com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategory;
import com.jalrevel.common.proto.chat.ChatEntryProtos$ChatEntryHeader;

public class BoardDataSource implements BoardFragmentBase.DataCallback {

	/**
	 * One metadata chunk is shared by every loadMetaData call, and its category list is what
	 * onInitColumns turns into columns.
	 */
	private final MetaDataChunk metaDataChunk = new MetaDataChunk();
	/**
	 * Each loadEntries call adds a fresh chunk under its category id, and onInitEntries walks
	 * every chunk listed for that id.
	 */
	private ConcurrentListMap<Integer, EntryChunk> columnEntries = new ConcurrentListMap<Integer, EntryChunk>();

	public void loadEntries(final int categoryId, final Callback<HeaderChunkBuilder> callback) {
		EntryChunk chunk = new EntryChunk();
		columnEntries.addValue(categoryId, chunk);
		chunk.edit(new HeaderChunkCallback(this, callback));
	}

	public void onInitView(final BoardFragmentBaseInterfaces.InitViewInterface initViewInterface, final View view) {

	}

	public void onInitColumns(final Context context, final BoardFragmentBaseInterfaces.AddColumnInterface addColumnInterface) {
		for (ChatEntryProtos$ChatCategory category : metaDataChunk.getProto().getCategoryList()) {
			addColumnInterface.addColumn(context, category.getCategoryId(), category.getCategoryName());
		}
	}

	public void onInitEntries(final int categoryId, final BoardFragmentBaseInterfaces.AddEntryInterface addEntryInterface) {
		// Entries are added chunk by chunk in list order, then in header order within each chunk,
		// and each one is keyed by the header's uid timestamp.
		for (EntryChunk chunk : columnEntries.getList(categoryId)) {
			for (ChatEntryProtos$ChatEntryHeader header : chunk.getProto().getChatEntryHeaderList()) {
				addEntryInterface.addEntry(header.getUidTimestampNs(), header.getTitle());
			}
		}
	}

	public void loadMetaData(final Callback<MetaDataBuilder> callback) {
		metaDataChunk.edit(new MetaDataCallback(this, callback));
	}

}

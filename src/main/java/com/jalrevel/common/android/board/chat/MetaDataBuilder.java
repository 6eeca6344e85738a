/*
 * Wraps a chat metadata proto builder so callers can append categories, each of which becomes a
 * board column in onInitColumns.
 */
package com.jalrevel.common.android.board.chat;

import com.jalrevel.common.proto.chat.ChatEntryProtos;
import com.jalrevel.common.proto.chat.ChatEntryProtos$ChatMetaData;

public class MetaDataBuilder {
	private final ChatEntryProtos$ChatMetaData.Builder builder;


	public MetaDataBuilder(final ChatEntryProtos$ChatMetaData.Builder builder) {
		this.builder = builder;
	}

	/**
	 * Each call appends a category. Columns are added in list order, and position is stored but
	 * not used to sort them.
	 */
	public void addCategory(final int categoryId, final int position, final String categoryName) {
		builder.addCategoryBuilder()
			.setCategoryId(categoryId)
			.setPosition(position)
			.setCategoryName(categoryName);
	}
}

/*
 * Read access shared by ChatCategory messages and their builders: id, name as text or UTF-8 bytes,
 * position, keyword list, and presence checks for the three single fields.
 */
package com.jalrevel.common.proto.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

public interface ChatEntryProtos$ChatCategoryOrBuilder extends MessageOrBuilder {
    int getCategoryId();

    String getCategoryName();

    ByteString getCategoryNameBytes();

    String getKeyword(int i);

    ByteString getKeywordBytes(int i);

    int getKeywordCount();

    ProtocolStringList getKeywordList();

    int getPosition();

    boolean hasCategoryId();

    boolean hasCategoryName();

    boolean hasPosition();
}

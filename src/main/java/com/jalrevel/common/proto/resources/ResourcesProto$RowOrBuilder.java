/*
 * Read access to field 1's string list, shared by the Row message and its Builder so either can be
 * read alike.
 */
package com.jalrevel.common.proto.resources;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

public interface ResourcesProto$RowOrBuilder extends MessageOrBuilder {
    String getItem(int i);

    ByteString getItemBytes(int i);

    int getItemCount();

    ProtocolStringList getItemList();
}

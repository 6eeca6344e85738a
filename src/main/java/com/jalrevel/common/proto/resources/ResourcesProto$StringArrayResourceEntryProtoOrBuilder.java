/*
 * Read access to the optional id and the string item list, shared by StringArrayResourceEntryProto
 * and its Builder so either can be read alike.
 */
package com.jalrevel.common.proto.resources;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

public interface ResourcesProto$StringArrayResourceEntryProtoOrBuilder
        extends MessageOrBuilder {
    String getId();

    ByteString getIdBytes();

    String getItem(int i);

    ByteString getItemBytes(int i);

    int getItemCount();

    ProtocolStringList getItemList();

    boolean hasId();
}

/*
 * Declares the read accessors shared by the entry message and its Builder: an optional id,
 * readable as a String or as UTF-8 bytes with a presence check, and an indexed list of rows.
 */
package com.jalrevel.common.proto.resources;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ResourcesProto$StringMatrixResourceEntryProtoOrBuilder extends MessageOrBuilder {
    String getId();

    ByteString getIdBytes();

    ResourcesProto$Row getRow(int i);

    int getRowCount();

    List<ResourcesProto$Row> getRowList();

    ResourcesProto$RowOrBuilder getRowOrBuilder(int i);

    List<? extends ResourcesProto$RowOrBuilder> getRowOrBuilderList();

    boolean hasId();
}

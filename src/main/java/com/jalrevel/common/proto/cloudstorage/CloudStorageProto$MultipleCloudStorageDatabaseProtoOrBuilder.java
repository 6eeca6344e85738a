/*
 * Read-only accessors for a message that holds a repeated list of database entries and an optional
 * result. Entries can be read by index, by count or as a whole list, either as built messages or
 * as message-or-builder views, and hasResult reports whether the result is present.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.MessageOrBuilder;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;

import java.util.List;

public interface CloudStorageProto$MultipleCloudStorageDatabaseProtoOrBuilder extends MessageOrBuilder {
    CloudStorageProto$CloudStorageDatabaseProto getData(int i);

    int getDataCount();

    List<CloudStorageProto$CloudStorageDatabaseProto> getDataList();

    CloudStorageProto$CloudStorageDatabaseProtoOrBuilder getDataOrBuilder(int i);

    List<? extends CloudStorageProto$CloudStorageDatabaseProtoOrBuilder> getDataOrBuilderList();

    BasicProto$ResultProto getResult();

    BasicProto$ResultProtoOrBuilder getResultOrBuilder();

    boolean hasResult();
}

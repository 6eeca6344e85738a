/*
 * Read-only view shared by the Operation message and its Builder: has* reports which of the two
 * payload cases is set, and get* returns that payload or its default instance.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.MessageOrBuilder;

public interface CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder
        extends MessageOrBuilder {
    CloudStorageProto$CloudStorageDatabaseProto getDeleteData();

    CloudStorageProto$CloudStorageDatabaseProtoOrBuilder getDeleteDataOrBuilder();

    CloudStorageProto$CloudStorageDatabaseProto getInsertData();

    CloudStorageProto$CloudStorageDatabaseProtoOrBuilder getInsertDataOrBuilder();

    boolean hasDeleteData();

    boolean hasInsertData();
}

/*
 * Declares the read methods for the operation list, which both the immutable message and its
 * Builder implement, so callers can read either one the same way.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface CloudStorageProto$MultipleCloudStorageDatabaseOperationProtoOrBuilder extends MessageOrBuilder {
    CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation getOperation(int i);

    int getOperationCount();

    List<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation> getOperationList();

    CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder getOperationOrBuilder(int i);

    List<? extends CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder> getOperationOrBuilderList();
}

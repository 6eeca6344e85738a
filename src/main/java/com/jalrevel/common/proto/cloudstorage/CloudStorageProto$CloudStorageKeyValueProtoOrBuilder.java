/*
 * Read accessors for the repeated KeyValue entries, shared by the message and its Builder so that
 * callers can read either one through a single type.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface CloudStorageProto$CloudStorageKeyValueProtoOrBuilder extends MessageOrBuilder {
    CloudStorageProto$CloudStorageKeyValueProto$KeyValue getKeyValue(int i);

    int getKeyValueCount();

    List<CloudStorageProto$CloudStorageKeyValueProto$KeyValue> getKeyValueList();

    CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder getKeyValueOrBuilder(int i);

    List<? extends CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder> getKeyValueOrBuilderList();
}
